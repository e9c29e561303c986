package com.zalveren.riderv2.root;

import android.content.Intent;

public final class WorkflowFactory {

  /**
   * Returns a {@link RootWorkflow} for the deep link intent, or null when there is no intent or it
   * carries no data.
   */
  public final RootWorkflow createWorkflow(final Intent intent) {

    // Both a missing intent and an intent without a data URI mean there is no deep link, so the
    // caller gets null and must check for it.
    if (intent == null || intent.getData() == null) {
      return null;
    }

    // Every intent that has data gets this one workflow type; there is no dispatch on the URI.
    return new LaunchAppAndBookWorkflow(intent);
  }
}
