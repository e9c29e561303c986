package com.zalveren.riderv2.utils.kotlin_extensions

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Extension function for EpoxyRecyclerView
 */
fun EpoxyRecyclerView.setupModels(buildModelsCallback: EpoxyController.() -> Unit) {
    // Builds a fresh controller each call; the callback runs inside buildModels.
    setControllerAndBuildModels(object : EpoxyController() {
        override fun buildModels() = buildModelsCallback()
    })
}
