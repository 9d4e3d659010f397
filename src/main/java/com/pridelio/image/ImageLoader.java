/*
 * Holds the one ImageService that every caller reaches through image().
 */
package com.pridelio.image;

/**
 * 图片加载入口: ImageLoader.image().setImage(...)
 */
public class ImageLoader {

    private static final ImageService SERVICE = new ImageService();

    public static ImageService image() {
        return SERVICE;
    }
}
