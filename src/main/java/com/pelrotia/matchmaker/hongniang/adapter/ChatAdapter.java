package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

/**
 * The one-to-one chat's messages, oldest first: the remote user's on the left with their avatar,
 * the user's own on the right with their send state, tips (display types 13 and 16) in the middle.
 * Taps go to the chat screen by position: a voice plays, a picture opens, a card's button acts, a
 * failed message is sent again.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    private static final int TYPE_RECEIVED = 0;
    private static final int TYPE_SENT = 1;
    private static final int TYPE_TIP = 2;

    private final Context context;
    private final List<ChatMessage> messages;
    private final String remoteAvatar;
    private OnChatItemListener itemListener;
    private boolean realPersonHidden;

    public ChatAdapter(Context context, List<ChatMessage> messages, String remoteAvatar) {
        this.context = context;
        this.messages = messages;
        this.remoteAvatar = remoteAvatar;
    }

    public void setItemListener(OnChatItemListener listener) {
        this.itemListener = listener;
    }

    /** Hides the real-person mark beside the remote user's messages. */
    public void setRealPersonHidden(boolean hidden) {
        this.realPersonHidden = hidden;
        notifyDataSetChanged();
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public ChatMessage getMessage(int position) {
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    public int indexOfMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (StringUtils.equals(messages.get(i).getMsgId(), msgId)) {
                return i;
            }
        }
        return -1;
    }

    public ChatMessage findMessage(String msgId) {
        return getMessage(indexOfMessage(msgId));
    }

    /** index -1 (or past the end) appends; the caller refreshes the list. */
    public void addMessage(ChatMessage message, int index) {
        if (index < 0 || index > messages.size()) {
            messages.add(message);
        } else {
            messages.add(index, message);
        }
    }

    public void addMessages(List<ChatMessage> list, int index) {
        messages.addAll(Math.max(0, Math.min(index, messages.size())), list);
        notifyDataSetChanged();
    }

    public void removeMessage(int position) {
        if (position >= 0 && position < messages.size()) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void refreshMessage(ChatMessage message) {
        int index = messages.indexOf(message);
        if (index < 0 && message != null) {
            index = indexOfMessage(message.getMsgId());
        }
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void notifyMessagesChanged() {
        notifyDataSetChanged();
    }

    /** The first item (the remote user's card) is bound again. */
    public void refreshTop() {
        if (!messages.isEmpty()) {
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        // 19: the cost tip of LocalMessageHelper.sendCertifyMessage
        if (message.getDisplayType() == 13 || message.getDisplayType() == 16 || message.getDisplayType() == 19) {
            return TYPE_TIP;
        }
        return message.getDirection() == 0 ? TYPE_SENT : TYPE_RECEIVED;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TIP ? R.layout.higame_chat_item_tip
                : viewType == TYPE_SENT ? R.layout.higame_chat_item_sent : R.layout.higame_chat_item_received;
        return new MessageHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        // the header card without a voice (LocalMessageHelper.sendEmptyCardMessage's) shows nothing and takes no room
        boolean emptyCard = message.getDisplayType() == 20 && StringUtils.isEmpty(message.audioUrl);
        holder.itemView.setVisibility(emptyCard ? View.GONE : View.VISIBLE);
        holder.itemView.getLayoutParams().height = emptyCard ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.content.setText(describe(message));
        if (holder.avatar != null && StringUtils.isNotEmpty(remoteAvatar)) {
            ImageLoader.load(context, remoteAvatar, holder.avatar);
        }
        if (holder.realPerson != null) {
            holder.realPerson.setVisibility(realPersonHidden ? View.GONE : View.VISIBLE);
        }
        if (holder.state != null) {
            // 3 not sent, 7 refused (no hearts for it, ChatActivity.insertFailedTextMessage): a touch on the mark sends either again
            holder.state.setVisibility(message.getState() == 3 || message.getState() == 7 ? View.VISIBLE : View.GONE);
        }
    }

    /** The text a message shows: its own text, or a word for what it carries. */
    static String describe(ChatMessage message) {
        switch (message.getDisplayType()) {
            case 107:
                return "[语音] " + message.audioTime + "\"";
            case 20:
                // the header card plays the remote user's profile voice when it carries one (the empty card of LocalMessageHelper.sendEmptyCardMessage has none)
                return StringUtils.isEmpty(message.audioUrl) ? "" : "[语音] " + message.audioTime + "\"";
            case 110:
                return "[图片]";
            case 119:
                // the invite to follow, in the session list's words (SessionCacheUtil); its text is for versions that show no invite
                return message.getDirection() == 0 ? "【发送关注邀请】" : "【收到关注邀请】";
            case 117:
                // the family card shows its own words; its text is for versions that show no card
                return StringUtils.isEmpty(message.cardDes) ? message.cardTitle : message.cardTitle + "：" + message.cardDes;
            default:
                return StringUtils.isEmpty(message.getContent()) ? "" : message.getContent();
        }
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        final TextView content;
        final ImageView avatar;
        final View realPerson;
        final View state;

        MessageHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.chat_item_content);
            avatar = itemView.findViewById(R.id.chat_item_avatar);
            realPerson = itemView.findViewById(R.id.chat_item_real_person);
            state = itemView.findViewById(R.id.chat_item_resend);
            if (avatar != null) {
                avatar.setOnClickListener(v -> {
                    if (itemListener != null && getAdapterPosition() >= 0) {
                        itemListener.onAvatarClick(v, getAdapterPosition());
                    }
                });
            }
            if (state != null) {
                state.setOnClickListener(v -> {
                    if (itemListener != null && getAdapterPosition() >= 0) {
                        itemListener.onResendClick(v, getAdapterPosition());
                    }
                });
            }
            content.setOnClickListener(v -> onContentClick(v, getAdapterPosition()));
            content.setOnLongClickListener(v -> {
                if (itemListener != null && getAdapterPosition() >= 0) {
                    itemListener.onItemLongClick(v, getAdapterPosition());
                }
                return true;
            });
        }
    }

    private void onContentClick(View view, int position) {
        ChatMessage message = getMessage(position);
        if (itemListener == null || message == null) {
            return;
        }
        switch (message.getDisplayType()) {
            case 20:
                if (StringUtils.isEmpty(message.audioUrl)) {
                    break;
                }
            case 107:
                itemListener.onAudioClick(position);
                break;
            case 110:
                itemListener.onImageClick(position);
                break;
            case 105:
                itemListener.onGiftClick(position);
                break;
            case 26:
            case 111:
            case 112:
            case 117:
            case 119:
                itemListener.onActionClick(view, position);
                break;
            default:
                break;
        }
    }
}
