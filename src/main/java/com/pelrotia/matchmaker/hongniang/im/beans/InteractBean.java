/*
 * Serializable record of one interaction, with public fields grouped for the acting user, a news
 * item, that item's owner, a comment and its replyer, plus a timestamp, five spare strings and an
 * id. Equality and hashing rest on uid alone, so a bean's identity in collections comes from that
 * one field while every other field is free data.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import java.io.Serializable;

public class InteractBean implements Serializable {
    public String avatarURL;
    public String nickName;
    public String sex;
    public String uid;
    public String interactedType;
    public String interactedDes;

    public String newsType;
    public String newsPosterURL;
    public String newsID;
    public String newsText;

    public String newsOwnerID;
    public String newsOwnerNickName;
    public String newsOwnerAvatar;
    public String newsOwnerSex;

    public String commentID;
    public String commentText;
    public String replyerID;
    public String replyerNickName;
    public String replyerAvatar;
    public String replyerSex;

    /**
     * A primitive long, so it reads 0 when never set, while every String field reads null.
     */
    public long timeStamp;

    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String extra5;

    /**
     * Not part of equals or hashCode, so two beans with the same uid but different id values
     * compare equal.
     */
    public String id;

    /**
     * The exact class check means a subclass instance is never equal to an InteractBean. A null
     * uid makes equals false for any other instance, even one whose uid is also null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || InteractBean.class != obj.getClass()) return false;
        InteractBean bean = (InteractBean) obj;
        return uid != null && uid.equals(bean.uid);
    }

    /**
     * uid must be set before the bean is hashed, for example before it goes into a HashSet,
     * because a null uid makes uid.hashCode() throw NullPointerException.
     */
    @Override
    public int hashCode() {
        return uid.hashCode();
    }

    /**
     * uid is left out of this text even though it drives equality, and timeStamp is printed under
     * the label timestamp.
     */
    @Override
    public String toString() {
        return "InteractBean{" +
                "avatarURL='" + avatarURL + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", interactedType='" + interactedType + '\'' +
                ", interactedDes='" + interactedDes + '\'' +
                ", newsType='" + newsType + '\'' +
                ", newsPosterURL='" + newsPosterURL + '\'' +
                ", newsID='" + newsID + '\'' +
                ", newsText='" + newsText + '\'' +
                ", newsOwnerID='" + newsOwnerID + '\'' +
                ", newsOwnerNickName='" + newsOwnerNickName + '\'' +
                ", newsOwnerAvatar='" + newsOwnerAvatar + '\'' +
                ", newsOwnerSex='" + newsOwnerSex + '\'' +
                ", commentID='" + commentID + '\'' +
                ", commentText='" + commentText + '\'' +
                ", replyerID='" + replyerID + '\'' +
                ", replyerNickName='" + replyerNickName + '\'' +
                ", replyerAvatar='" + replyerAvatar + '\'' +
                ", replyerSex='" + replyerSex + '\'' +
                ", timestamp=" + timeStamp +
                ", extra1='" + extra1 + '\'' +
                ", extra2='" + extra2 + '\'' +
                ", extra3='" + extra3 + '\'' +
                ", extra4='" + extra4 + '\'' +
                ", extra5='" + extra5 + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
