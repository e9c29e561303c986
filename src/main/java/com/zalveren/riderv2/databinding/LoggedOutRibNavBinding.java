/*
 * Wraps an already-inflated bottom-bar view so callers get its phone login button as a typed
 * field. There is no inflate method, so the caller supplies the view, and bind fails at once if
 * the button is absent.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;

/**
 * Binding for the logged-out screen's bottom bar, reached through LoggedOutRibBinding's include.
 */
public final class LoggedOutRibNavBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button phoneLoginButton;

  private LoggedOutRibNavBinding(@NonNull LinearLayout rootView, @NonNull Button phoneLoginButton) {
    this.rootView = rootView;
    this.phoneLoginButton = phoneLoginButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedOutRibNavBinding bind(@NonNull View rootView) {
    int id = R.id.phone_login_button;
    // findChildViewById searches the root's descendants. A null result means this layout has no
    // such id, and bind throws instead of returning a partly built binding.
    Button phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
    if (phoneLoginButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException unless the view passed in is a LinearLayout.
    return new LoggedOutRibNavBinding((LinearLayout) rootView, phoneLoginButton);
  }
}
