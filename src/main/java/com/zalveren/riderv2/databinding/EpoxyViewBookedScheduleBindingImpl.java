/*
 * Binds a booked-schedule card's variables onto its buttons, text views and icons. Most setters
 * store a value into a base-class field, set that variable's bit in mDirtyFlags, notify observers
 * and request a rebind. executeBindings later takes and clears the flags and updates only the
 * views whose bits are set. Several strings also decide visibility, hiding a text view and a
 * paired icon when null, and the Active boolean picks the secondary button's tint, label and
 * enabled state. invalidateAll sets 0x200000, which every mask includes, to force a full pass.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewBookedScheduleBindingImpl extends EpoxyViewBookedScheduleBinding  {

    /**
     * Maps three views that no binding expression touches to the fixed slots 24, 25 and 26 of the
     * bindings array, so mapBindings finds them by view id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.X, 24);
        sViewsWithIds.put(R.id.O3, 25);
        sViewsWithIds.put(R.id.c, 26);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView headerView;

    public EpoxyViewBookedScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-slot array, indices 0 to 26. Tagged
        // views land at their tag index and the views listed in sViewsWithIds at their mapped
        // index; the null argument means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private EpoxyViewBookedScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the indices are not
        // sequential. A localFieldCount of 0 means no observable objects are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // mapBindings found these views by their tags; setting each tag back to null once mapped
        // leaves the tag free for other uses.
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        // Slots 0 and 3 stay private to this class since only executeBindings uses them: the card
        // gets the row click listener and the header gets the time-range text.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.headerView = (android.widget.TextView) bindings[3];
        this.headerView.setTag(null);
        this.locationView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.noteView.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.emailView.setTag(null);
        this.addressView.setTag(null);
        this.buttonLabelView.setTag(null);
        this.footerView.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.iconView5.setTag(null);
        this.iconView6.setTag(null);
        this.iconView7.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view; invalidateAll then queues a first pass that writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200000 is part of every mask tested in executeBindings,
            // so the next pass recomputes and rewrites all views regardless of which setter bits
            // were pending.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since invalidateAll sets 0x200000, until executeBindings
            // clears the flags, and true again after any setter that marks a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id to the matching setter and returns false for unknown ids so
        // callers can tell the variable was not applied. A value of the wrong type throws
        // ClassCastException at the cast, and a null passes through to the setter. For example, id
        // 32 calls setSelected and returns true.
        boolean variableSet = true;
        if (75 == variableId) {
            setSchedule((String) variable);
        }
        else if (13 == variableId) {
            setTitleText((String) variable);
        }
        else if (17 == variableId) {
            setStatusLabel((String) variable);
        }
        else if (32 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (41 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setDescription((String) variable);
        }
        else if (18 == variableId) {
            setNote((String) variable);
        }
        else if (82 == variableId) {
            setStatus((String) variable);
        }
        else if (26 == variableId) {
            setCode((String) variable);
        }
        else if (40 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setRowClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setHint((String) variable);
        }
        else if (28 == variableId) {
            setActive((Boolean) variable);
        }
        else if (65 == variableId) {
            setTime((String) variable);
        }
        else if (2 == variableId) {
            setTimeLabel((String) variable);
        }
        else if (21 == variableId) {
            setCaption((String) variable);
        }
        else if (20 == variableId) {
            setAmountText((String) variable);
        }
        else if (16 == variableId) {
            setFooter((String) variable);
        }
        else if (9 == variableId) {
            setSubtitle((String) variable);
        }
        else if (78 == variableId) {
            setTimeRange((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern used below: store into a base-class field, set this variable's dirty bit
     * under the lock, notify observers of the property id, then request a rebind. Here bit 0x1
     * stores into nameText, which executeBindings writes to footerView.
     */
    public void setSchedule(@Nullable String Schedule) {
        this.nameText = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 via dateText: sets priceView's text and shows or hides iconView1 depending on
     * whether the value is null.
     */
    public void setTitleText(@Nullable String TitleText) {
        this.dateText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x4 via statusText: phoneView text, with phoneView and iconView5 hidden when null.
     */
    public void setStatusLabel(@Nullable String StatusLabel) {
        this.statusText = StatusLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.highlightEnabled = Selected;
    }
    /**
     * Bit 0x10 via quaternaryClickListener: becomes primaryButton's click listener, and null
     * removes it.
     */
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.quaternaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x20 via timeText: statusView text, with statusView and iconView2 hidden when null.
     */
    public void setDescription(@Nullable String Description) {
        this.timeText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x40 via noteText: emailView text, with emailView and iconView6 hidden when null.
     */
    public void setNote(@Nullable String Note) {
        this.noteText = Note;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setStatus(@Nullable String Status) {
        this.phoneText = Status;
    }
    /**
     * Bit 0x100 via buttonText: text of buttonLabelView, with no visibility change.
     */
    public void setCode(@Nullable String Code) {
        this.buttonText = Code;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
    }
    /**
     * Bit 0x400 via tertiaryClickListener: installed on secondaryButton, separately from that
     * button's tint, text and enabled state.
     */
    public void setCardClickListener(@Nullable android.view.View.OnClickListener CardClickListener) {
        this.tertiaryClickListener = CardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x800 via primaryClickListener: installed on the whole cardView.
     */
    public void setRowClickListener(@Nullable android.view.View.OnClickListener RowClickListener) {
        this.primaryClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 via locationText: noteView text, with noteView and iconView3 hidden when null.
     */
    public void setHint(@Nullable String Hint) {
        this.locationText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 via detailsEnabled: drives secondaryButton's tint, label and enabled state; null
     * is treated as false.
     */
    public void setActive(@Nullable Boolean Active) {
        this.detailsEnabled = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 via headerText: locationView text.
     */
    public void setTime(@Nullable String Time) {
        this.headerText = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 via labelText: titleView text.
     */
    public void setTimeLabel(@Nullable String TimeLabel) {
        this.labelText = TimeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 via subtitleText: addressView text; only iconView7 is hidden when null, and
     * addressView stays visible.
     */
    public void setCaption(@Nullable String Caption) {
        this.subtitleText = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 via emailText: dateView text.
     */
    public void setAmountText(@Nullable String AmountText) {
        this.emailText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 via priceText: nameView text, with nameView and iconView4 hidden when null.
     */
    public void setFooter(@Nullable String Footer) {
        this.priceText = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 via footerText: timeView text.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.footerText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 via addressText: headerView text.
     */
    public void setTimeRange(@Nullable String TimeRange) {
        this.addressText = TimeRange;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs while views are being
        // written then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.nameText
        String Schedule = nameText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.dateText
        String TitleText = dateText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.statusText
        String StatusLabel = statusText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.quaternaryClickListener
        android.view.View.OnClickListener PrimaryClickListener = quaternaryClickListener;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.timeText
        String Description = timeText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.noteText
        String Note = noteText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.buttonText
        String Code = buttonText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.tertiaryClickListener
        android.view.View.OnClickListener CardClickListener = tertiaryClickListener;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.primaryClickListener
        android.view.View.OnClickListener RowClickListener = primaryClickListener;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.locationText
        String Hint = locationText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.detailsEnabled
        Boolean Active = detailsEnabled;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.headerText
        String Time = headerText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.labelText
        String TimeLabel = labelText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.subtitleText
        String Caption = subtitleText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.emailText
        String AmountText = emailText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.priceText
        String Footer = priceText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.footerText
        String Subtitle = footerText;
        // field com.zalveren.riderv2.databinding.EpoxyViewBookedScheduleBinding.addressText
        String TimeRange = addressText;

        // Defaults for the values computed below. A skipped block leaves its default, but the
        // write block that reads it tests the same mask, so a default never reaches a view.
        boolean visible = false;
        int titleTextVisibility = 0;
        int statusLabelVisibility = 0;
        int descriptionVisibility = 0;
        int noteVisibility = 0;
        int hintVisibility = 0;
        int captionVisibility = 0;
        int footerVisibility = 0;
        boolean enabled = false;
        String text = null;
        int color = 0;

        // Visibility comes from nullness: a non-null TitleText gives 0 (View.VISIBLE) and null
        // gives 8 (View.GONE). Example: after setTitleText(null) the flags hold 0x2, the mask
        // 0x200002 matches, and iconView1 is later set to 8.
        if ((dirtyFlags & 0x200002L) != 0) {
            visible = TitleText != null;
            // record the branch taken in the dirty flags
            dirtyFlags |= visible ? 536870912L : 268435456L;
            titleTextVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x200004L) != 0) {
            visible = StatusLabel != null;
            dirtyFlags |= visible ? 8388608L : 4194304L;
            statusLabelVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x200020L) != 0) {
            visible = Description != null;
            dirtyFlags |= visible ? 137438953472L : 68719476736L;
            descriptionVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x200040L) != 0) {
            visible = Note != null;
            dirtyFlags |= visible ? 33554432L : 16777216L;
            noteVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x201000L) != 0) {
            visible = Hint != null;
            dirtyFlags |= visible ? 34359738368L : 17179869184L;
            hintVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x202000L) != 0) {
            // safeUnbox turns a null Boolean into false. Active true gives the chatkit library
            // color, the text "Confirmed" and a disabled button; false or null gives the app's own
            // color resource, "Scan QR" and an enabled button.
            boolean isActive = ViewDataBinding.safeUnbox(Active);
            dirtyFlags |= isActive ? 549755813888L : 274877906944L;
            boolean notActive = !isActive;
            if (isActive) {
                color = ViewDataBinding.getColorFromResource(secondaryButton, com.stfalcon.chatkit.R.color.g);
            } else {
                color = ViewDataBinding.getColorFromResource(secondaryButton, com.zalveren.riderv2.R.color.a);
            }
            dirtyFlags |= notActive ? 2147483648L : 1073741824L;
            text = notActive ? "Scan QR" : "Confirmed";
            enabled = ViewDataBinding.safeUnbox(notActive);
        }

        if ((dirtyFlags & 0x210000L) != 0) {
            visible = Caption != null;
            dirtyFlags |= visible ? 134217728L : 67108864L;
            captionVisibility = visible ? 0 : 8;
        }

        if ((dirtyFlags & 0x240000L) != 0) {
            visible = Footer != null;
            dirtyFlags |= visible ? 8589934592L : 4294967296L;
            footerVisibility = visible ? 0 : 8;
        }

        // batch finished

        if ((dirtyFlags & 0x208000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, TimeLabel);
        }
        if ((dirtyFlags & 0x200010L) != 0) {
            this.primaryButton.setOnClickListener(PrimaryClickListener);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            // Background tint lists exist from API 21. On older builds the tint is skipped, but
            // the enabled state and text are still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondaryButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
            }
            this.secondaryButton.setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, text);
        }
        // Listener bit 0x400 is tested on its own, so replacing the listener does not recompute
        // the tint, and toggling Active does not touch the listener.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.secondaryButton.setOnClickListener(CardClickListener);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, AmountText);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, Subtitle);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            this.cardView.setOnClickListener(RowClickListener);
        }
        // 0x300000 is the address-text bit 0x100000 plus the full-rebind bit 0x200000; each write
        // mask is built the same way.
        if ((dirtyFlags & 0x300000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, TimeRange);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, Time);
        }
        // Only the icon follows TitleText's nullness here; priceView itself keeps its visibility
        // and just receives the text.
        if ((dirtyFlags & 0x200002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, TitleText);
            this.iconView1.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, Description);
            this.statusView.setVisibility(descriptionVisibility);
            this.iconView2.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, Hint);
            this.noteView.setVisibility(hintVisibility);
            this.iconView3.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, Footer);
            this.nameView.setVisibility(footerVisibility);
            this.iconView4.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, StatusLabel);
            this.phoneView.setVisibility(statusLabelVisibility);
            this.iconView5.setVisibility(statusLabelVisibility);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, Note);
            this.emailView.setVisibility(noteVisibility);
            this.iconView6.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, Caption);
            this.iconView7.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x200100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabelView, Code);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, Schedule);
        }
    }
    // pending changes; 0x200000 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
