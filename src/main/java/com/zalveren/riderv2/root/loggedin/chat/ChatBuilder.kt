/*
 * Builds the chat screen. createChatRouter inflates the ChatView, then passes the view, its
 * context, the booking id, the caller and a new ChatInteractor into a generated Dagger component,
 * and returns that component's router. The view doubles as the interactor's presenter. The two
 * strings are bound under names that the interactor injects.
 */
package com.zalveren.riderv2.root.loggedin.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.R
import com.zalveren.riderv2.di.AccountModule
import com.zalveren.riderv2.di.BookingModule
import com.zalveren.riderv2.entity.action.Action
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named

class ChatBuilder(dependency: ParentComponent) :
    ViewBuilder<ChatView, ChatRouter, ChatBuilder.ParentComponent>(dependency) {

    fun createChatRouter(
        parentViewGroup: ViewGroup,
        bookingId: String,
        caller: String
    ): ChatRouter {
        // inflateView passes attachToRoot false, so the returned view is not yet inside
        // parentViewGroup and the caller has to add it.
        val view: ChatView = createView(parentViewGroup) as ChatView
        val interactor = ChatInteractor()
        return DaggerChatBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .context(view.context)
            .bookingId(bookingId)
            .caller(caller)
            .interactor(interactor)
            .build()
            .router()
    }

    override fun inflateView(inflater: LayoutInflater,  parentViewGroup: ViewGroup): ChatView {
        return inflater.inflate(R.layout.chat_view, parentViewGroup, false) as ChatView
    }

    @dagger.Module
    abstract class Module {
        /**
         * ChatView is injected wherever ChatInteractor.ChatPresenter is requested, so the view has
         * to implement that interface.
         */
        @Binds
        abstract fun bindPresenter(view: ChatView): ChatInteractor.ChatPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            fun provideRouter(
                    component: Component,
                    view: ChatView,
                    interactor: ChatInteractor
            ): ChatRouter {
                return ChatRouter(view, interactor, component)
            }
        }
    }

    /**
     * ChatInteractor injects BookingRepository and AccountRepository, so this component, with
     * BookingModule and AccountModule installed, has to provide both.
     */
    @dagger.Component(
        modules = [Module::class, BookingModule::class, AccountModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
            InteractorBaseComponent<ChatInteractor>,
            BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ChatView): Builder

            @BindsInstance
            fun interactor(interactor: ChatInteractor): Builder

            @BindsInstance
            fun bookingId(@Named("bookingId") bookingId: String): Builder

            @BindsInstance
            fun caller(@Named("caller") caller: String): Builder

            @BindsInstance
            fun context(context: Context): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    /**
     * The parent supplies only the shared Action relay, which the interactor uses to publish Back.
     */
    interface ParentComponent {
        fun publishRelay(): PublishRelay<Action>
    }

    interface BuilderComponent {
        fun router(): ChatRouter
    }
}
