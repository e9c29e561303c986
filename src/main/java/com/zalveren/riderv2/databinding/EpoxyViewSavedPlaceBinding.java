/*
 * Holds the six views of a saved-place row and the protected variable fields that a subclass sets
 * and binds. The constructor only stores the views it is given; all binding logic lives in the
 * subclass.
 */
package com.zalveren.riderv2.databinding;

public abstract class EpoxyViewSavedPlaceBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView actionIcon;

  @androidx.annotation.NonNull
  public final android.widget.Button actionButton;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconView;

  protected java.lang.String mExtraText;

  protected java.lang.String mSubtitle;

  protected android.view.View.OnClickListener mIconClickListener;

  protected java.lang.String mTitle;

  protected java.lang.String mDescription;

  protected java.lang.Boolean mSelected;

  protected android.view.View.OnClickListener mButtonClickListener;

  protected android.view.View.OnClickListener mActionIconClickListener;

  /**
   * Views are assigned by parameter position. actionIcon and iconView are both ImageView, and
   * titleView and subtitleView are both TextView, so swapping two of them at the call site
   * compiles yet wires the wrong view.
   */
  protected EpoxyViewSavedPlaceBinding(java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
, @androidx.annotation.NonNull android.widget.ImageView actionIcon, @androidx.annotation.NonNull android.widget.TextView subtitleView, @androidx.annotation.NonNull android.widget.ImageView iconView, @androidx.annotation.NonNull android.widget.LinearLayout container, @androidx.annotation.NonNull android.widget.TextView titleView, @androidx.annotation.NonNull android.widget.Button actionButton
) {
    // The local field count is passed through as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }
}
