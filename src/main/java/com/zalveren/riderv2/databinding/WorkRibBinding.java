package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.pickup.work.WorkView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the work screen, covering an avatar, a text input, a list and a nested navigation
 * include.
 */
public final class WorkRibBinding {
  @NonNull
  private final WorkView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final WorkNavBinding navBinding;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputText;

  private WorkRibBinding(@NonNull WorkView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView avatar, @NonNull WorkNavBinding navBinding,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatar = avatar;
    this.navBinding = navBinding;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.inputText = inputText;
  }

  @NonNull
  public static WorkRibBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup so a failure can be reported by resource name.
    int id;
    missingId: {
      id = R.id.H;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.W1;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.D2;
      // The include root is found first, then WorkNavBinding.bind checks its button, so a failure
      // can come from either level.
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // Binding happens before the remaining lookups, so an error in the nav include is raised
      // before any later missing view is checked.
      WorkNavBinding navBinding = WorkNavBinding.bind(navView);

      id = R.id.U3;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m5;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The root must be a WorkView; the cast is the last check and comes after every required
      // child has been found.
      return new WorkRibBinding((WorkView) rootView, cardView, avatar, navBinding, recyclerView,
          titleText, inputText);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in these resources,
    // which hides the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
