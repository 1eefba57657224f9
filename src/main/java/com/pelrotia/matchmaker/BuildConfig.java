package com.pelrotia.matchmaker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Build-time constants of the application.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pelrotia.matchmaker";

  public static final String BUILD_TYPE = "release";

  public static ChangeQuickRedirect changeQuickRedirect;

  public static final String FLAVOR = "primary";

  public static final int VERSION_CODE = 730;

  public static final String VERSION_NAME = "2.4.9.1";

  public static final boolean ENABLE_LOGGING = false;

  public static final int BUILD_NUMBER = 2280;

  public static final String FLAVOR_DIMENSION = "all";

  public static final boolean ENABLE_ANALYTICS = false;

  public static final String CHECKSUM_PRIMARY = "PLACEHOLDER_PRIMARY";

  public static final String CHECKSUM_SECONDARY = "PLACEHOLDER_SECONDARY";

  public static final int SCHEMA_VERSION = 1;

  public static final boolean ENABLE_TESTING = false;

  private static transient boolean[] $jacocoData;

  public BuildConfig() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  // Lazily loads the coverage probes of this class, unless a hot patch supplies them.
  private static boolean[] $jacocoInit() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30, new Class[0],
        boolean[].class);
    if (result.isSupported) {
      return (boolean[]) result.result;
    }
    boolean[] $jacocoData = BuildConfig.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    boolean[] probes = Offline.getProbes(-834774647084416734L, "com/pelrotia/matchmaker/BuildConfig", 1);
    BuildConfig.$jacocoData = probes;
    return probes;
  }
}
