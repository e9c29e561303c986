/*
 * Abstract base for the schedule card's binding. It exposes the laid-out views as public final
 * fields and keeps the bound values in protected fields that the subclass sets and reads. The
 * constructor stores the views it receives and does nothing else, so which view lands in which
 * field depends only on argument order.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class EpoxyViewScheduleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView destinationView;

  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView transferView;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final TextView departureView;

  @NonNull
  public final ImageView departureIcon;

  @NonNull
  public final TextView lastView;

  @NonNull
  public final ImageView lastIcon;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView stopView;

  @NonNull
  public final ImageView noteIcon;

  /**
   * In the subclass, divider, infoView, guideline and rootLayout are located by resource id rather
   * than by tag, and no value is bound to any of them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView originView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final ImageView originIcon;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final TextView subtitleView;

  /**
   * The subclass shows mExtraInfo in extraView; mExtraText is only stored.
   */
  protected String mExtraInfo;

  protected View.OnClickListener mButtonClickListener;

  protected android.view.View.OnClickListener mMenuClickListener;

  protected android.view.View.OnClickListener mInfoClickListener;

  protected java.lang.Boolean mSelectedFlag;

  protected java.lang.String mTitle;

  protected java.lang.String mOriginText;

  protected java.lang.String mDetails;

  /**
   * In the subclass the arrival time is shown in stopView, and a null arrival time hides both
   * stopView and stopIcon.
   */
  protected java.lang.String mArrivalTime;

  protected java.lang.String mDepartureTime;

  protected java.lang.String mSummary;

  protected java.lang.String mTransferText;

  protected java.lang.Boolean mExpandedFlag;

  protected java.lang.String mTime;

  protected java.lang.String mDestinationText;

  protected java.lang.String mName;

  protected java.lang.String mSubtitle;

  protected java.lang.String mNoteText;

  protected java.lang.String mExtraText;

  protected java.lang.String mLastText;

  protected android.view.View.OnClickListener mCardClickListener;

  /**
   * Parameter order differs from field declaration order, and same-typed views run in long
   * sequences: many TextViews, then seven ImageViews. A subclass that passes two of them swapped
   * still compiles and binds data to the wrong view.
   */
  protected EpoxyViewScheduleBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull TextView titleView, @NonNull View divider, @NonNull Button actionButton,
      @NonNull TextView infoView, @NonNull Guideline guideline, @NonNull TextView subtitleView,
      @NonNull TextView detailsView, @NonNull TextView nameView, @NonNull TextView departureView,
      @NonNull TextView stopView, @NonNull TextView transferView, @NonNull TextView lastView,
      @NonNull TextView originView, @NonNull TextView destinationView, @NonNull TextView noteView,
      @NonNull TextView extraView, @NonNull TextView summaryView, @NonNull ImageView departureIcon,
      @NonNull ImageView stopIcon, @NonNull ImageView transferIcon, @NonNull ImageView lastIcon,
      @NonNull ImageView originIcon, @NonNull ImageView destinationIcon,
      @NonNull ImageView noteIcon) {
    // The local field count goes straight to the base class; the subclass passes 0, in line with
    // its onFieldChange() that never asks for a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.divider = divider;
    this.actionButton = actionButton;
    this.infoView = infoView;
    this.guideline = guideline;
    this.subtitleView = subtitleView;
    this.detailsView = detailsView;
    this.nameView = nameView;
    this.departureView = departureView;
    this.stopView = stopView;
    this.transferView = transferView;
    this.lastView = lastView;
    this.originView = originView;
    this.destinationView = destinationView;
    this.noteView = noteView;
    this.extraView = extraView;
    this.summaryView = summaryView;
    this.departureIcon = departureIcon;
    this.stopIcon = stopIcon;
    this.transferIcon = transferIcon;
    this.lastIcon = lastIcon;
    this.originIcon = originIcon;
    this.destinationIcon = destinationIcon;
    this.noteIcon = noteIcon;
  }
}
