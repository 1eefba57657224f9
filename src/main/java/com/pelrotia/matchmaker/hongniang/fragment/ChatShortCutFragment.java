/*
 * Shows two fixed quick-message pages in a ViewPager and tracks which one is on screen. A
 * child-fragment lifecycle callback reloads each page as soon as its view exists. A page change
 * recolors the two tabs and reloads the page now shown. getCurrentFragment finds the page on
 * screen, and onRefresh and the host's calls work through it. The host must hand in the input
 * callback through setInputCallback before sendShortCutMessage can pass a quick message on to the
 * chat.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.ManageShortCutMsgActivity;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel;
import com.talvetra.framework.base.BaseTabOptionFragment;

/**
 * The chat's quick-message panel: the topic list and the user's own text messages as two pages.
 * A tapped message goes to the input panel's callback; the button on the right opens the
 * quick-message manager.
 */
public class ChatShortCutFragment extends Fragment {
    /**
     * Array order fixes the positions: 0 is the topic list and 1 the text list. The tab clicks,
     * selectTab and resetState all rely on it.
     */
    private final BaseTabOptionFragment[] pages = {new ChatTopListFragment(), new ChatTextListFragment()};
    private ViewPager viewPager;
    private TextView topicTab;
    private TextView textTab;
    private TextView rightButton;
    private BaseInputPanel.InputCallback inputCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page sets up its list when its view exists, before its first load answers.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                if (f instanceof BaseTabOptionFragment) {
                    ((BaseTabOptionFragment) f).scrollToTopAndRefresh();
                }
            }
        }, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_short_cut, container, false);
        viewPager = view.findViewById(R.id.vp_short_cut);
        topicTab = view.findViewById(R.id.tv_short_cut_topic);
        textTab = view.findViewById(R.id.tv_short_cut_text);
        rightButton = view.findViewById(R.id.tv_short_cut_right);
        // With this behavior only the page on screen reaches RESUMED; the other attached page
        // stays STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The pager does not report its starting page here, so onCreateView sets the first tab's
        // color itself.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                // Reloads only a page whose view exists; a page still being built is reloaded by
                // the lifecycle callback in onCreate.
                onRefresh();
            }
        });
        topicTab.setOnClickListener(v -> viewPager.setCurrentItem(0));
        textTab.setOnClickListener(v -> viewPager.setCurrentItem(1));
        rightButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), ManageShortCutMsgActivity.class)));
        selectTab(0);
        return view;
    }

    private void selectTab(int position) {
        // The tab at the given position gets the first color and the other tab gets the second. A
        // position other than 0 or 1 leaves both tabs with the second color.
        topicTab.setTextColor(position == 0 ? 0xFFFE377F : 0xFF34384C);
        textTab.setTextColor(position == 1 ? 0xFFFE377F : 0xFF34384C);
    }

    public Fragment getCurrentFragment() {
        if (viewPager == null) {
            return null;
        }
        // FragmentPagerAdapter tags each page it adds as "android:switcher:<pager id>:<item id>",
        // and the item id is the position here. After re-creation the restored page carries this
        // tag, not the new array instance.
        Fragment attached = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
        // The array instance may never have been attached; onRefresh checks getView before using
        // it.
        return attached != null ? attached : pages[viewPager.getCurrentItem()];
    }

    /** Reloads the page on screen. */
    public void onRefresh() {
        Fragment current = getCurrentFragment();
        if (current != null && current.getView() != null) {
            ((BaseTabOptionFragment) current).scrollToTopAndRefresh();
        }
    }

    /** Back to the first page. */
    public void resetState() {
        if (viewPager != null) {
            // If the pager was on the other page, the page-change listener recolors the tabs and
            // reloads the first page.
            viewPager.setCurrentItem(0, false);
        }
    }

    /** The right-hand button: its visibility (View.VISIBLE/GONE) and its text. */
    public void setTopRightButton(int visibility, String text) {
        // Before onCreateView the button is null and the call is dropped, not kept for later.
        if (rightButton != null) {
            rightButton.setVisibility(visibility);
            rightButton.setText(text);
        }
    }

    public void setInputCallback(BaseInputPanel.InputCallback callback) {
        this.inputCallback = callback;
    }

    /** Sends a quick message (type "8" a topic, "6" a text) through the chat's input callback. */
    public void sendShortCutMessage(String type, String content, String extra) {
        // With no callback set, the message is dropped without notice.
        if (inputCallback != null) {
            inputCallback.onMessage(content, type, extra);
        }
    }
}
