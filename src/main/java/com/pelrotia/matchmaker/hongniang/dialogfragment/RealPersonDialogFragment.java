/*
 * Presents a dialog saying a given user has passed the platform's real-person verification,
 * showing their name and avatar and offering a button into real-person verification. The static
 * factory stores the user's name, sex, id and avatar URL in the arguments Bundle. initView then
 * binds the views, and initData unpacks the Bundle into fields, fills the views and subscribes to
 * an approval query whose real-person status decides whether the button is hidden. Taps are
 * dispatched in onClick, and the subscription held in approveDisposable is disposed in onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.RenzhengBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.RealPersonAuthActivity;
import com.pelrotia.matchmaker.hongniang.adapter.GuardListAdapter;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.NetWorkUtils;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt is the AndroidAutoSize marker that excludes this dialog from that library's screen
 * adaptation.
 */
public class RealPersonDialogFragment extends BaseDialogFragment implements View.OnClickListener, CancelAdapt {
    private ImageView avatarView;
    private TextView nameView;
    private TextView contentView;
    private TextView authButton;
    private String sex;
    private String userName;
    private String userId;
    private String avatarUrl;
    private ArrayList<GuardListResponse.Infos> guardInfos;
    private GuardListAdapter adapter;
    private View micParentView;
    private TextView goodTextView;

    private String source;
    /**
     * Set only in initData and released in onDestroy; it is null if initData was never reached.
     */
    private Disposable approveDisposable;

    /**
     * initData calls getArguments() with no null check, so instances must come from here. The four
     * key strings, including userAvagtar, have to stay identical to those read back in initData.
     */
    public static RealPersonDialogFragment newInstance(String userName, String userSex, String userId, String avatar) {
        RealPersonDialogFragment fragment = new RealPersonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("usersex", userSex);
        bundle.putString("username", userName);
        bundle.putString("userId", userId);
        bundle.putString("userAvagtar", avatar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout_ attributes in
        // dialog_real_person_approve are not resolved against a container.
        return inflater.inflate(R.layout.dialog_real_person_approve, null);
    }

    @Override
    public void initView(View root) {
        micParentView = root.findViewById(R.id.rl_mic_parent);
        authButton = root.findViewById(R.id.btn_auth);
        nameView = root.findViewById(R.id.name);
        contentView = root.findViewById(R.id.tv_conetnt);
        avatarView = root.findViewById(R.id.ivAvatar);
        goodTextView = root.findViewById(R.id.tv_text_good);
        StatisticsHelper.logEventInner("c_approve_logo");
    }

    @Override
    public void initListener() {
        // The listeners target views found in initView; if initView has not run, these throw
        // NullPointerException.
        micParentView.setOnClickListener(this);
        authButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The views filled below are bound in initView, so that method must have run first.
        Bundle bundle = getArguments();
        sex = bundle.getString("usersex");
        userName = bundle.getString("username");
        userId = bundle.getString("userId");
        avatarUrl = bundle.getString("userAvagtar");
        // The empty-string concatenation shows a null name as the text null instead of passing
        // null to setText.
        nameView.setText(userName + "");
        String addressUseWho;//他、她、你
        // Only "2" selects 她; "1", null and any other value select 他.
        if (!"2".equals(sex)) {
            addressUseWho = "他";
        } else {
            addressUseWho = "她";
        }
        // Overrides either pronoun with 你 when the id belongs to the viewer, because it is checked
        // last.
        if (HiGameKit.isMyself(userId)) {
            addressUseWho = "你";
        }

        // The placeholder test uses "1", not "2": sex "1" yields the nan drawable, while
        // everything else, null included, yields nv.
        int defaultPic = R.drawable.avatar_default_all_nv;
        if ("1".equals(sex)) {
            defaultPic = R.drawable.avatar_default_all_nan;
        }
        ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, avatarUrl, avatarView, defaultPic);
        // For example, for a male user this reads 他已通过平台真人认证, meaning he has passed the platform's
        // real-person verification.
        contentView.setText(addressUseWho + "已通过平台真人认证");

        // No user id is sent, so the returned status does not depend on userId. The button keeps
        // its layout visibility while the request is pending.
        approveDisposable = ApiHelper.getApiService().getUserApprove("getUserApprove").compose(ResponseTransformer.handleNoToast())
                .compose(TheadHelper.applySchedulers())
                .subscribe(new Consumer<RenzhengBean>() {
                    @Override
                    public void accept(RenzhengBean renzhengBean) {

                        //判断认证状态，显示隐藏认证按钮
                        if (renzhengBean.getRealPersonStatus() == 1) {
                            // Hides the button only for a real-person status of exactly 1; other
                            // values leave it untouched.
                            authButton.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any request error also hides the button, so it cannot be tapped after a
                        // failure.
                        authButton.setVisibility(View.GONE);
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void prepare() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no network connection, it shows the network error toast and dismisses while the
        // fragment is being created.
        if (!NetWorkUtils.isNetworkConnected(getActivity())) {
            ToastUtil.show(getResources().getString(R.string.hn_net_error));
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view by reference with the fields bound in initView.
        if (v == micParentView) {
            dismiss();
        } else if (v == avatarView) {
            // Opens the shown user's profile without closing the dialog.
            PersonProfiler2Activity.startProfile(getActivity(), userId);
        } else if (v == authButton) {
            // Closes the dialog before logging the click and launching RealPersonAuthActivity with
            // innerSource realpersontag.
            dismiss();
            StatisticsHelper.logEventWithInner("c_auth_from_realpersontag", "realpersontag");
            Intent intent = new Intent(getActivity(), RealPersonAuthActivity.class);
            intent.putExtra("innerSource", "realpersontag");
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Skips a null or already disposed subscription. Otherwise disposing keeps the callbacks
        // from reaching views after the fragment is destroyed.
        if (approveDisposable != null && !approveDisposable.isDisposed()) {
            approveDisposable.dispose();
        }
        super.onDestroy();
    }
}
