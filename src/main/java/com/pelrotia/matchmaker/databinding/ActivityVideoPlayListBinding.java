/*
 * Binds the activity_video_play_list layout to typed references for its RecyclerView,
 * MomoSVGAImageView and VideoListRootView. The one-argument and three-argument inflate methods and
 * the one-argument bind add DataBindingUtil's default component and forward to their deprecated
 * overloads, which do the work through ViewDataBinding. Those three entry points first ask
 * PatchProxy whether a Robust patch registered in changeQuickRedirect takes the call, and if so
 * return the patch's result unchanged. Each method body that runs sets its own slot in a
 * seven-slot probe array that is fetched once and cached in probes.
 */
package com.pelrotia.matchmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.view.VideoListRootView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * The static methods get instances from inflateInternal or bind and cast them to this abstract
 * type.
 */
public abstract class ActivityVideoPlayListBinding extends ViewDataBinding {
  // Robust hot-patch hook; when set, patched code may replace the static methods below
  public static ChangeQuickRedirect changeQuickRedirect;

  // Lazily loaded coverage probe flags
  private static transient boolean[] probes;

  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the views
   * of the hierarchy this binding was built over.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MomoSVGAImageView svgaImageView;

  @NonNull
  public final VideoListRootView videoListRootView;

  public ActivityVideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MomoSVGAImageView svgaImageView,
      VideoListRootView videoListRootView) {
    // Java requires the super call first, so the probe array can only be fetched after it.
    super(_bindingComponent, _root, _localFieldCount);
    boolean[] $jacocoInit = $jacocoInit();
    this.recyclerView = recyclerView;
    this.svgaImageView = svgaImageView;
    this.videoListRootView = videoListRootView;
    // Slot 0 records that the constructor finished.
    $jacocoInit[0] = true;
  }

  @NonNull
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument values and their declared types go to PatchProxy so that a patch can match this
    // exact overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 4415,
        new Class[]{LayoutInflater.class}, ActivityVideoPlayListBinding.class);
    // A patch that claims the call supplies the binding itself, and the body below, including its
    // probe update, is skipped.
    if (result.isSupported) {
      return (ActivityVideoPlayListBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ActivityVideoPlayListBinding activityVideoPlayListBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    $jacocoInit[3] = true;
    return activityVideoPlayListBinding;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as a child.
   */
  @NonNull
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte for the Object array, so true travels as 1 and false as 0,
    // while the declared type stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4414,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoPlayListBinding.class);
    if (result.isSupported) {
      return (ActivityVideoPlayListBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ActivityVideoPlayListBinding activityVideoPlayListBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    $jacocoInit[1] = true;
    return activityVideoPlayListBinding;
  }

  /**
   * This overload has no patch check; it performs the inflation with whatever component it is
   * given.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    ActivityVideoPlayListBinding activityVideoPlayListBinding = (ActivityVideoPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_list, root, attachToRoot, component);
    $jacocoInit[2] = true;
    return activityVideoPlayListBinding;
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false, so the returned
   * root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    ActivityVideoPlayListBinding activityVideoPlayListBinding = (ActivityVideoPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play_list, null, false, component);
    $jacocoInit[4] = true;
    return activityVideoPlayListBinding;
  }

  public static ActivityVideoPlayListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 4416,
        new Class[]{View.class}, ActivityVideoPlayListBinding.class);
    if (result.isSupported) {
      return (ActivityVideoPlayListBinding) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    ActivityVideoPlayListBinding activityVideoPlayListBinding = bind(view, DataBindingUtil.getDefaultComponent());
    $jacocoInit[5] = true;
    return activityVideoPlayListBinding;
  }

  @Deprecated
  public static ActivityVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    boolean[] $jacocoInit = $jacocoInit();
    // Passing this layout id makes ViewDataBinding bind the existing view as
    // activity_video_play_list.
    ActivityVideoPlayListBinding activityVideoPlayListBinding = (ActivityVideoPlayListBinding)bind(component, view, R.layout.activity_video_play_list);
    $jacocoInit[6] = true;
    return activityVideoPlayListBinding;
  }

  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4417, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] data = probes;
    // Only the first call, while probes is still null, asks Offline for the array; later calls
    // reuse the cached one.
    if (data == null) {
      // The count of seven matches the slots 0 to 6 that this class's seven methods and
      // constructor write.
      data = Offline.getProbes(-2297633958694799685L, "com/pelrotia/matchmaker/databinding/ActivityVideoPlayListBinding", 7);
      probes = data;
    }
    return data;
  }
}
