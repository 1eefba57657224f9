package com.pelrotia.matchmaker.hongniang.fragment.allmsg;

import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import java.util.Comparator;

/**
 * Newest session first, by the timestamp copied into timestampBack before the sort, so that a
 * message arriving while the list is sorted cannot change the order half way through.
 */
public class SessionTimeComparator implements Comparator<Session> {
    @Override
    public int compare(Session s1, Session s2) {
        return Long.compare(s2.timestampBack, s1.timestampBack);
    }
}
