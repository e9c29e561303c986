package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/**
 * Stand-in for ChatKit's com.stfalcon.chatkit.commons.ImageLoader (not served): the app loads
 * images (author avatars) into the list's image views.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
