/*
 * Builds a reusable page header bar by inflating a fixed layout into this FrameLayout and caching
 * its child views. The constructors inflate before anything else, so every setter below relies on
 * those cached references. If the layout lacks one of the looked-up ids, that field is left null.
 * Callers then fill the header through setters for title, subtitle, avatar and left icon, and by
 * adding right-side buttons and left views. The button and left-view adders also make their
 * container visible.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

/**
 * 页头部抽取基类
 */
public class HeaderLayout extends FrameLayout {

    /** Constant Values Start **/
    //通用页头部分局，与模板
    private static final int HEADER_LAYOUT = com.pelrotia.matchmaker.R.layout.common_headerbar;
    /** Constant Values End **/


    /**
     * 页头左按钮图标父容器
     */
    private View leftIconContainer = null;
    /**
     * 页头右按钮父容器
     */
    private LinearLayout buttonContainer = null;

    /**
     * 页头右视图父容器
     */
    private LinearLayout rightViewContainer = null;

    /**
     * 页头中间视图父容器
     */
    private LinearLayout middleContainer = null;

    /**
     * 页头左视图父容器
     */
    private LinearLayout leftViewContainer = null;

    /** Basic View Start **/
    private LinearLayout layoutHolder = null;
    /**
     * 页头头像Imageview
     */
    private ImageView avatarView = null;
    //页头左侧icon
    private ImageView leftIconView = null;
    //页头标题
    private TextView titleView = null;
    //页头副标题
    private TextView subtitleView = null;
    //页头搜索条
    private View searchLayout = null;

    private View titleLayout = null;

    private FrameLayout titleFrame;
    private Animation inAnimation;
    private Animation outAnimation;
    private View contentView;

    private CharSequence titleText = "";

    private boolean animationEnabled = true;
    private boolean titleFrameVisible = true;

    public void setTitleText(CharSequence title) {
        CharSequence shownTitle = null;
        if (null != title) {
            shownTitle = title;
        } else {
            shownTitle = "";
        }
        this.titleText = shownTitle;
        titleView.setText(this.titleText);
        // A blank title such as "  " is kept as text, but the view goes INVISIBLE rather than
        // GONE, so it still takes up its space in the header.
        if (this.titleText.toString().trim().length() > 0) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitleViewOnClickListener(View.OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    public CharSequence getTitleText() {
        return this.titleText;
    }

    public void setSubTitleText(CharSequence title) {
        // A null subtitle is ignored and leaves the current text and visibility as they were. A
        // blank one hides the view with GONE, unlike the title.
        if (null == title)
            return;
        subtitleView.setText(title);
        if (title.toString().trim().length() > 0) {
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }

    public CharSequence getSubTitleText() {
        return subtitleView.getText();
    }

    public void setAvatar(int id) {
        // An id of zero or below hides the avatar instead of loading an image.
        if (id <= 0) {
            avatarView.setVisibility(GONE);
        } else {
            avatarView.setImageResource(id);
            avatarView.setVisibility(VISIBLE);
        }
    }

    public void setLeftIcon(int lefticon_id) {
        // Same rule as setAvatar, but it hides or shows the whole icon container, not only the
        // image.
        if (lefticon_id <= 0) {
            leftIconContainer.setVisibility(GONE);
        } else {
            leftIconContainer.setVisibility(VISIBLE);
            leftIconView.setImageResource(lefticon_id);
        }
    }

    public void setLeftIconViewOnClickListener(OnClickListener listener) {
        leftIconView.setOnClickListener(listener);
    }

    /**
     * Resolves the string resource and reuses the CharSequence overload, so the same blank
     * handling applies.
     */
    public void setTitleText(int titleid) {
        setTitleText((CharSequence) this.getResources().getString(titleid));
    }

    /** Options View Start **/
    public void addButton(HeaderButton btn, OnClickListener listner) {
        if (null == btn)
            return;
        // Always inserts at index 0, so each new button is placed before the ones added earlier.
        addButtonAt(btn, listner,0);
    }

    public void addButtonAt(HeaderButton button, OnClickListener listener, int at) {
        if (null == button)
            return;
        // A null listener leaves any listener already set on the button in place.
        if (null == listener) {
        } else {
            button.setOnClickListener(listener);
        }
        buttonContainer.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The index must lie between 0 and the current child count, and ViewGroup treats -1 as
        // appending at the end. Buttons wrap their width and stretch to the container's height.
        buttonContainer.addView(button, at, params);
    }

    /** Options View End **/


    public HeaderLayout(Context context) {
        super(context);
        initViews();
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * initViews calls this from the constructor, so an override runs before the subclass's own
     * fields are set.
     */
    public int getLayout() {
        return HEADER_LAYOUT;
    }

    private void initViews() {
        //增加头部
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root with attachToRoot true adds the inflated header as a child of this
        // frame, which the findViewById calls below depend on.
        mInflater.inflate(getLayout(), this, true);
        layoutHolder = (LinearLayout) findViewById(R.id.header_layout_holder);
        leftIconContainer = findViewById(R.id.header_layout_icon_container);
        buttonContainer = (LinearLayout) findViewById(R.id.header_layout_button_container);
        rightViewContainer = (LinearLayout) findViewById(R.id.header_layout_rightview_container);
        leftViewContainer = (LinearLayout) findViewById(R.id.header_layout_leftview_container);
        middleContainer = (LinearLayout) findViewById(R.id.header_layout_middle_contener);
        avatarView = (ImageView) findViewById(R.id.header_iv_avatar);
        titleFrame = (FrameLayout) findViewById(R.id.titleframelayout);
        titleView = (TextView) findViewById(R.id.header_stv_title);
        subtitleView = (TextView) findViewById(R.id.header_tv_subtitle);
        leftIconView = (ImageView) findViewById(R.id.header_iv_icon);


        searchLayout = findViewById(R.id.layout_searchlayout);
        titleLayout = findViewById(R.id.layout_title);
    }

    public void addLeftView(View view) {
        if (null == view) return;
        // Views are appended after any already added. A null view is ignored and the container
        // stays as it was.
        leftViewContainer.addView(view);
        leftViewContainer.setVisibility(View.VISIBLE);
    }
}
