/*
 * Models activity lifecycle callbacks as events for the root lifecycle stream; only OnCreate and
 * OnSaveInstanceState carry a bundle, and only OnCreate's may be null.
 */
package com.zalveren.riderv2.root

import android.os.Bundle

sealed class RootLifecycleEvent{
    data class OnCreate(val bundle : Bundle?) : RootLifecycleEvent()
    object OnStart: RootLifecycleEvent()
    object OnResume: RootLifecycleEvent()
    object OnPause: RootLifecycleEvent()
    object OnStop: RootLifecycleEvent()
    object OnDestroy: RootLifecycleEvent()
    object OnLowMemory: RootLifecycleEvent()
    data class OnSaveInstanceState(val bundle : Bundle): RootLifecycleEvent()
}
