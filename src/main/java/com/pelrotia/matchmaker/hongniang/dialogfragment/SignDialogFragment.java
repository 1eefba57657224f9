package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrotia.matchmaker.bean.TaskInfo;
import com.pelrotia.matchmaker.databinding.SignBinding;
import com.pelrotia.matchmaker.hongniang.activity.SignActivity;

/**
 * The week of sign-in rewards (R.layout.fragment_sign bound to the TaskInfo under "task").
 * Tapping the action area collects today's reward: the host SignActivity then plays its
 * animation; closing the dialog any other way tells it 1, which closes the screen.
 */
public class SignDialogFragment extends BaseDialogFragment {
    private SignBinding binding;

    public static SignDialogFragment newInstance(TaskInfo task) {
        SignDialogFragment fragment = new SignDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("task", task);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        binding = SignBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View v) {
    }

    @Override
    public void initData() {
        TaskInfo task = getArguments() == null ? null : (TaskInfo) getArguments().getSerializable("task");
        binding.setTaskInfo(task);
        binding.executePendingBindings();
    }

    @Override
    public void initListener() {
        binding.actionLayout.setOnClickListener(v -> close(2));
        setOnBackClickListener(() -> close(1));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        tellHost(1);
    }

    private void close(int result) {
        tellHost(result);
        dismiss();
    }

    private void tellHost(int result) {
        if (getActivity() instanceof SignActivity) {
            ((SignActivity) getActivity()).showSignResult(result);
        }
    }
}
