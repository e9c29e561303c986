/*
 * Renders the account menu and reports what the rider does there as Rx streams through
 * HomeInteractor's presenter interface. Row taps become Unit streams, hot feature rows push their
 * titles into a relay, and the two switches report their checked changes. Data flows the other way
 * through setData, setGhost and the setup methods, which fill the header, rebuild the hot feature
 * rows and set the switches. All of these read binding, so onFinishInflate must have run first.
 */
package com.zalveren.riderv2.root.loggedin.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.picasso.Picasso
import com.zalveren.riderv2.R
import com.zalveren.riderv2.databinding.HomeRibBinding
import com.zalveren.riderv2.entity.Ghost
import com.zalveren.riderv2.entity.Profile
import io.reactivex.Observable

/**
 * The account menu that Pickup opens: the rider's header (photo, name, email), the menu rows
 * (payment options, trip history, referrals, scheduled trips), the hot features and articles, the
 * notification and dark mode switches, the two user ids, and log out. The child screens are added
 * on top of it by HomeRouter.
 */
class HomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), HomeInteractor.HomePresenter {

    /**
     * Set in onFinishInflate; any presenter method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeRibBinding

    /**
     * Each hot feature row emits its title; HomeInteractor acts on "Spade" and "Book a Ride".
     */
    private val hotFeatureRelay = PublishRelay.create<String>()

    /**
     * The fixed hot features come first in their list; the articles of setGhost follow them.
     */
    private val hotFeatures = listOf("Spade", "Book a Ride")

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HomeRibBinding.bind(this)
        showHotFeatures(listOf())
        // Back closes Home the way the close icon does; every key event is consumed.
        isFocusableInTouchMode = true
        // Key events reach only the focused view, and taking focus in touch mode needs
        // isFocusableInTouchMode, so the listener below hears Back only once this view holds
        // focus.
        requestFocus()
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // performClick runs the listener that RxView.clicks installed on profileImage, so
                // Back emits through close() exactly as a tap does.
                binding.profileImage.performClick()
            }
            // Returns true for both the down and up events of Back, so they stop here; any other
            // key returns false and carries on.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun showHotFeatures(articles: List<String>) {
        // Clearing first makes each call replace the rows; for example, posts titled A and B give
        // four rows: Spade, Book a Ride, A, B.
        binding.ninthLayout.removeAllViews()
        (hotFeatures + articles).forEach { title ->
            val row = TextView(context)
            row.text = title
            row.setPadding(0, 16, 0, 16)
            // Each listener captures its own title, so a tap emits that exact string, and article
            // titles share the relay with the fixed features.
            row.setOnClickListener { hotFeatureRelay.accept(title) }
            binding.ninthLayout.addView(row)
        }
    }

    private fun copyUserId(id: String, value: TextView) {
        value.text = id
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new clip replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText("User ID", id))
        Toast.makeText(context, "User ID copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * map { } turns RxView's click objects into Unit; the view reports only the tap, and the id to
     * show and copy arrives later through onPrimaryUserIdClick.
     */
    override fun primaryUserIdClicks(): Observable<Unit> =
        RxView.clicks(binding.seventhLayout).map { }

    override fun onPrimaryUserIdClick(id: String) = copyUserId(id, binding.firstValue)

    override fun secondaryUserIdClicks(): Observable<Unit> =
        RxView.clicks(binding.eighthLayout).map { }

    override fun onSecondaryUserIdClick(id: String) = copyUserId(id, binding.secondValue)

    override fun close(): Observable<Unit> = RxView.clicks(binding.profileImage).map { }

    override fun paymentOptionsClicks(): Observable<Unit> = RxView.clicks(binding.firstLayout).map { }

    override fun logoutClicks(): Observable<Unit> = RxView.clicks(binding.actionButton).map { }

    override fun profileClicks(): Observable<Unit> = RxView.clicks(binding.contentLayout).map { }

    override fun tripHistoryClicks(): Observable<Unit> = RxView.clicks(binding.thirdLayout).map { }

    override fun referralClicks(): Observable<Unit> = RxView.clicks(binding.fourthLayout).map { }

    override fun scheduledTripsClicks(): Observable<Unit> = RxView.clicks(binding.fifthLayout).map { }

    /**
     * hide() hands out the relay as a plain Observable, so subscribers cannot push titles into it.
     */
    override fun getHotFeature(): Observable<String> = hotFeatureRelay.hide()

    /**
     * Only the user's changes are emitted, not the switch's state when subscribed.
     */
    override fun notificationsToggles(): Observable<Boolean> =
        RxCompoundButton.checkedChanges(binding.firstSwitch).skipInitialValue()

    override fun darkModeToggles(): Observable<Boolean> =
        RxCompoundButton.checkedChanges(binding.secondSwitch).skipInitialValue()

    override fun setGhost(ghost: Ghost) = showHotFeatures(ghost.posts.map { it.title })

    /**
     * Setting isChecked in code fires the switch's change listener when the state changes, so
     * after subscription this emits through notificationsToggles as a user toggle would;
     * setupDarkMode does the same to darkModeToggles.
     */
    override fun setupNotifications(boolean: Boolean) {
        binding.firstSwitch.isChecked = boolean
    }

    override fun setupDarkMode(boolean: Boolean) {
        binding.secondSwitch.isChecked = boolean
    }

    override fun setData(profile: Profile) {
        // Null names are dropped before joining, so a missing last name leaves no trailing space;
        // empty strings are kept, so an empty first name gives a leading space.
        binding.firstLabel.text = listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
        binding.secondLabel.text = profile.email
        // Picasso rejects an empty path, so a missing photo loads "error" and shows the placeholder.
        Picasso.get()
            .load(profile.displayPhoto?.ifEmpty { null } ?: "error")
            .placeholder(R.drawable.profile_placeholder)
            .error(R.drawable.profile_placeholder)
            .into(binding.avatarImage)
    }
}
