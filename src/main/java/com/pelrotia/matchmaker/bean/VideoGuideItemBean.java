package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/** One recommended user of the video guide: who, the intro video, and the call price. */
public class VideoGuideItemBean implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String sex;
    public String age;
    public String price;
    public String salePrice;
    public String free;
    public String follow;
    public String realApprove;
    public String realNameApprove;
    public String videoDesc;

    /** "1" when the first call is free. */
    public String isFree() {
        return free;
    }
}
