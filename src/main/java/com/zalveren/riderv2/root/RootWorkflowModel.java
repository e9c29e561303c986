/*
 * Marker type for deep-link models; it only extends Serializable.
 */
package com.zalveren.riderv2.root;

import java.io.Serializable;

public interface RootWorkflowModel extends Serializable {
}
