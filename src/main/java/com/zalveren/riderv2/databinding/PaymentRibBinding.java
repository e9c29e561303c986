/*
 * Gives the fare breakdown screen typed access to its fare text views and to a nested binding for
 * its included button bar. It can inflate payment_view or bind an existing view. bind checks ten
 * children in a fixed order, and the include is passed on to PaymentRibNavBinding.bind. A missing
 * view at either level ends in an exception, so no partial binding escapes.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.breakdown.PaymentView;

/**
 * Handles for the PaymentView layout (payment_view): the fare breakdown texts and the included
 * button bar.
 */
public final class PaymentRibBinding implements ViewBinding {
  @NonNull
  private final PaymentView rootView;

  @NonNull
  public final TextView adjustments;

  @NonNull
  public final TextView baseFare;

  @NonNull
  public final TextView distanceComputation;

  @NonNull
  public final TextView distanceFare;

  @NonNull
  public final TextView durationComputation;

  @NonNull
  public final TextView durationFare;

  @NonNull
  public final TextView paymentMethod;

  /**
   * This field holds a binding rather than a view. Its buttons are reached as
   * paymentRibNav.endTrip and so on, and its root is paymentRibNav.getRoot().
   */
  @NonNull
  public final PaymentRibNavBinding paymentRibNav;

  @NonNull
  public final TextView surgeFare;

  @NonNull
  public final TextView totalFare;

  /**
   * The constructor is private, so only bind can create an instance, after every argument has been
   * found.
   */
  private PaymentRibBinding(@NonNull PaymentView rootView, @NonNull TextView adjustments,
      @NonNull TextView baseFare, @NonNull TextView distanceComputation,
      @NonNull TextView distanceFare, @NonNull TextView durationComputation,
      @NonNull TextView durationFare, @NonNull TextView paymentMethod,
      @NonNull PaymentRibNavBinding paymentRibNav, @NonNull TextView surgeFare,
      @NonNull TextView totalFare) {
    this.rootView = rootView;
    this.adjustments = adjustments;
    this.baseFare = baseFare;
    this.distanceComputation = distanceComputation;
    this.distanceFare = distanceFare;
    this.durationComputation = durationComputation;
    this.durationFare = durationFare;
    this.paymentMethod = paymentMethod;
    this.paymentRibNav = paymentRibNav;
    this.surgeFare = surgeFare;
    this.totalFare = totalFare;
  }

  @Override
  @NonNull
  public PaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is payment_view, not a name derived from the class. Changing the layout name
    // means changing this reference.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    // A true attachToParent needs a non-null parent. Only the three-argument overload can attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRibBinding bind(@NonNull View rootView) {
    // id follows each lookup, so a break leaves it on the first missing id, in the order listed
    // below.
    int id;
    missingId: {
      id = R.id.adjustments;
      TextView adjustments = ViewBindings.findChildViewById(rootView, id);
      if (adjustments == null) {
        break missingId;
      }

      id = R.id.base_fare;
      TextView baseFare = ViewBindings.findChildViewById(rootView, id);
      if (baseFare == null) {
        break missingId;
      }

      id = R.id.distance_computation;
      TextView distanceComputation = ViewBindings.findChildViewById(rootView, id);
      if (distanceComputation == null) {
        break missingId;
      }

      id = R.id.distance_fare;
      TextView distanceFare = ViewBindings.findChildViewById(rootView, id);
      if (distanceFare == null) {
        break missingId;
      }

      id = R.id.duration_computation;
      TextView durationComputation = ViewBindings.findChildViewById(rootView, id);
      if (durationComputation == null) {
        break missingId;
      }

      id = R.id.duration_fare;
      TextView durationFare = ViewBindings.findChildViewById(rootView, id);
      if (durationFare == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      // The button bar is an include; its own binding is built from the included root.
      id = R.id.payment_rib_nav;
      // The include's root is found as a plain View by the id set on the include tag. It is null
      // when the include or its id is absent.
      View paymentRibNav = ViewBindings.findChildViewById(rootView, id);
      if (paymentRibNav == null) {
        break missingId;
      }
      // If the included layout lacks one of its own buttons, the nested bind throws here with that
      // button's resource name, not payment_rib_nav. The nested bind also requires the include
      // root to be a LinearLayout.
      PaymentRibNavBinding binding_paymentRibNav = PaymentRibNavBinding.bind(paymentRibNav);

      // The nested bind has already run by this point. If surge_fare is missing, the button bar
      // was still fully checked before this break.
      id = R.id.surge_fare;
      TextView surgeFare = ViewBindings.findChildViewById(rootView, id);
      if (surgeFare == null) {
        break missingId;
      }

      id = R.id.total_fare;
      TextView totalFare = ViewBindings.findChildViewById(rootView, id);
      if (totalFare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a PaymentView.
      return new PaymentRibBinding((PaymentView) rootView, adjustments, baseFare,
          distanceComputation, distanceFare, durationComputation, durationFare, paymentMethod,
          binding_paymentRibNav, surgeFare, totalFare);
    }
    // Reports only failures seen at this level. A missing view inside the included bar is reported
    // from PaymentRibNavBinding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
