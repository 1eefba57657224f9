/*
 * Declares the data binding for the love room list layout, which exposes two RelativeLayouts, a
 * RecyclerView and a bindable Presenter. The static factories either inflate
 * R.layout.activity_love_room_list or bind an existing view. Unless a component is passed in, they
 * fall back to DataBindingUtil's default component, and they all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies
 * setPresenter, and getPresenter reads the protected field that the subclass writes. Several
 * methods first ask PatchProxy whether to replace the call, and most of the code sets flags in a
 * shared static coverage probe array.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.loveroom.LoveRoomListActivity;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Abstract because setPresenter has no body here; the three view fields are final and fixed once
 * by the constructor.
 */
public abstract class ActivityLoveRoomListBinding extends ViewDataBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class and passed through unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read by getPresenter; only the subclass's setPresenter writes it, so it stays null until that
   * is called.
   */
  @Bindable
  protected LoveRoomListActivity.Presenter presenter;

  /**
   * Coverage flags with 8 slots, indices 0 to 7, created lazily by $jacocoInit and shared by all
   * instances.
   */
  private static transient boolean[] $jacocoData;

  /**
   * The parameters arrive as bottomLayout, rootLayout, roomList, which is not the order the fields
   * are declared in, so callers must keep this argument order or the two RelativeLayouts get
   * swapped.
   */
  public ActivityLoveRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout rootLayout, RecyclerView roomList) {
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.roomList = roomList;
    $jacocoInit[0] = true;
  }

  @Nullable
  public LoveRoomListActivity.Presenter getPresenter() {
    // When PatchProxy reports the call as supported, its result is returned and the field is never
    // read.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4078, new Class[0], LoveRoomListActivity.Presenter.class);
    if (result.isSupported) {
      return (LoveRoomListActivity.Presenter) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    LoveRoomListActivity.Presenter presenter = this.presenter;
    $jacocoInit[1] = true;
    return presenter;
  }

  public abstract void setPresenter(
      @Nullable LoveRoomListActivity.Presenter paramPresenter);

  @NonNull
  public static ActivityLoveRoomListBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array still
    // declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4079, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLoveRoomListBinding.class);
    if (result.isSupported) {
      return (ActivityLoveRoomListBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Same as inflateWithGroupAndComponent but with the default binding component.
    ActivityLoveRoomListBinding activityLoveRoomListBinding = ActivityLoveRoomListBinding.inflateWithGroupAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    $jacocoInit[2] = true;
    return activityLoveRoomListBinding;
  }

  @Deprecated
  @NonNull
  public static ActivityLoveRoomListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // With a null parent and attachToParent false, the view is inflated without layout params from
    // a parent and is not attached anywhere.
    ActivityLoveRoomListBinding activityLoveRoomListBinding = (ActivityLoveRoomListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_room_list, null, false, component);
    $jacocoInit[5] = true;
    return activityLoveRoomListBinding;
  }

  @NonNull
  public static ActivityLoveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    boolean[] $jacocoInit;
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4080, new Class[]{LayoutInflater.class}, ActivityLoveRoomListBinding.class);
    if (result.isSupported) {
      return (ActivityLoveRoomListBinding) result.result;
    }
    $jacocoInit = $jacocoInit();
    // Takes the parentless path through inflateWithComponent with the default component.
    ActivityLoveRoomListBinding activityLoveRoomListBinding = ActivityLoveRoomListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[4] = true;
    return activityLoveRoomListBinding;
  }

  @Deprecated
  @NonNull
  public static ActivityLoveRoomListBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    ActivityLoveRoomListBinding activityLoveRoomListBinding = (ActivityLoveRoomListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_love_room_list, root, attachToParent, component);
    $jacocoInit[3] = true;
    return activityLoveRoomListBinding;
  }

  @Deprecated
  public static ActivityLoveRoomListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // The view must be the root of an activity_love_room_list layout, because the result is cast
    // to this binding type.
    ActivityLoveRoomListBinding activityLoveRoomListBinding = (ActivityLoveRoomListBinding)bind(component, view, R.layout.activity_love_room_list);
    $jacocoInit[7] = true;
    return activityLoveRoomListBinding;
  }

  public static ActivityLoveRoomListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4081, new Class[]{View.class}, ActivityLoveRoomListBinding.class);
    if (result.isSupported) {
      return (ActivityLoveRoomListBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Binds an already inflated view using the default component.
    ActivityLoveRoomListBinding activityLoveRoomListBinding = ActivityLoveRoomListBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[6] = true;
    return activityLoveRoomListBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4082, new Class[0], boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] $jacocoData = ActivityLoveRoomListBinding.$jacocoData;
    if ($jacocoData == null) {
      // The first call fetches the 8-slot array from the coverage agent and caches it in the
      // static field; later calls reuse it.
      $jacocoData = ActivityLoveRoomListBinding.$jacocoData = Offline.getProbes(-6416455971097575398L, "com/pelrotia/matchmaker/databinding/ActivityLoveRoomListBinding", 8);
    }
    return $jacocoData;
  }
}
