/*
 * Static helpers that put an image into an ImageView, either from a resource id or, through Glide,
 * from a URL with a drawable as fallback.
 */
package com.melsavio.diabetesdiary.utills;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBinding {

    public static void setImage(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

    public static void setImageUrl(ImageView imageView, String imageUrl, final Drawable drawable) {
        // When the URL is null or empty, Glide is skipped and the given drawable is set directly.
        if (imageUrl != null && !imageUrl.isEmpty())
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().fitCenter().centerCrop())
                    .into(imageView);
        else {
            imageView.setImageDrawable(drawable);
        }

    }
}
