/*
 * Plain Serializable holder for the child replies under one parent comment, with the replies in
 * infos next to ids and counters. There are no methods, so every value is set and read through
 * public fields.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedSonComment implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String lastId;
    public int remain;
    public String feedId;
    public int index;
    public String parentCommentId;
    public int replyNum;
    /**
     * Nothing here creates the list, so it stays null until assigned and readers must handle that.
     */
    public ArrayList<SonCommentItem> infos;

    /**
     * SonCommentItem is Serializable, so a FeedSonComment serializes together with its infos.
     */
    public static class SonCommentItem implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String commentId;
        public String text ;
        public String userName;
        public String uid;
        public String avatar;
        public String userSex ; //性别，F 女，M 男
        public long time ;
        public String age ;
        public String status; //ACTIVE正常，REMOVE 删除
        public String replyUserName ; //回复用户昵称
        public String replyUid ; //回复用户id
    }
}
