/*
 * Welcome login screen callbacks; WelcomeLoginPresenterImpl calls every one except showLoading.
 */
package com.pelrotia.matchmaker.hongniang.view2;

import com.pelrotia.matchmaker.bean.LoginBean;

public interface WelcomeLoginView {

    void showLoading();

    void showToast(String tip);

    void loginWithToken(String token);

    void onLoginSuccess(LoginBean loginBean);

    void showLoginError();
}
