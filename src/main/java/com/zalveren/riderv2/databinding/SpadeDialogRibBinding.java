/*
 * Binds a dialog view hierarchy to typed references. bind looks up a recycler list, two text views
 * and a navigation child beneath the given root, then wraps the navigation child in its own
 * binding. The lookups run in a fixed order inside a labeled block, so the first absent ID ends
 * the search and is reported by resource name in a NullPointerException. The root must also be a
 * SpadeDialogView, or the casts fail.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.spade.spadedialog.SpadeDialogView;

public final class SpadeDialogRibBinding {
  @NonNull
  private final SpadeDialogView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final DialogRibNavBinding navBinding;

  /**
   * Refers to the same object as the private root field, because bind passes the cast root twice.
   */
  @NonNull
  public final SpadeDialogView dialogView;

  private SpadeDialogRibBinding(@NonNull SpadeDialogView rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull DialogRibNavBinding navBinding,
      @NonNull SpadeDialogView dialogView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.navBinding = navBinding;
    this.dialogView = dialogView;
  }

  @NonNull
  public static SpadeDialogRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.M0;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The navigation child is fetched as a plain View, so no type is required of it here; it is
      // then handed to DialogRibNavBinding.bind.
      id = R.id.E2;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      DialogRibNavBinding navBinding = DialogRibNavBinding.bind(navView);

      SpadeDialogView dialogView = (SpadeDialogView) rootView;

      return new SpadeDialogRibBinding((SpadeDialogView) rootView, recyclerView, firstText,
          secondText, navBinding, dialogView);
    }
    // id still holds the last value assigned before the break, so the message names the lookup
    // that failed: if the first text view is absent, id is R.id.P1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
