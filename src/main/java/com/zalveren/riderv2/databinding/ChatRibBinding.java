/*
 * Binds the chat screen, whose root must be a ChatView, to its message input, messages list and
 * nav container. bind finds the input and list by id, then locates the nav view and turns it into
 * a ChatRibNavBinding before casting the root and building the instance.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.root.loggedin.chat.ChatView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatRibBinding {
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final MessagesList messagesList;

  /**
   * Built from the view with id nav; holds that container's single button.
   */
  @NonNull
  public final ChatRibNavBinding navBinding;

  private ChatRibBinding(@NonNull ChatView rootView, @NonNull MessageInput messageInput,
      @NonNull MessagesList messagesList, @NonNull ChatRibNavBinding navBinding) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.navBinding = navBinding;
  }

  @NonNull
  public static ChatRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_input;
      MessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messages_list;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.nav;
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // A NullPointerException thrown here for a missing chat_nav_button propagates out of this
      // bind unchanged, carrying the nested id rather than nav.
      ChatRibNavBinding navBinding = ChatRibNavBinding.bind(navView);

      return new ChatRibBinding((ChatView) rootView, messageInput, messagesList, navBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
