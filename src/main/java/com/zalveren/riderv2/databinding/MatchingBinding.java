/*
 * Gives the matching screen typed access to its cancel button and text view. It can either inflate
 * the matching layout or bind a view that already exists. Both inflate overloads end in bind, so a
 * binding is returned only after every required child has been found.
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
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.matching.MatchingView;

/**
 * Handles for the MatchingView layout: the cancel button and the elapsed-time text.
 */
public final class MatchingBinding implements ViewBinding {
  @NonNull
  private final MatchingView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView textView2;

  private MatchingBinding(@NonNull MatchingView rootView, @NonNull Button cancel,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public MatchingView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new root.
    // Attaching is kept false because inflate with attach set returns the parent rather than the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.matching, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if cancel is found but textView2 is not, the exception names textView2.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MatchingView.
      return new MatchingBinding((MatchingView) rootView, cancel, textView2);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
