/*
 * Gives the trip overview screen typed access to its copy button and seven text views. Either
 * inflate the overview_rib layout or bind a view that already exists. Every path goes through
 * bind, which looks up each child in a fixed order and throws on the first one missing. A binding
 * therefore never holds a null field.
 */
package com.zalveren.riderv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.triphistory.details.overview.OverviewView;

/**
 * Binding for the trip overview: the pick-up, drop-off, reference and time texts and the copy button.
 */
public final class OverviewRibBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as OverviewView so callers need no cast.
   */
  @NonNull
  private final OverviewView rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * There is no textView6 field. bind looks up exactly these eight children and nothing else.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private OverviewRibBinding(@NonNull OverviewView rootView, @NonNull Button copy,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.copy = copy;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public OverviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewRibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent while still
    // returning the new root itself for bind.
    View root = inflater.inflate(R.layout.overview_rib, parent, false);
    // A true attachToParent with a null parent would fail in addView. Only the three-argument
    // overload can request attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewRibBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. Any break leaves it on the failing view's id for the exception
    // below.
    int id;
    missingId: {
      // The order runs copy, then textView2 through textView9. If both textView4 and textView8 are
      // missing, only textView4 is reported, because the block exits at the first null.
      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only with all eight children found. The cast throws ClassCastException if the root
      // is not an OverviewView.
      return new OverviewRibBinding((OverviewView) rootView, copy, textView2, textView3, textView4,
          textView5, textView7, textView8, textView9);
    }
    // Builds the message from the resource name of the id that broke out, such as the id for
    // textView5 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
