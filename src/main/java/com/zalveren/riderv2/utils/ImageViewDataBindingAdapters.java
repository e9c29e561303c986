/*
 * Static adapters that put an image into an ImageView, either from a drawable resource or by URL
 * through Picasso. The three URL entry points all forward to one private loader, so they behave
 * the same.
 */
package com.zalveren.riderv2.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The image adapters that the item bindings (databinding/Epoxy*BindingImpl) call from
 * executeBindings: an image from a URL (through Picasso) or from a drawable resource. The int
 * argument of the URL adapters is a placeholder drawable (0 for none); the boolean asks for the
 * image to be cropped to the view's size. A null or empty URL shows the placeholder (or nothing).
 */
public final class ImageViewDataBindingAdapters {

  /**
   * Private, so the class is never instantiated and only its static methods are used.
   */
  private ImageViewDataBindingAdapters() {
  }

  /** The blog-post image. */
  public static void loadImage(ImageView view, String url, int placeholder, boolean crop) {
    load(view, url, placeholder, crop);
  }

  /** The coffee image. */
  public static void setImageUrl(ImageView view, String url, int placeholder, boolean crop) {
    load(view, url, placeholder, crop);
  }

  /** The avatar of a request card (the binding calls it by this short name). */
  public static void a(CircleImageView view, String url, int placeholder, boolean crop) {
    load(view, url, placeholder, crop);
  }

  /** A drawable resource; 0 clears the image. */
  public static void setImageResource(ImageView view, int resId) {
    // resId 0 means no image, so the drawable is cleared instead of passing 0 to setImageResource.
    if (resId == 0) {
      view.setImageDrawable(null);
    } else {
      view.setImageResource(resId);
    }
  }

  private static void load(ImageView view, String url, int placeholder, boolean crop) {
    if (url == null || url.isEmpty()) {
      // Cancelling first stops an earlier request for this view that is still loading from landing
      // over the placeholder when the view is rebound without a URL.
      Picasso.get().cancelRequest(view);
      setImageResource(view, placeholder);
      return;
    }
    RequestCreator request = Picasso.get().load(url);
    if (placeholder != 0) {
      request = request.placeholder(placeholder);
    }
    if (crop) {
      // fit() waits for the view to be measured and resizes the image to that size; centerCrop
      // fills the size and trims whatever overflows.
      request = request.fit().centerCrop();
    }
    request.into(view);
  }
}
