/*
 * Maps interact records between InteractBean objects and rows of the interact table, on top of
 * BaseDao's map-based insert, update, delete and find calls. Writes go through toContentValues,
 * which turns a bean into a map from InteractField column name to value; reads go through
 * fillBean, which copies the cursor's current row back into a bean. The Object-typed BaseDao
 * overrides cast to InteractBean and forward to the typed methods. Rows are matched on their _id
 * column, which the bean carries as id.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;

import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler;
import com.pelrotia.matchmaker.hongniang.db.TableField;
import com.pelrotia.matchmaker.hongniang.db.TableField.InteractField;
import com.pelrotia.matchmaker.hongniang.im.beans.InteractBean;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractDao extends BaseDao {
    public InteractDao(SQLiteDatabase database) {
        // Binds this DAO to DBOpenHandler.interactTable and hands BaseDao "_id" as the id column.
        super(database, DBOpenHandler.interactTable, TableField.InteractField.rowId);
    }

    /**
     * _id is left out of the map, so neither insert nor update writes it; update and delete match
     * the row by bean.id instead. A null bean throws NullPointerException on the first field read.
     */
    private Map<String, Object> toContentValues(InteractBean interactBean) {
        Map<String, Object> map = new HashMap<>();

        map.put(InteractField.avatarURL, interactBean.avatarURL);
        map.put(InteractField.uid, interactBean.uid);
        map.put(InteractField.nickName, interactBean.nickName);
        map.put(InteractField.sex, interactBean.sex);
        map.put(InteractField.interactedType, interactBean.interactedType);
        map.put(InteractField.interactedDes, interactBean.interactedDes);

        map.put(InteractField.newsType, interactBean.newsType);
        map.put(InteractField.newsPosterURL, interactBean.newsPosterURL);
        map.put(InteractField.newsID, interactBean.newsID);
        map.put(InteractField.newsText, interactBean.newsText);
        map.put(InteractField.newsOwnerID, interactBean.newsOwnerID);
        map.put(InteractField.newsOwnerNickName, interactBean.newsOwnerNickName);
        map.put(InteractField.newsOwnerAvatar, interactBean.newsOwnerAvatar);
        map.put(InteractField.newsOwnerSex, interactBean.newsOwnerSex);

        map.put(InteractField.commentID, interactBean.commentID);
        map.put(InteractField.commentText, interactBean.commentText);
        map.put(InteractField.replyerID, interactBean.replyerID);
        map.put(InteractField.replyerNickName, interactBean.replyerNickName);
        map.put(InteractField.replyerAvatar, interactBean.replyerAvatar);
        map.put(InteractField.replyerSex, interactBean.replyerSex);

        // The long timeStamp goes into the map unchanged; fillBean reads it back as a string and
        // parses it.
        map.put(InteractField.timestamp, interactBean.timeStamp);

        map.put(InteractField.extra1, interactBean.extra1);
        map.put(InteractField.extra2, interactBean.extra2);
        map.put(InteractField.extra3, interactBean.extra3);
        map.put(InteractField.extra4, interactBean.extra4);
        map.put(InteractField.extra5, interactBean.extra5);
        return map;
    }

    @Override
    public void delete(Object t) {
        deleteBean((InteractBean) t);
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        return cursorToBean(cursor);
    }


    @Override
    public void update(Object t) {
        updateBean((InteractBean) t);
    }

    public InteractBean cursorToBean(Cursor cursor) {
        InteractBean bean = new InteractBean();
        fillBean(bean, cursor);
        return bean;
    }

    @Override
    public void insert(Object t) {
        insertBean((InteractBean) t);
    }

    @Override
    public void populate(Object o, Cursor c) {
        fillBean((InteractBean) o, c);
    }

    public void fillBean(InteractBean bean, Cursor cursor) {
        // id receives _id as a string, the same value that deleteBean and updateBean match on.
        bean.id = getString(cursor, InteractField.rowId);
        bean.avatarURL = getString(cursor, InteractField.avatarURL);
        bean.uid = getString(cursor, InteractField.uid);
        bean.sex = getString(cursor, InteractField.sex);
        bean.nickName = getString(cursor, InteractField.nickName);
        bean.interactedType = getString(cursor, InteractField.interactedType);
        bean.interactedDes = getString(cursor, InteractField.interactedDes);
        bean.newsType = getString(cursor, InteractField.newsType);
        bean.newsPosterURL = getString(cursor, InteractField.newsPosterURL);

        String timestamp = getString(cursor, InteractField.timestamp);
        // Long.parseLong throws NumberFormatException when the value read is null or not a decimal
        // long, such as "1.5e12", which leaves every field below unset.
        bean.timeStamp = Long.parseLong(timestamp);

        bean.newsID = getString(cursor, InteractField.newsID);
        bean.newsText = getString(cursor, InteractField.newsText);
        bean.newsOwnerID = getString(cursor, InteractField.newsOwnerID);
        bean.newsOwnerNickName = getString(cursor, InteractField.newsOwnerNickName);
        bean.newsOwnerAvatar = getString(cursor, InteractField.newsOwnerAvatar);
        bean.newsOwnerSex = getString(cursor, InteractField.newsOwnerSex);

        bean.commentID = getString(cursor, InteractField.commentID);
        bean.commentText = getString(cursor, InteractField.commentText);
        bean.replyerID = getString(cursor, InteractField.replyerID);
        bean.replyerNickName = getString(cursor, InteractField.replyerNickName);
        bean.replyerAvatar = getString(cursor, InteractField.replyerAvatar);
        bean.replyerSex = getString(cursor, InteractField.replyerSex);

        bean.extra1 = getString(cursor, InteractField.extra1);
        bean.extra2 = getString(cursor, InteractField.extra2);
        bean.extra3 = getString(cursor, InteractField.extra3);
        bean.extra4 = getString(cursor, InteractField.extra4);
        bean.extra5 = getString(cursor, InteractField.extra5);
    }


    public void deleteBean(InteractBean bean) {
        // Deletes the row whose _id equals bean.id, so the bean must carry the _id it was read
        // with.
        deleteValueAndOrs(new String[]{TableField.InteractField.rowId},
                new Object[]{bean.id});
    }

    public void deleteById(String id) {
        deleteValueAndOrs(new String[]{TableField.InteractField.rowId},
                new Object[]{id});
    }

    public InteractBean findBeanById(String id) {
        return (InteractBean) findById(id);
    }


    // Retries generic failures up to three times; SQLite constraint, full and read-only errors are rethrown at once.
    public void insertBean(final InteractBean bean) {
        // i counts failed attempts: a success returns at once, each generic failure increments i,
        // and the third consecutive failure (i == 3) rethrows instead of looping.
        int i = 0;
        while (i < 3) {
            try {
                // The statistics event is logged before every attempt, including retries, and only
                // for a non-empty nickname; a null bean skips logging and then fails inside
                // toContentValues.
                if (bean != null) {
                    if (StringUtils.isNotEmpty(bean.nickName)) {
                        StatisticsHelper.logEventWithInner("interact", "db " + bean.nickName);
                    }
                }
                insertValueMap(toContentValues(bean));
                return;
            } catch (SQLiteConstraintException e) {
                if (bean != null) {
                    if (StringUtils.isNotEmpty(bean.nickName)) {
                        StatisticsHelper.logEventWithInner("interact", "db " + e + " " + bean.nickName);
                    }
                }
                throw e;
            } catch (SQLiteFullException e2) {
                if (bean != null) {
                    if (StringUtils.isNotEmpty(bean.nickName)) {
                        StatisticsHelper.logEventWithInner("interact", "db " + e2 + " " + bean.nickName);
                    }
                }
                throw e2;
            } catch (SQLiteReadOnlyDatabaseException e3) {
                if (bean != null) {
                    if (StringUtils.isNotEmpty(bean.nickName)) {
                        StatisticsHelper.logEventWithInner("interact", "db " + e3 + " " + bean.nickName);
                    }
                }
                throw e3;
            } catch (Exception e4) {
                if (bean != null) {
                    if (StringUtils.isNotEmpty(bean.nickName)) {
                        StatisticsHelper.logEventWithInner("interact", "db " + e4 + " " + bean.nickName);
                    }
                }
                i++;
                if (i == 3) {
                    throw e4;
                }
            }
        }
    }

    public void updateBean(InteractBean bean) {
        // Writes every mapped column to the row whose _id equals bean.id; MessageField.rowId is
        // "_id", the same as the interact table's key.
        updateValueMap(toContentValues(bean), new String[]{TableField.MessageField.rowId},
                new Object[]{bean.id});
    }

    public List<InteractBean> findPage(int page, int size) {
        List<InteractBean> beans;
        // page is an _id bound, not a page number: -1 fetches the first size rows with no filter
        // at offset 0, and any other value fetches up to size rows with _id below it, both ordered
        // by _id with the same flag. For example, page 120 and size 20 return at most 20 rows with
        // _id < 120, with the bound passed as the string "120".
        if (page == -1) {
            beans = findWhereLimitedPaged(new String[]{},
                    new String[]{}, new String[]{},
                    TableField.MessageField.rowId, false, 0, size);
        } else {
            beans = findWhereLimited(new String[]{TableField.MessageField.rowId},
                    new String[]{"<"},
                    new String[]{page + ""}, TableField.MessageField.rowId, false,
                    size);
        }
        return beans;
    }

    public List<InteractBean> findAll2() {
        return findAll();
    }
}
