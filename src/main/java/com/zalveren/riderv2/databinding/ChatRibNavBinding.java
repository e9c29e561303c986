/*
 * Binds the chat nav container, a FrameLayout with one button found by the id chat_nav_button.
 * bind throws NullPointerException with that id's resource name when the button is absent, and the
 * root cast throws ClassCastException when the container is not a FrameLayout.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

public final class ChatRibNavBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button navButton;

  private ChatRibNavBinding(@NonNull FrameLayout rootView, @NonNull Button navButton) {
    this.rootView = rootView;
    this.navButton = navButton;
  }

  @NonNull
  public static ChatRibNavBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id the message can ever name is chat_nav_button.
    int id;
    missingId: {
      id = R.id.chat_nav_button;
      Button navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      return new ChatRibNavBinding((FrameLayout) rootView, navButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
