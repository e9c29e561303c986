/*
 * Assembles the note-to-driver screen. buildRouter inflates the view, creates a bare interactor,
 * and passes both, with the parent's dependencies, to a Dagger component. In that component,
 * Module binds the view as the presenter and provides the router. The parent supplies only the
 * Listener that receives the outcome, and the returned router is what the parent attaches.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.variants.note_to_driver

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class NoteToDriverBuilder(dependency: ParentComponent) :
  ViewBuilder<NoteToDriverView, NoteToDriverRouter, NoteToDriverBuilder.ParentComponent>(
    dependency
  ) {

  /**
   * Builds a new [NoteToDriverRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @return a new [NoteToDriverRouter].
   */
  fun buildRouter(parentViewGroup: ViewGroup): NoteToDriverRouter {
    // createView delegates to inflateView below, so this cast matches the type inflateView
    // returns.
    val view = createView(parentViewGroup) as NoteToDriverView
    val interactor = NoteToDriverInteractor()

    // The same view and interactor instances are bound into the graph, so the router, the injected
    // presenter and the interactor all share them.
    return DaggerNoteToDriverBuilder_Component
      .builder()
      .setParentComponent(dependency)
      .setView(view)
      .setInteractor(interactor)
      .build()
      .getRouter()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): NoteToDriverView {
    // attachToRoot is false so the view is not added here; the parent attaches it along with the
    // router.
    return inflater.inflate(R.layout.note_to_driver, parentViewGroup, false) as NoteToDriverView
  }

  /** Dependencies needed to build [NoteToDriver].  */
  interface ParentComponent {
    fun noteToDriverListener() : NoteToDriverInteractor.Listener
  }

  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun bindPresenter(view: NoteToDriverView): NoteToDriverInteractor.NoteToDriverPresenter

    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      fun provideRouter(
        component: Component,
        view: NoteToDriverView,
        interactor: NoteToDriverInteractor
      ): NoteToDriverRouter {
        return NoteToDriverRouter(view, interactor, component)
      }
    }
  }

  /* The component containing the dependencies */
  @dagger.Component(
    dependencies = arrayOf(ParentComponent::class),
    modules = arrayOf(Module::class)
  )
  interface Component : InteractorBaseComponent<NoteToDriverInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {

      fun setParentComponent(dependency: NoteToDriverBuilder.ParentComponent): NoteToDriverBuilder.Component.Builder

      fun build(): NoteToDriverBuilder.Component

      @BindsInstance
      fun setView(view: NoteToDriverView): NoteToDriverBuilder.Component.Builder

      @BindsInstance
      fun setInteractor(interactor: NoteToDriverInteractor): NoteToDriverBuilder.Component.Builder
    }
  }

  /* A set of members that are exposed by the NoteToDriverBuilder component */
  interface BuilderComponent {
    fun getRouter(): NoteToDriverRouter
  }
}
