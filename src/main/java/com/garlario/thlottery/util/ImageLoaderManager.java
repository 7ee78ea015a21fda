/*
 * Loads an image from a url into a view with Glide, tied to the given context's lifecycle.
 */
package com.garlario.thlottery.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoaderManager {

    public static void LoadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
