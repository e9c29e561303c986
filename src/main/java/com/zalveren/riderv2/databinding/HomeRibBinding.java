/*
 * Binds twenty child views of the home screen to final fields: ten linear layouts, two switches,
 * four text views, a plain image, a circular image, a button and a constraint layout. bind tries
 * each id in turn. A null result breaks out of the labeled block, and the id tried last becomes
 * the name in a NullPointerException, so a binding is built only when every view is present. The
 * root is cast to HomeView only at the end.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.HomeView;

import de.hdodenhof.circleimageview.CircleImageView;

/** A view binding for the home screen. */
public final class HomeRibBinding {
  /**
   * The cast in bind happens after all the lookups, so a root of the wrong class shows up as
   * ClassCastException only when every child exists.
   */
  private final HomeView rootView;

  public final ImageView profileImage;

  public final Button actionButton;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final Switch firstSwitch;

  public final LinearLayout thirdLayout;

  /**
   * The view with this id must be a CircleImageView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  public final CircleImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final Switch secondSwitch;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final LinearLayout seventhLayout;

  public final LinearLayout eighthLayout;

  public final LinearLayout ninthLayout;

  public final LinearLayout tenthLayout;

  public final TextView firstValue;

  public final TextView secondValue;

  /**
   * Parameters follow the lookup order in bind, which is also the field order. Adding a view means
   * changing the field list, this signature, bind and the final call together.
   */
  private HomeRibBinding(HomeView rootView, ImageView profileImage, Button actionButton,
      LinearLayout firstLayout, LinearLayout secondLayout, Switch firstSwitch,
      LinearLayout thirdLayout, CircleImageView avatarImage, ConstraintLayout contentLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      Switch secondSwitch, TextView firstLabel, TextView secondLabel,
      LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout,
      LinearLayout tenthLayout, TextView firstValue, TextView secondValue) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.actionButton = actionButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstSwitch = firstSwitch;
    this.thirdLayout = thirdLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  /**
   * Twenty lookups, each followed by a null check that breaks to the exception code after the
   * block.
   */
  public static HomeRibBinding bind(View rootView) {
    // Kept outside the block so the exception code knows which lookup failed.
    int id;
    missingId: {
      id = R.id.l;
      // The generic return is cast on assignment, so a view of a different class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.v;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.E;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.s0;
      Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.c1;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.j1;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.P1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Q1;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.r2;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.H2;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.I2;
      // The lookup order only decides which missing id is reported first when several are absent.
      Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.L2;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.Z2;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.B3;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.b4;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.P4;
      LinearLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = R.id.j5;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.k5;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // Example: when every view is present, no check breaks and this return is the only exit from
      // the block. When R.id.P1 is missing, the eighth check breaks and nothing after it is looked
      // up.
      return new HomeRibBinding((HomeView) rootView, profileImage, actionButton, firstLayout,
          secondLayout, firstSwitch, thirdLayout, avatarImage, contentLayout, fourthLayout,
          fifthLayout, sixthLayout, secondSwitch, firstLabel, secondLabel, seventhLayout,
          eighthLayout, ninthLayout, tenthLayout, firstValue, secondValue);
    }
    // Reached only through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
