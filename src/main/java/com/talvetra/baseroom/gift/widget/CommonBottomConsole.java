/*
 * Drives the gift panel's bottom strip: the balance text, the recharge button with its coin area,
 * a page indicator and an optional tab layout, all looked up from the root view passed in. The
 * constructor stores the flags, finds and styles the views for the given theme in initView, and
 * only then attaches click handling. A theme equal to GiftPanelPresenter.MODE_SEND gets the light
 * styling, and any other value gets the dark one. Taps on the coin area or the recharge button are
 * forwarded to the listener, while balance, page and colour updates come in through the public
 * setters.
 */
package com.talvetra.baseroom.gift.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.MomoTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.base.GiftPanelPresenter;
import com.talvetra.baseroom.gift.util.NumberFormatUtil;
import com.talvetra.framework.utils.AppContext;

/**
 * 底部控制器， 包括余额、充值、tablayout等
 */
public class CommonBottomConsole implements View.OnClickListener {

    /**
     * 版本模式
     */
    private int theme;
    private TextView tv_balanceInfo;
    private TextView tv_recharge;
    /**
     * Coin area; clicking it does the same thing as clicking the recharge button.
     */
    private LinearLayout ll_coin;
    private SimplePageIndicator pageIndicator;
    private View divider_bottom;
    private MomoTabLayout tabLayout;
    /**
     * Decides once, at construction, whether the tab layout is shown and configured.
     */
    private final boolean enableTabLayout;

    private final EventListener eventListener;

    public CommonBottomConsole(EventListener eventListener, View view, int theme) {
        this(eventListener, view, true, theme);
    }

    public CommonBottomConsole(EventListener eventListener, View view, boolean enableTabLayout, int theme) {
        this.eventListener = eventListener;
        this.theme = theme;
        // Must be assigned before initView runs, because initTabLayout reads it from inside
        // initView.
        this.enableTabLayout = enableTabLayout;

        initView(view);
        // Runs after initView because it attaches listeners to views that initView looks up.
        initEvent();
    }

    private void initEvent() {
        tv_recharge.setOnClickListener(this);
        ll_coin.setOnClickListener(this);
    }

    private void initTabLayout() {
        // Scaling is turned off and scrollable mode is set only when tabs are enabled; otherwise
        // the layout is just hidden and left unconfigured.
        if (enableTabLayout){
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setEnableScale(false);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    public MomoTabLayout getTabLayout(){
        return tabLayout;
    }

    public void initView(View view) {
        tv_balanceInfo = view.findViewById(R.id.tv_balance);
        tv_recharge = view.findViewById(R.id.tv_recharge);
        ll_coin = view.findViewById(R.id.ll_coin);
        pageIndicator = view.findViewById(R.id.gift_bottom_indicator);
        divider_bottom = view.findViewById(R.id.divider_bottom);
        tabLayout = view.findViewById(R.id.tablayout_id);
        initTabLayout();

        // Colours set here are the defaults; setPrimaryColor can later replace the recharge text
        // colour for either theme.
        if (theme == GiftPanelPresenter.MODE_SEND) {
            divider_bottom.setVisibility(View.VISIBLE);
            tv_balanceInfo.setTextColor(AppContext.getColor(R.color.gray_aaaaaa));
            tv_recharge.setBackgroundResource(R.drawable.md_button_message_blue_oval);
            tv_recharge.setTextColor(AppContext.getColor(R.color.white));

            pageIndicator.setPageAlpha(0.2f);
            pageIndicator.setPageColor(AppContext.getColor(R.color.gift_light_panel_page_indicator));
            pageIndicator.setSelectedColor(AppContext.getColor(R.color.gift_light_panel_page_indicator_selected));
            pageIndicator.setSelectedAlpha(0.6f);
            // Requests a redraw so the indicator's new colours and alphas take effect.
            pageIndicator.invalidate();
        } else {
            divider_bottom.setVisibility(View.GONE);

            tv_balanceInfo.setTextColor(AppContext.getColor(R.color.white));
            // The dark theme removes the recharge button's background so that only coloured text
            // remains.
            tv_recharge.setBackgroundDrawable(null);
            tv_recharge.setTextColor(AppContext.getColor(R.color.gift_dark_panel_recharge));

            pageIndicator.setPageColor(AppContext.getColor(R.color.white));
            pageIndicator.setPageAlpha(0.1f);

            pageIndicator.setSelectedColor(AppContext.getColor(R.color.white));
            pageIndicator.setSelectedAlpha(0.6f);
            pageIndicator.invalidate();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_coin || view.getId() == R.id.tv_recharge) {
            // Both views lead to the same callback, always with id 0.
            eventListener.toRecharge(0);
        }
    }

    public void setPrimaryColor(int primaryColor){
        tv_recharge.setTextColor(primaryColor);
    }

    public void upDateBalance(long balance) {
        // The balance is formatted with NumberFormatUtil.formatKOrW, and concatenating it with an
        // empty literal makes the result a String for setText.
        tv_balanceInfo.setText("" + NumberFormatUtil.formatKOrW(balance));
    }

    /**
     * Zero or one page hides the indicator, and any larger count shows it. In every case the
     * indicator still receives the page values, so setCurrentPage(0, 1) hides it but keeps the
     * position.
     */
    public void setCurrentPage(int currentPage, int totalPages) {
        if (totalPages == 1) {
            pageIndicator.setVisibility(View.GONE);
        } else if (totalPages == 0) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
        }
        pageIndicator.setCurrentPage(currentPage, totalPages);
    }

    /**
     * Implemented by the panel's owner, which receives recharge requests from this console.
     */
    public interface EventListener{
        void toRecharge(long id);
    }

}
