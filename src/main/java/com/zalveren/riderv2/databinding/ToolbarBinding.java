/*
 * Wraps a toolbar layout whose root is a ConstraintLayout, finding its title and subtitle text
 * views beneath that root and failing with a NullPointerException that names the first ID it
 * cannot find.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class ToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-ID error; layout and the private root field end up as the same
      // object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.G4;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, layout, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
