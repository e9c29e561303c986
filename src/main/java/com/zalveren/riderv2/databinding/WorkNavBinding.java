/*
 * Binds a FrameLayout navigation bar to its close button, found under R.id.e0 beneath the root,
 * and throws a NullPointerException naming that ID if it is absent.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class WorkNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button close;

  private WorkNavBinding(@NonNull FrameLayout rootView, @NonNull Button close) {
    this.rootView = rootView;
    this.close = close;
  }

  @NonNull
  public static WorkNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // TripHistoryNavBinding looks up the same ID; both work because each search covers only the
      // root view passed in.
      id = R.id.e0;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new WorkNavBinding((FrameLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
