/*
 * Binds an EnRouteToPickupView layout to nineteen typed fields by finding each child view by
 * resource ID. The static bind method is the entry point: it performs the lookups one after
 * another in a fixed nested order and calls the private constructor only when all of them return a
 * view. A single variable carries the ID currently being looked up, so the NullPointerException
 * thrown on the first miss names that resource. The resulting fields cover two layouts, two cards,
 * two separators, a guideline, the primary, chat and sos buttons, an avatar image and eight text
 * labels.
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
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.en_route_to_pickup.EnRouteToPickupView;

/**
 * En route to pickup binding.
 */
public final class EnRouteToPickupBinding {
    private final EnRouteToPickupView rootView;
    public final ConstraintLayout firstLayout;
    public final MaterialButton primaryButton;
    public final TextView headerLabel;
    public final View firstSeparator;
    public final View secondSeparator;
    public final MaterialButton chat;
    /**
     * Keeps its positional name; it holds the TextView found under R.id.j0.
     */
    public final TextView secondText;
    public final ImageView avatarImage;
    public final CardView firstCard;
    public final Guideline guideline;
    public final TextView etaLabel;
    public final TextView pickupLabel;
    public final TextView statusLabel;
    public final TextView distanceLabel;
    public final TextView nameLabel;
    public final ConstraintLayout secondLayout;
    public final Button sos;
    public final CardView secondCard;
    public final TextView noteLabel;

    /**
     * Parameters follow lookup order and are renamed on assignment: firstButton becomes
     * primaryButton, firstText headerLabel, secondButton chat, imageView avatarImage, thirdText to
     * seventhText become etaLabel, pickupLabel, statusLabel, distanceLabel and nameLabel, button
     * becomes sos and eighthText noteLabel.
     */
    private EnRouteToPickupBinding(EnRouteToPickupView rootView, ConstraintLayout firstLayout, MaterialButton firstButton,
                                   TextView firstText, View firstSeparator, View secondSeparator, MaterialButton secondButton, TextView secondText,
                                   ImageView imageView, CardView firstCard, Guideline guideline, TextView thirdText, TextView fourthText,
                                   TextView fifthText, TextView sixthText, TextView seventhText, ConstraintLayout secondLayout,
                                   Button button, CardView secondCard, TextView eighthText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.primaryButton = firstButton;
        this.headerLabel = firstText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.chat = secondButton;
        this.secondText = secondText;
        this.avatarImage = imageView;
        this.firstCard = firstCard;
        this.guideline = guideline;
        this.etaLabel = thirdText;
        this.pickupLabel = fourthText;
        this.statusLabel = fifthText;
        this.distanceLabel = sixthText;
        this.nameLabel = seventhText;
        this.secondLayout = secondLayout;
        this.sos = button;
        this.secondCard = secondCard;
        this.noteLabel = eighthText;
    }

    /**
     * Nineteen lookups run from R.id.y to R.id.a5; the first one returning null stops the walk and
     * leads to the throw at the end.
     */
    public static EnRouteToPickupBinding bind(View view) {
        int i = R.id.y;
        // findChildViewById is generic, so the element type is inferred from this declaration; a
        // view of another type under R.id.y fails with ClassCastException at the assignment rather
        // than returning null.
        ConstraintLayout firstLayout =  ViewBindings.findChildViewById(view, i);
        if (firstLayout != null) {
            i = R.id.D;
            MaterialButton firstButton =  ViewBindings.findChildViewById(view, i);
            if (firstButton != null) {
                // R.id.F fills headerLabel; neither EnRouteToDropoffBinding nor
                // DriverOnPickupBinding looks it up.
                i = R.id.F;
                TextView firstText =  ViewBindings.findChildViewById(view, i);
                if (firstText != null) {
                    i = R.id.Y;
                    // Separators are bound as plain View, so no type constraint applies beyond
                    // existing under R.id.Y and R.id.Z.
                    View firstSeparator =  ViewBindings.findChildViewById(view, i);
                    if (firstSeparator != null) {
                        i = R.id.Z;
                        View secondSeparator =  ViewBindings.findChildViewById(view, i);
                        if (secondSeparator != null) {
                            i = R.id.c0;
                            // This lookup alone keeps an explicit cast; it behaves the same as the
                            // inferred casts around it.
                            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (secondButton != null) {
                                i = R.id.j0;
                                TextView secondText =  ViewBindings.findChildViewById(view, i);
                                if (secondText != null) {
                                    i = R.id.A0;
                                    ImageView imageView =  ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.I0;
                                        // firstCard comes from R.id.I0 and secondCard later from
                                        // R.id.N4; both must exist.
                                        CardView firstCard =  ViewBindings.findChildViewById(view, i);
                                        if (firstCard != null) {
                                            i = R.id.N1;
                                            Guideline guideline =  ViewBindings.findChildViewById(view, i);
                                            if (guideline != null) {
                                                i = R.id.C2;
                                                TextView thirdText =  ViewBindings.findChildViewById(view, i);
                                                if (thirdText != null) {
                                                    i = R.id.T2;
                                                    TextView fourthText =  ViewBindings.findChildViewById(view, i);
                                                    if (fourthText != null) {
                                                        // The same ID R.id.f3 feeds confirmationPin in
                                                        // DriverOnPickupBinding; here it is stored as
                                                        // statusLabel.
                                                        i = R.id.f3;
                                                        TextView fifthText =  ViewBindings.findChildViewById(view, i);
                                                        if (fifthText != null) {
                                                            // R.id.g3 fills distanceLabel and is looked up by no
                                                            // other binding in this package shown here.
                                                            i = R.id.g3;
                                                            TextView sixthText =  ViewBindings.findChildViewById(view, i);
                                                            if (sixthText != null) {
                                                                i = R.id.l3;
                                                                TextView seventhText =  ViewBindings.findChildViewById(view, i);
                                                                if (seventhText != null) {
                                                                    i = R.id.T3;
                                                                    // secondLayout uses R.id.T3, the same ID all three
                                                                    // rideshare bindings here use for their second
                                                                    // ConstraintLayout.
                                                                    ConstraintLayout secondLayout =  ViewBindings.findChildViewById(view, i);
                                                                    if (secondLayout != null) {
                                                                        i = R.id.l4;
                                                                        // sos is taken as a plain Button, so any Button
                                                                        // subtype under R.id.l4 is accepted.
                                                                        Button button =  ViewBindings.findChildViewById(view, i);
                                                                        if (button != null) {
                                                                            i = R.id.N4;
                                                                            CardView secondCard =  ViewBindings.findChildViewById(view, i);
                                                                            if (secondCard != null) {
                                                                                i = R.id.a5;
                                                                                TextView eighthText = ViewBindings.findChildViewById(view, i);
                                                                                if (eighthText != null) {
                                                                                    // Reached only after all nineteen views are found;
                                                                                    // view must also be an EnRouteToPickupView, or this
                                                                                    // cast throws ClassCastException.
                                                                                    return new EnRouteToPickupBinding((EnRouteToPickupView) view, firstLayout, firstButton, firstText,
                                                                                            firstSeparator, secondSeparator, secondButton, secondText, imageView, firstCard, guideline,
                                                                                            thirdText, fourthText, fifthText, sixthText, seventhText, secondLayout, button, secondCard, eighthText);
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
                    }
                }
            }
        }
        // Reached from any failed check; if only R.id.N4 is missing, for example, i still holds N4
        // and the message names that card's resource.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
