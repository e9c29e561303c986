package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for BubbleShowCase's com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (not
 * served): collects a bubble's settings; show() makes and shows it, a BubbleShowCaseSequence shows
 * several builders one after another.
 */
public class BubbleShowCaseBuilder {

    private final Activity activity;
    private String title;
    private String description;
    private int backgroundColor = Color.BLUE;
    private int textColor = Color.WHITE;
    private Drawable image;
    private String showOnceId;
    private View targetView;
    private BubbleShowCase.ArrowPosition arrowPosition;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BubbleShowCaseBuilder image(Drawable image) {
        this.image = image;
        return this;
    }

    /** The bubble is shown only the first time for this id. */
    public BubbleShowCaseBuilder showOnce(String id) {
        this.showOnceId = id;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        return this;
    }

    /** Shows the bubble (unless its showOnce id was seen before) and returns it. */
    public BubbleShowCase show() {
        BubbleShowCase showCase = build();
        showCase.display();
        return showCase;
    }

    BubbleShowCase build() {
        return new BubbleShowCase(activity, title, description, backgroundColor, textColor,
                image, showOnceId, targetView, arrowPosition);
    }
}
