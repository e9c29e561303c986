/*
 * Binds an existing note-to-driver view, collecting its back button, note field and confirm
 * button. It offers no inflate and no getRoot, so the caller must already hold a view inflated
 * from its layout and keep its own reference to that root.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver.NoteToDriverView;

/**
 * Handles for the NoteToDriverView layout: the note field and its back and confirm buttons.
 */
public final class NoteToDriverBinding {
  @NonNull
  private final NoteToDriverView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final EditText noteToDriver;

  @NonNull
  public final Button confirm;

  private NoteToDriverBinding(@NonNull NoteToDriverView rootView, @NonNull Button back,
      @NonNull EditText noteToDriver, @NonNull Button confirm) {
    this.rootView = rootView;
    this.back = back;
    this.noteToDriver = noteToDriver;
    this.confirm = confirm;
  }

  @NonNull
  public static NoteToDriverBinding bind(@NonNull View rootView) {
    // Lookups run in the order back, note field, confirm. The first null breaks out with id still
    // set to that view's id, so only one missing view is ever reported, even when several are
    // absent.
    int id;
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.note_to_driver;
      // The lookup is generic, so a child with this id that is not an EditText throws
      // ClassCastException here, not a NullPointerException.
      EditText noteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (noteToDriver == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // NoteToDriverView.
      return new NoteToDriverBinding((NoteToDriverView) rootView, back, noteToDriver, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
