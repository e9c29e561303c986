/*
 * Hosts the whole app in one activity. onCreate starts the app-wide libraries, builds the root
 * router over the content view and attaches it. After that, every lifecycle callback is forwarded
 * as a RootLifecycleEvent through one relay, whose read-only view the router received at creation.
 * Activity results go to the shared AndroidEventsService, back presses go to the router first, and
 * both the launching intent and later ones pass through WorkflowFactory. router is lateinit and
 * set in onCreate, so every later callback relies on onCreate having run.
 */
package com.zalveren.riderv2

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxrelay2.PublishRelay
import com.onesignal.OneSignal
import com.squareup.picasso.Picasso
import com.zalveren.riderv2.root.RootBuilder
import com.zalveren.riderv2.root.RootLifecycleEvent
import com.zalveren.riderv2.root.RootRouter
import com.zalveren.riderv2.root.WorkflowFactory
import com.zalveren.riderv2.utils.AndroidEventsService
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

/**
 * The app's one activity: it builds the root RIB into its content view, attaches it, and hands the
 * RIBs its lifecycle, its activity results, back presses and deep links.
 */
class RootActivity : AppCompatActivity() {
    private val androidEventsService = AndroidEventsService()
    private val lifecycleRelay = PublishRelay.create<RootLifecycleEvent>()
    private val workflows = CompositeDisposable()
    private lateinit var router: RootRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Realm.init(this)
        OneSignal.startInit(this).init()
        // Picasso's own provider hands it the context; where no provider ran, it gets it here
        try {
            // Picasso.get throws IllegalStateException when no singleton can be built, which is
            // the case the catch handles.
            Picasso.get()
        } catch (e: IllegalStateException) {
            Picasso.setSingletonInstance(Picasso.Builder(applicationContext).build())
        }
        lifecycleRelay.accept(RootLifecycleEvent.OnCreate(savedInstanceState))
        val parent = findViewById<ViewGroup>(android.R.id.content)
        router = RootBuilder(object : RootBuilder.ParentComponent {})
            .createRouter(parent, this, androidEventsService, lifecycleRelay.hide())
        // The router gets null on a fresh start, and on recreation the saved state wrapped as a
        // RIB bundle.
        router.dispatchAttach(savedInstanceState?.let { com.uber.rib.core.Bundle(it) })
        parent.addView(router.view)
        // The deep link runs only after the router exists, because the workflow starts from
        // router.interactor.
        runDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one rather than the launching intent.
        setIntent(intent)
        runDeepLink(intent)
    }

    private fun runDeepLink(intent: Intent?) {
        // A null workflow means the intent holds no deep link. The empty error handler keeps a
        // failing workflow from crashing the app, and the disposable stays in workflows until
        // onDestroy.
        WorkflowFactory().createWorkflow(intent)?.let { workflow ->
            workflows.add(workflow.createSingle(router.interactor).subscribe({}, {}))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        androidEventsService.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRelay.accept(RootLifecycleEvent.OnStart)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRelay.accept(RootLifecycleEvent.OnResume)
    }

    override fun onPause() {
        // Pause, stop and destroy are emitted before super, while start and resume are emitted
        // after it, so the RIBs see teardown before the activity does.
        lifecycleRelay.accept(RootLifecycleEvent.OnPause)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRelay.accept(RootLifecycleEvent.OnStop)
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lifecycleRelay.accept(RootLifecycleEvent.OnLowMemory)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lifecycleRelay.accept(RootLifecycleEvent.OnSaveInstanceState(outState))
        // The router's state goes into the same outState that onCreate later hands back to
        // dispatchAttach.
        router.saveInstanceState(com.uber.rib.core.Bundle(outState))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The router gets the first chance, and the default back behaviour runs only if no RIB
        // consumed the press.
        if (!router.handleBackPress()) super.onBackPressed()
    }

    override fun onDestroy() {
        lifecycleRelay.accept(RootLifecycleEvent.OnDestroy)
        // Pending deep-link workflows are disposed before the router detaches.
        workflows.clear()
        router.dispatchDetach()
        super.onDestroy()
    }
}
