/*
 * Lets the banner's user choose which view holds each image and how a source item is shown in it.
 */
package com.pridelio.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View, D> extends Serializable {

    T createImageView(Context context);

    void displayImage(Context context, D path, T imageView);
}
