/*
 * A one-time welcome popup built on BaseDialogFragment, with its title and content text passed in
 * through fragment arguments. initView binds the views, fills in the text and logs an exposure
 * event. initListener then hooks up the buttons and blocks the back key. The close icon and the
 * confirm button both dismiss the popup, but only the confirm button is click-throttled and logs a
 * click event.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

/**
 * describe：欢迎新人提示弹窗
 */
public class WelcomeNewDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    
    /**
     * The text goes into the arguments bundle rather than into fields, so it survives the fragment
     * being recreated.
     */
    public static WelcomeNewDialogFragment newInstance(String title, String content) {
        WelcomeNewDialogFragment fragment = new WelcomeNewDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }
    private View closeButton;
    private TextView confirmButton;

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_welcome_new_dialog, null);

    }

    @Override
    public void initListener() {

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        
        // Returning true for every back key event, both down and up, swallows it, so the back key
        // cannot close this popup.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_BACK){
                    return true;
                }
              return false;
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(View v) {
        // initListener dereferences these two fields, so it only works after initView has assigned
        // them.
        closeButton = v.findViewById(R.id.iv_close);
        confirmButton = (TextView) v.findViewById(R.id.tv_confirm);

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);

        // Without arguments, the title and content keep whatever the layout defines, and the
        // confirm button keeps its layout label.
        if (getArguments() != null) {
            tv_title.setText(getArguments().getString("title"));
            tv_content.setText(getArguments().getString("content"));
            confirmButton.setText("我知道啦");
        }

        // Clicks on the shadow reach onClick but match neither button, so they are consumed and
        // the popup stays open.
        v.findViewById(R.id.shadow).setOnClickListener(this);
        // This is logged each time the view is built, whether or not the user ever presses a
        // button.
        StatisticsHelper.logEventInner("welcome_pop_exp");
    }
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        if (v == closeButton) {
            dismiss();
        } else if (v == confirmButton) {
            // A rapid repeat tap returns early, before any logging, so one tap logs only once.
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            StatisticsHelper.logEventInner("welcome_pop_click");
            dismiss();
        }
    }
}
