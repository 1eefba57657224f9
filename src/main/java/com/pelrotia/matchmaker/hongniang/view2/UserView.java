/*
 * Callbacks that update a user screen: user data and info, avatar list, loading flag, toasts,
 * errors and completion.
 */
package com.pelrotia.matchmaker.hongniang.view2;

import com.pelrotia.matchmaker.bean.UploadAvatarBean;
import com.pelrotia.matchmaker.bean.User;

import java.util.ArrayList;

public interface UserView {
    void showComplete();

    void showUser(User user);

    void showError();

    void setLoading(boolean loading);

    void showToast(String tip);

    void showAvatars(ArrayList<UploadAvatarBean> beans);

    void showUserInfo(User user);
}
