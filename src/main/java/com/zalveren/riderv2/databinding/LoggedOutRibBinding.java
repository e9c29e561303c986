/*
 * Binds eighteen child views of the logged-out screen by resource id. They are images, relative
 * layouts, text views, a close image button, a sign-in button from Google Play services, and one
 * included navigation layout wrapped in its own binding. bind checks each lookup for null in a
 * fixed order, breaks out of a labeled block on the first miss and throws a NullPointerException
 * naming that id. Otherwise it casts the root to LoggedOutView and builds the binding with every
 * field set.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedout.LoggedOutView;

/** A view binding for the logged out screen. */
public final class LoggedOutRibBinding {
  /**
   * A root of another class passes every lookup and then throws ClassCastException at the cast in
   * the return.
   */
  private final LoggedOutView rootView;

  public final ImageView logoImage;

  public final RelativeLayout topLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final RelativeLayout middleLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  /** The navigation bar for the logged out screen. */
  public final LoggedOutRibNavBinding navBinding;

  public final ImageButton closeButton;

  /** The sign in button. */
  public final SignInButton signInButton;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final TextView footerText;

  public final TextView footerLinkText;

  /**
   * Arguments match both the field order and the order of the lookups in bind; changing one means
   * keeping all three in step.
   */
  private LoggedOutRibBinding(LoggedOutView rootView, ImageView logoImage,
      RelativeLayout topLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      RelativeLayout middleLayout, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView captionText, LoggedOutRibNavBinding navBinding, ImageButton closeButton,
      SignInButton signInButton, RelativeLayout firstLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, TextView footerText, TextView footerLinkText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.topLayout = topLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.middleLayout = middleLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.navBinding = navBinding;
    this.closeButton = closeButton;
    this.signInButton = signInButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.footerText = footerText;
    this.footerLinkText = footerLinkText;
  }

  /**
   * Eighteen lookups, one of them (R.id.o2) for an included layout. Each miss breaks to the code
   * after the block with id still set to the failing resource.
   */
  public static LoggedOutRibBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.r;
      // The generic lookup is cast on assignment, so a view under R.id.r that is not an ImageView
      // throws ClassCastException instead of reaching the null check.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.b1;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.g1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.I1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.K1;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.L1;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.Y1;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.o2;
      // The include's root is looked up as a plain View and null-checked here; its contents are
      // left to LoggedOutRibNavBinding.bind.
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // Called before the close button is looked up, so anything this call throws surfaces before
      // the remaining seven lookups run.
      LoggedOutRibNavBinding navBinding = LoggedOutRibNavBinding.bind(navView);

      id = R.id.p3;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.x3;
      // The view with this id must be a SignInButton or a subclass of it.
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.N3;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.P3;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.R3;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.b5;
      TextView footerLinkText = ViewBindings.findChildViewById(rootView, id);
      if (footerLinkText == null) {
        break missingId;
      }

      // Example: with all eighteen views present, no break happens and this return ends bind. If
      // R.id.z4 is missing, sixteen lookups succeed, the seventeenth breaks with id equal to
      // R.id.z4, and R.id.b5 is never tried.
      return new LoggedOutRibBinding((LoggedOutView) rootView, logoImage, topLayout, firstImage,
          secondImage, thirdImage, middleLayout, iconImage, titleText, subtitleText, captionText,
          navBinding, closeButton, signInButton, firstLayout, secondLayout, thirdLayout, footerText,
          footerLinkText);
    }
    // Reached only through a break, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
