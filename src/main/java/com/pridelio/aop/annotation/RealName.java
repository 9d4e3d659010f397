package com.pridelio.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs only for a real-name verified user; otherwise the wallet screen opens
 * (leadRealName) or a toast shows.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RealName {
    boolean leadRealName() default false;

    String leadRealNameTip() default "";

    boolean canShowLeadTip() default false;
}
