/*
 * Adds one inline builder extension per data-binding model to EpoxyController. Each creates a
 * fresh generated model, runs the caller's block against its builder interface, and then adds the
 * model. The block runs to completion before add, so everything it sets, including the id, is in
 * place when the controller receives the model.
 */
package com.zalveren.riderv2

import com.airbnb.epoxy.EpoxyController

// The Kotlin DSL that Epoxy's processor writes next to the models it generates: one function per
// model, which builds the model with the block given and adds it to the controller, e.g.
// `withModels { text { id("hint"); text("...") } }`.

inline fun EpoxyController.button(modelInitializer: ButtonBindingModelBuilder.() -> Unit) {
    // Because the function is inline, the block is not allocated as an object and may return from
    // the enclosing function.
    add(ButtonBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.chip(modelInitializer: ChipBindingModelBuilder.() -> Unit) {
    add(ChipBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.header(modelInitializer: HeaderBindingModelBuilder.() -> Unit) {
    add(HeaderBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.paymentOption(modelInitializer: PaymentOptionBindingModelBuilder.() -> Unit) {
    add(PaymentOptionBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.savedPlace(modelInitializer: SavedPlaceBindingModelBuilder.() -> Unit) {
    add(SavedPlaceBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.text(modelInitializer: TextBindingModelBuilder.() -> Unit) {
    add(TextBindingModel_().apply { modelInitializer() })
}

inline fun EpoxyController.voucher(modelInitializer: VoucherBindingModelBuilder.() -> Unit) {
    add(VoucherBindingModel_().apply { modelInitializer() })
}
