/*
 * Builds a PhotonIM text message for a room or a private chat, whose body is a JSON object of
 * message parameters with a photo flag. Callers chain Builder setters and then call build(), which
 * constructs a CommonPhotoMessage and returns its message. The constructor reads the current
 * user's HiID from HiGameKit, creates the text message through ImMessageBuilder and fills the
 * parameters either from a ChatParameter or from the builder's own fields. It then merges in the
 * optional maps and serializes the result with Gson. Every setter and getter first asks the Robust
 * PatchProxy, and if that reports isSupported, its result is returned and the normal body does not
 * run.
 */
package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.chat.ChatParameter;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;

/**
 * 房间通用消息(图片消息)
 */
public class CommonPhotoMessage {
    /**
     * Static redirect handle shared by every instance and passed to the PatchProxy call in
     * getMessage; the Builder keeps its own separate handle.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only in the constructor and read by getMessage; it stays null when the constructor
     * returns early.
     */
    PhotonIMMessage message;

    /**
     * Mutable holder for message fields. Nothing is validated when a setter runs; defaults and
     * substitutions happen only in the CommonPhotoMessage constructor.
     */
    public static class Builder {

        /**
         * Static redirect handle used by every Builder setter and getter, separate from the outer
         * class's handle.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * RoomId
         */
        private String roomId;

        /**
         * Sent as the sixth parameter only when no chat user is set; otherwise the chat user's
         * third id takes its place.
         */
        private String userId;

        /**
         * 私信参数
         */
        private ChatParameter chatUser;

        /**
         * Sent as the ninth parameter only when no chat user is set; otherwise the chat user's
         * source-from value is used.
         */
        private String extra;

        /**
         * 消息type
         */
        private String type;

        /**
         * Sent as the last parameter only when no chat user is set; otherwise the chat user's page
         * count, turned into a string, is used.
         */
        private String subject;

        /**
         * 接受消息的人的HiId
         */
        private String toHiId;

        /**
         * 消息内容
         */
        private String content;

        /**
         * count
         */
        private int count;

        /**
         * 是否是照片消息
         */
        private boolean photo;

        /**
         * 额外的参数
         */
        private HashMap<String, Object> extMap;

        /**
         * 合并到消息参数中的额外参数
         */
        private HashMap<String, Object> extraMap;


        /**
         * Every field starts at its Java default: null references, count 0 and photo false. The
         * constructor later sends count 0 as 1 and a null or empty roomId as "2".
         */
        public Builder() {
        }

        /**
         * Setters share one pattern: if the proxy reports isSupported, its result is returned and
         * the field stays unchanged; otherwise the field is stored and the same builder is
         * returned for chaining.
         */
        public Builder setRoomId(String roomId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{roomId}, this, changeQuickRedirect, false, 23785, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.roomId = roomId;
            return this;
        }

        public Builder setUserId(String userId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 23783, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.userId = userId;
            return this;
        }

        public Builder setChatUser(ChatParameter chatUser) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chatUser}, this, changeQuickRedirect, false, 23795, new Class[]{ChatParameter.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.chatUser = chatUser;
            return this;
        }

        public Builder setType(String type) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 23799, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.type = type;
            return this;
        }

        public Builder setExtMap(HashMap<String, Object> extMap) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{extMap}, this, changeQuickRedirect, false, 23803, new Class[]{HashMap.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.extMap = extMap;
            return this;
        }

        public Builder setExtraMap(HashMap<String, Object> extraMap) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{extraMap}, this, changeQuickRedirect, false, 23805, new Class[]{HashMap.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.extraMap = extraMap;
            return this;
        }

        public Builder setExtra(String extra) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 23787, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.extra = extra;
            return this;
        }

        public Builder setPhoto(boolean photo) {
            // The boolean goes into the proxy argument array boxed as a Byte, 1 for true and 0 for
            // false, while the declared parameter type is Boolean.TYPE.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(photo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23801, new Class[]{Boolean.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.photo = photo;
            return this;
        }

        public Builder setContent(String content) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 23797, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.content = content;
            return this;
        }

        public Builder setSubject(String subject) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 23789, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.subject = subject;
            return this;
        }

        public Builder setToHiId(String toHiId) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{toHiId}, this, changeQuickRedirect, false, 23793, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.toHiId = toHiId;
            return this;
        }

        public Builder setCount(int count) {
            // The int is boxed as an Integer for the proxy argument array, and the declared
            // parameter type is Integer.TYPE.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 23791, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.count = count;
            return this;
        }

        /**
         * Each call builds a new message from the fields as they are now, so one builder can be
         * changed and built again for a second message. It returns null when the current user's
         * HiID is empty.
         */
        public PhotonIMMessage build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23806, new Class[0], PhotonIMMessage.class);
            if (proxy.isSupported) {
                return (PhotonIMMessage) proxy.result;
            }
            return new CommonPhotoMessage(this).getMessage();
        }

        /**
         * Getters share the setters' proxy check and otherwise return the stored field unchanged,
         * null if it was never set.
         */
        public String getRoomId() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23784, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.roomId;
        }

        public String getUserId() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23782, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.userId;
        }

        public ChatParameter getChatUser() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23794, new Class[0], ChatParameter.class);
            if (proxy.isSupported) {
                return (ChatParameter) proxy.result;
            }
            return this.chatUser;
        }

        public String getType() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23798, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.type;
        }

        /**
         * Returns the same map object that was stored by setExtMap, not a copy.
         */
        public HashMap<String, Object> getExtMap() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23802, new Class[0], HashMap.class);
            if (proxy.isSupported) {
                return (HashMap) proxy.result;
            }
            return this.extMap;
        }

        public HashMap<String, Object> getExtraMap() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23804, new Class[0], HashMap.class);
            if (proxy.isSupported) {
                return (HashMap) proxy.result;
            }
            return this.extraMap;
        }

        public String getExtra() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23786, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.extra;
        }

        public String getContent() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23796, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.content;
        }

        public String getSubject() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23788, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.subject;
        }

        public String getToHiId() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23792, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            return this.toHiId;
        }

        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23790, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                // A patched result must be an Integer, or this cast throws ClassCastException.
                return ((Integer) proxy.result).intValue();
            }
            return this.count;
        }

        public boolean isPhoto() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23800, new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                // A patched result must be a Boolean, or this cast throws ClassCastException.
                return ((Boolean) proxy.result).booleanValue();
            }
            return this.photo;
        }
    }


    /**
     * Builds the message right away from the builder's current values. If StringUtils.isEmpty holds for
     * the current user's HiID, it returns before assigning message, so getMessage() and
     * Builder.build() give null.
     */
    public CommonPhotoMessage(Builder builder) {
        // The sender id is read at build time, so it reflects whoever is logged in when build()
        // runs, not when the setters ran.
        String currentUserHiID = HiGameKit.getInstance().getCurrentUserHiID();
        if (StringUtils.isEmpty(currentUserHiID)) {
            return;
        }
        String extraTag = "";
        // extraTag stays "" unless a chat user is set and StringUtils.isEqual("1", its extra tag) holds.
        // Only then does the tag drive the type override and the choicenessGreat key below.
        if (builder.chatUser != null && StringUtils.isEqual("1", builder.chatUser.getExtraTag())) {
            extraTag = builder.chatUser.getExtraTag();
        }
        // The receiver is the chat user's profile id when a chat user is set, otherwise toHiId.
        // The same value is passed again as the second argument to buildCommonParams, so the
        // message target and the body parameter always agree.
        message = ImMessageBuilder.createTextMessage(currentUserHiID,
                builder.chatUser != null ? builder.chatUser.getUserProfileId() : builder.toHiId);
        PhotonIMTextBody body = new PhotonIMTextBody();
        // The cast works only if buildCommonParams returns a HashMap at runtime; otherwise it
        // throws ClassCastException. Each argument takes a chatUser value when a chat user is set
        // and a builder field when not: profile id or toHiId, third id or userId, source-from or
        // extra, page count as a string or subject. A count below 1 is sent as 1, so 0 or -3
        // becomes 1 and 5 stays 5. Type becomes "7" when StringUtils.isNotEmpty(extraTag) holds. roomId
        // becomes "2" when StringUtils.isEmpty(roomId) holds.
        HashMap<String, Object> commonParams = (HashMap<String, Object>) ImMessageBuilder.buildCommonParams(currentUserHiID,
                builder.chatUser != null ? builder.chatUser.getUserProfileId() : builder.toHiId,
                builder.content,
                builder.count <= 0 ? 1 : builder.count,
                StringUtils.isNotEmpty(extraTag) ? "7" : builder.type,
                builder.chatUser != null ? builder.chatUser.getThirdId() : builder.userId,
                StringUtils.isEmpty(builder.roomId) ? "2" : builder.roomId,
                builder.photo,
                builder.chatUser != null ? builder.chatUser.getSourceFrom() : builder.extra,
                builder.chatUser != null ? builder.chatUser.getPageCount() + "" : builder.subject);
        // The whole extMap is nested under the single key "ext", as a value rather than merged.
        // Gson serializes it right after this, so later changes to the caller's map do not reach
        // the body.
        if (MapUtil.isNotEmpty(builder.extMap)) {
            commonParams.put("ext", builder.extMap);
        }
        if (MapUtil.isNotEmpty(builder.extraMap)) {
            // extraMap entries are merged at the top level after "ext" is set. HashMap.putAll
            // replaces any existing key, so an extraMap key such as "ext" or one produced by
            // buildCommonParams overrides the earlier value.
            commonParams.putAll(builder.extraMap);
        }
        // This key is added after the extraMap merge, so when extraTag is set, "choicenessGreat"
        // wins over an extraMap entry with the same key.
        if (StringUtils.isNotEmpty(extraTag)) {
            commonParams.put("choicenessGreat", extraTag);
        }
        // Serializes the final parameter map into JSON text for the text body; keys whose value is
        // null are left out under Gson's default settings.
        body.content = new Gson().toJson(commonParams);
        // The body is attached last, so the message object has no body until every parameter has
        // been merged and serialized.
        message.body = body;
    }


    /**
     * Returns the message built in the constructor, which is null if the current user's HiID was
     * empty at that time, unless the proxy supplies a result instead.
     */
    public PhotonIMMessage getMessage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23780, new Class[0], PhotonIMMessage.class);
        if (proxy.isSupported) {
            return (PhotonIMMessage) proxy.result;
        }
        return this.message;
    }
}
