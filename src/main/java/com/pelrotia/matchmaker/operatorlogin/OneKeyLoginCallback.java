package com.pelrotia.matchmaker.operatorlogin;

import com.pelrotia.matchmaker.bean.LoginBean;

/** The answer of a one-key sign-in or bind: the signed-in user, or null and the message why not. */
public interface OneKeyLoginCallback {
    void onResult(LoginBean bean, String message);
}
