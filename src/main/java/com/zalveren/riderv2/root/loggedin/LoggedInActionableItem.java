/*
 * Marker type for the logged-in actionable item, with no methods of its own.
 */
package com.zalveren.riderv2.root.loggedin;

import com.uber.rib.workflow.core.ActionableItem;

public interface LoggedInActionableItem extends ActionableItem {
}
