/*
 * Writes injected values straight into the interactor's fields, which must therefore be visible
 * within this package.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.gcq_guidelines;

import dagger.MembersInjector;

public abstract class GCQGuidelinesInteractor_MembersInjector implements MembersInjector<GCQGuidelinesInteractor> {
  public static void setPresenter(GCQGuidelinesInteractor instance, GCQGuidelinesInteractor.GCQGuidelinesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setListener(GCQGuidelinesInteractor instance,
      GCQGuidelinesInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * The tag argument is stored in the field named title.
   */
  public static void setTag(GCQGuidelinesInteractor instance, String tag) {
    instance.title = tag;
  }

  /**
   * The pageId argument is stored in the field named webpage.
   */
  public static void setPageId(GCQGuidelinesInteractor instance, String pageId) {
    instance.webpage = pageId;
  }
}
