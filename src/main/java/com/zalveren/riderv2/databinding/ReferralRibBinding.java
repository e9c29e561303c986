/*
 * Turns an inflated referral_view layout into typed handles for its code text, copy and share
 * buttons, voucher list and two nested bar bindings. Both inflate overloads end in bind. bind
 * looks each id up under the root in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The toolbar and nav bar are included
 * layouts, so only their root views are found here and are passed on to their own bindings' bind
 * methods.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.referral.ReferralView;

/**
 * Binding for the referral screen: the code, its copy and share buttons, the vouchers, the toolbar and the nav bar.
 */
public final class ReferralRibBinding implements ViewBinding {
  @NonNull
  private final ReferralView rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button copyReferral;

  @NonNull
  public final Button share;

  @NonNull
  public final EpoxyRecyclerView vouchers;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ReferralNavBinding referralNav;

  private ReferralRibBinding(@NonNull ReferralView rootView, @NonNull TextView codeText,
      @NonNull Button copyReferral, @NonNull Button share, @NonNull EpoxyRecyclerView vouchers,
      @NonNull ToolbarBinding toolbar, @NonNull ReferralNavBinding referralNav) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.copyReferral = copyReferral;
    this.share = share;
    this.vouchers = vouchers;
    this.toolbar = toolbar;
    this.referralNav = referralNav;
  }

  @Override
  @NonNull
  public ReferralView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralRibBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied until the view is added to a
    // container somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added by hand below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralRibBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labelled block to the throw below while id still holds
    // that view's id; for example, a layout without copy_referral leaves id at R.id.copy_referral,
    // and the message names it.
    missingId: {
      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.copy_referral;
      Button copyReferral = ViewBindings.findChildViewById(rootView, id);
      if (copyReferral == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vouchers;
      EpoxyRecyclerView vouchers = ViewBindings.findChildViewById(rootView, id);
      if (vouchers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.referral_nav;
      View referralNavView = ViewBindings.findChildViewById(rootView, id);
      if (referralNavView == null) {
        break missingId;
      }
      ReferralNavBinding referralNav = ReferralNavBinding.bind(referralNavView);

      // The layout's root must itself be a ReferralView, or this cast throws ClassCastException.
      return new ReferralRibBinding((ReferralView) rootView, codeText, copyReferral, share,
          vouchers, toolbar, referralNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
