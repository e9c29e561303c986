/*
 * Gives the referral nav bar typed access to its single done button. It can either inflate
 * referral_nav or bind a view that already exists. Both inflate overloads end in bind, which
 * throws if the button is missing, and the root must be a FrameLayout.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

/**
 * Binding for the referral nav bar (referral_nav), reached through ReferralRibBinding.referralNav.
 */
public final class ReferralNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button done;

  /**
   * The constructor is private, so only bind creates instances, and done is always non-null.
   */
  private ReferralNavBinding(@NonNull FrameLayout rootView, @NonNull Button done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attach stays false so the call returns the new
    // root that bind searches.
    View root = inflater.inflate(R.layout.referral_nav, parent, false);
    // attachToParent requires a non-null parent. The one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralNavBinding bind(@NonNull View rootView) {
    // There is only one lookup here, so a break always means the done id was not found under the
    // root.
    int id;
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ReferralNavBinding((FrameLayout) rootView, done);
    }
    // The message carries the readable resource name of the missing done id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
