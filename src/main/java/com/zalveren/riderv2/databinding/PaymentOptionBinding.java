/*
 * Binds an existing payment-option view, collecting a card view, a text view, the radio group and
 * two buttons. There is no inflate and no getRoot, so the caller must inflate the layout itself
 * and keep the root. bind checks the children in a fixed order and throws on the first one
 * missing.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.payment_option.PaymentOptionView;

/**
 * Handles for the PaymentOptionView layout: the payment radio group (tags CASH, SQUIDPAY, GCASH; cards go in before its last child), the loading text and the back, add-card and select controls.
 */
public final class PaymentOptionBinding {
  @NonNull
  private final PaymentOptionView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button addCard;

  @NonNull
  public final Button select;

  private PaymentOptionBinding(@NonNull PaymentOptionView rootView, @NonNull CardView cardView,
      @NonNull TextView textView2, @NonNull RadioGroup radioGroup, @NonNull Button addCard,
      @NonNull Button select) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView2 = textView2;
    this.radioGroup = radioGroup;
    this.addCard = addCard;
    this.select = select;
  }

  /**
   * Every field is found before the constructor runs. A caller therefore either gets a complete
   * binding or an exception, never one with null handles.
   */
  @NonNull
  public static PaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids are snake case while fields are camel case, so card_view becomes cardView and
      // text_view2 becomes textView2.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The generic lookup casts to RadioGroup, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.add_card;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a PaymentOptionView.
      return new PaymentOptionBinding((PaymentOptionView) rootView, cardView, textView2,
          radioGroup, addCard, select);
    }
    // Names the first id, in lookup order, that was not found among the root's descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
