package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one chat's message list. A row is a bubble beside the sender's avatar: incoming
 * messages (direction 1) on the left with the remote avatar, the user's own on the right. Tips
 * (display types 3, 13, 16, 20) are centred without avatar. Text (1), gift (105), image (110) and
 * gif (106), voice (107), and the messages with a button (112 wx exchange, 117 family, 119 follow
 * invite, 111 and 26 unlocked functions) report their taps to the OnChatItemListener; a failed own
 * message (state 3) shows a resend button.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageHolder> {
    private static final int STATE_FAILED = 3;

    private final Context context;
    private final List<ChatMessage> messages = new ArrayList<>();
    private final String remoteAvatar;
    private boolean realPersonHidden = true;
    private OnChatItemListener listener;

    public ChatAdapter(Context context, List<ChatMessage> messages, String remoteAvatar) {
        this.context = context;
        this.messages.addAll(messages);
        this.remoteAvatar = remoteAvatar;
    }

    public void setItemListener(OnChatItemListener listener) {
        this.listener = listener;
    }

    /** Hides the real-person badge on the remote avatar (the remote user is not verified). */
    public void setRealPersonHidden(boolean hidden) {
        realPersonHidden = hidden;
        notifyDataSetChanged();
    }

    /** Adds at index, or at the end for -1; the caller notifies (notifyMessagesChanged). */
    public void addMessage(ChatMessage message, int index) {
        if (index < 0 || index > messages.size()) {
            messages.add(message);
        } else {
            messages.add(index, message);
        }
    }

    public void addMessages(List<ChatMessage> list, int index) {
        if (index < 0 || index > messages.size()) {
            messages.addAll(list);
        } else {
            messages.addAll(index, list);
        }
        notifyDataSetChanged();
    }

    public void notifyMessagesChanged() {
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
            if (StringUtils.isNotEmpty(msgId) && msgId.equals(messages.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    public ChatMessage findMessage(String msgId) {
        return getMessage(indexOfMessage(msgId));
    }

    /** Redraws the row of the message with the same id, putting this copy in its place. */
    public void refreshMessage(ChatMessage message) {
        int pos = indexOfMessage(message.getMsgId());
        if (pos == -1) {
            pos = messages.indexOf(message);
        }
        if (pos != -1) {
            messages.set(pos, message);
            notifyItemChanged(pos, "-1");
        }
    }

    /** Redraws the first row (the card at the head of the chat). */
    public void refreshTop() {
        if (!messages.isEmpty()) {
            notifyItemChanged(0, "-1");
        }
    }

    public void removeMessage(int position) {
        if (position >= 0 && position < messages.size()) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        if (position == 0 && listener != null) {
            // the head of the list is in view: older messages may be asked for
            listener.onLoadMore(messages.size());
        }
        holder.bind(messages.get(position));
    }

    private static boolean isTip(int type) {
        return type == 3 || type == 13 || type == 16 || type == 20;
    }

    private static String actionText(ChatMessage message) {
        switch (message.getDisplayType()) {
            case 112:
                return StringUtils.isEmpty(message.getActionState()) ? "同意" : "已同意";
            case 117:
                return "查看家族";
            case 119:
                return "回关";
            case 111:
            case 26:
                return "去看看";
            default:
                return null;
        }
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final ImageView realPerson;
        final LinearLayout bubble;
        final TextView content;
        final ImageView image;
        final TextView action;
        final TextView resend;

        MessageHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.chat_item_avatar);
            realPerson = itemView.findViewById(R.id.iv_chat_real_person);
            bubble = itemView.findViewById(R.id.ll_chat_bubble);
            content = itemView.findViewById(R.id.tv_chat_content);
            image = itemView.findViewById(R.id.iv_chat_image);
            action = itemView.findViewById(R.id.tv_chat_action);
            resend = itemView.findViewById(R.id.tv_chat_resend);
            avatar.setOnClickListener(v -> {
                if (listener != null) listener.onAvatarClick(v, getAdapterPosition());
            });
            resend.setOnClickListener(v -> {
                if (listener != null) listener.onResendClick(v, getAdapterPosition());
            });
            action.setOnClickListener(v -> {
                if (listener != null) listener.onActionClick(v, getAdapterPosition());
            });
            bubble.setOnLongClickListener(v -> {
                if (listener != null) listener.onItemLongClick(v, getAdapterPosition());
                return true;
            });
            bubble.setOnClickListener(v -> {
                ChatMessage message = getMessage(getAdapterPosition());
                if (listener == null || message == null) {
                    return;
                }
                int type = message.getDisplayType();
                if (type == 110 || type == 106) {
                    listener.onImageClick(getAdapterPosition());
                } else if (type == 107) {
                    listener.onAudioClick(getAdapterPosition());
                } else if (type == 105) {
                    listener.onGiftClick(getAdapterPosition());
                }
            });
        }

        void bind(ChatMessage message) {
            int type = message.getDisplayType();
            boolean incoming = message.getDirection() == 1;
            boolean tip = isTip(type);
            ((LinearLayout) itemView).setGravity(tip ? Gravity.CENTER_HORIZONTAL : incoming ? Gravity.START : Gravity.END);
            // own messages: bubble first, avatar last
            ((LinearLayout) itemView).setLayoutDirection(incoming || tip ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
            ((View) avatar.getParent()).setVisibility(tip ? View.GONE : View.VISIBLE);
            if (incoming && StringUtils.isNotEmpty(remoteAvatar)) {
                ImageLoaderUtil.loadUrlWithContext(context, remoteAvatar, avatar);
            }
            realPerson.setVisibility(incoming && !realPersonHidden ? View.VISIBLE : View.GONE);

            boolean picture = type == 110 || type == 106;
            image.setVisibility(picture ? View.VISIBLE : View.GONE);
            if (picture) {
                if (StringUtils.isNotEmpty(message.localPath) && new File(message.localPath).exists()) {
                    ImageLoaderUtil.loadFile(new File(message.localPath), image, 0, 0, null);
                } else {
                    ImageLoaderUtil.loadUrlWithContext(context, type == 106 ? message.imageGif : message.imageSmall, image);
                }
            }
            String text = type == 107 ? "语音 " + (message.audioTime == null ? "" : message.audioTime + "\"") : message.getContent();
            content.setVisibility(picture && StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            content.setText(text);
            String button = actionText(message);
            action.setVisibility(button == null ? View.GONE : View.VISIBLE);
            action.setText(button);
            resend.setVisibility(!incoming && !tip && message.getState() == STATE_FAILED ? View.VISIBLE : View.GONE);
        }
    }
}
