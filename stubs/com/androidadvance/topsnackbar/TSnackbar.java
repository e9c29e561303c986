/*
 * Imitates TopSnackbar's TSnackbar with a plain LinearLayout holding one TextView. show() adds it
 * to the parent at once and schedules its removal on the main looper, and dismiss() removes it at
 * once, whereas the library slides the bar in and out and offers an action button and callbacks,
 * which this stub lacks.
 */
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for TopSnackbar's com.androidadvance.topsnackbar.TSnackbar (not served): a bar with a
 * message, pinned to the top of the nearest CoordinatorLayout, the window's content frame or else
 * the nearest FrameLayout above the given view. make() already gives the bar layout params of that
 * parent (gravity TOP), so callers may adjust them before show(). show() adds the bar; it goes away
 * on dismiss() or, unless LENGTH_INDEFINITE, after its duration.
 */
public class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final LinearLayout view;
    private final int duration;
    private final Runnable autoDismiss = this::dismiss;
    private boolean shown;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        float density = parent.getResources().getDisplayMetrics().density;
        int pad = (int) (14 * density);

        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        view.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(parent.getContext());
        message.setId(R.id.b);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP;
            view.setLayoutParams(params);
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    /** Makes a bar for the window of the given view; throws if no FrameLayout holds the view. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TSnackbar(parent, text, duration);
    }

    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                if (fallback == null) {
                    fallback = (ViewGroup) current;
                }
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    /** The bar; its text view has the id R.id.b. */
    public View getView() {
        return view;
    }

    public void show() {
        if (!shown) {
            if (view.getParent() == null) {
                parent.addView(view);
            }
            view.bringToFront();
            shown = true;
        }
        HANDLER.removeCallbacks(autoDismiss);
        if (duration != LENGTH_INDEFINITE) {
            HANDLER.postDelayed(autoDismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        HANDLER.removeCallbacks(autoDismiss);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        shown = false;
    }

    public boolean isShown() {
        return shown && view.getParent() != null;
    }
}
