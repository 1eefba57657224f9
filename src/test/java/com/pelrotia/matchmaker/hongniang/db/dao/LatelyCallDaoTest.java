/*
 * Checks LatelyCallDao on the app's database. A LatelyCallBean inserted and deleted through its
 * BaseDao<Object, String> view shows up in findAll3 and is then gone. A call stored through
 * insertValueMap with a timestamp 40 days back and no block state is left out of findRecent.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls saved and deleted through the base DAO, and the 30-day window of findRecent. */
@RunWith(RobolectricTestRunner.class)
public class LatelyCallDaoTest {

    @Test
    public void insertThroughTheBaseDaoStoresTheCallAndDeleteRemovesIt() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        LatelyCallDao calls = new LatelyCallDao(app.getSqliteInstance());
        // Calling through the BaseDao type fixes the base signatures at compile time, so the
        // generic insert and delete are the ones tested.
        BaseDao<Object, String> dao = calls;
        LatelyCallBean call = new LatelyCallBean("c1");
        call.name = "Lin";
        call.timestamp = System.currentTimeMillis();

        dao.insert(call);
        assertEquals(1, calls.findAll3().size());
        assertEquals("Lin", calls.findAll3().get(0).name);

        dao.delete(call);
        assertTrue(calls.findAll3().isEmpty());
    }

    @Test
    public void findRecentLeavesOutOldCallsWithoutABlockState() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        LatelyCallDao calls = new LatelyCallDao(app.getSqliteInstance());
        Map<String, Object> old = new HashMap<>();
        old.put("callid", "c2");
        // 40L keeps the product in long arithmetic. 40 days is 3,456,000,000 ms, which would
        // overflow an int and is past the 30-day window.
        old.put("timestamp", System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000);
        calls.insertValueMap(old);

        assertTrue(calls.findRecent().isEmpty());
    }
}
