/*
 * Epoxy data-binding model for one row of R.layout.schedule, holding fifteen strings, two Booleans
 * and four click listeners that are pushed into the layout's binding variables. Chained setters
 * store values, each calling onMutation first, and most fields are reachable through two setters
 * whose names differ from the field. When a view is bound, setDataBindingVariables writes every
 * variable, or, given an earlier model of this class, only the variables whose value changed.
 * equals and hashCode cover every bound value so Epoxy's diffing can tell when a row needs
 * rebinding. handlePreBind and handlePostBind check that the model was not changed after it was
 * added to a controller.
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
 * GeneratedModel makes Epoxy call handlePreBind and handlePostBind around each bind; the
 * DataBindingEpoxyModel base builds the binding and calls the setDataBindingVariables overloads
 * below.
 */
public class ScheduleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ScheduleBindingModelBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode look only at whether it is set, so
   * replacing one callback with another is not seen as a change.
   */
  private OnModelBoundListener<ScheduleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  
  private String refid;
  
  private String from;
  
  private String dropOff1;
  
  private String dropOff2;
  
  private String dropOff3;
  
  private String dropOff4;
  
  private String dropOff5;
  
  private String dropOff6;
  
  private String status;
  
  private String type;
  
  private String fare;
  
  private String time;
  
  private String instructions;
  
  private String availableSeats;
  
  private String disclaimer;
  
  /**
   * Boxed, so it can stay null; it is passed to setVariable as null in that case rather than as
   * false.
   */
  private Boolean isScheduled;
  
  private Boolean isConfirmed;
  
  /**
   * The four listeners are bound to variables 58, 40, 45 and 41 in declaration order and are
   * diffed with their own equals like the data values.
   */
  private View.OnClickListener onViewTripDetailListener;
  
  private View.OnClickListener onBookTripListener;
  
  private View.OnClickListener onConfirmBookListener;
  
  private View.OnClickListener onCancelBookListener;
  

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation adds the model to the controller with
    // Epoxy's debug checks on later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout has to declare every variable id written in setDataBindingVariables, or the full
    // bind throws IllegalStateException.
    return R.layout.schedule;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int index) {
    // The callback runs after all variables are written, and the state check right after it
    // reports any setter the callback called on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before any variable is written and fails with this message if the model's state differs
    // from when it was added, so setters must not be called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind writes all twenty-one values, nulls included, in this fixed order. setVariable
   * returns false when the layout has no variable with that id; the first such id throws, and the
   * variables after it are left unwritten.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The numbers are the data binding variable ids of the layout.
    if (!dataBinding.setVariable(65, refid)) {
      throw new IllegalStateException("The attribute refid was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Each attribute must use the same id here and in the incremental overload below; changing one
    // without the other makes partial rebinds write a different variable than the full bind.
    if (!dataBinding.setVariable(21, from)) {
      throw new IllegalStateException("The attribute from was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(13, dropOff1)) {
      throw new IllegalStateException("The attribute dropOff1 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(14, dropOff2)) {
      throw new IllegalStateException("The attribute dropOff2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(15, dropOff3)) {
      throw new IllegalStateException("The attribute dropOff3 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(16, dropOff4)) {
      throw new IllegalStateException("The attribute dropOff4 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(17, dropOff5)) {
      throw new IllegalStateException("The attribute dropOff5 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(18, dropOff6)) {
      throw new IllegalStateException("The attribute dropOff6 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(75, status)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(82, type)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(20, fare)) {
      throw new IllegalStateException("The attribute fare was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(78, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(26, instructions)) {
      throw new IllegalStateException("The attribute instructions was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(1, availableSeats)) {
      throw new IllegalStateException("The attribute availableSeats was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(9, disclaimer)) {
      throw new IllegalStateException("The attribute disclaimer was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(32, isScheduled)) {
      throw new IllegalStateException("The attribute isScheduled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(28, isConfirmed)) {
      throw new IllegalStateException("The attribute isConfirmed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(58, onViewTripDetailListener)) {
      throw new IllegalStateException("The attribute onViewTripDetailListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(40, onBookTripListener)) {
      throw new IllegalStateException("The attribute onBookTripListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(45, onConfirmBookListener)) {
      throw new IllegalStateException("The attribute onConfirmBookListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(41, onCancelBookListener)) {
      throw new IllegalStateException("The attribute onCancelBookListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Incremental bind for a view that already shows previousModel: a value is written only if it
   * differs from the previous model's. Example: previous refid "A" and this "A" gives no write;
   * previous null and this "B" gives setVariable(65, "B"). Unlike the full bind, setVariable's
   * result is ignored here, so a missing variable raises nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A model of another class says nothing about what the view holds, so every variable is
    // rewritten through the full bind, including its exceptions.
    if (!(previousModel instanceof ScheduleBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ScheduleBindingModel_ that = (ScheduleBindingModel_) previousModel;
    // The first test catches a switch between null and non-null, the second compares two non-null
    // values with equals; when both are null nothing is written.
    if ((this.refid == null) != (that.refid == null)) {
      dataBinding.setVariable(65, refid);
    } else if (this.refid != null && !this.refid.equals(that.refid)) {
      dataBinding.setVariable(65, refid);
    }
    if ((this.from == null) != (that.from == null)) {
      dataBinding.setVariable(21, from);
    } else if (this.from != null && !this.from.equals(that.from)) {
      dataBinding.setVariable(21, from);
    }
    if ((this.dropOff1 == null) != (that.dropOff1 == null)) {
      dataBinding.setVariable(13, dropOff1);
    } else if (this.dropOff1 != null && !this.dropOff1.equals(that.dropOff1)) {
      dataBinding.setVariable(13, dropOff1);
    }
    if ((this.dropOff2 == null) != (that.dropOff2 == null)) {
      dataBinding.setVariable(14, dropOff2);
    } else if (this.dropOff2 != null && !this.dropOff2.equals(that.dropOff2)) {
      dataBinding.setVariable(14, dropOff2);
    }
    if ((this.dropOff3 == null) != (that.dropOff3 == null)) {
      dataBinding.setVariable(15, dropOff3);
    } else if (this.dropOff3 != null && !this.dropOff3.equals(that.dropOff3)) {
      dataBinding.setVariable(15, dropOff3);
    }
    if ((this.dropOff4 == null) != (that.dropOff4 == null)) {
      dataBinding.setVariable(16, dropOff4);
    } else if (this.dropOff4 != null && !this.dropOff4.equals(that.dropOff4)) {
      dataBinding.setVariable(16, dropOff4);
    }
    if ((this.dropOff5 == null) != (that.dropOff5 == null)) {
      dataBinding.setVariable(17, dropOff5);
    } else if (this.dropOff5 != null && !this.dropOff5.equals(that.dropOff5)) {
      dataBinding.setVariable(17, dropOff5);
    }
    if ((this.dropOff6 == null) != (that.dropOff6 == null)) {
      dataBinding.setVariable(18, dropOff6);
    } else if (this.dropOff6 != null && !this.dropOff6.equals(that.dropOff6)) {
      dataBinding.setVariable(18, dropOff6);
    }
    if ((this.status == null) != (that.status == null)) {
      dataBinding.setVariable(75, status);
    } else if (this.status != null && !this.status.equals(that.status)) {
      dataBinding.setVariable(75, status);
    }
    if ((this.type == null) != (that.type == null)) {
      dataBinding.setVariable(82, type);
    } else if (this.type != null && !this.type.equals(that.type)) {
      dataBinding.setVariable(82, type);
    }
    if ((this.fare == null) != (that.fare == null)) {
      dataBinding.setVariable(20, fare);
    } else if (this.fare != null && !this.fare.equals(that.fare)) {
      dataBinding.setVariable(20, fare);
    }
    if ((this.time == null) != (that.time == null)) {
      dataBinding.setVariable(78, time);
    } else if (this.time != null && !this.time.equals(that.time)) {
      dataBinding.setVariable(78, time);
    }
    if ((this.instructions == null) != (that.instructions == null)) {
      dataBinding.setVariable(26, instructions);
    } else if (this.instructions != null && !this.instructions.equals(that.instructions)) {
      dataBinding.setVariable(26, instructions);
    }
    if ((this.availableSeats == null) != (that.availableSeats == null)) {
      dataBinding.setVariable(1, availableSeats);
    } else if (this.availableSeats != null && !this.availableSeats.equals(that.availableSeats)) {
      dataBinding.setVariable(1, availableSeats);
    }
    if ((this.disclaimer == null) != (that.disclaimer == null)) {
      dataBinding.setVariable(9, disclaimer);
    } else if (this.disclaimer != null && !this.disclaimer.equals(that.disclaimer)) {
      dataBinding.setVariable(9, disclaimer);
    }
    if ((this.isScheduled == null) != (that.isScheduled == null)) {
      dataBinding.setVariable(32, isScheduled);
    } else if (this.isScheduled != null && !this.isScheduled.equals(that.isScheduled)) {
      dataBinding.setVariable(32, isScheduled);
    }
    if ((this.isConfirmed == null) != (that.isConfirmed == null)) {
      dataBinding.setVariable(28, isConfirmed);
    } else if (this.isConfirmed != null && !this.isConfirmed.equals(that.isConfirmed)) {
      dataBinding.setVariable(28, isConfirmed);
    }
    // Listeners go through their own equals; for a class that does not override it this is object
    // identity, so a new listener instance on each build is always written here.
    if ((this.onViewTripDetailListener == null) != (that.onViewTripDetailListener == null)) {
      dataBinding.setVariable(58, onViewTripDetailListener);
    } else if (this.onViewTripDetailListener != null && !this.onViewTripDetailListener.equals(that.onViewTripDetailListener)) {
      dataBinding.setVariable(58, onViewTripDetailListener);
    }
    if ((this.onBookTripListener == null) != (that.onBookTripListener == null)) {
      dataBinding.setVariable(40, onBookTripListener);
    } else if (this.onBookTripListener != null && !this.onBookTripListener.equals(that.onBookTripListener)) {
      dataBinding.setVariable(40, onBookTripListener);
    }
    if ((this.onConfirmBookListener == null) != (that.onConfirmBookListener == null)) {
      dataBinding.setVariable(45, onConfirmBookListener);
    } else if (this.onConfirmBookListener != null && !this.onConfirmBookListener.equals(that.onConfirmBookListener)) {
      dataBinding.setVariable(45, onConfirmBookListener);
    }
    if ((this.onCancelBookListener == null) != (that.onCancelBookListener == null)) {
      dataBinding.setVariable(41, onCancelBookListener);
    } else if (this.onCancelBookListener != null && !this.onCancelBookListener.equals(that.onCancelBookListener)) {
      dataBinding.setVariable(41, onCancelBookListener);
    }
  }

  /**
   * Adds no cleanup of its own; unbinding is left entirely to the base class.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ScheduleBindingModel_ setStartTime(String startTime) {
    // onMutation comes before the write so the base model can reject a change to a model already
    // in a controller; the other value setters keep this order.
    onMutation();
    // Stored in refid, bound to variable 65; routeName writes the same field, so the later call
    // wins.
    this.refid = startTime;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setEndTime(String endTime) {
    onMutation();
    // Goes to from (variable 21), which stop1 also writes.
    this.from = endTime;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setName(String name) {
    onMutation();
    // Goes to dropOff1 (variable 13), shared with stop2.
    this.dropOff1 = name;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setRepeatRule(String repeatRule) {
    onMutation();
    // Goes to dropOff2 (variable 14), shared with stop3.
    this.dropOff2 = repeatRule;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setAddress(String address) {
    onMutation();
    // Goes to dropOff3 (variable 15), shared with stop4.
    this.dropOff3 = address;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setIconUrl(String iconUrl) {
    onMutation();
    // Goes to dropOff4 (variable 16), shared with stop5.
    this.dropOff4 = iconUrl;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setCategory(String category) {
    onMutation();
    // Goes to dropOff5 (variable 17), shared with stop6.
    this.dropOff5 = category;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setTitle(String title) {
    onMutation();
    // Goes to dropOff6 (variable 18), shared with stop7.
    this.dropOff6 = title;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setSubtitle(String subtitle) {
    onMutation();
    // Goes to availableSeats (variable 1), which totalSlots also writes.
    this.availableSeats = subtitle;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setSummary(String summary) {
    onMutation();
    // Goes to disclaimer (variable 9), which fareNote also writes.
    this.disclaimer = summary;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setNotes(String notes) {
    onMutation();
    // Goes to fare (variable 20), the same field the fare setter writes.
    this.fare = notes;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setAllDay(Boolean isAllDay) {
    onMutation();
    // Goes to isScheduled (variable 32), shared with booked; null is kept as given.
    isScheduled = isAllDay;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setEnabled(Boolean b) {
    onMutation();
    // Goes to isConfirmed (variable 28), shared with confirmed.
    isConfirmed = b;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces any listener set through onBookClick, since both write onBookTripListener (variable
    // 40).
    onBookTripListener = clickListener;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setTag(String tag) {
    onMutation();
    // Goes to instructions (variable 26), shared with instruction.
    this.instructions = tag;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setLocation(String location) {
    onMutation();
    // Goes to time (variable 78), shared with scheduleDate.
    this.time = location;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setColor(String color) {
    onMutation();
    // Goes to status (variable 75), which the status setter also writes.
    this.status = color;
    return this;
  }

  @Override
  public ScheduleBindingModel_ setReminderMinutes(Number... minutes) {
    // Turns the numbers into the model's Epoxy id through the base id overload; nothing bound to
    // the layout changes, only the identity used in diffing.
    super.id(minutes);
    return this;
  }

  @Override
  public ScheduleBindingModel_ id(long id) {
    // The id itself is held by the base model; the override only narrows the return type so calls
    // keep chaining.
    super.id(id);
    return this;
  }

  /**
   * Checks base state first through super.equals, then each field in declaration order; Epoxy
   * treats unequal models as changed and rebinds them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScheduleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ScheduleBindingModel_ that = (ScheduleBindingModel_) o;
    // Only whether a callback is set counts, matching the 1/0 term in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Together with the ternary below, the fields are unequal when exactly one side is null or the
    // values differ, and equal when both are null.
    if ((this.refid == null) != (that.refid == null)) {
      return false;
    }
    if (this.refid != null ? !this.refid.equals(that.refid) : that.refid != null) {
      return false;
    }
    if ((this.from == null) != (that.from == null)) {
      return false;
    }
    if (this.from != null ? !this.from.equals(that.from) : that.from != null) {
      return false;
    }
    if ((this.dropOff1 == null) != (that.dropOff1 == null)) {
      return false;
    }
    if (this.dropOff1 != null ? !this.dropOff1.equals(that.dropOff1) : that.dropOff1 != null) {
      return false;
    }
    if ((this.dropOff2 == null) != (that.dropOff2 == null)) {
      return false;
    }
    if (this.dropOff2 != null ? !this.dropOff2.equals(that.dropOff2) : that.dropOff2 != null) {
      return false;
    }
    if ((this.dropOff3 == null) != (that.dropOff3 == null)) {
      return false;
    }
    if (this.dropOff3 != null ? !this.dropOff3.equals(that.dropOff3) : that.dropOff3 != null) {
      return false;
    }
    if ((this.dropOff4 == null) != (that.dropOff4 == null)) {
      return false;
    }
    if (this.dropOff4 != null ? !this.dropOff4.equals(that.dropOff4) : that.dropOff4 != null) {
      return false;
    }
    if ((this.dropOff5 == null) != (that.dropOff5 == null)) {
      return false;
    }
    if (this.dropOff5 != null ? !this.dropOff5.equals(that.dropOff5) : that.dropOff5 != null) {
      return false;
    }
    if ((this.dropOff6 == null) != (that.dropOff6 == null)) {
      return false;
    }
    if (this.dropOff6 != null ? !this.dropOff6.equals(that.dropOff6) : that.dropOff6 != null) {
      return false;
    }
    if ((this.status == null) != (that.status == null)) {
      return false;
    }
    if (this.status != null ? !this.status.equals(that.status) : that.status != null) {
      return false;
    }
    if ((this.type == null) != (that.type == null)) {
      return false;
    }
    if (this.type != null ? !this.type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((this.fare == null) != (that.fare == null)) {
      return false;
    }
    if (this.fare != null ? !this.fare.equals(that.fare) : that.fare != null) {
      return false;
    }
    if ((this.time == null) != (that.time == null)) {
      return false;
    }
    if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
      return false;
    }
    if ((this.instructions == null) != (that.instructions == null)) {
      return false;
    }
    if (this.instructions != null ? !this.instructions.equals(that.instructions) : that.instructions != null) {
      return false;
    }
    if ((this.availableSeats == null) != (that.availableSeats == null)) {
      return false;
    }
    if (this.availableSeats != null ? !this.availableSeats.equals(that.availableSeats) : that.availableSeats != null) {
      return false;
    }
    if ((this.disclaimer == null) != (that.disclaimer == null)) {
      return false;
    }
    if (this.disclaimer != null ? !this.disclaimer.equals(that.disclaimer) : that.disclaimer != null) {
      return false;
    }
    if ((this.isScheduled == null) != (that.isScheduled == null)) {
      return false;
    }
    if (this.isScheduled != null ? !this.isScheduled.equals(that.isScheduled) : that.isScheduled != null) {
      return false;
    }
    if ((this.isConfirmed == null) != (that.isConfirmed == null)) {
      return false;
    }
    if (this.isConfirmed != null ? !this.isConfirmed.equals(that.isConfirmed) : that.isConfirmed != null) {
      return false;
    }
    if ((this.onViewTripDetailListener == null) != (that.onViewTripDetailListener == null)) {
      return false;
    }
    if (this.onViewTripDetailListener != null ? !this.onViewTripDetailListener.equals(that.onViewTripDetailListener) : that.onViewTripDetailListener != null) {
      return false;
    }
    if ((this.onBookTripListener == null) != (that.onBookTripListener == null)) {
      return false;
    }
    if (this.onBookTripListener != null ? !this.onBookTripListener.equals(that.onBookTripListener) : that.onBookTripListener != null) {
      return false;
    }
    if ((this.onConfirmBookListener == null) != (that.onConfirmBookListener == null)) {
      return false;
    }
    if (this.onConfirmBookListener != null ? !this.onConfirmBookListener.equals(that.onConfirmBookListener) : that.onConfirmBookListener != null) {
      return false;
    }
    if ((this.onCancelBookListener == null) != (that.onCancelBookListener == null)) {
      return false;
    }
    if (this.onCancelBookListener != null ? !this.onCancelBookListener.equals(that.onCancelBookListener) : that.onCancelBookListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds every field into the base hash in the same order as equals, so equal models hash alike.
   * Example: with no callback and every field null, each of the 25 steps is 31 * result + 0,
   * giving super.hashCode() multiplied by 31 twenty-five times, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 for the callback, never the callback's own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Three constant zero slots before the attribute hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (refid != null ? refid.hashCode() : 0);
    result = 31 * result + (from != null ? from.hashCode() : 0);
    result = 31 * result + (dropOff1 != null ? dropOff1.hashCode() : 0);
    result = 31 * result + (dropOff2 != null ? dropOff2.hashCode() : 0);
    result = 31 * result + (dropOff3 != null ? dropOff3.hashCode() : 0);
    result = 31 * result + (dropOff4 != null ? dropOff4.hashCode() : 0);
    result = 31 * result + (dropOff5 != null ? dropOff5.hashCode() : 0);
    result = 31 * result + (dropOff6 != null ? dropOff6.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (fare != null ? fare.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (instructions != null ? instructions.hashCode() : 0);
    result = 31 * result + (availableSeats != null ? availableSeats.hashCode() : 0);
    result = 31 * result + (disclaimer != null ? disclaimer.hashCode() : 0);
    result = 31 * result + (isScheduled != null ? isScheduled.hashCode() : 0);
    result = 31 * result + (isConfirmed != null ? isConfirmed.hashCode() : 0);
    result = 31 * result + (onViewTripDetailListener != null ? onViewTripDetailListener.hashCode() : 0);
    result = 31 * result + (onBookTripListener != null ? onBookTripListener.hashCode() : 0);
    result = 31 * result + (onConfirmBookListener != null ? onConfirmBookListener.hashCode() : 0);
    result = 31 * result + (onCancelBookListener != null ? onCancelBookListener.hashCode() : 0);
    return result;
  }

  /**
   * Prints every bound field, listeners through their own toString, then the base description; the
   * post-bind callback is not included.
   */
  @Override
  public String toString() {
    return "ScheduleBindingModel_{" +
        "refid=" + refid +
        ", from=" + from +
        ", dropOff1=" + dropOff1 +
        ", dropOff2=" + dropOff2 +
        ", dropOff3=" + dropOff3 +
        ", dropOff4=" + dropOff4 +
        ", dropOff5=" + dropOff5 +
        ", dropOff6=" + dropOff6 +
        ", status=" + status +
        ", type=" + type +
        ", fare=" + fare +
        ", time=" + time +
        ", instructions=" + instructions +
        ", availableSeats=" + availableSeats +
        ", disclaimer=" + disclaimer +
        ", isScheduled=" + isScheduled +
        ", isConfirmed=" + isConfirmed +
        ", onViewTripDetailListener=" + onViewTripDetailListener +
        ", onBookTripListener=" + onBookTripListener +
        ", onConfirmBookListener=" + onConfirmBookListener +
        ", onCancelBookListener=" + onCancelBookListener +
        "}" + super.toString();
  }

  /**
   * The builder-named setters below write the same fields as the set-prefixed ones above; mixing
   * both styles on one model keeps whichever value was set last.
   */
  @Override
  public ScheduleBindingModel_ routeName(String routeName) {
    this.onMutation();
    this.refid = routeName;
    return this;
  }

  @Override
  public ScheduleBindingModel_ scheduleDate(String scheduleDate) {
    this.onMutation();
    this.time = scheduleDate;
    return this;
  }

  /**
   * Same field as setEnabled, bound to variable 28.
   */
  @Override
  public ScheduleBindingModel_ confirmed(Boolean confirmed) {
    this.onMutation();
    this.isConfirmed = confirmed;
    return this;
  }

  @Override
  public ScheduleBindingModel_ instruction(String instruction) {
    this.onMutation();
    this.instructions = instruction;
    return this;
  }

  /**
   * Same field as setAllDay, bound to variable 32.
   */
  @Override
  public ScheduleBindingModel_ booked(Boolean booked) {
    this.onMutation();
    this.isScheduled = booked;
    return this;
  }

  @Override
  public ScheduleBindingModel_ fareNote(String fareNote) {
    this.onMutation();
    this.disclaimer = fareNote;
    return this;
  }

  /**
   * stop1 through stop7 fill from and dropOff1 to dropOff6 in order, so stopN reaches variable ids
   * 21, 13, 14, 15, 16, 17 and 18.
   */
  @Override
  public ScheduleBindingModel_ stop1(String stop1) {
    this.onMutation();
    this.from = stop1;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop2(String stop2) {
    this.onMutation();
    this.dropOff1 = stop2;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop3(String stop3) {
    this.onMutation();
    this.dropOff2 = stop3;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop4(String stop4) {
    this.onMutation();
    this.dropOff3 = stop4;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop5(String stop5) {
    this.onMutation();
    this.dropOff4 = stop5;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop6(String stop6) {
    this.onMutation();
    this.dropOff5 = stop6;
    return this;
  }

  @Override
  public ScheduleBindingModel_ stop7(String stop7) {
    this.onMutation();
    this.dropOff6 = stop7;
    return this;
  }

  @Override
  public ScheduleBindingModel_ totalSlots(String totalSlots) {
    this.onMutation();
    this.availableSeats = totalSlots;
    return this;
  }

  @Override
  public ScheduleBindingModel_ status(String status) {
    this.onMutation();
    this.status = status;
    return this;
  }

  @Override
  public ScheduleBindingModel_ fare(String fare) {
    this.onMutation();
    this.fare = fare;
    return this;
  }

  /**
   * Because listeners are diffed with equals, passing a new instance on each build marks the model
   * as changed and rebinds the row.
   */
  @Override
  public ScheduleBindingModel_ onBookClick(View.OnClickListener onBookClick) {
    this.onMutation();
    this.onBookTripListener = onBookClick;
    return this;
  }
}
