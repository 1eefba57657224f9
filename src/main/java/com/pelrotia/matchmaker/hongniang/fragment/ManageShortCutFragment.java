package com.pelrotia.matchmaker.hongniang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.ManageShortCutMsgActivity;
import com.talvetra.mmutil.toast.ToastUtil;

/**
 * The quick-message manager's list: the user's text messages (ChatTextListFragment in its edit
 * mode) and the button that opens the manager's input to add one (at most 20).
 */
public class ManageShortCutFragment extends Fragment {
    private ChatTextListFragment listFragment = new ChatTextListFragment();
    private TextView addButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_short_cut, container, false);
        addButton = view.findViewById(R.id.tv_manage_add);
        addButton.setOnClickListener(v -> {
            if (listFragment.getView() != null && listFragment.getDataOverStep()) {
                ToastUtil.show("最多添加20条文字消息");
            } else {
                showInput();
            }
        });
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_manage_list, listFragment).commitNow();
        } else if (getChildFragmentManager().findFragmentById(R.id.fl_manage_list) instanceof ChatTextListFragment) {
            listFragment = (ChatTextListFragment) getChildFragmentManager().findFragmentById(R.id.fl_manage_list);
        }
        return view;
    }

    /** The list's own view exists from here on (child views are made after onViewCreated). */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listFragment.scrollToTopAndRefresh();
    }

    /** Reloads the list, e.g. after a message was added. */
    public void onRefresh() {
        if (listFragment.getView() != null) {
            listFragment.scrollToTopAndRefresh();
        }
    }

    public void updateManageButton(int visibility) {
        if (addButton != null) {
            addButton.setVisibility(visibility);
        }
    }

    /** isSpam 1: the account may not add messages now. */
    public void updateManageButton(int visibility, int isSpam) {
        updateManageButton(visibility);
        if (addButton != null) {
            addButton.setEnabled(isSpam != 1);
        }
    }

    /** A message of the list was tapped: the manager's input opens to write its replacement. */
    public void editShortCut(int type, String id) {
        showInput();
    }

    private void showInput() {
        if (getActivity() instanceof ManageShortCutMsgActivity) {
            ((ManageShortCutMsgActivity) getActivity()).showInputManager();
        }
    }
}
