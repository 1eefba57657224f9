/*
 * Drives the gift panel's top strip: the receiver avatar, the "送给 name" description, the
 * select-member prompt and an operation icon with its red dot, all found in the root view passed
 * in. The constructor looks up and styles the views for the theme first, then attaches click
 * listeners. setGiftReceiver switches between the prompt and the description. setOperationData
 * stores the operation entry and loads its icon with Glide. onClick reads the URL from that stored
 * entry, so it relies on setOperationData having been called with data before the icon is tapped.
 * The prompt and the description both open receiver selection through the listener.
 */
package com.talvetra.baseroom.gift.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.base.GiftPanelPresenter;
import com.talvetra.baseroom.gift.bean.CommonGetGiftResult;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.view.CircleImageView;

/**
 * 顶部控制器， 包括接收者、操作小图标等
 */
public class CommonTopConsole implements View.OnClickListener {

    /**
     * 版本模式
     */
    private int theme;

    private TextView tv_select_member;
    /**
     * Set only by setOperationData; its URL is what onClick passes to gotoURL.
     */
    private CommonGetGiftResult.OperationData operationData;
    protected ImageView iv_operation_icon;
    private View red_dot;
    protected CircleImageView iv_receiver_avatar;
    protected TextView tv_send_desc;
    
    private final EventListener eventListener;

    public CommonTopConsole(EventListener eventListener, View view, int theme) {
        this.eventListener = eventListener;
        this.theme = theme;
        initView(view);
        initEvent();
    }

    /**
     * Hides both the icon and its dot, whereas hideOperationRedDot hides only the dot.
     */
    public void hideOperation() {
        iv_operation_icon.setVisibility(View.GONE);
        red_dot.setVisibility(View.GONE);
    }

    public void hideOperationRedDot(){
        red_dot.setVisibility(View.GONE);;
    }

    protected void initEvent() {
        iv_operation_icon.setOnClickListener(this);
        tv_select_member.setOnClickListener(this);
        tv_send_desc.setOnClickListener(this);
    }

    public void initView(View view) {
        iv_receiver_avatar = view.findViewById(R.id.iv_receiver_avatar);
        // The 2dp border width is converted to pixels and used by both themes; only the border
        // colouring differs.
        iv_receiver_avatar.setBorderWidth(AppContext.dpToPx(2));
        tv_send_desc = view.findViewById(R.id.tv_send_desc);
        iv_operation_icon = view.findViewById(R.id.iv_operation_icon);
        tv_select_member = view.findViewById(R.id.tv_select_member);
        red_dot = view.findViewById(R.id.red_dot);
        // Kept as a local because only the theme styling below touches it.
        View divider_top = view.findViewById(R.id.divider_top);

        // The send theme gets a solid blue avatar border, and every other theme gets a two-colour
        // gradient border with white description text.
        if (theme == GiftPanelPresenter.MODE_SEND) {
            divider_top.setVisibility(View.VISIBLE);
            iv_receiver_avatar.setBorderColor(AppContext.getColor(R.color.bule_00c0ff));
            tv_send_desc.setTextColor(AppContext.getColor(R.color.gift_light_panel_receiver_text));
        }else{
            divider_top.setVisibility(View.GONE);
            tv_send_desc.setTextColor(AppContext.getColor(R.color.white));
            iv_receiver_avatar.setBorderGradient(AppContext.getColor(R.color.gift_dark_panel_avatar_gradient_start),
                    AppContext.getColor(R.color.gift_dark_panel_avatar_gradient_end));
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_operation_icon) {
            // The icon and the description are the only views here with their own distinct
            // actions; the prompt and the description share one callback.
            eventListener.gotoURL(operationData.getUrl());
        } else if (i == R.id.tv_select_member) {
            eventListener.onGotoChooseReceiver();
        } else if (i == R.id.tv_send_desc) {
            eventListener.onGotoChooseReceiver();
        }
    }

    public void setGiftReceiver(GiftReceiver giftReceiver) {
        // With no receiver, only the select-member prompt is visible, and both the description and
        // the avatar are hidden.
        if (giftReceiver == null) {
            tv_select_member.setVisibility(View.VISIBLE);
            tv_send_desc.setVisibility(View.GONE);
            iv_receiver_avatar.setVisibility(View.GONE);
        } else {
            tv_select_member.setVisibility(View.GONE);
            tv_send_desc.setVisibility(View.VISIBLE);
            // String.format writes the literal text null if the name is null.
            tv_send_desc.setText(String.format("送给 %s", giftReceiver.getName()));
            // A missing avatar hides the image view instead of starting a load.
            if (giftReceiver.getAvatar() != null) {
                iv_receiver_avatar.setVisibility(View.VISIBLE);
                // The load is started with the application context from RoomKit, so Glide ties it
                // to the application rather than to a screen.
                Glide.with(RoomKit.getInstance().getAppContext())
                        .load(giftReceiver.getAvatar())
                        .into(iv_receiver_avatar);
            } else {
                iv_receiver_avatar.setVisibility(View.GONE);
            }
        }
    }

    public void setOperationData(CommonGetGiftResult.OperationData operationData) {
        this.operationData = operationData;
        // The null is stored before returning, and the icon keeps whatever visibility it already
        // had.
        if (operationData == null) {
            return;
        }
        iv_operation_icon.setVisibility(View.VISIBLE);
        Glide.with(RoomKit.getInstance().getAppContext())
                .load(operationData.getIcon())
                .into(iv_operation_icon);
    }

    public void showOperationRedDot(){
        red_dot.setVisibility(View.VISIBLE);
    }

    /**
     * Overrides the border colour chosen by the theme in initView.
     */
    public void setPrimaryColor(int primaryColor){
        iv_receiver_avatar.setBorderColor(primaryColor);
    }

    public interface EventListener{
        void onGotoChooseReceiver();
        void gotoURL(String url);
    }

}
