/*
 * Binds an EnRouteToDropoffView layout to fifteen typed fields by finding each child view by
 * resource ID. The static bind method walks the lookups in a fixed nested order, keeping the
 * current ID in one variable, and builds the binding through the private constructor only when
 * every view is present. Any missing view ends the walk and produces a NullPointerException that
 * names the resource it failed on. Many IDs match those in DriverOnPickupBinding, such as R.id.y,
 * R.id.D and R.id.a5, though the fields they fill can have different names.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_dropoff.EnRouteToDropoffView;

/**
 * En route to dropoff binding.
 */
public final class EnRouteToDropoffBinding {
    private final EnRouteToDropoffView rootView;
    public final ConstraintLayout firstLayout;
    public final MaterialButton primaryButton;
    public final View separator;
    public final MaterialButton chat;
    public final CardView cardView;
    public final ImageView iconImage;
    public final TextView titleLabel;
    public final Guideline guideline;
    public final TextView etaLabel;
    public final TextView dropoffLabel;
    /**
     * Unlike its neighbours this field keeps its positional name; it holds the view found under
     * R.id.U2.
     */
    public final TextView fourthText;
    public final TextView nameLabel;
    public final ConstraintLayout secondLayout;
    public final Button sos;
    public final TextView noteLabel;

    /**
     * Parameters arrive in lookup order: firstButton goes to primaryButton, secondButton to chat,
     * imageView to iconImage, firstText to titleLabel, secondText to etaLabel, thirdText to
     * dropoffLabel, fifthText to nameLabel, button to sos and sixthText to noteLabel.
     */
    private EnRouteToDropoffBinding(EnRouteToDropoffView rootView, ConstraintLayout firstLayout, MaterialButton firstButton,
                                    View separator, MaterialButton secondButton, CardView cardView, ImageView imageView, TextView firstText,
                                    Guideline guideline, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
                                    ConstraintLayout secondLayout, Button button, TextView sixthText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.primaryButton = firstButton;
        this.separator = separator;
        this.chat = secondButton;
        this.cardView = cardView;
        this.iconImage = imageView;
        this.titleLabel = firstText;
        this.guideline = guideline;
        this.etaLabel = secondText;
        this.dropoffLabel = thirdText;
        this.fourthText = fourthText;
        this.nameLabel = fifthText;
        this.secondLayout = secondLayout;
        this.sos = button;
        this.noteLabel = sixthText;
    }

    /**
     * Returns a binding only if all fifteen lookups under view succeed; a casting lookup throws
     * ClassCastException instead if a found view has an unexpected type.
     */
    public static EnRouteToDropoffBinding bind(View view) {
        int i = R.id.y;
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (firstLayout != null) {
            i = R.id.D;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (firstButton != null) {
                i = R.id.Y;
                // Only one separator is bound here, R.id.Y; this layout has no lookup for R.id.Z,
                // unlike DriverOnPickupBinding and EnRouteToPickupBinding.
                View separator = ViewBindings.findChildViewById(view, i);
                if (separator != null) {
                    i = R.id.c0;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (secondButton != null) {
                        i = R.id.k0;
                        // The card comes from R.id.k0, not from R.id.I0 as in
                        // DriverOnPickupBinding and EnRouteToPickupBinding.
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView != null) {
                            i = R.id.A0;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.d1;
                                // R.id.d1 fills titleLabel; it sits between the image and
                                // guideline lookups, so its absence is reported before any later
                                // ID.
                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, i);
                                if (firstText != null) {
                                    i = R.id.N1;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                    if (guideline != null) {
                                        i = R.id.C2;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (secondText != null) {
                                            i = R.id.T2;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (thirdText != null) {
                                                i = R.id.U2;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (fourthText != null) {
                                                    i = R.id.l3;
                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (fifthText != null) {
                                                        i = R.id.T3;
                                                        ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (secondLayout != null) {
                                                            i = R.id.l4;
                                                            // sos is a plain Button rather than a
                                                            // MaterialButton, so any Button subclass under
                                                            // R.id.l4 satisfies the cast.
                                                            Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                            if (button != null) {
                                                                i = R.id.a5;
                                                                TextView sixthText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (sixthText != null) {
                                                                    // view is cast to EnRouteToDropoffView here, so bind
                                                                    // also requires that root type, and a different root
                                                                    // throws ClassCastException even after every child
                                                                    // is found.
                                                                    return new EnRouteToDropoffBinding((EnRouteToDropoffView) view, firstLayout, firstButton,
                                                                            separator, secondButton, cardView, imageView, firstText, guideline, secondText, thirdText, fourthText, fifthText, secondLayout, button, sixthText);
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
        }
        // Falls through here from whichever check failed; with R.id.k0 missing, for example, i
        // still holds k0 and the message reports its resource name.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
