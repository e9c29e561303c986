/*
 * Keeps a Firestore snapshot listener on the signed-in rider's status document and pushes each
 * parsed Status into a BehaviorRelay, which replays the latest value to new subscribers.
 * subscribeStatus and resetObservedStatus call each other: a reset starts a one-second interval
 * and resubscribes, and the fetching flag stops the nested call from registering twice. Because of
 * the 30-second guard, the interval tears down and re-registers the listener only about every 30
 * seconds.
 */
package com.zalveren.riderv2.service

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalveren.riderv2.entity.RealmId
import com.zalveren.riderv2.entity.Status

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.util.concurrent.TimeUnit

class OwtoService(private val realm: Realm, private val firestore: FirebaseFirestore) {
    private var statusRegistration: ListenerRegistration? = null
    private val statusRelay = BehaviorRelay.create<Status>()
    private var entries = listOf<Any>()
    private var statusText = ""
    private var statusLabel = ""

    private var lastRefreshMillis = 0L
    private var refreshDisposable: Disposable? = null
    private var observedStatus: String? = null
    private var fetching: Boolean = false

    private fun subscribeStatus() {
        resetObservedStatus()
        // Inside a reset, the inner call sets this flag and registers, so the outer call that
        // started the reset returns here afterwards.
        if (fetching) return
        fetching = true
        val realmId = realm.where(RealmId::class.java).findFirst() ?: return
        // Removes the previous listener so a resubscribe replaces it rather than adding a second
        // one.
        statusRegistration?.remove()

        statusRegistration = firestore.collection("rider-status")
                .document(realmId.userId!!)
                .addSnapshotListener { data, error ->
                    if (error != null) {
                        // The flag is cleared so the retry can register again; inside the
                        // 30-second window, the retry's reset step returns early.
                        fetching = false
                        subscribeStatus()
                        return@addSnapshotListener
                    }
                    if (data == null) return@addSnapshotListener
                    var errors = false
                    val status = try {
                        data.toObject(Status::class.java)!!
                    } catch (e: Throwable) {
                        Log.d("WTF", e.message, e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                        errors = true
                        Status()
                    }

                    if (status.status?.type != "IDLE" && status.status?.type != "REQUESTING_RIDE") {
                        // reset observed booking
                        observedStatus = null
                    }
                    // Parse failures are logged and reported but not emitted, so relay subscribers
                    // keep the last good Status.
                    if (!errors) statusRelay.accept(status)
                }
    }

    private fun resetObservedStatus() {
        // prevent interval update from clearing the last 30 seconds
        if (lastRefreshMillis > (System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(30L))) return

        fetching = false
        lastRefreshMillis = System.currentTimeMillis()
        // Disposing the old interval keeps a single ticker running across resets.
        refreshDisposable?.dispose()
        refreshDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            resetObservedStatus()
                        },
                        FirebaseCrashlytics.getInstance()::recordException
                )
        subscribeStatus()
    }
}
