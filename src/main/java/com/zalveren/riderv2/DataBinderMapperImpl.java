/*
 * Turns layout resource ids into generated ViewDataBinding objects for this app's layouts, and
 * turns root tags and variable ids back into ids and names. getDataBinder maps an R.layout id to a
 * local number through layoutIds, checks the root view's tag against one expected
 * "layout/<name>_0" string and constructs the matching Impl. Local numbers 28 to 38 reuse the Impl
 * of an epoxy_view_ layout. getLayoutId and convertBrIdToString read two tables held in nested
 * classes, which are built on first use. collectDependencies returns the mappers of two libraries
 * whose layouts this table does not hold.
 */
package com.zalveren.riderv2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.databinding.EpoxyReferFriendBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewAdvanceBookingBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewBlogpostBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewButtonBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewCalendarBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewCardAddBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewCardBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewChipBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewCoffeeBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewDropoffBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewHeaderBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewHotFeaturesBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewNoItemBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewOrderBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewPaymentOptionBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewPaymentOptionSmallBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewPoiBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewRequestsCardBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewSavedPlaceBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewScheduleBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewShortcutItemBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewTextBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewTripBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewVariantBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewVariantSmallBindingImpl;
import com.zalveren.riderv2.databinding.EpoxyViewVoucherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. So 0 always
 * means "not one of these layouts" in both getDataBinder methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity matches the 38 layouts put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Numbers 1 to 27 follow the Impl imports one for one. Inserting a layout means renumbering
    // the switch cases to match.
    layoutIds.put(R.layout.epoxy_refer_friend, 1);
    layoutIds.put(R.layout.epoxy_view_advance_booking, 2);
    layoutIds.put(R.layout.epoxy_view_blogpost, 3);
    layoutIds.put(R.layout.epoxy_view_booked_schedule, 4);
    layoutIds.put(R.layout.epoxy_view_button, 5);
    layoutIds.put(R.layout.epoxy_view_calendar, 6);
    layoutIds.put(R.layout.epoxy_view_card, 7);
    layoutIds.put(R.layout.epoxy_view_card_add, 8);
    layoutIds.put(R.layout.epoxy_view_chip, 9);
    layoutIds.put(R.layout.epoxy_view_coffee, 10);
    layoutIds.put(R.layout.epoxy_view_dropoff, 11);
    layoutIds.put(R.layout.epoxy_view_header, 12);
    layoutIds.put(R.layout.epoxy_view_hot_features, 13);
    layoutIds.put(R.layout.epoxy_view_no_item, 14);
    layoutIds.put(R.layout.epoxy_view_order, 15);
    layoutIds.put(R.layout.epoxy_view_payment_option, 16);
    layoutIds.put(R.layout.epoxy_view_payment_option_small, 17);
    layoutIds.put(R.layout.epoxy_view_poi, 18);
    layoutIds.put(R.layout.epoxy_view_requests_card, 19);
    layoutIds.put(R.layout.epoxy_view_saved_place, 20);
    layoutIds.put(R.layout.epoxy_view_schedule, 21);
    layoutIds.put(R.layout.epoxy_view_shortcut_item, 22);
    layoutIds.put(R.layout.epoxy_view_text, 23);
    layoutIds.put(R.layout.epoxy_view_trip, 24);
    layoutIds.put(R.layout.epoxy_view_variant, 25);
    layoutIds.put(R.layout.epoxy_view_variant_small, 26);
    layoutIds.put(R.layout.epoxy_view_voucher, 27);
    // The layout names the models return (res/values/layouts.xml): each is an alias of the
    // epoxy_view_ layout whose variables its model sets, so its root carries that layout's tag and
    // binds through that layout's Impl.
    layoutIds.put(R.layout.advance_booking, 28);
    // Each entry from 28 on has its own case that accepts only the tag of its epoxy_view_
    // counterpart. For example, 29 accepts "layout/epoxy_view_booked_schedule_0", the same as case
    // 4.
    layoutIds.put(R.layout.booked_schedule, 29);
    layoutIds.put(R.layout.button, 30);
    layoutIds.put(R.layout.saved_place, 31);
    layoutIds.put(R.layout.schedule, 32);
    layoutIds.put(R.layout.text, 33);
    // Cases 34 to 38 accept the tags of epoxy_view_payment_option, epoxy_view_poi,
    // epoxy_view_dropoff, epoxy_view_header and epoxy_view_no_item, in that order.
    layoutIds.put(R.layout.A, 34);
    layoutIds.put(R.layout.C, 35);
    layoutIds.put(R.layout.v, 36);
    layoutIds.put(R.layout.w, 37);
    layoutIds.put(R.layout.y, 38);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call. No state is kept between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.epoxy_view_chip gives 9. Case 9 then requires the tag
    // "layout/epoxy_view_chip_0" and returns an EpoxyViewChipBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts outside this table fall through to return null without the view being inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException. This is distinct from
      // the IllegalArgumentException for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns an Impl or throws. The only way to reach the null at the end is
      // a layout not in layoutIds.
      switch(localizedLayoutId) {
        case 1: {
          // The tag is the expected string's equals argument, so any tag object, including a
          // non-String one, is compared without a cast.
          if ("layout/epoxy_refer_friend_0".equals(tag)) {
            return new EpoxyReferFriendBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received. That makes a mismatch
          // between a layout file and the binding it was inflated for visible in the exception.
          throw new IllegalArgumentException("The tag for epoxy_refer_friend is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/epoxy_view_advance_booking_0".equals(tag)) {
            return new EpoxyViewAdvanceBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_advance_booking is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/epoxy_view_blogpost_0".equals(tag)) {
            return new EpoxyViewBlogpostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_blogpost is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/epoxy_view_booked_schedule_0".equals(tag)) {
            return new EpoxyViewBookedScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_booked_schedule is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/epoxy_view_button_0".equals(tag)) {
            return new EpoxyViewButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_button is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/epoxy_view_calendar_0".equals(tag)) {
            return new EpoxyViewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_calendar is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/epoxy_view_card_0".equals(tag)) {
            return new EpoxyViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_card is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/epoxy_view_card_add_0".equals(tag)) {
            return new EpoxyViewCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_card_add is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/epoxy_view_chip_0".equals(tag)) {
            return new EpoxyViewChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_chip is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/epoxy_view_coffee_0".equals(tag)) {
            return new EpoxyViewCoffeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_coffee is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/epoxy_view_dropoff_0".equals(tag)) {
            return new EpoxyViewDropoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_dropoff is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/epoxy_view_header_0".equals(tag)) {
            return new EpoxyViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_header is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/epoxy_view_hot_features_0".equals(tag)) {
            return new EpoxyViewHotFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_hot_features is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/epoxy_view_no_item_0".equals(tag)) {
            return new EpoxyViewNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_no_item is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/epoxy_view_order_0".equals(tag)) {
            return new EpoxyViewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_order is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/epoxy_view_payment_option_0".equals(tag)) {
            return new EpoxyViewPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_payment_option is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/epoxy_view_payment_option_small_0".equals(tag)) {
            return new EpoxyViewPaymentOptionSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_payment_option_small is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/epoxy_view_poi_0".equals(tag)) {
            return new EpoxyViewPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_poi is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/epoxy_view_requests_card_0".equals(tag)) {
            return new EpoxyViewRequestsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_requests_card is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/epoxy_view_saved_place_0".equals(tag)) {
            return new EpoxyViewSavedPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_saved_place is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/epoxy_view_schedule_0".equals(tag)) {
            return new EpoxyViewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_schedule is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/epoxy_view_shortcut_item_0".equals(tag)) {
            return new EpoxyViewShortcutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_shortcut_item is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/epoxy_view_text_0".equals(tag)) {
            return new EpoxyViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_text is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/epoxy_view_trip_0".equals(tag)) {
            return new EpoxyViewTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_trip is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/epoxy_view_variant_0".equals(tag)) {
            return new EpoxyViewVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_variant is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/epoxy_view_variant_small_0".equals(tag)) {
            return new EpoxyViewVariantSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_variant_small is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/epoxy_view_voucher_0".equals(tag)) {
            return new EpoxyViewVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_view_voucher is invalid. Received: " + tag);
        }
        // Case 28 accepts only the epoxy_view_advance_booking tag and builds the same Impl as case
        // 2. The alias layout therefore binds exactly the variables of that layout.
        case 28: {
          if ("layout/epoxy_view_advance_booking_0".equals(tag)) {
            return new EpoxyViewAdvanceBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advance_booking is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/epoxy_view_booked_schedule_0".equals(tag)) {
            return new EpoxyViewBookedScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booked_schedule is invalid. Received: " + tag);
        }
        // A view inflated from R.layout.button must carry the epoxy_view_button root tag. Any
        // other tag, even one belonging to another layout here, throws.
        case 30: {
          if ("layout/epoxy_view_button_0".equals(tag)) {
            return new EpoxyViewButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/epoxy_view_saved_place_0".equals(tag)) {
            return new EpoxyViewSavedPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_place is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/epoxy_view_schedule_0".equals(tag)) {
            return new EpoxyViewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/epoxy_view_text_0".equals(tag)) {
            return new EpoxyViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text is invalid. Received: " + tag);
        }
        // The message uses the resource name A, but the accepted tag and the Impl are those of
        // epoxy_view_payment_option, as for case 16.
        case 34: {
          if ("layout/epoxy_view_payment_option_0".equals(tag)) {
            return new EpoxyViewPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for A is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/epoxy_view_poi_0".equals(tag)) {
            return new EpoxyViewPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for C is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/epoxy_view_dropoff_0".equals(tag)) {
            return new EpoxyViewDropoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/epoxy_view_header_0".equals(tag)) {
            return new EpoxyViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/epoxy_view_no_item_0".equals(tag)) {
            return new EpoxyViewNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for y is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutIds has no entry for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view form, only the first view's tag is checked, and a missing tag on a
      // known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag of the form "layout/<name>_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds only the 27 epoxy_refer_friend and epoxy_view_ tags. A tag therefore resolves
    // to those layout ids and never to the ids from 28 on, which share those tags. For example,
    // "layout/epoxy_view_button_0" gives R.layout.epoxy_view_button, not R.layout.button.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * The variable name for a data-binding id (see BR), or null for an id with no name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Ids the table skips, such as 7 or 10, yield
    // null. For a listed id, 34 gives "label", which matches ChipBindingModel_'s use of variable
    // 34.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity equals the 63 entries below. The ids run from 0 to 83 with gaps, which a
     * SparseArray stores without empty slots.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all", the name of the catch-all variable id rather than of a layout variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "availableSeats");
      sKeys.put(2, "bookingStatus");
      sKeys.put(3, "buttonClick");
      sKeys.put(4, "carDetails");
      sKeys.put(5, "code");
      sKeys.put(6, "deleteListener");
      // Id 7 is absent, as are 10, 23, 25 and others, so lookups for those return null.
      sKeys.put(8, "description");
      sKeys.put(9, "disclaimer");
      sKeys.put(11, "distance");
      sKeys.put(12, "driverName");
      sKeys.put(13, "dropOff1");
      sKeys.put(14, "dropOff2");
      sKeys.put(15, "dropOff3");
      sKeys.put(16, "dropOff4");
      sKeys.put(17, "dropOff5");
      sKeys.put(18, "dropOff6");
      sKeys.put(19, "editListener");
      sKeys.put(20, "fare");
      sKeys.put(21, "from");
      sKeys.put(22, "header");
      sKeys.put(24, "image");
      sKeys.put(26, "instructions");
      sKeys.put(27, "isCompleted");
      sKeys.put(28, "isConfirmed");
      sKeys.put(29, "isDeletable");
      sKeys.put(30, "isExpandedText");
      sKeys.put(31, "isFavorite");
      sKeys.put(32, "isScheduled");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "label");
      sKeys.put(35, "message");
      // Id 36 is the variable CalendarBindingModel_ sets.
      sKeys.put(36, "name");
      sKeys.put(40, "onBookTripListener");
      sKeys.put(41, "onCancelBookListener");
      sKeys.put(42, "onChatClicked");
      // Id 43 is the variable ChipBindingModel_ sets for its click listener.
      sKeys.put(43, "onChipClicked");
      sKeys.put(44, "onChooseDropOffListener");
      sKeys.put(45, "onConfirmBookListener");
      sKeys.put(47, "onFavoriteListener");
      sKeys.put(49, "onHeaderExpanded");
      sKeys.put(52, "onPaymentOptionClicked");
      sKeys.put(53, "onPaymentOptionLongClicked");
      sKeys.put(54, "onSelectListener");
      sKeys.put(55, "onSelected");
      sKeys.put(56, "onStartTripListener");
      sKeys.put(58, "onViewTripDetailListener");
      sKeys.put(60, "photoUrl");
      sKeys.put(62, "plateNumber");
      sKeys.put(65, "refid");
      sKeys.put(67, "seats");
      sKeys.put(69, "selectListener");
      sKeys.put(70, "showChat");
      sKeys.put(71, "showDriverDetails");
      sKeys.put(74, "state");
      sKeys.put(75, "status");
      sKeys.put(76, "surgeInfo");
      sKeys.put(77, "text");
      sKeys.put(78, "time");
      sKeys.put(79, "title");
      sKeys.put(80, "to");
      sKeys.put(82, "type");
      sKeys.put(83, "value");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is the 27 entries below. It is a HashMap because the keys are strings rather
     * than ints.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys follow the "layout/<name>_0" form that getDataBinder's cases compare against. Each
      // value is the R.layout id of that same name.
      sKeys.put("layout/epoxy_refer_friend_0", R.layout.epoxy_refer_friend);
      sKeys.put("layout/epoxy_view_advance_booking_0", R.layout.epoxy_view_advance_booking);
      sKeys.put("layout/epoxy_view_blogpost_0", R.layout.epoxy_view_blogpost);
      sKeys.put("layout/epoxy_view_booked_schedule_0", R.layout.epoxy_view_booked_schedule);
      sKeys.put("layout/epoxy_view_button_0", R.layout.epoxy_view_button);
      sKeys.put("layout/epoxy_view_calendar_0", R.layout.epoxy_view_calendar);
      sKeys.put("layout/epoxy_view_card_0", R.layout.epoxy_view_card);
      sKeys.put("layout/epoxy_view_card_add_0", R.layout.epoxy_view_card_add);
      sKeys.put("layout/epoxy_view_chip_0", R.layout.epoxy_view_chip);
      sKeys.put("layout/epoxy_view_coffee_0", R.layout.epoxy_view_coffee);
      sKeys.put("layout/epoxy_view_dropoff_0", R.layout.epoxy_view_dropoff);
      sKeys.put("layout/epoxy_view_header_0", R.layout.epoxy_view_header);
      sKeys.put("layout/epoxy_view_hot_features_0", R.layout.epoxy_view_hot_features);
      sKeys.put("layout/epoxy_view_no_item_0", R.layout.epoxy_view_no_item);
      sKeys.put("layout/epoxy_view_order_0", R.layout.epoxy_view_order);
      sKeys.put("layout/epoxy_view_payment_option_0", R.layout.epoxy_view_payment_option);
      sKeys.put("layout/epoxy_view_payment_option_small_0", R.layout.epoxy_view_payment_option_small);
      sKeys.put("layout/epoxy_view_poi_0", R.layout.epoxy_view_poi);
      sKeys.put("layout/epoxy_view_requests_card_0", R.layout.epoxy_view_requests_card);
      sKeys.put("layout/epoxy_view_saved_place_0", R.layout.epoxy_view_saved_place);
      sKeys.put("layout/epoxy_view_schedule_0", R.layout.epoxy_view_schedule);
      sKeys.put("layout/epoxy_view_shortcut_item_0", R.layout.epoxy_view_shortcut_item);
      sKeys.put("layout/epoxy_view_text_0", R.layout.epoxy_view_text);
      sKeys.put("layout/epoxy_view_trip_0", R.layout.epoxy_view_trip);
      sKeys.put("layout/epoxy_view_variant_0", R.layout.epoxy_view_variant);
      sKeys.put("layout/epoxy_view_variant_small_0", R.layout.epoxy_view_variant_small);
      sKeys.put("layout/epoxy_view_voucher_0", R.layout.epoxy_view_voucher);
    }
  }
}
