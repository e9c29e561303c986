/*
 * Static setters that the chat component uses to write the chat interactor's injected fields
 * directly.
 */
package com.zalveren.riderv2.root.loggedin.chat;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalveren.riderv2.service.AccountRepository;
import com.zalveren.riderv2.service.BookingRepository;

import dagger.MembersInjector;

public abstract class ChatInteractor_MembersInjector implements MembersInjector<ChatInteractor> {
    public static void injectAccountRepository(ChatInteractor instance, AccountRepository arg1) {
        instance.accountRepository = arg1;
    }

    /**
     * Stores the relay in the interactor's action field.
     */
    public static void injectPublishRelay(ChatInteractor instance, PublishRelay arg1) {
        instance.action = arg1;
    }

    /**
     * Writes the bookingId field; the component passes the string from its builder's bookingId
     * setter.
     */
    public static void injectValue(ChatInteractor instance, String arg1) {
        instance.bookingId = arg1;
    }

    public static void injectBookingRepository(ChatInteractor instance, BookingRepository arg1) {
        instance.bookingRepository = arg1;
    }

    /**
     * Writes the caller field; the component passes the string from its builder's caller setter.
     */
    public static void injectLabel(ChatInteractor instance, String arg1) {
        instance.caller = arg1;
    }

    /**
     * Sets the chat interactor's own presenter field, which is separate from the base Interactor
     * presenter.
     */
    public static void injectPresenter(ChatInteractor instance, ChatInteractor.ChatPresenter arg1) {
        instance.presenter = arg1;
    }
}
