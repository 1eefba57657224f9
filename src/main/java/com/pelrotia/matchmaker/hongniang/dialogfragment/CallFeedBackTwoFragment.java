package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrotia.matchmaker.databinding.FragmentCallFeedbackTwoBinding;
import com.pelrotia.matchmaker.util.LogEventUtils;

/**
 * Asks the payer after a rated call whether the call went well (R.layout.fragment_call_feedback_two):
 * "yes" or "no" is logged with the call's room, its length (end less start, in the server's unit) and the other side, then the
 * dialog closes; the back arrow closes it without an answer.
 */
public class CallFeedBackTwoFragment extends BaseDialogFragment {
    private FragmentCallFeedbackTwoBinding binding;

    public static CallFeedBackTwoFragment newInstance(long callEndTime, long callStartTime, String roomId, String remoteUid, String remoteName, String type) {
        CallFeedBackTwoFragment fragment = new CallFeedBackTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("callEndTime", callEndTime);
        bundle.putLong("callStartTime", callStartTime);
        bundle.putString("roomId", roomId);
        bundle.putString("remoteUid", remoteUid);
        bundle.putString("remoteName", remoteName);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        binding = FragmentCallFeedbackTwoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View v) {
    }

    @Override
    public void initData() {
        String name = getArguments().getString("remoteName");
        if (name != null && !name.isEmpty()) {
            binding.textLabel.setText("与" + name + "的通话满意吗？");
        }
    }

    @Override
    public void initListener() {
        binding.imageView.setOnClickListener(v -> dismiss());
        binding.linearLayoutFirst.setOnClickListener(v -> answer(false));
        binding.linearLayoutSecond.setOnClickListener(v -> answer(true));
    }

    private void answer(boolean satisfied) {
        Bundle args = getArguments();
        long length = args.getLong("callEndTime") - args.getLong("callStartTime");
        LogEventUtils.logEvent("c_call_feedback", args.getString("type"), args.getString("roomId"),
                satisfied ? "yes" : "no", String.valueOf(length), args.getString("remoteUid"));
        dismiss();
    }
}
