/*
 * Gives the payment screen's button bar typed access to its three buttons. It is used both on its
 * own through inflate and through PaymentRibBinding, which calls bind on the included view. Each
 * path ends in bind, which checks the buttons in order and throws on the first one missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

/**
 * Handles for the payment screen's button bar (payment_rib_nav): rate us, report and end trip.
 */
public final class PaymentRibNavBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so any view passed to bind, including an include root from
   * PaymentRibBinding, must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button endTrip;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final Button report;

  /**
   * The constructor is private. bind is the only caller and passes only non-null buttons.
   */
  private PaymentRibNavBinding(@NonNull LinearLayout rootView, @NonNull Button endTrip,
      @NonNull Button rateUs, @NonNull Button report) {
    this.rootView = rootView;
    this.endTrip = endTrip;
    this.rateUs = rateUs;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRibNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRibNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Returning the new root instead of the parent is what
    // lets bind find the buttons under it.
    View root = inflater.inflate(R.layout.payment_rib_nav, parent, false);
    // attachToParent with a null parent would fail in addView. The one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRibNavBinding bind(@NonNull View rootView) {
    // Lookups run end_trip, rate_us, report. If rate_us and report are both missing, only rate_us
    // is named.
    int id;
    missingId: {
      id = R.id.end_trip;
      Button endTrip = ViewBindings.findChildViewById(rootView, id);
      if (endTrip == null) {
        break missingId;
      }

      id = R.id.rate_us;
      Button rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other layout type.
      return new PaymentRibNavBinding((LinearLayout) rootView, endTrip, rateUs, report);
    }
    // When called from PaymentRibBinding.bind, this exception propagates out of that method
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
