/*
 * Finds the six views of the guidelines screen by resource id: two material buttons, an image, two
 * text views and a web view. It throws a NullPointerException naming the first id that has no
 * matching descendant. The root itself is cast to GCQGuidelinesView only after all six are found.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines.GCQGuidelinesView;

/** A view binding for the GCQ Guidelines screen. */
public final class GcqGuidelinesBinding {
  private final GCQGuidelinesView rootView;

  public final MaterialButton primaryButton;

  public final ImageView guidelinesImage;

  public final MaterialButton secondaryButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final WebView guidelinesWebView;

  private GcqGuidelinesBinding(GCQGuidelinesView rootView, MaterialButton primaryButton,
      ImageView guidelinesImage, MaterialButton secondaryButton, TextView titleText,
      TextView bodyText, WebView guidelinesWebView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.guidelinesImage = guidelinesImage;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.guidelinesWebView = guidelinesWebView;
  }

  /**
   * Lookups run in the fixed order below and stop at the first miss, so a layout missing both
   * R.id.l and R.id.E4 reports only R.id.l.
   */
  public static GcqGuidelinesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.l;
      ImageView guidelinesImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesImage == null) {
        break missingId;
      }

      id = R.id.F;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.h5;
      // This is the last lookup; once it passes, every field of the new binding is non-null.
      WebView guidelinesWebView = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesWebView == null) {
        break missingId;
      }

      return new GcqGuidelinesBinding((GCQGuidelinesView) rootView, primaryButton, guidelinesImage,
          secondaryButton, titleText, bodyText, guidelinesWebView);
    }
    // getResourceName resolves the failed lookup's id to its full name for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
