/*
 * Checks under Robolectric that the app's layouts and their generated binding classes fit
 * together, building views straight from the application context with no activity. One test
 * renders a payment option Epoxy model in a real RecyclerView and reads back its texts and click
 * listener. Another binds the toolbar layout and checks that the binding's fields point at the
 * views with the resource ids G4 and H4. The last inflates every listed item layout through
 * DataBindingUtil and runs its binding expressions once.
 */
package com.zalveren.riderv2.databinding

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyController
import com.zalveren.riderv2.R
import com.zalveren.riderv2.paymentOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EpoxyItemBindingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun aPaymentOptionModelIsBoundIntoItsDataBindingItem() {
        var clicked = false
        val controller = object : EpoxyController() {
            override fun buildModels() {
                paymentOption {
                    id("visa")
                    cardType("Visa")
                    cardState("Default")
                    maskedPan("**** 4242")
                    // Sets the flag read after performClick on the card, which proves the click
                    // lambda reached the bound view.
                    onPaymentOptionClicked { clicked = true }
                }
            }
        }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = controller.adapter
        controller.requestModelBuild()
        // Idling the main looper runs any work that Epoxy or the adapter posted there, such as the
        // model build and the resulting item notifications, before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView creates its item views only during layout, so with no window it is
        // measured and laid out at a fixed 1080 by 1920 size; without this getChildAt(0) would be
        // null.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val item = list.getChildAt(0)
        // The item root was inflated through data binding, so getBinding finds its binding; the !!
        // turns a missing binding into an exception that fails the test.
        val binding = DataBindingUtil.getBinding<EpoxyViewPaymentOptionBinding>(item)!!
        assertEquals("Default", binding.nameView.text.toString())
        assertEquals("**** 4242", binding.priceView.text.toString())
        // cardType is looked for among all texts of the item, so this holds whichever TextView the
        // layout shows it in.
        assertTrue(allTexts(item).contains("Visa"))
        binding.card.performClick()
        assertTrue(clicked)
    }

    @Test
    fun theToolbarViewBindingFindsItsTitleViews() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root that
        // parent's layout params without adding it anywhere.
        val root = inflater.inflate(R.layout.toolbar, FrameLayout(context), false)
        val binding = ToolbarBinding.bind(root)
        binding.title.text = "Trips"
        binding.subtitle.text = "Last 30 days"
        // The views are found again by id, so the test fails if the binding's title and subtitle
        // fields were wired to other views.
        assertEquals("Trips", root.findViewById<TextView>(R.id.G4).text.toString())
        assertEquals("Last 30 days", root.findViewById<TextView>(R.id.H4).text.toString())
    }

    @Test
    fun everyItemLayoutInflatesIntoItsBinding() {
        val layouts = listOf(
            R.layout.epoxy_refer_friend, R.layout.epoxy_view_advance_booking, R.layout.epoxy_view_blogpost,
            R.layout.epoxy_view_booked_schedule, R.layout.epoxy_view_button, R.layout.epoxy_view_calendar,
            R.layout.epoxy_view_card, R.layout.epoxy_view_card_add, R.layout.epoxy_view_chip,
            R.layout.epoxy_view_coffee, R.layout.epoxy_view_dropoff, R.layout.epoxy_view_header,
            R.layout.epoxy_view_hot_features, R.layout.epoxy_view_no_item, R.layout.epoxy_view_order,
            R.layout.epoxy_view_payment_option, R.layout.epoxy_view_payment_option_small, R.layout.epoxy_view_poi,
            R.layout.epoxy_view_requests_card, R.layout.epoxy_view_saved_place, R.layout.epoxy_view_schedule,
            R.layout.epoxy_view_shortcut_item, R.layout.epoxy_view_text, R.layout.epoxy_view_trip,
            R.layout.epoxy_view_variant, R.layout.epoxy_view_variant_small, R.layout.epoxy_view_voucher,
            // the names the models return
            R.layout.advance_booking, R.layout.booked_schedule, R.layout.button, R.layout.saved_place,
            R.layout.schedule, R.layout.text, R.layout.A, R.layout.C, R.layout.v, R.layout.w, R.layout.y)
        for (layout in layouts) {
            // DataBindingUtil.inflate gives null when no binding class exists for the layout; the
            // assertion message then names the layout by its resource entry name.
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)
            assertNotNull(context.resources.getResourceEntryName(layout), binding)
            // Runs the binding expressions at once with every variable still unset, so an
            // expression that cannot cope with null values fails the test here.
            binding!!.executePendingBindings()
        }
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; a TextView
     * is checked before ViewGroup, and other leaf views add nothing.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
