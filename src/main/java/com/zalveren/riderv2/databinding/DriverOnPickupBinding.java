/*
 * Binds a DriverOnPickupView layout to typed fields by looking up fourteen child views by resource
 * ID. The static bind method is the only way to build an instance, since the constructor is
 * private, and it either returns a binding whose every field is non-null or throws. Lookups run in
 * a fixed order, each nested inside the previous success, and one shared variable tracks the ID
 * being looked up so the failure message can name it. Callers then read the public final fields to
 * reach the layouts, buttons, labels and image directly.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.driver_on_pickup.DriverOnPickupView;

/**
 * Driver on pickup binding.
 */
public final class DriverOnPickupBinding {
    /**
     * Kept as the root passed to bind; the same object is the view the lookups search.
     */
    private final DriverOnPickupView rootView;
    public final ConstraintLayout firstLayout;
    public final MaterialButton primaryButton;
    public final View firstSeparator;
    public final View secondSeparator;
    public final MaterialButton chat;
    public final TextView firstText;
    public final ImageView avatarImage;
    public final CardView cardView;
    public final Guideline guideline;
    public final TextView etaLabel;
    public final TextView confirmationPin;
    public final TextView nameLabel;
    public final ConstraintLayout secondLayout;
    public final TextView addressLabel;

    /**
     * Parameter names follow lookup order, not field names: firstButton becomes primaryButton,
     * secondButton becomes chat, imageView becomes avatarImage, and secondText, thirdText,
     * fourthText and fifthText become etaLabel, confirmationPin, nameLabel and addressLabel.
     */
    private DriverOnPickupBinding(DriverOnPickupView rootView, ConstraintLayout firstLayout, MaterialButton firstButton,
                                  View firstSeparator, View secondSeparator, MaterialButton secondButton,
                                  TextView firstText, ImageView imageView, CardView cardView,
                                  Guideline guideline, TextView secondText, TextView thirdText, TextView fourthText,
                                  ConstraintLayout secondLayout, TextView fifthText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.primaryButton = firstButton;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.chat = secondButton;
        this.firstText = firstText;
        this.avatarImage = imageView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.etaLabel = secondText;
        this.confirmationPin = thirdText;
        this.nameLabel = fourthText;
        this.secondLayout = secondLayout;
        this.addressLabel = fifthText;
    }

    /**
     * Each ViewBindings.findChildViewById call searches the children of view and returns null when
     * none matches; the explicit casts throw ClassCastException if a view with that ID has another
     * type.
     */
    public static DriverOnPickupBinding bind(View view) {
        // Lookups begin with R.id.y; the order only matters for which missing ID gets reported
        // when several are absent.
        int i = R.id.y;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (firstLayout != null) {
            i = R.id.D;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (firstButton != null) {
                i = R.id.Y;
                // Separators are taken as plain View, so no cast is applied and any view type
                // under R.id.Y is accepted.
                View firstSeparator = ViewBindings.findChildViewById(view, i);
                if (firstSeparator != null) {
                    i = R.id.Z;
                    View secondSeparator = ViewBindings.findChildViewById(view, i);
                    if (secondSeparator != null) {
                        i = R.id.c0;
                        MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        if (secondButton != null) {
                            i = R.id.j0;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
                            if (firstText != null) {
                                i = R.id.A0;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.I0;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                    if (cardView != null) {
                                        i = R.id.N1;
                                        // A Guideline is a ConstraintLayout helper; it is bound
                                        // like any other child and must exist too.
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                        if (guideline != null) {
                                            i = R.id.C2;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (secondText != null) {
                                                i = R.id.f3;
                                                // R.id.f3 is bound here as confirmationPin, while
                                                // EnRouteToPickupBinding binds the same ID as
                                                // statusLabel.
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (thirdText != null) {
                                                    i = R.id.l3;
                                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (fourthText != null) {
                                                        i = R.id.T3;
                                                        ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (secondLayout != null) {
                                                            i = R.id.a5;
                                                            // R.id.a5 is the last lookup, so a missing address
                                                            // label is reported only when every earlier view
                                                            // exists.
                                                            TextView fifthText = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (fifthText != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // view must itself be a DriverOnPickupView, or this
                                                                // cast throws ClassCastException.
                                                                return new DriverOnPickupBinding((DriverOnPickupView) view, firstLayout, firstButton, firstSeparator, secondSeparator, secondButton,
                                                                        firstText, imageView, cardView, guideline, secondText, thirdText, fourthText, secondLayout, fifthText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null. Because i was updated just before each
        // lookup, it identifies the first missing view. For example, if the lookup for R.id.c0
        // fails, the exception names that ID.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
