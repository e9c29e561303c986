package com.elconfidencial.bubbleshowcase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BubbleShowCase's com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence (not
 * served): shows its bubbles one at a time, each after the previous one is dismissed; bubbles
 * already seen (showOnce) are skipped.
 */
public class BubbleShowCaseSequence {

    private final List<BubbleShowCaseBuilder> builders = new ArrayList<>();

    public BubbleShowCaseSequence addShowCase(BubbleShowCaseBuilder builder) {
        builders.add(builder);
        return this;
    }

    public void show() {
        showFrom(0);
    }

    private void showFrom(int index) {
        for (int i = index; i < builders.size(); i++) {
            BubbleShowCase showCase = builders.get(i).build();
            final int next = i + 1;
            showCase.setOnDismissed(() -> showFrom(next));
            if (showCase.display()) {
                return;
            }
        }
    }
}
