/*
 * Holds one page of feed comments as plain data. A FeedCommentBean carries a feed id, three
 * counters and a list of FeedCommentItem, and each item may carry a list of SonsBean nested
 * replies. Nothing here computes, validates or links these values. Every getter and setter first
 * passes its call to the Robust PatchProxy: the arguments are boxed into an Object array, along
 * with their parameter types, the return type and the class's static changeQuickRedirect. When the
 * returned PatchProxyResult reports isSupported, a getter returns that result's value cast to its
 * own type and a setter returns without touching the field; otherwise the plain field read or
 * write runs, and SonsBean's toString follows the same two-way pattern.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container of the three; it does not implement Serializable, while FeedCommentItem and
 * SonsBean do.
 */
public class FeedCommentBean {
    /**
     * Static and per class: FeedCommentItem and SonsBean declare their own field of the same name,
     * so assigning this one changes only the dispatch of FeedCommentBean's ten accessors.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * replyNum, index and remain are independent counters: no code here derives one from another
     * or from the size of infos, so whoever fills the bean must keep them consistent.
     */
    private int replyNum;

    private int index;
    private int remain;
    private String feedId;
    /**
     * Held by reference: getInfos returns this same list and setInfos stores the caller's list, so
     * changes made through either side show up in the bean. It stays null until setInfos runs, as
     * there is no initializer.
     */
    private ArrayList<FeedCommentItem> infos;

    /**
     * Getter pattern used throughout: with no arguments it passes an empty Object array and an
     * empty Class array, a constant specific to this method, and String.class as the expected
     * return type; a supported result short-circuits the field read.
     */
    public String getFeedId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14763, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return this.feedId;
        }
    }

    /**
     * For a primitive return the proxy is told Integer.TYPE, and a supported result is cast to
     * Integer and unboxed. For example, a result holding Integer 7 makes this return 7, while a
     * null result value would throw NullPointerException on intValue and a non-Integer one
     * ClassCastException.
     */
    public int getIndex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14759, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return this.index;
        }
    }

    /**
     * A supported result is cast to the raw ArrayList type, so its element type is not checked
     * here; a wrong element type would only fail later, when an element is read as
     * FeedCommentItem.
     */
    public ArrayList<FeedCommentItem> getInfos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14765, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        } else {
            return this.infos;
        }
    }

    /**
     * Same unboxing rules as getIndex: the supported result must be a non-null Integer.
     */
    public int getRemain() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14761, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return this.remain;
        }
    }

    public int getReplyNum() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14757, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return this.replyNum;
        }
    }

    /**
     * Setter pattern: the argument goes into the Object array and its declared type into the Class
     * array, with Void.TYPE marking no return value; when the proxy reports isSupported the method
     * returns early and feedId keeps its old value.
     */
    public void setFeedId(String feedId) {
        if (PatchProxy.proxy(new Object[]{feedId}, this, changeQuickRedirect, false, 14764, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.feedId = feedId;
    }

    /**
     * The int is boxed with new Integer so it can travel in the Object array, while Integer.TYPE
     * in the Class array still describes the parameter as a primitive int.
     */
    public void setIndex(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 14760, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.index = index;
    }

    /**
     * Stores the given list itself, not a copy; null is accepted, and a later getInfos then
     * returns null.
     */
    public void setInfos(ArrayList<FeedCommentItem> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 14766, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.infos = infos;
    }

    public void setRemain(int remain) {
        if (PatchProxy.proxy(new Object[]{new Integer(remain)}, this, changeQuickRedirect, false, 14762, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.remain = remain;
    }

    /**
     * Sets only replyNum; index, remain and infos are left as they are.
     */
    public void setReplyNum(int replyNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(replyNum)}, this, changeQuickRedirect, false, 14758, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.replyNum = replyNum;
    }


    /**
     * One top-level comment entry. It implements Serializable, so for Java serialization every
     * field value must be serializable too, including the runtime List object behind sons, whose
     * SonsBean elements already are.
     */
    public static class FeedCommentItem implements Serializable {
        /**
         * Separate from the outer class's field of the same name, so each nesting level is
         * dispatched on its own.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * All fields start at Java's defaults of null or zero, and no setter validates its input,
         * so empty strings, negative counts or a null sons list are stored exactly as given.
         */
        private String status;
        private String replyUserName;
        private String commentId;
        private String replyUid;
        private String text;
        private String uid;
        private String userName;
        private String userSex;
        private String avatar;
        /**
         * age is kept as a String; getAge and setAge carry it as text with no parsing or range
         * check.
         */
        private String age;
        /**
         * sonNum is stored separately from sons: nothing here keeps it equal to sons.size(), so
         * the two can differ, for example sonNum 5 with a list holding two replies.
         */
        private int sonNum;
        /**
         * thumbNum is a long and like an int, and the two are set independently; no code here
         * increments one or links it to the other.
         */
        private long thumbNum;
        private int like;
        /**
         * time is a raw long; this class does no conversion or formatting of it.
         */
        private long time;
        /**
         * Nested replies held by reference, the same way infos is held in the outer class.
         */
        private List<SonsBean> sons;


        /**
         * Same getter dispatch as in the outer class, but through FeedCommentItem's own
         * changeQuickRedirect, with a distinct constant for each accessor.
         */
        public String getAge() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14786, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.age;
            }
        }

        public String getAvatar() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14784, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.avatar;
            }
        }

        public String getCommentId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14774, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.commentId;
            }
        }

        /**
         * Returned as a plain int; the code fixes no range for it.
         */
        public int getLike() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14792, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else {
                return this.like;
            }
        }

        public String getReplyUid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14772, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.replyUid;
            }
        }

        public String getReplyUserName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14770, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.replyUserName;
            }
        }

        /**
         * Unboxing on the supported path follows the outer int getters: the result must be a
         * non-null Integer.
         */
        public int getSonNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14788, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else {
                return this.sonNum;
            }
        }

        /**
         * Raw List cast on the supported path; the element type is not checked until elements are
         * read as SonsBean.
         */
        public List<SonsBean> getSons() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14796, new Class[0], List.class);
            if (result.isSupported) {
                return (List) result.result;
            } else {
                return this.sons;
            }
        }

        public String getStatus() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14768, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.status;
            }
        }

        public String getText() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14776, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.text;
            }
        }

        /**
         * Long.TYPE is the declared return type here, so a supported result must hold a Long; an
         * Integer would throw ClassCastException at the cast even if the number fits.
         */
        public long getThumbNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14790, new Class[0], Long.TYPE);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            } else {
                return this.thumbNum;
            }
        }

        /**
         * Same Long unboxing rule as getThumbNum applies to the supported result.
         */
        public long getTime() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14794, new Class[0], Long.TYPE);
            if (result.isSupported) {
                return ((Long) result.result).longValue();
            } else {
                return this.time;
            }
        }

        public String getUid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14778, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.uid;
            }
        }

        public String getUserName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14780, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.userName;
            }
        }

        public String getUserSex() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14782, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            } else {
                return this.userSex;
            }
        }

        /**
         * Setter dispatch mirrors the outer class; a supported proxy result leaves age unchanged.
         */
        public void setAge(String age) {
            if (PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 14787, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.age = age;
        }

        public void setAvatar(String avatar) {
            if (PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 14785, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.avatar = avatar;
        }

        public void setCommentId(String commentId) {
            if (PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 14775, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.commentId = commentId;
        }

        /**
         * The int is boxed with new Integer for the Object array and described as Integer.TYPE.
         */
        public void setLike(int like) {
            if (PatchProxy.proxy(new Object[]{new Integer(like)}, this, changeQuickRedirect, false, 14793, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.like = like;
        }

        public void setReplyUid(String replyUid) {
            if (PatchProxy.proxy(new Object[]{replyUid}, this, changeQuickRedirect, false, 14773, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.replyUid = replyUid;
        }

        public void setReplyUserName(String replyUserName) {
            if (PatchProxy.proxy(new Object[]{replyUserName}, this, changeQuickRedirect, false, 14771, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.replyUserName = replyUserName;
        }

        /**
         * Updating sonNum does not touch sons, and setSons does not touch sonNum, so callers must
         * set both if they need them to agree.
         */
        public void setSonNum(int sonNum) {
            if (PatchProxy.proxy(new Object[]{new Integer(sonNum)}, this, changeQuickRedirect, false, 14789, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.sonNum = sonNum;
        }

        /**
         * Stores the caller's list itself, so later additions to that list appear through getSons.
         */
        public void setSons(List<SonsBean> sons) {
            if (PatchProxy.proxy(new Object[]{sons}, this, changeQuickRedirect, false, 14797, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.sons = sons;
        }

        public void setStatus(String status) {
            if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 14769, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.status = status;
        }

        public void setText(String text) {
            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 14777, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.text = text;
        }

        /**
         * The long is boxed with new Long and described as Long.TYPE, matching how getThumbNum
         * declares its return type.
         */
        public void setThumbNum(long thumbNum) {
            if (PatchProxy.proxy(new Object[]{new Long(thumbNum)}, this, changeQuickRedirect, false, 14791, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.thumbNum = thumbNum;
        }

        /**
         * Sets only time; on the supported path the old value stays.
         */
        public void setTime(long time) {
            if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14795, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.time = time;
        }

        public void setUid(String uid) {
            if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 14779, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.uid = uid;
        }

        public void setUserName(String userName) {
            if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 14781, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.userName = userName;
        }

        public void setUserSex(String userSex) {
            if (PatchProxy.proxy(new Object[]{userSex}, this, changeQuickRedirect, false, 14783, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            this.userSex = userSex;
        }


        /**
         * Nested reply record with the same identity, author and reply fields as FeedCommentItem
         * but no counters and no sons list of its own, so nesting stops at this level.
         */
        public static class SonsBean implements Serializable {
            /**
             * Own dispatch field, separate from those of the two enclosing classes.
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            private String commentId;
            private String text;
            private String uid;
            private String userName;
            private String userSex;
            private String avatar;
            private String age;
            private long time;
            private String replyUserName;
            private String replyUid;
            private String status;

            /**
             * Getters here use the same dispatch, keyed to SonsBean's changeQuickRedirect.
             */
            public String getAge() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14817, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.age;
                }
            }

            public String getAvatar() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14815, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.avatar;
                }
            }

            public String getCommentId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14805, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.commentId;
                }
            }

            public String getReplyUid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14801, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.replyUid;
                }
            }

            public String getReplyUserName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14803, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.replyUserName;
                }
            }

            public String getStatus() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14799, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.status;
                }
            }

            public String getText() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14807, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.text;
                }
            }

            /**
             * On the supported path the result must be a non-null Long, as in getThumbNum.
             */
            public long getTime() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14819, new Class[0], Long.TYPE);
                if (result.isSupported) {
                    return ((Long) result.result).longValue();
                } else {
                    return this.time;
                }
            }

            public String getUid() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14809, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.uid;
                }
            }

            public String getUserName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14811, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.userName;
                }
            }

            public String getUserSex() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14813, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    return this.userSex;
                }
            }

            /**
             * Setters store values unchecked; a supported proxy result returns early and keeps the
             * old value.
             */
            public void setAge(String age) {
                if (PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 14818, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.age = age;
            }

            public void setAvatar(String avatar) {
                if (PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 14816, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.avatar = avatar;
            }

            public void setCommentId(String commentId) {
                if (PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 14806, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.commentId = commentId;
            }

            public void setReplyUid(String replyUid) {
                if (PatchProxy.proxy(new Object[]{replyUid}, this, changeQuickRedirect, false, 14802, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.replyUid = replyUid;
            }

            public void setReplyUserName(String replyUserName) {
                if (PatchProxy.proxy(new Object[]{replyUserName}, this, changeQuickRedirect, false, 14804, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.replyUserName = replyUserName;
            }

            public void setStatus(String status) {
                if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 14800, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.status = status;
            }

            public void setText(String text) {
                if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 14808, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.text = text;
            }

            /**
             * The long is boxed with new Long for the Object array, with Long.TYPE as its declared
             * type.
             */
            public void setTime(long time) {
                if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 14820, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                this.time = time;
            }

            public void setUid(String uid) {
                if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 14810, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.uid = uid;
            }

            public void setUserName(String userName) {
                if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 14812, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.userName = userName;
            }

            public void setUserSex(String userSex) {
                if (PatchProxy.proxy(new Object[]{userSex}, this, changeQuickRedirect, false, 14814, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.userSex = userSex;
            }


            /**
             * toString also goes through the proxy, so a supported result replaces the whole built
             * string.
             */
            @Override
            public String toString() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14821, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // Builds the text from eight fields, commentId through time, quoting each string
                // value and leaving time unquoted; a null string field prints as null between the
                // quotes, such as userName='null'. For example, commentId "c1" and time 42 give a
                // string starting SonsBean{commentId='c1' and ending time=42}.
                return "SonsBean{commentId='" + commentId + '\'' + ", text='" + text + '\'' + ", uid='" + uid + '\'' + ", userName='" + userName + '\'' + ", userSex='" + userSex + '\'' + ", avatar='" + avatar + '\'' + ", age='" + age + '\'' + ", time=" + time + '}';
            }
        }
    }
}
