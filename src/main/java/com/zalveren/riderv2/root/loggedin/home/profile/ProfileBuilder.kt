/*
 * Builds the profile screen. build2 inflates ProfileView, creates a ProfileInteractor, and passes
 * both, together with the view's context and the parent component, to a Dagger component whose
 * router() returns the assembled ProfileRouter. The module binds the view as the interactor's
 * presenter and makes the router from the view, the interactor and the component itself.
 */
package com.zalveren.riderv2.root.loggedin.home.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

class ProfileBuilder(dependency: ParentComponent) : ViewBuilder<ProfileView, ProfileRouter, ProfileBuilder.ParentComponent>(dependency) {



    /**
     * Builds a new [ProfileRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [ProfileRouter].
     */
    fun build2(parentViewGroup: ViewGroup): ProfileRouter {
        // createView from ViewBuilder inflates the view through inflateView below.
        val view: ProfileView = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the router and the
        // component's injection both get this same object.
        val interactor = ProfileInteractor()

        // Dagger's build() throws if any of these four setters is left out.
        return DaggerProfileBuilder_Component.builder()
                .bindParent(dependency)
                .bindView(view)
                .bindContext(view.context)
                .bindInteractor(interactor)
                .build()
                .router()
    }

    /**
     * attachToRoot is false, so the router decides when to attach the view. The cast fails if the
     * layout's root is not a ProfileView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfileView =
            inflater.inflate(R.layout.profile, parentViewGroup, false) as ProfileView


    interface ParentComponent {
        fun getProfileListener(): ProfileInteractor.Listener
    }

    @dagger.Module
    abstract class Module {
        /**
         * Binding the view as the presenter requires ProfileView to implement
         * ProfileInteractor.ProfilePresenter.
         */
        @Binds
        abstract fun bindPresenter(view: ProfileView): ProfileInteractor.ProfilePresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            fun provideRouter(component: Component,
                              view: ProfileView,
                              interactor: ProfileInteractor): ProfileRouter {

                return ProfileRouter(view, interactor, component)
            }
        }
    }
    interface BuilderComponent {
        /**Profile router*/
        fun router(): ProfileRouter
    }
    @dagger.Component(
            dependencies = [ProfileBuilder.ParentComponent::class],
            modules = [
                ProfileBuilder.Module::class,
                AccountModule::class
            ]
    )
    /**
     * Extending InteractorBaseComponent lets the component inject the interactor, and
     * BuilderComponent gives it router().
     */
    interface Component : InteractorBaseComponent<ProfileInteractor>,
            BuilderComponent

    {
        @dagger.Component.Builder
        interface Builder {

            fun build(): Component
            @BindsInstance
            fun bindContext(context: Context) : Builder
            @BindsInstance
            fun bindView(profileView: ProfileView): Builder
            @BindsInstance
            fun bindInteractor(interactor: ProfileInteractor): Builder
            fun bindParent(parent: ParentComponent): Builder


        }
    }


}
