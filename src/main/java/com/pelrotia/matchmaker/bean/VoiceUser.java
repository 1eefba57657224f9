package com.pelrotia.matchmaker.bean;

/**
 * Unlike most beans in this package, it is not Serializable.
 */
public class VoiceUser {
//    "name": "被叫用户姓名",
//            "avatar": "被叫用户头像",
//            "sex": "被叫用户性别"

    public String avatar;
    public String sex;
    public String name;
}
