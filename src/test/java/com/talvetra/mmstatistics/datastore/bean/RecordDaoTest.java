package com.talvetra.mmstatistics.datastore.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stored statistics events get their row ids, are read and deleted by id range (from, to]. */
@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

    @Test
    public void recordsAreStoredReadAndDeletedByRange() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        RecordDao.Companion.getTableHelper().create(db);
        RecordDao dao = new RecordDao(db);
        assertEquals(-1L, dao.maxId());

        Record a = new Record(null, "a", new byte[]{1}, 10L, false);
        Record b = new Record(null, "b", null, 20L, true);
        Record c = new Record(null, "c", new byte[]{3, 4}, 30L, false);
        dao.insert(a, b, c);
        assertEquals(Long.valueOf(1), a.getId());
        assertEquals(3L, dao.maxId());

        try (Cursor cursor = dao.buildRangeCursor(1, 3, 10)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("b", cursor.getString(1));
            assertNull(cursor.getBlob(2));
            assertEquals(1, cursor.getLong(4));
        }

        dao.delete(0, 2);
        try (Cursor cursor = dao.buildRangeCursor(0, 3, 10)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("c", cursor.getString(1));
        }
        db.close();
    }
}
