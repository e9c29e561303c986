/*
 * Holds the values for one advance-booking row in an Epoxy list and pushes them into the
 * data-binding layout advance_booking. Callers fill it through chained setters, and each setter
 * calls onMutation before it writes. addTo puts the model into a controller and records it for
 * debug checks. Epoxy then binds it either fully or, given the model previously shown in the view,
 * by rebinding only the variables whose values differ. equals and hashCode cover every bound
 * value, and the bind hooks check again that nothing changed after the model was added.
 */
package com.zalveren.riderv2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Implements GeneratedModel so that Epoxy calls handlePreBind and handlePostBind around each bind,
 * and implements the builder interface so that every setter returns this concrete type.
 */
public class AdvanceBookingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdvanceBookingBindingModelBuilder {
  /**
   * Optional callback run after each bind. equals and hashCode look only at whether it is set, not
   * at which listener it is.
   */
  private OnModelBoundListener<AdvanceBookingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;

  private View.OnClickListener onViewTripDetailListener;

  private View.OnClickListener onStartTripListener;

  private View.OnClickListener onChatClicked;

  private String refid;

  private String header;

  private String from;

  private String to;

  private String status;

  private String type;

  private String fare;

  private String driverName;

  private String plateNumber;

  private String carDetails;

  /**
   * Boolean flags are boxed, so null is a third state; it is passed to the layout as is and
   * compared null-safely.
   */
  private Boolean showChat;

  private Boolean isCompleted;

  private Boolean showDriverDetails;

  private Boolean cancellable;

  /**
   * Full bind: each value is passed to setVariable with its variable id. setVariable returns false
   * when the layout declares no such variable, and that becomes an IllegalStateException naming
   * the attribute. A layout that drops or renames one of these variables therefore fails on the
   * first full bind instead of silently leaving a view unset. The id used for each field here must
   * match the one in the two-argument version below, or partial rebinds would write a different
   * variable.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(65, this.refid)) {
      throw new IllegalStateException("The attribute refid was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(22, this.header)) {
      throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(21, this.from)) {
      throw new IllegalStateException("The attribute from was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(80, this.to)) {
      throw new IllegalStateException("The attribute to was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(75, this.status)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(82, this.type)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(20, this.fare)) {
      throw new IllegalStateException("The attribute fare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(12, this.driverName)) {
      throw new IllegalStateException("The attribute driverName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(62, this.plateNumber)) {
      throw new IllegalStateException("The attribute plateNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(4, this.carDetails)) {
      throw new IllegalStateException("The attribute carDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(70, this.showChat)) {
      throw new IllegalStateException("The attribute showChat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(27, this.isCompleted)) {
      throw new IllegalStateException("The attribute isCompleted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(71, this.showDriverDetails)) {
      throw new IllegalStateException("The attribute showDriverDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(58, this.onViewTripDetailListener)) {
      throw new IllegalStateException("The attribute onViewTripDetailListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(56, this.onStartTripListener)) {
      throw new IllegalStateException("The attribute onStartTripListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(42, this.onChatClicked)) {
      throw new IllegalStateException("The attribute onChatClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the model previously shown in this view. If that model is of another
   * class there is nothing to compare, so every variable is bound as in the full version.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof AdvanceBookingBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // Each check below is a null-safe inequality that rebinds when exactly one side is null, or
    // when both are non-null and not equal. For example, header "10:30" against a previous "10:30"
    // is skipped, null against null is skipped, and "10:30" against null is rebound.
    AdvanceBookingBindingModel_ that = (AdvanceBookingBindingModel_) previousModel;
    if ((refid != null ? !refid.equals(that.refid) : that.refid != null)) {
      // The result of setVariable is not checked on this path; a variable missing from the layout
      // only raises an exception in the one-argument version.
      binding.setVariable(65, this.refid);
    }
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      binding.setVariable(22, this.header);
    }
    if ((from != null ? !from.equals(that.from) : that.from != null)) {
      binding.setVariable(21, this.from);
    }
    if ((to != null ? !to.equals(that.to) : that.to != null)) {
      binding.setVariable(80, this.to);
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      binding.setVariable(75, this.status);
    }
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      binding.setVariable(82, this.type);
    }
    if ((fare != null ? !fare.equals(that.fare) : that.fare != null)) {
      binding.setVariable(20, this.fare);
    }
    if ((driverName != null ? !driverName.equals(that.driverName) : that.driverName != null)) {
      binding.setVariable(12, this.driverName);
    }
    if ((plateNumber != null ? !plateNumber.equals(that.plateNumber) : that.plateNumber != null)) {
      binding.setVariable(62, this.plateNumber);
    }
    if ((carDetails != null ? !carDetails.equals(that.carDetails) : that.carDetails != null)) {
      binding.setVariable(4, this.carDetails);
    }
    if ((showChat != null ? !showChat.equals(that.showChat) : that.showChat != null)) {
      binding.setVariable(70, this.showChat);
    }
    if ((isCompleted != null ? !isCompleted.equals(that.isCompleted) : that.isCompleted != null)) {
      binding.setVariable(27, this.isCompleted);
    }
    if ((showDriverDetails != null ? !showDriverDetails.equals(that.showDriverDetails) : that.showDriverDetails != null)) {
      binding.setVariable(71, this.showDriverDetails);
    }
    // Listeners are compared with equals. Unless the listener's class overrides equals, a new
    // instance counts as changed even if it behaves the same, so it is rebound.
    if ((onViewTripDetailListener != null ? !onViewTripDetailListener.equals(that.onViewTripDetailListener) : that.onViewTripDetailListener != null)) {
      binding.setVariable(58, this.onViewTripDetailListener);
    }
    if ((onStartTripListener != null ? !onStartTripListener.equals(that.onStartTripListener) : that.onStartTripListener != null)) {
      binding.setVariable(56, this.onStartTripListener);
    }
    if ((onChatClicked != null ? !onChatClicked.equals(that.onChatClicked) : that.onChatClicked != null)) {
      binding.setVariable(42, this.onChatClicked);
    }
  }

  /**
   * Runs before the view receives values. It asks Epoxy to compare the model with the state
   * recorded when it was added, supplying the message for the case where they differ.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs after the view has its values and before the second check, so a listener
    // that changes the model is caught by the check that follows.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * Layout inflated for this model. Its binding must declare every variable id set in
   * setDataBindingVariables, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.advance_booking;
  }

  /**
   * super.addTo puts the model into the controller first. addWithDebugValidation then records its
   * state, which the validate calls in the bind hooks and the onMutation calls in the setters
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only if super.equals holds and every bound value matches. Listeners are
   * compared with equals, and modelBoundListener only by whether it is set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AdvanceBookingBindingModel_)) return false;
    if (!super.equals(o)) return false;
    AdvanceBookingBindingModel_ that = (AdvanceBookingBindingModel_) o;
    // Only presence is compared here, which matches the 1-or-0 term in hashCode. Replacing one
    // bound listener with another therefore leaves the models equal.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((refid != null ? !refid.equals(that.refid) : that.refid != null)) {
      return false;
    }
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      return false;
    }
    if ((from != null ? !from.equals(that.from) : that.from != null)) {
      return false;
    }
    if ((to != null ? !to.equals(that.to) : that.to != null)) {
      return false;
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      return false;
    }
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      return false;
    }
    if ((fare != null ? !fare.equals(that.fare) : that.fare != null)) {
      return false;
    }
    if ((driverName != null ? !driverName.equals(that.driverName) : that.driverName != null)) {
      return false;
    }
    if ((plateNumber != null ? !plateNumber.equals(that.plateNumber) : that.plateNumber != null)) {
      return false;
    }
    if ((carDetails != null ? !carDetails.equals(that.carDetails) : that.carDetails != null)) {
      return false;
    }
    if ((showChat != null ? !showChat.equals(that.showChat) : that.showChat != null)) {
      return false;
    }
    if ((isCompleted != null ? !isCompleted.equals(that.isCompleted) : that.isCompleted != null)) {
      return false;
    }
    if ((showDriverDetails != null ? !showDriverDetails.equals(that.showDriverDetails) : that.showDriverDetails != null)) {
      return false;
    }
    if ((onViewTripDetailListener != null ? !onViewTripDetailListener.equals(that.onViewTripDetailListener) : that.onViewTripDetailListener != null)) {
      return false;
    }
    if ((onStartTripListener != null ? !onStartTripListener.equals(that.onStartTripListener) : that.onStartTripListener != null)) {
      return false;
    }
    if ((onChatClicked != null ? !onChatClicked.equals(that.onChatClicked) : that.onChatClicked != null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds super's hash with each value that equals compares, in the same order, using the usual
   * multiply-by-31 step. A null adds 0, and int overflow simply wraps. With super hash h and a
   * bound listener set, the first step gives 31*h + 1. Because every term comes from a value
   * equals also checks, equal models always get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    // three further slots that are always empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (refid != null ? refid.hashCode() : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (from != null ? from.hashCode() : 0);
    result = 31 * result + (to != null ? to.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (fare != null ? fare.hashCode() : 0);
    result = 31 * result + (driverName != null ? driverName.hashCode() : 0);
    result = 31 * result + (plateNumber != null ? plateNumber.hashCode() : 0);
    result = 31 * result + (carDetails != null ? carDetails.hashCode() : 0);
    result = 31 * result + (showChat != null ? showChat.hashCode() : 0);
    result = 31 * result + (isCompleted != null ? isCompleted.hashCode() : 0);
    result = 31 * result + (showDriverDetails != null ? showDriverDetails.hashCode() : 0);
    result = 31 * result + (onViewTripDetailListener != null ? onViewTripDetailListener.hashCode() : 0);
    result = 31 * result + (onStartTripListener != null ? onStartTripListener.hashCode() : 0);
    result = 31 * result + (onChatClicked != null ? onChatClicked.hashCode() : 0);
    return result;
  }

  /**
   * Lists the bound values and then appends super.toString(); modelBoundListener is left out.
   */
  @Override
  public String toString() {
    return "AdvanceBookingBindingModel_{" +
        "refid=" + refid +
        ", header=" + header +
        ", from=" + from +
        ", to=" + to +
        ", status=" + status +
        ", type=" + type +
        ", fare=" + fare +
        ", driverName=" + driverName +
        ", plateNumber=" + plateNumber +
        ", carDetails=" + carDetails +
        ", showChat=" + showChat +
        ", isCompleted=" + isCompleted +
        ", showDriverDetails=" + showDriverDetails +
        ", onViewTripDetailListener=" + onViewTripDetailListener +
        ", onStartTripListener=" + onStartTripListener +
        ", onChatClicked=" + onChatClicked +
        "}" + super.toString();
  }

  /**
   * Both id overloads forward to Epoxy and return this concrete type, so a chain can go on with
   * the row setters.
   */
  @Override
  public AdvanceBookingBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Each setter calls onMutation before writing so that Epoxy can check the model may still be
   * changed. It then stores the value and returns this for chaining.
   */
  @Override
  public AdvanceBookingBindingModel_ refid(String refid) {
    this.onMutation();
    this.refid = refid;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ header(String header) {
    this.onMutation();
    this.header = header;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ from(String from) {
    this.onMutation();
    this.from = from;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ to(String to) {
    this.onMutation();
    this.to = to;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ status(String status) {
    this.onMutation();
    this.status = status;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ fare(String fare) {
    this.onMutation();
    this.fare = fare;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ driverName(String driverName) {
    this.onMutation();
    this.driverName = driverName;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ plateNumber(String plateNumber) {
    this.onMutation();
    this.plateNumber = plateNumber;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ carDetails(String carDetails) {
    this.onMutation();
    this.carDetails = carDetails;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ showChat(Boolean showChat) {
    this.onMutation();
    this.showChat = showChat;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ isCompleted(Boolean isCompleted) {
    this.onMutation();
    this.isCompleted = isCompleted;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ showDriverDetails(Boolean showDriverDetails) {
    this.onMutation();
    this.showDriverDetails = showDriverDetails;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ onStartTripListener(View.OnClickListener onStartTripListener) {
    this.onMutation();
    this.onStartTripListener = onStartTripListener;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ onChatClicked(View.OnClickListener onChatClicked) {
    this.onMutation();
    this.onChatClicked = onChatClicked;
    return this;
  }

  /**
   * The setters from here on are second names for the fields above. pickupDateTime writes header,
   * so header("A").pickupDateTime("B") binds "B" as the header.
   */
  @Override
  public AdvanceBookingBindingModel_ pickupDateTime(String pickupDateTime) {
    this.onMutation();
    this.header = pickupDateTime;
    return this;
  }

  /**
   * Differs from refid only in letter case and writes the same field.
   */
  @Override
  public AdvanceBookingBindingModel_ refId(String refId) {
    this.onMutation();
    this.refid = refId;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ pickUpAddress(String pickUpAddress) {
    this.onMutation();
    this.from = pickUpAddress;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ dropOffAddress(String dropOffAddress) {
    this.onMutation();
    this.to = dropOffAddress;
    return this;
  }

  /**
   * Stores into fare, so this text is what the layout receives under the fare variable.
   */
  @Override
  public AdvanceBookingBindingModel_ buttonText(String buttonText) {
    this.onMutation();
    this.fare = buttonText;
    return this;
  }

  @Override
  public AdvanceBookingBindingModel_ cancellable(Boolean cancellable) {
    this.onMutation();
    this.cancellable = cancellable;
    return this;
  }

  /**
   * Writes showDriverDetails, so this value drives the same layout variable as
   * showDriverDetails().
   */
  @Override
  public AdvanceBookingBindingModel_ hasDriver(Boolean hasDriver) {
    this.onMutation();
    this.showDriverDetails = hasDriver;
    return this;
  }

  /**
   * Writes carDetails, the same field as carDetails().
   */
  @Override
  public AdvanceBookingBindingModel_ carModel(String carModel) {
    this.onMutation();
    this.carDetails = carModel;
    return this;
  }

  /**
   * Writes onStartTripListener, so whichever of this and onStartTripListener() is called last is
   * the listener that gets bound.
   */
  @Override
  public AdvanceBookingBindingModel_ onCancelClick(View.OnClickListener onCancelClick) {
    this.onMutation();
    this.onStartTripListener = onCancelClick;
    return this;
  }

  /**
   * Writes onChatClicked, the same field as onChatClicked().
   */
  @Override
  public AdvanceBookingBindingModel_ onChatClick(View.OnClickListener onChatClick) {
    this.onMutation();
    this.onChatClicked = onChatClick;
    return this;
  }
}
