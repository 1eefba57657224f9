// Stand-in for the utility library's file base class: the argument put into per-user paths
// ("%s" in a directory name); nothing here sets it, so it stays the shared default.
package com.talvetra.mmutil;

public class BaseFileUtil {
    public static String pathArgument = "default";
}
