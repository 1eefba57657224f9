/*
 * Shows one avatar slot as either a loaded photo or an "add" placeholder. setAvatar shows the
 * photo and hides the add view, and showAddView does the opposite. setReviewing switches a
 * message, one of two check icons and a dark mask on the photo. The position is stored only so the
 * caller can read it back.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.RadiusImageView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ViewUtils;

public class AvatarView extends ConstraintLayout {
    private RadiusImageView avatar;
    private ImageView checkIcon1;
    private ImageView checkIcon2;
    private ConstraintLayout rootView;
    private RelativeLayout addView;
    private TextView messageView;
    /**
     * Only stored and returned by the setter and getter; nothing in this class reads it.
     */
    private int position;

    public AvatarView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, R.layout.hongniang_personal_avater_item, this);
        avatar = findViewById(R.id.iv_avatar);
        checkIcon1 = findViewById(R.id.iv_check1);
        checkIcon2 = findViewById(R.id.iv_check2);
        rootView = findViewById(R.id.rootview);
        addView = findViewById(R.id.add_view);
        messageView = findViewById(R.id.tv_message);
        // The 10 dp corner radius is converted to pixels, so the rounded clip looks the same size
        // on every screen density.
        ViewUtils.clipViewToRoundRect(rootView, ViewUtils.dpToPx(10.0F));
    }


    /**
     * Both branches set all three views, so exactly one check icon is visible after any call, and
     * the message shows only while checked.
     */
    public void setReviewing(boolean isChecked) {
        if (isChecked) {
            messageView.setVisibility(VISIBLE);
            checkIcon1.setVisibility(VISIBLE);
            checkIcon2.setVisibility(GONE);
            // The dark mask is set on check and cleared on uncheck.
            avatar.setMaskColor(Color.parseColor("#4c000000"));
        } else {
            messageView.setVisibility(GONE);
            checkIcon1.setVisibility(GONE);
            checkIcon2.setVisibility(VISIBLE);
            avatar.setMaskColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets both visibilities, as setAvatar does, so whichever of the two methods was called last
     * decides which view is shown.
     */
    public void showAddView() {
        addView.setVisibility(VISIBLE);
        rootView.setVisibility(GONE);
    }

    public int getPosition() {
        return position;
    }

    public void setAvatar(String url) {
        rootView.setVisibility(VISIBLE);
        addView.setVisibility(GONE);
        // The url is passed through unchanged; how a null or empty url is handled depends on the
        // loader.
        ImageLoaderUtil.loadUrlLegacyWithPlaceholder(url, 3, avatar, true, R.drawable.default_avatar);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
