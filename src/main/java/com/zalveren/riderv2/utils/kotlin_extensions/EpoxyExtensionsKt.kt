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

/**
 * Plain form of EpoxyRecyclerView.withModels: builds the list's models with the given block.
 */
fun withModels(recyclerView: EpoxyRecyclerView, buildModels: EpoxyController.() -> Unit) =
    recyclerView.withModels(buildModels)
