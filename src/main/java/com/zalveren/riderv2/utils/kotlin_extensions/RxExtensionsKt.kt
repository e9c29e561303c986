/*
 * Adds this disposable to the composite, so disposing or clearing the composite also disposes it.
 */
package com.zalveren.riderv2.utils.kotlin_extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(disposables: CompositeDisposable) {
    disposables.add(this)
}
