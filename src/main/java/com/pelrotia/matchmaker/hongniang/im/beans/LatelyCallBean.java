/*
 * Serializable record of one recent call entry, with public fields for the caller, the message,
 * display data, counters and flags. Equality and hashing use callId alone and treat a null callId
 * as a valid key, so beans can be matched or deduplicated by call id in lists and hash
 * collections.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class LatelyCallBean implements Serializable {
    public String callId;
    public String fromId;
    public String msgId;
    public String msgCallType;
    public String displayType;
    public String name;
    public String sex;
    public String avatar;
    public String content;
    public String isReply;
    public String ext;
    public int unreadCount;
    public int contactReward;
    public int msgIsRead;
    public String msgTableName;
    public long timestamp;
    public String onlineTime;
    public int isBlock;

    /**
     * Only callId is set here, so the int counters and flags start at 0 and the other strings
     * start null.
     */
    public LatelyCallBean(String callId) {
        this.callId = callId;
    }

    /**
     * TextUtils.equals treats two null callIds as equal. Because the check uses instanceof, a
     * subclass instance can also equal this bean.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LatelyCallBean) {
            return TextUtils.equals(((LatelyCallBean) o).callId, this.callId);
        } else {
            return false;
        }
    }

    /**
     * A null callId hashes to 0, which agrees with equals treating two null ids as the same key.
     */
    @Override
    public int hashCode() {
        return callId == null ? 0 : callId.hashCode();
    }

    /**
     * msgCallType, displayType, contactReward, onlineTime and isBlock are not included in this
     * text.
     */
    @Override
    public String toString() {
        return "LatelyCallBean{" +
                "callId='" + callId + '\'' +
                ", fromId='" + fromId + '\'' +
                ", msgId='" + msgId + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", isReply='" + isReply + '\'' +
                ", ext='" + ext + '\'' +
                ", unreadCount=" + unreadCount +
                ", msgIsRead=" + msgIsRead +
                ", msgTableName='" + msgTableName + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Leaves callId null. Every bean built this way is equal to every other one until callId is
     * assigned.
     */
    public LatelyCallBean() {
    }

}
