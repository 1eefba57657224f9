/*
 * Gives the app static shortcuts to Glide: the Glide singleton and its photo cache folders, test
 * hooks that set up or tear down that singleton, and with… methods that return a request manager
 * cast to GlideRequests for an activity, fragment, view or context. Nearly every method first
 * offers its arguments to PatchProxy under its own id and returns the patch's result when one is
 * supported. Otherwise it calls the matching Glide method and marks its own slot in a shared
 * coverage-probe array.
 */
package com.pelrotia.matchmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Static entry points that delegate to Glide and return the app's {@link GlideRequests}.
 */
public final class GlideApp {
  private static transient boolean[] $jacocoData;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private, so the class is used only through its static methods; construction still marks probe
   * 0.
   */
  private GlideApp() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * Returns the Glide singleton itself, not a GlideRequests, even though it shares the with name.
   */
  @NonNull
  public static Glide with(@NonNull Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 217,
        new Class[]{Context.class}, Glide.class);
    if (result.isSupported) {
      return (Glide) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    // Glide.get builds the singleton on its first call, so this call may run Glide's whole setup.
    Glide glide = Glide.get(context);
    $jacocoInit[3] = true;
    return glide;
  }

  /**
   * A null result means Glide could not provide its default photo cache folder, so callers must
   * check it before use.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 215,
        new Class[]{Context.class}, File.class);
    if (result.isSupported) {
      return (File) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    File file = Glide.getPhotoCacheDir(context);
    $jacocoInit[1] = true;
    return file;
  }

  /**
   * The string names a folder inside the app's cache, used in place of the default photo cache
   * name.
   */
  @Nullable
  public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String str) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, str}, null, changeQuickRedirect, true, 216,
        new Class[]{Context.class, String.class}, File.class);
    if (result.isSupported) {
      return (File) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    File file = Glide.getPhotoCacheDir(context, str);
    $jacocoInit[2] = true;
    return file;
  }

  /**
   * Test hook that hands the builder to Glide.init, so the singleton is set up from it.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
    if (PatchProxy.proxy(new Object[]{context, builder}, null, changeQuickRedirect, true, 218,
        new Class[]{Context.class, GlideBuilder.class}, void.class).isSupported) {
      return;
    }
    boolean[] $jacocoInit = $jacocoInit();
    Glide.init(context, builder);
    $jacocoInit[5] = true;
  }

  /**
   * Deprecated test hook that installs an already built Glide as the singleton. Unlike most
   * methods here it consults no patch, so its body always runs.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initializeGlide(Glide glide) {
    boolean[] $jacocoInit = $jacocoInit();
    Glide.init(glide);
    $jacocoInit[4] = true;
  }

  /**
   * Test hook that releases the Glide singleton, so the next Glide.get builds a new one.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 219, new Class[0], void.class).isSupported) {
      return;
    }
    boolean[] $jacocoInit = $jacocoInit();
    Glide.tearDown();
    $jacocoInit[6] = true;
  }

  /**
   * The cast throws ClassCastException if Glide's request manager for this activity is not a
   * GlideRequests; the same holds for each with… method below.
   */
  @NonNull
  public static GlideRequests withActivity(@NonNull Activity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 221,
        new Class[]{Activity.class}, GlideRequests.class);
    if (result.isSupported) {
      return (GlideRequests) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(activity);
    $jacocoInit[8] = true;
    return requests;
  }

  /**
   * Deprecated path for android.app.Fragment. Like initializeGlide it skips PatchProxy and always
   * runs its body.
   */
  @Deprecated
  @NonNull
  public static GlideRequests withFragment(@NonNull Fragment fragment) {
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(fragment);
    $jacocoInit[11] = true;
    return requests;
  }

  @NonNull
  public static GlideRequests withContext(@NonNull Context context) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 220,
        new Class[]{Context.class}, GlideRequests.class);
    if (result.isSupported) {
      return (GlideRequests) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(context);
    $jacocoInit[7] = true;
    return requests;
  }

  /**
   * Glide chooses the request manager from the fragment or activity that holds the view, falling
   * back to the application's.
   */
  @NonNull
  public static GlideRequests withView(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 224,
        new Class[]{View.class}, GlideRequests.class);
    if (result.isSupported) {
      return (GlideRequests) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(view);
    $jacocoInit[12] = true;
    return requests;
  }

  /**
   * Takes an androidx fragment, whereas withFragment takes the platform android.app.Fragment.
   */
  @NonNull
  public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 223,
        new Class[]{androidx.fragment.app.Fragment.class}, GlideRequests.class);
    if (result.isSupported) {
      return (GlideRequests) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(fragment);
    $jacocoInit[10] = true;
    return requests;
  }

  @NonNull
  public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 222,
        new Class[]{FragmentActivity.class}, GlideRequests.class);
    if (result.isSupported) {
      return (GlideRequests) result.result;
    }
    boolean[] $jacocoInit = $jacocoInit();
    GlideRequests requests = (GlideRequests) Glide.with(activity);
    $jacocoInit[9] = true;
    return requests;
  }

  // Lazily loads the coverage probes of this class, unless a hot patch supplies them.
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 225, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    // Thirteen probes, indices 0 to 12, one for the constructor and one for each method; for
    // example, withView marks 12, the highest. Any new probe index needs this count raised, or the
    // array access throws.
    boolean[] probes = Offline.getProbes(-2387128602501704377L, "com/pelrotia/matchmaker/GlideApp", 13);
    $jacocoData = probes;
    return probes;
  }
}
