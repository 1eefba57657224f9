/*
 * Holds typed references to the views of the activity_chat_family layout for the family chat
 * screen, plus two bindable variables, a presenter and a view model, that the layout reads. The
 * static bind and inflate overloads end in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.activity_chat_family, and the result is cast to this abstract type. The
 * non-deprecated public methods first ask PatchProxy, through the shared changeQuickRedirect hook,
 * whether a replacement body is installed, and they return its result when it is. Otherwise the
 * normal body runs and sets one slot in a per-class probe array that $jacocoInit creates once and
 * then reuses.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetra.baseroom.gift.widget.GiftPlayWholeView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.familychat.FamilyChatViewModel;
import com.pelrotia.matchmaker.hongniang.view.ChatRecycleView;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.FamilyInputPanel;
import com.pelrotia.matchmaker.view.ResizeListenerLayout;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class ActivityChatFamilyBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class, so it is shared by all
     * instances, and a patch installed through it changes every binding of this type at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array filled lazily by $jacocoInit, with one boolean per marked point (nine, indices 0
     * to 8). Being transient keeps it out of serialized state, and caching it means every method
     * marks the same array.
     */
    private static transient boolean[] $jacocoData;
    @NonNull
    public final MomoSVGAImageView effectView;
    @NonNull
    public final MomoSVGAImageView effectViewSecond;
    @NonNull
    public final FrameLayout giftContainer;
    @NonNull
    public final GiftPlayWholeView giftView;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final RelativeLayout layoutAction1;
    @NonNull
    public final RelativeLayout layoutAction2;
    @NonNull
    public final RelativeLayout layoutAction3;
    @NonNull
    public final RelativeLayout layoutAction4;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutChat;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ResizeListenerLayout resizeLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ViewStubProxy viewStub;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final FamilyInputPanel inputPanel;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ChatRecycleView chatList;
    @NonNull
    public final ImageView avatarIcon;
    /**
     * Stays null until a setter assigns it, so getPresenter can return null. The setter is left
     * abstract for the concrete subclass.
     */
    @Bindable
    protected FamilyChatActivity.FamilyChatActionListener mPresenter;
    /**
     * Read by getViewModel and, like mPresenter, null until a setter stores a value.
     */
    @Bindable
    protected FamilyChatViewModel mViewModel;

    /**
     * Receives each view already located in the inflated hierarchy and stores it in the matching
     * final field. The parameter order differs from the field declaration order, so adding a view
     * means inserting it at the right position in this argument list. The first three arguments go
     * straight to ViewDataBinding.
     */
    public ActivityChatFamilyBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutTop, TextView titleText, RelativeLayout layoutBottom, TextView sendText, FamilyInputPanel inputPanel, RelativeLayout layoutChat, RecyclerView messageList, LinearLayout bottomBar, TextView hintText, TextView countText, FrameLayout giftContainer, GiftPlayWholeView giftView, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ResizeListenerLayout resizeLayout, RelativeLayout layoutEmpty, ChatRecycleView chatList, RelativeLayout layoutAction1, RelativeLayout layoutAction2, RelativeLayout layoutAction3, RelativeLayout layoutAction4, MomoSVGAImageView effectView, MomoSVGAImageView effectViewSecond, SwipeRefreshLayout refreshLayout, TextView nameText, TextView timeText, TextView countTextView, ImageView avatarIcon, TextView statusText, TextView noticeText, TextView tipText, TextView badgeText, ImageView closeIcon, TextView emptyText, ViewStubProxy viewStub) {
        super(bindingComponent, root, localFieldCount);
        // The probe array is fetched before the assignments, and slot 0 is set only after all of
        // them, so slot 0 stays false if the constructor does not finish.
        boolean[] $jacocoInit = $jacocoInit();
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.layoutBottom = layoutBottom;
        this.sendText = sendText;
        this.inputPanel = inputPanel;
        this.layoutChat = layoutChat;
        this.messageList = messageList;
        this.bottomBar = bottomBar;
        this.hintText = hintText;
        this.countText = countText;
        this.giftContainer = giftContainer;
        this.giftView = giftView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.resizeLayout = resizeLayout;
        this.layoutEmpty = layoutEmpty;
        this.chatList = chatList;
        this.layoutAction1 = layoutAction1;
        this.layoutAction2 = layoutAction2;
        this.layoutAction3 = layoutAction3;
        this.layoutAction4 = layoutAction4;
        this.effectView = effectView;
        this.effectViewSecond = effectViewSecond;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countTextView = countTextView;
        this.avatarIcon = avatarIcon;
        this.statusText = statusText;
        this.noticeText = noticeText;
        this.tipText = tipText;
        this.badgeText = badgeText;
        this.closeIcon = closeIcon;
        this.emptyText = emptyText;
        this.viewStub = viewStub;
        $jacocoInit[0] = true;
    }

    /**
     * Binds a view that has already been inflated, using DataBindingUtil's default component. A
     * patched body takes priority when PatchProxy reports support.
     */
    public static ActivityChatFamilyBinding bind(@NonNull View view) {
        // The argument values and their declared types are passed in parallel arrays, with null as
        // the receiver and true for a static method, so the dispatcher can match this exact
        // overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 3969, new Class[]{View.class}, ActivityChatFamilyBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFamilyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to the deprecated two-argument overload, which does the real binding. Slot 7
        // is marked only after it returns normally.
        ActivityChatFamilyBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        $jacocoInit[7] = true;
        return bind;
    }

    @Deprecated
    public static ActivityChatFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // ViewDataBinding.bind ties the view to the given layout id. The cast assumes that this
        // layout id produces a subclass of this type.
        ActivityChatFamilyBinding activityChatFamilyBinding = (ActivityChatFamilyBinding) ViewDataBinding.bind(component, view, R.layout.activity_chat_family);
        $jacocoInit[8] = true;
        return activityChatFamilyBinding;
    }

    @NonNull
    public static ActivityChatFamilyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The same proxy check as in bind, keyed on LayoutInflater, so a patch can replace
        // inflation without a parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 3968, new Class[]{LayoutInflater.class}, ActivityChatFamilyBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFamilyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Delegates to the overload that takes a component, which inflates without a parent and
        // without attaching.
        ActivityChatFamilyBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        $jacocoInit[5] = true;
        return inflate;
    }

    @NonNull
    public static ActivityChatFamilyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The primitive boolean is boxed as a Byte, 1 for true and 0 for false, while its declared
        // type stays Boolean.TYPE. For example, attachToParent true travels as Byte 1.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3967, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityChatFamilyBinding.class);
        if (proxy.isSupported) {
            return (ActivityChatFamilyBinding) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Adds the default component and delegates to the four-argument overload, then marks slot
        // 3.
        ActivityChatFamilyBinding inflate = inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
        $jacocoInit[3] = true;
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ActivityChatFamilyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Following LayoutInflater rules, attachToParent true with a non-null viewGroup adds the
        // root to that parent. With false, the viewGroup only supplies layout params.
        ActivityChatFamilyBinding activityChatFamilyBinding = (ActivityChatFamilyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat_family, viewGroup, attachToParent, component);
        $jacocoInit[4] = true;
        return activityChatFamilyBinding;
    }

    @Deprecated
    @NonNull
    public static ActivityChatFamilyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        boolean[] $jacocoInit = $jacocoInit();
        // Passing a null parent and false inflates the root detached, with no parent layout
        // params.
        ActivityChatFamilyBinding activityChatFamilyBinding = (ActivityChatFamilyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat_family, null, false, component);
        $jacocoInit[6] = true;
        return activityChatFamilyBinding;
    }

    @Nullable
    public FamilyChatActivity.FamilyChatActionListener getPresenter() {
        // Instance methods pass this as the receiver and false as the static flag, unlike the
        // static factory methods.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3966, new Class[0], FamilyChatActivity.FamilyChatActionListener.class);
        if (proxy.isSupported) {
            return (FamilyChatActivity.FamilyChatActionListener) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FamilyChatActivity.FamilyChatActionListener familyChatActionListener = this.mPresenter;
        $jacocoInit[2] = true;
        return familyChatActionListener;
    }

    @Nullable
    public FamilyChatViewModel getViewModel() {
        // The same instance-style proxy check as getPresenter, with FamilyChatViewModel as the
        // declared return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3965, new Class[0], FamilyChatViewModel.class);
        if (proxy.isSupported) {
            return (FamilyChatViewModel) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        FamilyChatViewModel familyChatViewModel = this.mViewModel;
        $jacocoInit[1] = true;
        return familyChatViewModel;
    }

    /**
     * Returns the class's probe array, creating it on the first call. A supported patch may supply
     * its own array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3970, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes;
        boolean[] cached = $jacocoData;
        // Later calls return the cached array, so every method marks slots in one shared array.
        if (cached != null) {
            return cached;
        }
        // Asks the coverage runtime for this class's probes, keyed by a class id and the class
        // name. The size 9 covers slots 0 through 8 used by the constructor and methods above.
        probes = Offline.getProbes(-8459062170284692133L, "com/pelrotia/matchmaker/databinding/ActivityChatFamilyBinding", 9);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Left to the concrete subclass. getPresenter only reads mPresenter, so what the
     * implementation stores there decides what the getter returns.
     */
    public abstract void setPresenter(@Nullable FamilyChatActivity.FamilyChatActionListener familyChatActionListener);

    public abstract void setViewModel(@Nullable FamilyChatViewModel familyChatViewModel);
}
