/*
 * Holds the newcomer task reply: a top-level type, sex and reward amounts, plus infos, a list of
 * TaskItem entries. Each TaskItem keeps its display text, a string type, an int status and an
 * optional target, all public and set directly by the caller.
 */
package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

/**
 * 新人任务返回实体类
 */


public class NewTaskRe {
    /**
     * type : 4
     * sex : M
     * infos : [{"title":"完成新人任务，获得新人奖励","desc":"破冰活动期间，完成所有新人任务即可获得新人奖励","type":"C","status":2},{"title":"完成资料填写","desc":"资料填写是交友的敲门砖，完善资料你就能脱颖而出","buttonTxt":"完善资料","gotoUrl":"","type":"N","status":2},{"title":"认证身份","desc":"认证是交友的通行证，认证后让大家对你更有安全感","buttonTxt":"完善认证","gotoUrl":"","type":"N","status":1},{"title":"绑定我的收款方式","desc":"破冰活动期间，绑定支付宝，藏品赛中赚的钱会立马打到支付宝，如果没有初始绑定，后续赚的钱会被冻结","buttonTxt":"绑定支付宝","gotoUrl":"1","type":"N","status":1},{"title":"完成所有动态封面设置","desc":"装扮自己的动态封面是交友的门票，记得督促一番哦","buttonTxt":"   点击设置动态封面","gotoUrl":"","type":"N","status":2},{"status":2,"title":"邀请好友助力","desc":"按照活动规则，成功受邀请好友，小魔王也会给你增加能量，遇到高颜值直播藏品的时候，可以拿来购买哦","buttonTxt":"邀请好友","gotoUrl":"3","type":"C","unitShow":""},{"status":2,"title":"助力好友升级","desc":"按照活动规则，成功给好友助力，当前已助力0个好友，大家一起来当魔法师吧","buttonTxt":"升级好友","gotoUrl":"1","type":"C","unitShow":"个藏品"},{"status":1,"title":"回复任意条好友&查看同城附近5个人","desc":"大林发测试大发送到发林发测试大发送到发林发测试大发送到发林发测试大发送到发","buttonTxt":"开始任务","gotoUrl":"12","type":"U","unitShow":"个藏品"},{"status":0,"title":"完成24小时和10个异性聊天","desc":"大林发测试大发送到发林发测试大发送到发林发测试大发送到发林发测试大发送到发","buttonTxt":"开始任务","gotoUrl":"13","type":"U","unitShow":"个藏品"},{"status":0,"title":"添加目标人物为好友","desc":"大林发测试大发送到发林发测试大发送到发林发测试大发送到发林发测试大发送到发","buttonTxt":"开始任务","gotoUrl":"14","type":"U","unitShow":"个藏品"},{"status":0,"title":"收获一个回复","desc":"大林发测试大发送到发林发测试大发送到发林发测试大发送到发林发测试大发送到发","buttonTxt":"开始任务","gotoUrl":"15","type":"U","unitShow":"个藏品"}]
     */

    public int type;
    public String sex;
    /**
     * Stays null until assigned; the sample entries use type C, N or U and status 0, 1 or 2.
     */
    public ArrayList<TaskItem> infos;
    /**
     * These top-level amounts are strings, while each TaskItem carries its own reward as a double.
     */
    public String todayCanGet;
    public String registerReward;
    public String fillApproveCanGet;
    public String fillProfileCanGet;
    public NewTaskRe() {}

    public static class TaskItem {
        /**
         * title : 完成新人任务，获得新人奖励
         * desc : 破冰活动期间，完成所有新人任务即可获得新人奖励
         * type : C
         * status : 2
         * <p>
         * buttonTxt : 完善资料
         * gotoUrl :
         * unitShow : 个藏品
         * id :
         */

        public String title;
        public String desc;
        public String type;
        public int status;
        public String buttonTxt;
        /**
         * Sample values are short numeric strings such as 12 rather than links.
         */
        public String gotoUrl;
        public String unitShow;
        /**
         * Declared int although the sample shows it empty, so an unset id reads as 0.
         */
        public int    id;
        public double reward;
        public TaskItem() {}
    }
}
