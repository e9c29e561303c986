package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessagesListAdapter (not served): keeps the
 * messages newest first (position 0 is the newest, shown at the bottom of a MessagesList) and shows
 * each one as a bubble with its author, time and text. The sender's own messages (author id equal
 * to senderId) sit on the right in blue; others sit on the left in grey with the author's avatar,
 * loaded through the ImageLoader.
 */
public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    private static final int OWN_COLOR = 0xFF1E88E5;
    private static final int OTHER_COLOR = 0xFFE0E0E0;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds the message as the newest one; when scroll is true the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // ChatKit's own adapter also inserts a date header row when the day changes; this stub
        // holds only messages, so an adapter position is always a message index.
        messages.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** True when the message was written by the user this adapter was made for. */
    boolean isOwn(IMessage message) {
        IUser user = message.getUser();
        return user != null && senderId != null && senderId.equals(user.getId());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        MESSAGE message = messages.get(position);
        boolean own = isOwn(message);
        IUser user = message.getUser();

        String author = user != null && user.getName() != null ? user.getName() : "";
        if (message.getCreatedAt() != null) {
            author = author + " · " + DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt());
        }
        holder.author.setText(author);
        holder.text.setText(message.getText());

        holder.row.setGravity(own ? Gravity.END : Gravity.START);
        holder.background.setColor(own ? OWN_COLOR : OTHER_COLOR);
        int textColor = own ? Color.WHITE : Color.BLACK;
        holder.author.setTextColor(textColor);
        holder.text.setTextColor(textColor);

        String avatar = user != null ? user.getAvatar() : null;
        if (!own && avatar != null && !avatar.isEmpty() && imageLoader != null) {
            holder.avatar.setVisibility(View.VISIBLE);
            imageLoader.loadImage(holder.avatar, avatar, null);
        } else {
            holder.avatar.setImageDrawable(null);
            holder.avatar.setVisibility(View.GONE);
        }
    }

    /** One row: an optional avatar and a bubble with the author line and the text. */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final ImageView avatar;
        final GradientDrawable background = new GradientDrawable();
        final TextView author;
        final TextView text;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);

            row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad / 2, pad, pad / 2);

            avatar = new ImageView(context);
            int size = (int) (32 * density);
            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(size, size);
            avatarParams.rightMargin = pad;
            row.addView(avatar, avatarParams);

            LinearLayout bubble = new LinearLayout(context);
            bubble.setOrientation(LinearLayout.VERTICAL);
            bubble.setPadding(pad, pad / 2, pad, pad / 2);
            background.setCornerRadius(12 * density);
            bubble.setBackground(background);

            author = new TextView(context);
            author.setTextSize(12);
            author.setTypeface(Typeface.DEFAULT_BOLD);
            text = new TextView(context);
            text.setTextSize(15);
            bubble.addView(author);
            bubble.addView(text);
            row.addView(bubble, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
