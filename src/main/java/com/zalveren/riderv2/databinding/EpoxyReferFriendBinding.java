/*
 * Declares the views and string variables of a referral card as a data-binding base class that
 * EpoxyReferFriendBindingImpl extends and fills in.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Refer friend binding class.
 */
public abstract class EpoxyReferFriendBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    protected String primaryText;
    public final TextView primaryLabel;
    protected String secondaryText;
    public final TextView secondaryLabel;
    protected String subtitle;
    public final CardView cardView;

    /**
     * Takes the secondary label before the primary one; EpoxyReferFriendBindingImpl passes the
     * bound views at index 1 and 2 in that order.
     */
    protected EpoxyReferFriendBinding(Object obj, View view, int i, CircleImageView circleImageView, TextView secondaryTextView, TextView primaryTextView, CardView cardView) {
        super(obj, view, i);
        this.avatarImage = circleImageView;
        this.secondaryLabel = secondaryTextView;
        this.primaryLabel = primaryTextView;
        this.cardView = cardView;
    }
}
