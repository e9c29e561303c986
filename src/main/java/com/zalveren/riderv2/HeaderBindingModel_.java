/*
 * Holds a title, an expand text and a click listener for one Epoxy list item and copies them into
 * layout variables 79, 30 and 49. A first bind, or a bind after another model type, sets all
 * three. A bind after another HeaderBindingModel_ pushes only the values that changed. Setters
 * call onMutation before writing and return this for chaining. A separate set of names
 * (toggleText, clickListener, title()) routes into the same fields. equals and hashCode cover the
 * bound values, which lets the pre-bind and post-bind checks detect changes made after the model
 * was added.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class HeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderBindingModelBuilder {
  /**
   * Only whether this listener is set counts in equals and hashCode. When it is set,
   * handlePostBind calls it after binding.
   */
  private OnModelBoundListener<HeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private String title;
  private String isExpandedText;
  /**
   * Holds the wrapped click listener, or null. The layout receives it as variable 49.
   */
  private View.OnClickListener onHeaderExpanded;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Ids 79, 30 and 49 must stay the same here and in the diffing setDataBindingVariables. A false
    // result from setVariable means the layout from getDefaultLayout lacks that variable, and
    // binding stops with an exception.
    if (!dataBinding.setVariable(79, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(30, isExpandedText)) {
      throw new IllegalStateException("The attribute isExpandedText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(49, onHeaderExpanded)) {
      throw new IllegalStateException("The attribute onHeaderExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous HeaderBindingModel_ to diff against, every variable is set through
    // setDataBindingVariables(binding).
    if (!(previousModel instanceof HeaderBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HeaderBindingModel_ that = (HeaderBindingModel_) previousModel;
    // Only changed values are pushed, and the result of setVariable is not checked on this path.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      dataBinding.setVariable(79, title);
    }
    if ((isExpandedText != null ? !isExpandedText.equals(that.isExpandedText) : that.isExpandedText != null)) {
      dataBinding.setVariable(30, isExpandedText);
    }
    if ((onHeaderExpanded != null ? !onHeaderExpanded.equals(that.onHeaderExpanded) : that.onHeaderExpanded != null)) {
      dataBinding.setVariable(49, onHeaderExpanded);
    }
  }

  /**
   * Models are equal only when the base fields match, both have or both lack a bound listener, and
   * title, expand text and click listener match by equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderBindingModel_ that = (HeaderBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((isExpandedText != null ? !isExpandedText.equals(that.isExpandedText) : that.isExpandedText != null)) {
      return false;
    }
    if ((onHeaderExpanded != null ? !onHeaderExpanded.equals(that.onHeaderExpanded) : that.onHeaderExpanded != null)) {
      return false;
    }
    return true;
  }

  /**
   * The bound listener runs before the check, so a setter called from inside the listener is
   * covered by the "changed during the bind call" check.
   */
  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The three zero terms each multiply the total by 31 without adding anything. Example: super
   * hash 0, no bound listener, title "a" (hash 97) and the other two fields null gives 97, then
   * 3007, then 93217.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isExpandedText != null ? isExpandedText.hashCode() : 0);
    result = 31 * result + (onHeaderExpanded != null ? onHeaderExpanded.hashCode() : 0);
    return result;
  }

  /**
   * This check covers the span between adding the model to a controller and binding it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderBindingModel_ isExpandedText(String isExpandedText) {
    onMutation();
    this.isExpandedText = isExpandedText;
    return this;
  }

  /**
   * A non-null OnModelClickListener is wrapped in a new WrappedEpoxyModelClickListener, and that
   * wrapper is the View.OnClickListener the layout receives. Null clears the field, so variable 49
   * is bound to null.
   */
  @Override
  public HeaderBindingModel_ onHeaderExpanded(
      OnModelClickListener<HeaderBindingModel_, DataBindingHolder> onHeaderExpanded) {
    onMutation();
    if (onHeaderExpanded == null) {
      this.onHeaderExpanded = null;
    } else {
      this.onHeaderExpanded = new WrappedEpoxyModelClickListener<>(onHeaderExpanded);
    }
    return this;
  }

  @Override
  public HeaderBindingModel_ title(String title) {
    // onMutation() runs before every field write in these setters; keep it first when adding a
    // setter.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * addWithDebugValidation runs after super.addTo, once the model has been added to the
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "HeaderBindingModel_{" +
        "title=" + title +
        ", isExpandedText=" + isExpandedText +
        ", onHeaderExpanded=" + onHeaderExpanded +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
  }

  /**
   * Both id overloads return HeaderBindingModel_ rather than the base type, so chained setters
   * stay available.
   */
  @Override
  public HeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * getTitle and title() return the same field.
   */
  public String getTitle() {
    return title;
  }

  /**
   * This layout must declare variables 79, 30 and 49, or the full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.w;
  }

  // The names TripHistoryView uses: toggleText sets the expand text (id 30), clickListener the
  // expand listener (id 49), and title() reads the title back.

  public String title() {
    return title;
  }

  @Override
  public HeaderBindingModel_ toggleText(String toggleText) {
    return isExpandedText(toggleText);
  }

  @Override
  public HeaderBindingModel_ clickListener(
      OnModelClickListener<HeaderBindingModel_, DataBindingHolder> clickListener) {
    return onHeaderExpanded(clickListener);
  }
}
