/*
 * Builds one text block of labelled profile lines. bind runs from both initViews and setUserInfo
 * and returns early until the view and a user with a profile both exist, so whichever call comes
 * second fills the text. Values that are empty, or numbers that are not positive, are left out of
 * the block.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.framework.base.BaseTabOptionFragment;

/**
 * The profile's "个人信息" tab: the user's base data, one line each, and the declaration. The
 * profile hands the user in with setUserInfo, before or after the tab's view exists.
 */
public class PersonInformationFragment extends BaseTabOptionFragment {
    private TextView infoText;
    private User user;
    /** How the profile was opened (its "type" extra). */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_information;
    }

    @Override
    protected void initViews(View contentView) {
        infoText = contentView.findViewById(R.id.tv_person_info);
        bind();
    }

    public void setUserInfo(User data, int type) {
        this.user = data;
        this.type = type;
        bind();
    }

    private void bind() {
        // Covers a user that arrives before the view, a view that exists before the user, and a
        // user without a profile.
        if (infoText == null || user == null || user.userProfile == null) {
            return;
        }
        UserProfile p = user.userProfile;
        StringBuilder sb = new StringBuilder();
        // A number of 0 or less is left out. Example: age 25 gives "年龄：25岁", and age 0 gives no
        // line.
        line(sb, "年龄", p.age > 0 ? p.age + "岁" : null);
        line(sb, "身高", p.height > 0 ? p.height + "cm" : null);
        line(sb, "体重", p.weight > 0 ? p.weight + "kg" : null);
        line(sb, "职业", p.profession);
        line(sb, "月收入", p.salary);
        // Falls back to the city name when no residence is set.
        line(sb, "居住地", StringUtils.hasText(p.residePlace) ? p.residePlace : p.cityName);
        line(sb, "家乡", p.homePlace);
        line(sb, "择偶宣言", p.matchDeclaration);
        // trim drops the last line's newline. With no lines at all, the placeholder text shows
        // instead.
        infoText.setText(sb.length() == 0 ? "TA还没有填写资料" : sb.toString().trim());
    }

    private static void line(StringBuilder sb, String label, String value) {
        if (StringUtils.hasText(value)) {
            sb.append(label).append("：").append(value).append('\n');
        }
    }
}
