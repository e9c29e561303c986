/*
 * Binds a ProfileCreationView root to thirty-eight typed public fields: thirty-three child views
 * plus five nested bindings. bind resolves each id in a fixed order; when the found view is the
 * root of a nested layout, it immediately calls that layout's own bind on it, so the nested
 * children are looked up before the next top-level id. Any lookup that finds nothing ends the
 * block and throws a NullPointerException naming that id, and the private constructor only stores
 * the results, so every child-view field of a returned binding is non-null.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedout.profilecreation.ProfileCreationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a ProfileCreationView root. Five of the fields are nested bindings rather than
 * views: three FeedbacktextLayoutBinding, plus footer and toolbar.
 */
public final class ProfileCreationRibBinding {
  @NonNull
  private final ProfileCreationView rootView;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final EditText fragmentProfileCreationFirstName;

  /**
   * Holds the nested binding made from the view found at R.id.l1; that view is not kept as a field
   * of its own.
   */
  @NonNull
  public final FeedbacktextLayoutBinding nameFeedback;

  /**
   * Held as a plain View, like the other container and section fields, so callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View firstNameContainer;

  @NonNull
  public final View lastNameContainer;

  @NonNull
  public final EditText fragmentProfileCreationLastName;

  @NonNull
  public final EditText fragmentProfileCreationEmail;

  @NonNull
  public final EditText fragmentProfileCreationNumber;

  /**
   * Built from the view at R.id.r1, the same way as nameFeedback.
   */
  @NonNull
  public final FeedbacktextLayoutBinding emailFeedback;

  @NonNull
  public final View emailContainer;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final FeedbacktextLayoutBinding numberFeedback;

  @NonNull
  public final View passwordContainer;

  @NonNull
  public final View confirmPasswordContainer;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText referralCodeInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View sectionOne;

  @NonNull
  public final View sectionTwo;

  @NonNull
  public final View sectionThree;

  @NonNull
  public final View sectionFour;

  /**
   * genderFrame and birthdateFrame are separate from genderText and birthdateText, which bind
   * finds at R.id.e2 and R.id.b3 by searching from the root rather than from these frames.
   */
  @NonNull
  public final FrameLayout genderFrame;

  @NonNull
  public final FrameLayout birthdateFrame;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthdateText;

  /**
   * The footer's nextButton and backButton are reached through this field; that backButton is a
   * different view from the top-level backButton field, which bind finds under another id.
   */
  @NonNull
  public final ProfileCreationRibNavBinding footer;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView skipText;

  /**
   * Found at R.id.F4, the same id that ProfileRibBinding uses for its toolbar lookup.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final WebView termsWebView;

  /**
   * Assigns each argument unchanged, 39 in all counting the root; because many neighbours share
   * the EditText, TextView or View types, a swapped argument in the call from bind would compile
   * and bind the wrong view silently.
   */
  private ProfileCreationRibBinding(@NonNull ProfileCreationView rootView,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull ImageButton backButton,
      @NonNull Button submitButton, @NonNull CircleImageView avatarImage,
      @NonNull EditText fragmentProfileCreationFirstName, @NonNull FeedbacktextLayoutBinding nameFeedback,
      @NonNull View firstNameContainer, @NonNull View lastNameContainer,
      @NonNull EditText fragmentProfileCreationLastName, @NonNull EditText fragmentProfileCreationEmail, @NonNull EditText fragmentProfileCreationNumber,
      @NonNull FeedbacktextLayoutBinding emailFeedback, @NonNull View emailContainer,
      @NonNull EditText passwordInput, @NonNull FeedbacktextLayoutBinding numberFeedback,
      @NonNull View passwordContainer, @NonNull View confirmPasswordContainer,
      @NonNull EditText confirmPasswordInput, @NonNull EditText referralCodeInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView termsText,
      @NonNull TextView errorText, @NonNull View sectionOne, @NonNull View sectionTwo,
      @NonNull View sectionThree, @NonNull View sectionFour, @NonNull FrameLayout genderFrame,
      @NonNull FrameLayout birthdateFrame, @NonNull TextView genderText,
      @NonNull TextView birthdateText, @NonNull ProfileCreationRibNavBinding footer,
      @NonNull RelativeLayout loadingLayout, @NonNull TextView skipText,
      @NonNull ToolbarBinding toolbar, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout buttonsLayout, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.termsCheckBox = termsCheckBox;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
    this.fragmentProfileCreationFirstName = fragmentProfileCreationFirstName;
    this.nameFeedback = nameFeedback;
    this.firstNameContainer = firstNameContainer;
    this.lastNameContainer = lastNameContainer;
    this.fragmentProfileCreationLastName = fragmentProfileCreationLastName;
    this.fragmentProfileCreationEmail = fragmentProfileCreationEmail;
    this.fragmentProfileCreationNumber = fragmentProfileCreationNumber;
    this.emailFeedback = emailFeedback;
    this.emailContainer = emailContainer;
    this.passwordInput = passwordInput;
    this.numberFeedback = numberFeedback;
    this.passwordContainer = passwordContainer;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.confirmPasswordInput = confirmPasswordInput;
    this.referralCodeInput = referralCodeInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.termsText = termsText;
    this.errorText = errorText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.genderFrame = genderFrame;
    this.birthdateFrame = birthdateFrame;
    this.genderText = genderText;
    this.birthdateText = birthdateText;
    this.footer = footer;
    this.loadingLayout = loadingLayout;
    this.skipText = skipText;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.buttonsLayout = buttonsLayout;
    this.termsWebView = termsWebView;
  }

  @NonNull
  public static ProfileCreationRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      // Assignment casts the found view to AppCompatCheckBox; a view of another class under this
      // id throws ClassCastException rather than reaching the null check.
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.B;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.f0;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.j1;
      // The view under this id must be a CircleImageView for the assignment cast to succeed.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.k1;
      EditText fragmentProfileCreationFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationFirstName == null) {
        break missingId;
      }

      id = R.id.l1;
      // Typed only as View because the found view is handed to FeedbacktextLayoutBinding.bind
      // below and is not stored itself.
      View nameFeedback = ViewBindings.findChildViewById(rootView, id);
      if (nameFeedback == null) {
        break missingId;
      }
      // Binds the included feedback layout. Its children are looked up under nameFeedback,
      // not rootView, so IDs may repeat across the three feedback includes.
      FeedbacktextLayoutBinding binding_firstNameFeedback = FeedbacktextLayoutBinding.bind(nameFeedback);

      id = R.id.m1;
      // Looked up as a plain View, so any view class with this id is accepted; only an absent id
      // can stop bind here.
      View firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.n1;
      View lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.o1;
      EditText fragmentProfileCreationLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationLastName == null) {
        break missingId;
      }

      id = R.id.p1;
      EditText fragmentProfileCreationEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationEmail == null) {
        break missingId;
      }

      id = R.id.q1;
      EditText fragmentProfileCreationNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileCreationNumber == null) {
        break missingId;
      }

      id = R.id.r1;
      View emailFeedback = ViewBindings.findChildViewById(rootView, id);
      if (emailFeedback == null) {
        break missingId;
      }
      // Any exception from FeedbacktextLayoutBinding.bind propagates out of this method at this
      // point, before emailContainer and the later ids are looked up.
      FeedbacktextLayoutBinding binding_emailFeedback = FeedbacktextLayoutBinding.bind(emailFeedback);

      id = R.id.s1;
      View emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.t1;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.u1;
      View numberFeedback = ViewBindings.findChildViewById(rootView, id);
      if (numberFeedback == null) {
        break missingId;
      }
      // The nested binding from R.id.u1 is named binding_passwordFeedback here and lands in the
      // numberFeedback field by its position in the constructor call.
      FeedbacktextLayoutBinding binding_passwordFeedback = FeedbacktextLayoutBinding.bind(numberFeedback);

      id = R.id.v1;
      View passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.w1;
      View confirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.x1;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.y1;
      EditText referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.z1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.D1;
      // The four section lookups accept any View class, so only a missing id, never a type
      // mismatch, can stop bind at these steps.
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.E1;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.F1;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.G1;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.H1;
      FrameLayout genderFrame = ViewBindings.findChildViewById(rootView, id);
      if (genderFrame == null) {
        break missingId;
      }

      id = R.id.J1;
      FrameLayout birthdateFrame = ViewBindings.findChildViewById(rootView, id);
      if (birthdateFrame == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView birthdateText = ViewBindings.findChildViewById(rootView, id);
      if (birthdateText == null) {
        break missingId;
      }

      id = R.id.q3;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // ProfileCreationRibNavBinding.bind casts footer to FrameLayout, so the root of this include
      // must be a FrameLayout or the cast throws there.
      ProfileCreationRibNavBinding binding_navBar = ProfileCreationRibNavBinding.bind(footer);

      id = R.id.Q3;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.F4;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind escapes here, before progressBar,
      // buttonsLayout and termsWebView are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.V4;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.g5;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.i5;
      // The last required child; it is searched only once every earlier lookup and all five nested
      // bind calls have succeeded.
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast to
      // ProfileCreationView runs here, after every child has been found, so a wrong root class
      // throws ClassCastException only at this point.
      return new ProfileCreationRibBinding((ProfileCreationView) rootView, termsCheckBox, backButton,
          submitButton, avatarImage, fragmentProfileCreationFirstName, binding_firstNameFeedback, firstNameContainer,
          lastNameContainer, fragmentProfileCreationLastName, fragmentProfileCreationEmail, fragmentProfileCreationNumber, binding_emailFeedback,
          emailContainer, passwordInput, binding_passwordFeedback, passwordContainer,
          confirmPasswordContainer, confirmPasswordInput, referralCodeInput, titleText,
          subtitleText, termsText, errorText, sectionOne, sectionTwo, sectionThree, sectionFour,
          genderFrame, birthdateFrame, genderText, birthdateText, binding_navBar, loadingLayout,
          skipText, binding_toolbar, progressBar, buttonsLayout, termsWebView);
    }
    // Reached only by break; getResourceName turns the numeric id left by the failed lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
