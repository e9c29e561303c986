/*
 * Acts as the chat screen's view and presenter, showing messages in a chatkit list and turning
 * user input into Rx streams. The layout is bound in onFinishInflate. setData must then run before
 * showMessage, because it creates the adapter for the current sender and loads images through
 * Picasso. Submitted text and nav-button clicks reach the interactor as observables, and each back
 * click hides the keyboard first.
 */
package com.zalveren.riderv2.root.loggedin.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zalveren.riderv2.databinding.ChatRibBinding
import com.zalveren.riderv2.entity.ErrorModel
import com.zalveren.riderv2.entity.Message
import com.zalveren.riderv2.utils.DialogHelperFactory
import com.zalveren.riderv2.utils.kotlin_extensions.hideKeyboard
import com.zalveren.riderv2.utils.kotlin_extensions.setBackButtonListener
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesListAdapter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class ChatView @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), ChatInteractor.ChatPresenter {

    /**
     * Assigned in onFinishInflate, so any method that reads binding before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChatRibBinding
    val picasso: Picasso = Picasso.get()
    /**
     * Assigned only in setData, so calling showMessage before setData throws because the lateinit
     * is still unset.
     */
    lateinit var adapter: MessagesListAdapter<Message>

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ChatRibBinding.bind(this)
        // The same nav button is passed to this layout, the input field and the list.
        setBackButtonListener(binding.navBinding.navButton)
        binding.messageInput.setBackButtonListener(binding.navBinding.navButton)
        binding.messagesList.setBackButtonListener(binding.navBinding.navButton)
    }

    override fun showMessage(message: Message) {
        // The true flag asks chatkit to scroll to the newly added message at the newest end of the
        // list.
        adapter.addToStart(message,true)
    }

    override fun showSendFailed() {
        DialogHelperFactory.createHelper(context).showError(ErrorModel())
    }

    override fun setData(senderId: String) {

        // Sends every avatar or image request from chatkit through loadImage, which uses Picasso.
        val imageLoader = ImageLoader { imageView, url, payload ->
            loadImage(imageView,url,payload)
        }

        // chatkit compares each message's author with senderId to decide which messages are drawn
        // as outgoing.
        adapter = MessagesListAdapter(senderId,imageLoader)
        binding.messagesList.setAdapter(adapter)

    }

    private fun loadImage(imageView: ImageView, url: String, payload: Any?) {
        // fit() sizes the image to the ImageView's bounds, and centerCrop() fills those bounds
        // without distortion.
        picasso.load(url).fit().centerCrop().into(imageView)
    }

    private fun onCloseButtonClick(any: Any) {
        this@ChatView.hideKeyboard()

    }

    private fun subscribeInput(emitter: ObservableEmitter<String>) {

        // Every text the user submits through the input is pushed to the emitter given by
        // sendMessageEvents.
        binding.messageInput.setInputListener { input ->
            emitInputText(emitter, input) }

    }

    private fun emitInputText(emitter: ObservableEmitter<String>,
                              input: CharSequence): Boolean {
        emitter.onNext(input.toString())
        // Returning true tells chatkit's MessageInput that the text was accepted, so it clears the
        // field.
        return true
    }

    override fun onBackPressed(): Observable<Unit> {
        // The keyboard is hidden inside map, before Unit is emitted, so every subscriber's click
        // also closes the keyboard.
        return RxView.clicks(binding.navBinding.navButton).map{
            onCloseButtonClick(it)
        }
    }

    override fun sendMessageEvents(): Observable<String> {
        // The input listener is installed only when a subscriber attaches, so no text is emitted
        // before that.
        return Observable.create<String> {
            subscribeInput(it)
        }
    }


}
