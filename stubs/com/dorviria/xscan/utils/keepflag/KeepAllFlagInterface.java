// Stand-in for the scan SDK's keep-flag marker (it told the shrinker to keep the type).
package com.dorviria.xscan.utils.keepflag;

public interface KeepAllFlagInterface {
}
