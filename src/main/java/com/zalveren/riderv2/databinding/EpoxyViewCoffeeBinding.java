/*
 * Base for the coffee binding: exposes seven views of the layout as public final fields and holds
 * six variables, namely an image URL, a description, a price, a badge and two click listeners. The
 * constructor only stores the views it is given, and the caller decides which layout index fills
 * each field.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewCoffeeBinding extends ViewDataBinding {
  // views
  public final ImageView favoriteIcon;

  /**
   * This view is matched by resource id rather than by a binding tag, so the implementing class
   * never writes a variable to it and never clears its tag.
   */
  public final androidx.cardview.widget.CardView cardView;

  public final ImageView shareIcon;

  public final ImageView coffeeImage;

  public final TextView descriptionView;

  public final TextView badgeView;

  public final TextView priceView;

  // variables
  protected String mImageUrl;
  protected String mDescription;
  protected String mPrice;
  /**
   * The two listeners are separate fields, so each one can be replaced without a rebind of the
   * other.
   */
  protected View.OnClickListener mImageClickListener;
  protected View.OnClickListener mCardClickListener;
  protected String mBadge;

  protected EpoxyViewCoffeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, androidx.cardview.widget.CardView cardView, ImageView shareIcon,
      ImageView coffeeImage, TextView descriptionView, TextView badgeView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.cardView = cardView;
    this.shareIcon = shareIcon;
    this.coffeeImage = coffeeImage;
    this.descriptionView = descriptionView;
    this.badgeView = badgeView;
    this.priceView = priceView;
  }
}
