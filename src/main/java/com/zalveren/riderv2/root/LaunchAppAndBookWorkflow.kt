/*
 * Turns a launch-and-book deep link into a workflow that first saves the link's estimate id on the
 * root and then moves on to the normal app flow.
 */
package com.zalveren.riderv2.root

import android.content.Intent

import com.uber.rib.workflow.core.ActionableItem
import com.uber.rib.workflow.core.Step

class LaunchAppAndBookWorkflow(deepLinkIntent: Intent) :
    RootWorkflow<Step.NoValue, LaunchAppAndBookDeepLinkModel>(deepLinkIntent) {

    override fun parseDeepLinkIntent(deepLinkIntent: Intent): LaunchAppAndBookDeepLinkModel {
        // A missing data URI or estimateId parameter gives an empty id rather than an error.
        val estimateId = deepLinkIntent.data?.getQueryParameter("estimateId") ?: ""
        return LaunchAppAndBookDeepLinkModel(estimateId)
    }

    override fun getSteps(
        rootActionableItem: RootActionableItem,
        launchAppAndBookDeepLinkModel: LaunchAppAndBookDeepLinkModel
    ): Step<Step.NoValue, out ActionableItem> {
        return rootActionableItem.saveEstimateId(launchAppAndBookDeepLinkModel.estimateId).onStep { _, _ ->
            rootActionableItem.proceedToNormalAppFlow()
        }
    }
}
