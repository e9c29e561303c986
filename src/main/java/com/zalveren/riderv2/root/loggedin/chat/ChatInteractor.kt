/*
 * Drives the chat screen for one booking. On activation it streams the booking's Firestore
 * messages to the presenter, sends typed messages through BookingRepository.chat, and turns back
 * presses into a Back action on the shared relay. Incoming messages flow from a snapshot listener
 * into a PublishRelay whose subscription is scoped to the interactor. The listener registration
 * kept in chatListener is removed in willResignActive.
 */
package com.zalveren.riderv2.root.loggedin.chat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.jakewharton.rxrelay2.PublishRelay
import com.zalveren.riderv2.entity.Author
import com.zalveren.riderv2.entity.Message
import com.zalveren.riderv2.entity.ReceivedMessage
import com.zalveren.riderv2.entity.SentMessage
import com.zalveren.riderv2.entity.action.Action
import com.zalveren.riderv2.entity.action.Back
import com.zalveren.riderv2.service.AccountRepository
import com.zalveren.riderv2.service.BookingRepository
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class ChatInteractor : Interactor<ChatInteractor.ChatPresenter, ChatRouter>() {
    @Inject lateinit var presenter: ChatPresenter
    @Inject lateinit var bookingRepository: BookingRepository
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var action: PublishRelay<Action>
    @Inject @Named("caller") lateinit var caller: String
    @Inject @Named("bookingId") lateinit var bookingId: String
    private var chatListener: ListenerRegistration? = null

    /**
     * Returns at once with a relay that the snapshot listener feeds asynchronously. When no user
     * id is known, no listener is registered and the stream never emits.
     */
    fun listenToChats(bookingId: String) : Observable<Message> {
        // A PublishRelay keeps no history, so any message emitted before someone subscribes is
        // lost.
        val relay: PublishRelay<Message> = PublishRelay.create()
        try {
            val userId = accountRepository.userId

            if(userId == null) {
                return relay.hide()
            }
            // Reads chat/{bookingId}/messages ordered by createdAt, and drops any snapshot that
            // reports an error. Firestore lists existing documents as ADDED in the first snapshot,
            // so the history appears once and later snapshots add only new messages.
            chatListener = FirebaseFirestore.getInstance()
                    .collection("chat")
                    .document(bookingId)
                    .collection("messages")
                    .orderBy("createdAt")
                    .addSnapshotListener { snapshot, exception ->
                        if (exception != null) {return@addSnapshotListener}

                        // Only newly added documents are turned into messages
                        val messages = snapshot!!
                                .documentChanges
                                .filter { documentChange ->
                                    DocumentChange.Type.ADDED == documentChange.type
                                }
                                .map { documentChange ->
                                    val msg = documentChange
                                            .document.toObject(ReceivedMessage::class.java)!!
                                    // Example: with own id u1, a message from u1 is labelled Me,
                                    // one from SYSTEM is System, and any other id is Rider. A
                                    // message without a userId gets author id Me but the name
                                    // Rider, because null differs from u1. A missing createdAt
                                    // falls back to the current time.
                                    val isOwnMessage = msg.userId == userId
                                    Message(
                                            id = documentChange.document.id,
                                            text = msg.message ?: "",
                                            author = Author(
                                                    id = msg.userId ?: "Me",
                                                    name = if(isOwnMessage) "Me" else if (msg.userId == "SYSTEM") "System" else "Rider",
                                                    avatar = ""),
                                            createdAt = Date(msg.createdAt ?: Date().time))

                                }

                        for(message in messages) {
                            relay.accept(message)
                            println("listenToChats: Success")
                        }
                    }
        }catch (e: Exception) {
            println("listenToChats: Error")
        }

        return relay.hide()
    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        try {
            // ObservableScoper ends this subscription when the interactor becomes inactive.
            listenToChats(bookingId)
                    .to(ObservableScoper(this))
                    .subscribe(Consumer{
                message -> presenter.showMessage(message)
                println("listToChats(bookingId): Success")
            }, FirebaseCrashlytics.getInstance()::recordException)
        }catch (e: Exception) {
            println("listToChats(bookingId): Error")
        }


        try {
            val userId = accountRepository.userId
            presenter.setData(userId ?: "Me")
            println("setData: Success")
        } catch (e: Exception) {
            println("setData: Error")
        }

        presenter.sendMessageEvents()
                .flatMap{
                    // materialize wraps each send's outcome in a Notification, so a failed send
                    // calls showSendFailed instead of ending the whole send stream. flatMap lets
                    // several sends be in flight at once, and results move to the main thread
                    // before they reach the presenter.
                    message -> bookingRepository.chat(bookingId, SentMessage(message))
                .toObservable().materialize()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribe({ if ((it as Notification<*>).isOnError) presenter.showSendFailed() },
                FirebaseCrashlytics.getInstance()::recordException)

        presenter
                .onBackPressed()
                .to(ObservableScoper(this))
                .subscribe(Consumer{
                    // Back carries this class's simple name and the caller string bound in
                    // ChatBuilder.
                    action.accept(Back(javaClass.simpleName, caller))
                }, FirebaseCrashlytics.getInstance()::recordException)
    }

    override fun willResignActive() {
        // Removing the Firestore registration stops the snapshot callbacks, which ending the
        // scoped subscription alone does not do.
        chatListener?.remove()
        chatListener = null
        super.willResignActive()
    }

    /**
     * ChatView implements this, as bound in ChatBuilder. The two Observables carry the user's
     * input, and the other methods show results.
     */
    interface ChatPresenter {
        fun sendMessageEvents() : Observable<String>
        fun onBackPressed() : Observable<Unit>
        fun setData(userId: String)
        fun showMessage(message: Message)
        fun showSendFailed()
    }
}
