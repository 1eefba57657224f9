/*
 * Creates the chat table MsgTableCreator names for session type msg and id 42, and builds a
 * MessageDao on it. A PhotoMomMessage carrying a text event is saved through insert, then checked
 * by id through listAll, and delete must leave the table empty. The table is created before the
 * DAO is built, so the DAO works on a table that already exists.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.crypto.MsgTableCreator;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message saved through the generic insert is kept in its table, and one deleted through delete is gone. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    @Test
    public void insertStoresTheMessageAndDeleteRemovesIt() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        String table = MsgTableCreator.getChatTableName("msg", "42");
        MsgTableCreator.createMessageTable(table);
        MessageDao dao = new MessageDao(app.getSqliteInstance(), table);
        PhotoMomMessage msg = new PhotoMomMessage();
        RoomMessageEvent event = new RoomMessageEvent();
        event.setText("hello");
        msg.setEvent(event);
        msg.setId("m1");

        dao.insert(msg);
        assertEquals(1, dao.listAll().size());
        assertEquals("m1", dao.listAll().get(0).getId());

        dao.delete(msg);
        assertTrue(dao.listAll().isEmpty());
    }
}
