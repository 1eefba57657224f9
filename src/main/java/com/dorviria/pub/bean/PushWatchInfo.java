package com.dorviria.pub.bean;

/**
 * What an engine reports about the push it is watching, through getWatchInfo.
 */
public class PushWatchInfo {
}
