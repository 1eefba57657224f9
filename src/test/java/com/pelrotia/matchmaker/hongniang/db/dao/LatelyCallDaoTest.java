package com.pelrotia.matchmaker.hongniang.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call saved through the base DAO is kept in the call list, and one deleted through it is gone. */
@RunWith(RobolectricTestRunner.class)
public class LatelyCallDaoTest {

    @Test
    public void insertThroughTheBaseDaoStoresTheCallAndDeleteRemovesIt() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        LatelyCallDao calls = new LatelyCallDao(app.getSqliteInstance());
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
}
