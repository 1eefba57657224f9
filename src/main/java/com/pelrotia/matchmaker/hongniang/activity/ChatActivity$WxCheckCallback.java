package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.callback.SuccessCallback;
import com.pelrotia.matchmaker.hongniang.utils.ActionChecker;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ValidationUtils;
import com.pelrotia.matchmaker.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * ActionChecker.Callback for sending typed text. Its listeners receive this object and reach the
 * activity through the activity field.
 */
class ChatActivity$WxCheckCallback implements ActionChecker.Callback {

    final ChatActivity activity;

    /**
     * The typed text. It is sent only on the branch where containsWeChat does not match.
     */
    final String content;

    final String giftId;

    final String giftNum;

    ChatActivity$WxCheckCallback(ChatActivity activity, String content, String giftId, String giftNum) {
        this.activity = activity;
        this.content = content;
        this.giftId = giftId;
        this.giftNum = giftNum;
    }

    @Override
    public void onSuccess()
    {
        // The input is cleared before either branch. Text that matches containsWeChat is therefore
        // discarded and never sent.
        if(activity.inputPanel != null)
            activity.inputPanel.setText("");
        // On a match, the text is not sent. Instead the server is asked for the exchange state
        // with this remote user, and a tip dialog is shown.
        if(ValidationUtils.containsWeChat(content))
        {
            // The keyboard is hidden before the loading dialog is shown. Both the success lambda
            // and the error lambda dismiss the loading dialog.
            activity.hideKeyboard();
            LoadingDialog.show(activity.getChatContext());
            HashMap hashmap = new HashMap();
            hashmap.put("action", "getChangeWxInfo");
            hashmap.put("remoteUid", activity.remoteUserId);
            // handleResult passes the unwrapped data to the success lambda, which treats it as an
            // untyped Map.
            ApiHelper.getApiService().getChangeWxInfo(hashmap).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe(data -> {
                LoadingDialog.dismiss();
                Map info = (Map) data;
                // lock must arrive as a Double. For example, a lock of 1 arrives as 1.0 and takes
                // the first branch, while 0.0 takes the "offtip" branches.
                Double lock = (Double) info.get("lock");
                String wxAccount = (String) info.get("wxAccount");
                // lock == 1: WeChat exchange is unlocked for this chat
                if (lock.doubleValue() == 1.0) {
                    // Null or empty wxAccount means no account is set: the "noset" event is
                    // logged. A non-empty one logs the "set" event below.
                    if (StringUtils.isEmpty(wxAccount)) {
                        StatisticsUtils.logEvent("p_chat_ontip_noset");
                        // Gender "1" selects the first dialog and its listener. Any other value
                        // selects the ...Other listener with different text. Each of the four
                        // lock/account cases splits this way, giving eight dialogs.
                        if (StringUtils.equals("1", UserManager.getInstance().getGender())) {
                            DialogUtils.showTipDialog(activity.getChatContext(), "\u672a\u8bbe\u7f6e\u5fae\u4fe1",
                                    "\u4ea4\u6362\u5fae\u4fe1\u529f\u80fd\u5df2\u89e3\u9501\n\u8bf7\u5148\u8bbe\u7f6e\u5fae\u4fe1\u53f7\uff0c\u5e76\u4f7f\u7528\u4ea4\u6362\u5fae\u4fe1\u529f\u80fd\uff0c\u5927\u5e45\u63d0\u5347\u6210\u529f\u7387\uff0c\u66f4\u5b89\u5168\u66f4\u53ef\u9760",
                                    "\u8bbe\u7f6e\u5fae\u4fe1", new WxUnlockedNoAccountListener(this));
                        } else {
                            DialogUtils.showTipDialog(activity.getChatContext(), "\u672a\u8bbe\u7f6e\u5fae\u4fe1",
                                    "\u4ea4\u6362\u5fae\u4fe1\u529f\u80fd\u5df2\u89e3\u9501\n\u8bf7\u5148\u8bbe\u7f6e\u5fae\u4fe1\u53f7\uff0c\u5e76\u5f15\u5bfc\u5bf9\u65b9\u53d1\u8d77\u4ea4\u6362\u5fae\u4fe1\uff0c\u5347\u7ea7\u8fc7\u7a0b\u4e2d\u53ef\u83b7\u5f97\u604b\u7231\u57fa\u91d1\u6536\u76ca40\u5143\uff0c\u771f\u4eba\u8ba4\u8bc1\u540e\u6536\u76ca\u7ffb\u500d",
                                    "\u8bbe\u7f6e\u5fae\u4fe1", new WxUnlockedNoAccountOtherListener(this));
                        }
                    } else {
                        StatisticsUtils.logEvent("p_chat_ontip_set");
                        if (StringUtils.equals("1", UserManager.getInstance().getGender())) {
                            // Here the account is set and the feature is unlocked, so the dialog
                            // leads to WxUnlockedListener or WxUnlockedOtherListener.
                            DialogUtils.showTipDialog(activity.getChatContext(), "\u4ea4\u6362\u5fae\u4fe1",
                                    "\u4ea4\u6362\u5fae\u4fe1\u529f\u80fd\u5df2\u89e3\u9501\n\u53d1\u8d77\u4ea4\u6362\u5fae\u4fe1\u7533\u8bf7\uff0c\u5927\u5e45\u63d0\u5347\u5bf9\u65b9\u540c\u610f\u51e0\u7387\uff0c\u66f4\u5b89\u5168\u66f4\u53ef\u9760",
                                    "\u4ea4\u6362\u5fae\u4fe1", new WxUnlockedListener(this));
                        } else {
                            DialogUtils.showTipDialog(activity.getChatContext(), "\u4ea4\u6362\u5fae\u4fe1",
                                    "\u4ea4\u6362\u5fae\u4fe1\u529f\u80fd\u5df2\u89e3\u9501\n\u4e3a\u4fdd\u8bc1\u6536\u76ca\uff0c\u8bf7\u5f15\u5bfc\u5bf9\u65b9\u53d1\u8d77\u4ea4\u6362\u5fae\u4fe1\uff0c\u5347\u7ea7\u8fc7\u7a0b\u4e2d\u53ef\u83b7\u5f97\u604b\u7231\u57fa\u91d1\u6536\u76ca40\u5143\uff0c\u771f\u4eba\u8ba4\u8bc1\u540e\u6536\u76ca\u7ffb\u500d",
                                    "\u5f15\u5bfc\u5bf9\u65b9\u4ea4\u6362\u5fae\u4fe1", new WxUnlockedOtherListener(this));
                        }
                    }
                } else if (StringUtils.isEmpty(wxAccount)) {
                    StatisticsUtils.logEvent("p_chat_offtip_noset");
                    if (StringUtils.equals("1", UserManager.getInstance().getGender())) {
                        DialogUtils.showTipDialog(activity.getChatContext(), "\u6e29\u99a8\u63d0\u793a",
                                "\u5f3a\u884c\u7d22\u8981\u5fae\u4fe1\u4f1a\u5192\u72af\u5bf9\u65b9\n\u8bf7\u7ee7\u7eed\u804a\u5929\u3001\u9001\u793c\u7269\u3001\u8bed\u97f3\u901a\u8bdd\uff0c\u63d0\u5347\u4eb2\u5bc6\u7b49\u7ea7\uff0c\u9010\u6b65\u89e3\u9501\u4ea4\u6362\u5fae\u4fe1\uff0c\u66f4\u5b89\u5168\u66f4\u53ef\u9760",
                                "\u53bb\u4ea4\u6362\u5fae\u4fe1", new WxLockedNoAccountListener(this));
                    } else {
                        DialogUtils.showTipDialog(activity.getChatContext(), "\u6e29\u99a8\u63d0\u793a",
                                "\u5f3a\u884c\u7d22\u8981\u5fae\u4fe1\u4f1a\u5192\u72af\u5bf9\u65b9\n\u8bf7\u79ef\u6781\u56de\u590d\u6d88\u606f\u6216\u8bed\u97f3\u901a\u8bdd\uff0c\u5347\u7ea7\u8fc7\u7a0b\u4e2d\u53ef\u83b7\u5f97\u604b\u7231\u57fa\u91d1\u6536\u76ca40\u5143\uff0c\u771f\u4eba\u8ba4\u8bc1\u540e\u6536\u76ca\u7ffb\u500d",
                                "\u53bb\u4ea4\u6362\u5fae\u4fe1", new WxLockedNoAccountOtherListener(this));
                    }
                } else {
                    // This branch covers lock other than 1.0 with an account set. Its button text
                    // differs from the noset case, and it uses the WxLocked listeners.
                    StatisticsUtils.logEvent("p_chat_offtip_set");
                    if (StringUtils.equals("1", UserManager.getInstance().getGender())) {
                        DialogUtils.showTipDialog(activity.getChatContext(), "\u6e29\u99a8\u63d0\u793a",
                                "\u5f3a\u884c\u7d22\u8981\u5fae\u4fe1\u4f1a\u5192\u72af\u5bf9\u65b9\n\u8bf7\u7ee7\u7eed\u804a\u5929\u3001\u9001\u793c\u7269\u3001\u8bed\u97f3\u901a\u8bdd\uff0c\u63d0\u5347\u4eb2\u5bc6\u7b49\u7ea7\uff0c\u9010\u6b65\u89e3\u9501\u4ea4\u6362\u5fae\u4fe1\uff0c\u66f4\u5b89\u5168\u66f4\u53ef\u9760",
                                "\u7ee7\u7eed\u804a\u5929", new WxLockedListener(this));
                    } else {
                        DialogUtils.showTipDialog(activity.getChatContext(), "\u6e29\u99a8\u63d0\u793a",
                                "\u5f3a\u884c\u7d22\u8981\u5fae\u4fe1\u4f1a\u5192\u72af\u5bf9\u65b9\n\u8bf7\u79ef\u6781\u56de\u590d\u6d88\u606f\u6216\u8bed\u97f3\u901a\u8bdd\uff0c\u5347\u7ea7\u8fc7\u7a0b\u4e2d\u53ef\u83b7\u5f97\u604b\u7231\u57fa\u91d1\u6536\u76ca40\u5143\uff0c\u771f\u4eba\u8ba4\u8bc1\u540e\u6536\u76ca\u7ffb\u500d",
                                "\u7ee7\u7eed\u804a\u5929", new WxLockedOtherListener(this));
                    }
                }
            }, e -> LoadingDialog.dismiss());
        } else
        {
            // Text that does not match goes through checkAvatarThen and is sent only if that
            // callback fires.
            activity.checkAvatarThen(new SuccessCallback() {

                @Override
                public void onSuccess()
                {
                    // Sends through the same sendGiftMessage path as the shortcut items. Here the
                    // caller's giftId and giftNum are used with the typed text as content.
                    activity.sendGiftMessage(giftId, giftNum, content);
                }
            });
        }
    }

    /**
     * Check errors and completion are ignored. The input has not been cleared at this point,
     * because clearing happens only in onSuccess.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
