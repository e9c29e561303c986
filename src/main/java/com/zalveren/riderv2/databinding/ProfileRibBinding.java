/*
 * Binds a ProfileView root to fourteen child views and two nested bindings, the nav bar and the
 * toolbar, exposed as typed public fields. bind resolves each resource id in a fixed order; for
 * the two nested ones it passes the found view straight to ProfileRibNavBinding.bind or
 * ToolbarBinding.bind. The first id with no matching view ends the lookup with a
 * NullPointerException naming it, and the private constructor only stores what bind found.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.profile.ProfileView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileRibBinding {
  @NonNull
  private final ProfileView rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView tripsText;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final EditText bioInput;

  /**
   * Holds the binding from ProfileRibNavBinding.bind on the view at R.id.K3; that view is not
   * stored as a field of its own.
   */
  @NonNull
  public final ProfileRibNavBinding navBar;

  /**
   * Built from the view at R.id.F4 by ToolbarBinding.bind, the last lookup before the constructor
   * call.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores; parameters must stay in the same order as the call at the end of bind, since
   * seven TextView and three ConstraintLayout parameters could be swapped without a compile error.
   */
  private ProfileRibBinding(@NonNull ProfileView rootView, @NonNull CircleImageView avatarImage,
      @NonNull Button edit,
      @NonNull TextView nameText, @NonNull EditText nameInput,
      @NonNull ConstraintLayout nameLayout, @NonNull TextView emailText,
      @NonNull TextView phoneText, @NonNull TextView addressText,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView ratingText,
      @NonNull TextView tripsText, @NonNull ConstraintLayout statsLayout,
      @NonNull TextView bioText, @NonNull EditText bioInput, @NonNull ProfileRibNavBinding navBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.edit = edit;
    this.nameText = nameText;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.addressLayout = addressLayout;
    this.ratingText = ratingText;
    this.tripsText = tripsText;
    this.statsLayout = statsLayout;
    this.bioText = bioText;
    this.bioInput = bioInput;
    this.navBar = navBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.z0;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.edit;
      // A view with this id that is not a Button fails the assignment cast with ClassCastException
      // rather than the null check.
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.S0;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.T0;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.Y0;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView tripsText = ViewBindings.findChildViewById(rootView, id);
      if (tripsText == null) {
        break missingId;
      }

      id = R.id.w2;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.y2;
      EditText bioInput = ViewBindings.findChildViewById(rootView, id);
      if (bioInput == null) {
        break missingId;
      }

      id = R.id.K3;
      // Typed as View only because it is handed to ProfileRibNavBinding.bind next; an exception
      // from that call escapes before the toolbar is looked up.
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      ProfileRibNavBinding binding_navBar = ProfileRibNavBinding.bind(navBar);

      id = R.id.F4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ProfileView; this cast is the last step, so a wrong root class is only
      // detected after all sixteen lookups succeed.
      return new ProfileRibBinding((ProfileView) rootView, avatarImage, edit, nameText, nameInput,
          nameLayout, emailText, phoneText, addressText, addressLayout, ratingText, tripsText,
          statsLayout, bioText, bioInput, binding_navBar, binding_toolbar);
    }
    // id here is the first failing lookup in order; any later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
