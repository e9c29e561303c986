/*
 * Assembles the seats unit from a parent component, a view, an interactor and an Android Context.
 * The nested Builder requires all four before it constructs the component, whose initialize step
 * wraps the view, interactor and component itself in providers. The view doubles as the presenter,
 * cached by DoubleCheck, and the router is made once on first request through the module factory.
 * inject fills the interactor's presenter fields and its listener from the parent component, so
 * build must run before getRouter or inject.
 */
package com.zalveren.riderv2.root.loggedin.redesign.rideshare.seats;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSeatsBuilder_Component implements SeatsBuilder.Component {

    //region FIELDS
    private final SeatsBuilder.ParentComponent parentComponent;
    /**
     * Supplies this component to the router factory so the router shares this graph.
     */
    private Provider componentProvider;
    private Provider interactorProvider;
    private Provider routerProvider;
    private Provider viewProvider;
    /**
     * Hands out the view instance cast to the presenter interface, cached after the first get.
     */
    private Provider presenterProvider;
    //endregion

    //region CONSTRUCTOR
    private DaggerSeatsBuilder_Component(SeatsBuilder.ParentComponent seatsParentComponent, SeatsInteractor seatsInteractor, SeatsView seatsView, Context context) {
        this.parentComponent = seatsParentComponent;
        // Providers are set here, inside the constructor, so no public method ever sees a null
        // provider field.
        initialize(seatsParentComponent, seatsInteractor, seatsView, context);
    }
    //endregion

    //region PUBLIC METHODS
    public static SeatsBuilder.Component.Builder builder() {
        return new Builder();
    }

    @Override
    public SeatsRouter getRouter() {
        // The DoubleCheck wrapper makes the first call build the router and every later call
        // return it unchanged.
        return (SeatsRouter) routerProvider.get();
    }

    @Override
    public void inject(SeatsInteractor seatsInteractor) {
        injectInteractor(seatsInteractor);
    }
    //endregion

    //region BUILDER
    private static final class Builder implements SeatsBuilder.Component.Builder {

        //region FIELDS
        private SeatsBuilder.ParentComponent parentComponent;
        private SeatsView view;
        private SeatsInteractor interactor;
        /**
         * Required by build like the other three fields, even though no provider in this class is
         * created from it.
         */
        private Context context;
        //endregion

        //region PUBLIC METHODS
        @Override
        public SeatsBuilder.Component build() {
            Preconditions.checkBuilderRequirement(interactor, SeatsInteractor.class);
            Preconditions.checkBuilderRequirement(view, SeatsView.class);
            // Checks run interactor, view, context, parent; the first unset one in that order is
            // reported.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(parentComponent, SeatsBuilder.ParentComponent.class);
            return new DaggerSeatsBuilder_Component(parentComponent, interactor, view, context);
        }

        @Override
        public Builder setParentComponent(SeatsBuilder.ParentComponent seatsParentComponent) {
            this.parentComponent = (SeatsBuilder.ParentComponent) Preconditions.checkNotNull(seatsParentComponent);
            return this;
        }

        @Override
        public Builder setView(SeatsView seatsView) {
            this.view = (SeatsView) Preconditions.checkNotNull(seatsView);
            return this;
        }

        @Override
        public Builder setInteractor(SeatsInteractor seatsInteractor) {
            this.interactor = (SeatsInteractor) Preconditions.checkNotNull(seatsInteractor);
            return this;
        }

        @Override
        public Builder setContext(Context context) {
            // Null is rejected here rather than at build; calling again replaces the stored
            // context.
            this.context = (Context) Preconditions.checkNotNull(context);
            return this;
        }
        //endregion
    }
    //endregion

    //region PRIVATE METHODS
    private void initialize(SeatsBuilder.ParentComponent seatsParentComponent, SeatsInteractor seatsInteractor, SeatsView seatsView, Context context) {
        this.viewProvider = InstanceFactory.create(seatsView);
        this.presenterProvider = DoubleCheck.provider(viewProvider);
        this.componentProvider = InstanceFactory.create(this);
        this.interactorProvider = InstanceFactory.create(seatsInteractor);
        // Must follow the assignments above, because the factory keeps whatever provider
        // references it receives at this point.
        this.routerProvider = DoubleCheck.provider(SeatsBuilder_Module_Router$app_prodReleaseFactory.create(componentProvider, viewProvider, (Provider) interactorProvider));
    }

    private SeatsInteractor injectInteractor(SeatsInteractor seatsInteractor) {
        // The same cached view is written into both the base Interactor presenter field and the
        // subclass field.
        Interactor_MembersInjector.injectPresenter(seatsInteractor, (SeatsInteractor.SeatsPresenter) presenterProvider.get());
        SeatsInteractor_MembersInjector.injectPresenter(seatsInteractor, (SeatsInteractor.SeatsPresenter) presenterProvider.get());
        // The listener comes from the parent on each inject, and a null return throws with the
        // quoted message.
        SeatsInteractor_MembersInjector.injectListener(seatsInteractor, (SeatsInteractor.Listener) Preconditions.checkNotNull(parentComponent.seatsListener(), "Cannot return null from a non-@Nullable component method"));
        return seatsInteractor;
    }
    //endregion
}
