package com.pridelio.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method runs only for a user with the MiFlour identity; otherwise the upgrade screen opens
 * (leadUpgradeMiFlour) or a toast shows.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MiFlour {
    boolean leadUpgradeMiFlour() default false;
}
