/*
 * Holds a launch-and-book deep link's estimate id, validated through
 * ExternalBookingValidationFactory.
 */
package com.zalveren.riderv2.root

import com.uber.rave.annotation.Validated

@Validated(factory  = ExternalBookingValidationFactory::class)
class LaunchAppAndBookDeepLinkModel(val estimateId: String) : RootWorkflowModel {
}
