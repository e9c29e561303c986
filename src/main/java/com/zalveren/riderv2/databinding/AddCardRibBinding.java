/*
 * Holds typed references to the views of the add-card screen, whose root must be an AddCardView.
 * The static bind method looks up each required view by id under the given root and hands the nav
 * container to AddCardRibNavBinding. It then passes all results to a private constructor, so an
 * instance exists only when every lookup succeeded. The first id that finds nothing ends the
 * search and is reported by resource name in a NullPointerException. All fields are final and set
 * once.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.cards.addcard.AddCardView;
import com.santalu.maskedittext.MaskEditText;

public final class AddCardRibBinding {
  /**
   * The root passed to bind, kept after its cast to AddCardView; that cast happens in the
   * constructor call, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final AddCardView rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final MaskEditText firstMaskInput;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final MaskEditText secondMaskInput;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final TextView thirdText;

  /**
   * Child binding built from the view with id nav, holding that container's two buttons.
   */
  @NonNull
  public final AddCardRibNavBinding navBinding;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private AddCardRibBinding(@NonNull AddCardView rootView, @NonNull CardView firstCard,
      @NonNull MaskEditText firstMaskInput, @NonNull Spinner firstSpinner,
      @NonNull CardView secondCard, @NonNull MaskEditText secondMaskInput,
      @NonNull Spinner secondSpinner, @NonNull CardView thirdCard, @NonNull TextView thirdText,
      @NonNull AddCardRibNavBinding navBinding, @NonNull LinearLayout layout,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstMaskInput = firstMaskInput;
    this.firstSpinner = firstSpinner;
    this.secondCard = secondCard;
    this.secondMaskInput = secondMaskInput;
    this.secondSpinner = secondSpinner;
    this.thirdCard = thirdCard;
    this.thirdText = thirdText;
    this.navBinding = navBinding;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static AddCardRibBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // is how the message below reports it.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw; the block returns only when all twelve lookups find a view.
    missingId: {
      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_mask_input;
      MaskEditText firstMaskInput = ViewBindings.findChildViewById(rootView, id);
      if (firstMaskInput == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.second_mask_input;
      MaskEditText secondMaskInput = ViewBindings.findChildViewById(rootView, id);
      if (secondMaskInput == null) {
        break missingId;
      }

      id = R.id.third_card;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.first_spinner;
      Spinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      // Here the nav view is only checked for presence and typed as a plain View; its own children
      // are resolved by the nested bind call.
      id = R.id.nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if the nav container lacks one of its buttons,
      // the exception from AddCardRibNavBinding names that button's id, and title_text and
      // second_spinner are never checked.
      AddCardRibNavBinding navBinding = AddCardRibNavBinding.bind(navView);

      // The view with id title_text is stored as thirdText.
      id = R.id.title_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      return new AddCardRibBinding((AddCardView) rootView, firstCard, firstMaskInput, firstSpinner,
          secondCard, secondMaskInput, secondSpinner, thirdCard, thirdText, navBinding, layout,
          firstText, secondText);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a layout
    // without first_card yields a message ending in id/first_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
