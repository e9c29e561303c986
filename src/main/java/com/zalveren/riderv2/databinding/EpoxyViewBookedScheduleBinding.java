/*
 * Holds the views and bound values of a booked-schedule binding. The constructor takes all
 * twenty-five views already resolved and stores each in a final public field that callers use
 * directly. The fifteen text values, two Boolean switches and four click listeners are protected
 * fields. No setters or binding logic are declared here, so assigning these values and applying
 * them to the views is left to subclasses.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class EpoxyViewBookedScheduleBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final Button primaryButton;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line that other views are constrained
   * to; it draws nothing itself.
   */
  public final Guideline guideline;

  public final Button secondaryButton;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView locationView;

  public final TextView priceView;

  public final TextView statusView;

  public final TextView noteView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView emailView;

  public final TextView addressView;

  public final RelativeLayout detailsLayout;

  public final TextView buttonLabelView;

  public final TextView footerView;

  public final ImageView iconView1;

  public final ImageView iconView2;

  public final ImageView iconView3;

  public final ImageView iconView4;

  public final ImageView iconView5;

  public final ImageView iconView6;

  public final ImageView iconView7;

  protected String headerText;

  protected String subtitleText;

  protected String dateText;

  protected String timeText;

  protected String locationText;

  protected String priceText;

  protected String statusText;

  protected String noteText;

  protected String nameText;

  protected String phoneText;

  protected String emailText;

  protected String addressText;

  protected String buttonText;

  protected String labelText;

  protected String footerText;

  /**
   * These are boxed Booleans, so they may be null, and code that reads them must handle null
   * rather than unbox them directly.
   */
  protected Boolean highlightEnabled;

  protected Boolean detailsEnabled;

  /**
   * Four listener slots, all null until assigned; nothing in this class attaches them to a view.
   */
  protected View.OnClickListener primaryClickListener;

  protected View.OnClickListener secondaryClickListener;

  protected View.OnClickListener tertiaryClickListener;

  protected View.OnClickListener quaternaryClickListener;

  /**
   * Each view arrives already cast and is stored as given, without a null check, and
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected EpoxyViewBookedScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleView, Button primaryButton,
      Guideline guideline, Button secondaryButton, TextView dateView, TextView timeView,
      TextView locationView, TextView priceView, TextView statusView, TextView noteView,
      TextView nameView, TextView phoneView, TextView emailView, TextView addressView,
      RelativeLayout detailsLayout, TextView buttonLabelView, TextView footerView,
      ImageView iconView1, ImageView iconView2, ImageView iconView3, ImageView iconView4,
      ImageView iconView5, ImageView iconView6, ImageView iconView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.guideline = guideline;
    this.secondaryButton = secondaryButton;
    this.dateView = dateView;
    this.timeView = timeView;
    this.locationView = locationView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.noteView = noteView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.addressView = addressView;
    this.detailsLayout = detailsLayout;
    this.buttonLabelView = buttonLabelView;
    this.footerView = footerView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
    this.iconView7 = iconView7;
  }
}
