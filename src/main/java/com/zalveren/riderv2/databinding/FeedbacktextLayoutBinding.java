package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.LinearLayout;

/** A view binding for the feedback text layout. */
public final class FeedbacktextLayoutBinding {
  private final LinearLayout rootView;

  /** The root layout, exposed as the feedback layout. */
  public final LinearLayout feedbackLayout;

  private FeedbacktextLayoutBinding(LinearLayout rootView, LinearLayout feedbackLayout) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
  }

  /**
   * Unlike the other bindings, this one has no children to look up; the root itself is the only
   * view.
   */
  public static FeedbacktextLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or the cast throws; feedbackLayout and rootView are the same
    // object.
    LinearLayout feedbackLayout = (LinearLayout) rootView;

    return new FeedbacktextLayoutBinding((LinearLayout) rootView, feedbackLayout);
  }
}
