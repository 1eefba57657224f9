/*
 * Plain public fields and no logic. The nested Medals type is Serializable so that medal entries
 * serialize along with the outer object.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户搜索后或推荐位后返回的数据
 */
public class UserMatchData implements Serializable {
    public String avatar;
    public String sex;

    public int charmLv;

    public int needCharmLv;/*匹配可解锁的魅力等级（控制弹出开通的蒙板）
 现在无蒙板，匹配请求不需要开通*/
    public int showFlag;/*1，显示勋章ur资源
0，不显示*/
    public int realApprove ; /*实名认证*/

    /**
     * When never set, this reads 0, meaning not on the whitelist.
     */
    public int isWhite;/*是否白名单 0 否 1 是*/

    public ArrayList<Medals> medals;/*勋章*/

    public static class Medals implements Serializable {
        public int type;
        public String url;
    }
}
