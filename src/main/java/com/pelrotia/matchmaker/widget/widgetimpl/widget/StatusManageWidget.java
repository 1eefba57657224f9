package com.pelrotia.matchmaker.widget.widgetimpl.widget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.VideoCallStatus;
import com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams;
import com.pelrotia.matchmaker.widget.base.params.RelativeParams;
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.VideoCallViewModel;

import kotlin.Metadata;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\n\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\b\u0010\f\u001a\u00020\nH\u0016\u00a8\u0006\r", d2 = {"Lcom/pelrotia/matchmaker/widget/widgetimpl/widget/StatusManageWidget;", "Lcom/pelrotia/matchmaker/widget/widgetimpl/widget/BaseVideoCallWidget;", "activity", "Landroidx/fragment/app/FragmentActivity;", "(Landroidx/fragment/app/FragmentActivity;)V", "getLayoutParams", "Lcom/pelrotia/matchmaker/widget/base/params/BaseWidgetParams;", "getViewLayout", "", "initData", "", "initListener", "initView", "app_primaryRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class StatusManageWidget extends BaseVideoCallWidget {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32018, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        if ($jacocoData != null) {
            zArr = $jacocoData;
        } else {
            zArr = Offline.getProbes(-461895415237082542L, "com/pelrotia/matchmaker/widget/widgetimpl/widget/StatusManageWidget", 10);
            $jacocoData = zArr;
        }
        return zArr;
    }

    @Override
    @Nullable
    public BaseWidgetParams getLayoutParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32016, new Class[0], BaseWidgetParams.class);
        if (result.isSupported) {
            return (BaseWidgetParams) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        RelativeParams.Builder builder = new RelativeParams.Builder();
        $jacocoInit[7] = true;
        RelativeParams build = builder.heightDp(-2).widthDp(-2).build();
        $jacocoInit[8] = true;
        return build;
    }

    public StatusManageWidget(@Nullable FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        $jacocoInit()[0] = true;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32012, new Class[0], void.class).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32013, new Class[0], void.class).isSupported) {
            return;
        }
        $jacocoInit()[2] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32014, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        VideoCallViewModel mViewModel = getMViewModel();
        MutableLiveData<VideoCallStatus> videoCallStatus;
        if (mViewModel == null) {
            videoCallStatus = null;
            $jacocoInit[3] = true;
        } else {
            videoCallStatus = mViewModel.getVideoCallStatus();
            $jacocoInit[4] = true;
        }
        observe(videoCallStatus, status -> onVideoCallStatusChanged(status));
        $jacocoInit[5] = true;
    }

    // Status updates are observed but need no handling in this widget.
    private static void onVideoCallStatusChanged(VideoCallStatus status) {
        if (PatchProxy.proxy(new Object[]{status}, null, changeQuickRedirect, true, 32017, new Class[]{VideoCallStatus.class}, void.class).isSupported) {
            return;
        }
        $jacocoInit()[9] = true;
    }

    @Override
    public int getViewLayout() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32015, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        $jacocoInit()[6] = true;
        return R.layout.widget_statusmanage_layout;
    }
}
