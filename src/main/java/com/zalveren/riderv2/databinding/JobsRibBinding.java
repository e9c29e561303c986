/*
 * Binds the jobs screen: a recycler view and a button are found directly, and two included layouts
 * are found by id and then passed to their own binding classes. A missing id throws a
 * NullPointerException naming it.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.home.scheduled_trips.JobsView;

/** A view binding for the jobs screen. */
public final class JobsRibBinding {
  private final JobsView rootView;

  /**
   * A recycler view showing the jobs.
   */
  public final EpoxyRecyclerView jobsRecyclerView;

  public final Button actionButton;

  public final CloseOnlyNavBinding closeNavBinding;

  public final ToolbarBinding toolbarBinding;

  private JobsRibBinding(
      JobsView rootView, EpoxyRecyclerView jobsRecyclerView,
      Button actionButton, CloseOnlyNavBinding closeNavBinding, ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.jobsRecyclerView = jobsRecyclerView;
    this.actionButton = actionButton;
    this.closeNavBinding = closeNavBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public static JobsRibBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.d2;
      EpoxyRecyclerView jobsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerView == null) {
        break missingId;
      }

      id = R.id.c2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.D2;
      // Looked up as a plain View; its contents are left to the nested binding below.
      View closeNavView = ViewBindings.findChildViewById(rootView, id);
      if (closeNavView == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar is looked up, so anything it throws surfaces
      // before the last lookup.
      CloseOnlyNavBinding closeNavBinding = CloseOnlyNavBinding.bind(closeNavView);

      id = R.id.F4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      // The four parts are passed in lookup order, and the root is cast to JobsView here.
      return new JobsRibBinding((JobsView) rootView, jobsRecyclerView, actionButton, closeNavBinding, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
