/*
 * A no-argument callback that, when run, pushes its event type into the view's retry subject.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants

internal class NoInternetRetry(private val variantView: VariantView, private val eventType: String): () -> Unit {
    override fun invoke() {
        variantView.retryInternetSubject.onNext(eventType)
    }
}
