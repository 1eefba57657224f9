package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

/**
 * 三级群聊
 */
public class GroupMembertResponse {
//    **	remain	[int]	是否可以获取更多列表，1-有更多
//    **	index	[int]	使用返回的数值请求获取更多列表，当remain为1时此字段有效
//            **	infos	[array]	列表信息
//            **	uid	[int]	用户id
//            **	userName	[string]	名称
        public int remain;
        /**
         * Send this back to fetch the next page; it only matters while remain is 1.
         */
        public int index;
        /**
         * Reuses the member type from GroupTabReponse.
         */
        public ArrayList<GroupTabReponse.GroupMember> infos;

}
