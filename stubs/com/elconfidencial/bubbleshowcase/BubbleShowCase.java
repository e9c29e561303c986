package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for BubbleShowCase's com.elconfidencial.bubbleshowcase.BubbleShowCase (not served): a
 * bubble (optional image, title, description and a small arrow towards the target view) laid over
 * the activity's content next to the target. Tapping it, or dismiss(), removes it. A bubble with a
 * showOnce id is shown only the first time for that id (remembered in SharedPreferences).
 */
public class BubbleShowCase {

    /** Where the arrow sits on the bubble: TOP puts the bubble below the target, BOTTOM above it. */
    public enum ArrowPosition {
        /**
         * Only TOP and BOTTOM exist in this stub; the library's ArrowPosition also has LEFT and
         * RIGHT, which place the bubble beside the target.
         */
        TOP, BOTTOM
    }

    static final String PREFS = "BubbleShowCasePrefs";

    private final Activity activity;
    private final String title;
    private final String description;
    private final int backgroundColor;
    private final int textColor;
    private final Drawable image;
    private final String showOnceId;
    private final View targetView;
    private final ArrowPosition arrowPosition;
    private Runnable onDismissed;
    private View bubble;

    BubbleShowCase(Activity activity, String title, String description, int backgroundColor, int textColor,
                   Drawable image, String showOnceId, View targetView, ArrowPosition arrowPosition) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.image = image;
        this.showOnceId = showOnceId;
        this.targetView = targetView;
        this.arrowPosition = arrowPosition;
    }

    /** Removes the bubble if it is shown; the next bubble of a sequence follows. */
    public void dismiss() {
        if (bubble == null) {
            return;
        }
        if (bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = null;
        if (onDismissed != null) {
            Runnable next = onDismissed;
            onDismissed = null;
            next.run();
        }
    }

    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    /** Adds the bubble over the activity's content; false when it is not shown (seen before, no activity). */
    boolean display() {
        if (activity == null || bubble != null) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (showOnceId != null) {
            if (prefs.getBoolean(showOnceId, false)) {
                return false;
            }
            prefs.edit().putBoolean(showOnceId, true).apply();
        }
        View content = activity.findViewById(android.R.id.content);
        FrameLayout host = content instanceof FrameLayout
                ? (FrameLayout) content : (FrameLayout) activity.getWindow().getDecorView();

        ArrowPosition arrow = arrowPosition != null ? arrowPosition : defaultArrow(host);
        bubble = buildBubble(arrow);
        bubble.setOnClickListener(v -> dismiss());
        host.addView(bubble, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final View shown = bubble;
        if (targetView != null && targetView.getWidth() == 0 && targetView.getHeight() == 0) {
            targetView.post(() -> place(host, shown, arrow));
        } else {
            place(host, shown, arrow);
        }
        return true;
    }

    private ArrowPosition defaultArrow(FrameLayout host) {
        if (targetView == null) {
            return ArrowPosition.TOP;
        }
        return top(targetView, host) + targetView.getHeight() / 2 > host.getHeight() / 2
                ? ArrowPosition.BOTTOM : ArrowPosition.TOP;
    }

    private View buildBubble(ArrowPosition arrow) {
        Context context = activity;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout outer = new LinearLayout(context);
        outer.setOrientation(LinearLayout.VERTICAL);
        outer.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        body.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(8 * density);
        body.setBackground(background);
        if (image != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(image);
            int size = (int) (40 * density);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
            iconParams.rightMargin = pad;
            body.addView(icon, iconParams);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(16);
        titleView.setTextColor(textColor);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setTextColor(textColor);
        texts.addView(titleView);
        texts.addView(descriptionView);
        body.addView(texts);

        TextView arrowView = new TextView(context);
        arrowView.setText(arrow == ArrowPosition.TOP ? "▲" : "▼");
        arrowView.setTextColor(backgroundColor);
        arrowView.setIncludeFontPadding(false);
        if (arrow == ArrowPosition.TOP) {
            outer.addView(arrowView);
            outer.addView(body);
        } else {
            outer.addView(body);
            outer.addView(arrowView);
        }
        int margin = (int) (16 * density);
        outer.setPadding(margin, 0, margin, 0);
        return outer;
    }

    /** Puts the bubble right below (arrow TOP) or above (arrow BOTTOM) the target, centred on it. */
    private void place(FrameLayout host, View shown, ArrowPosition arrow) {
        if (shown.getParent() != host || targetView == null) {
            return;
        }
        int hostWidth = host.getWidth();
        shown.measure(View.MeasureSpec.makeMeasureSpec(hostWidth, hostWidth > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetTop = top(targetView, host);
        int[] target = new int[2];
        int[] origin = new int[2];
        targetView.getLocationInWindow(target);
        host.getLocationInWindow(origin);
        int targetCenterX = target[0] - origin[0] + targetView.getWidth() / 2;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.topMargin = Math.max(0, arrow == ArrowPosition.TOP
                ? targetTop + targetView.getHeight() : targetTop - shown.getMeasuredHeight());
        params.leftMargin = Math.max(0, Math.min(targetCenterX - shown.getMeasuredWidth() / 2,
                hostWidth - shown.getMeasuredWidth()));
        shown.setLayoutParams(params);
    }

    private static int top(View view, View host) {
        int[] location = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(location);
        host.getLocationInWindow(origin);
        return location[1] - origin[1];
    }
}
