/*
 * Holds one page of video items with paging counters. Every item value is a String, including the
 * price and the follow and approval flags.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class VideoListResponse {

    public int remain;//视频广场剩余视频
    public int index;//下一页从index开始，测试传"index":"0"即可
    public List<VideoItem> infos;
    public static class VideoItem {
        public String name;
        public String avatar;
        public String age;
        public String uid;
        public String videoDesc;
        public String price; /*视频单价*/
        /**
         * Stored as text, so test it against "1" rather than the number 1.
         */
        public String follow;/*1 已关注 0未*/
        public String realApprove ; /*1 实名认证*/
        public String realNameApprove; /*1 真实头像*/
        public String salePrice; /*优惠价格*/
    }
}
