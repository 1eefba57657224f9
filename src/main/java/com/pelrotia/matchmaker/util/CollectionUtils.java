package com.pelrotia.matchmaker.util;

/** The list checks under the name that the screens use; ListUtil holds them. */
public class CollectionUtils extends ListUtil {
}
