/*
 * Maps UsersBean objects to and from rows of DBOpenHandler.userTable, matching rows on the
 * user_uid column. Reads go through readFields, which copies columns from a Cursor into a bean.
 * Writes go through toValues, which builds a column-to-value map that insertBean and updateBean
 * hand to the BaseDao helpers. The Object-typed overrides at the end are the generic entry points:
 * each casts to UsersBean and forwards to the typed method. Every method except the constructor
 * first asks PatchProxy whether a patch handles the call, and if so returns the patch's result
 * without running its own body; the boolean array writes only record JaCoCo coverage probes.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 用户表操作
 */
public class UsersDao extends BaseDao {
    /**
     * Passed to every PatchProxy.proxy call in this class; when the returned result reports
     * isSupported, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled lazily by $jacocoInit and shared by all instances; its 53 slots are indexed 0 to 52,
     * and each slot is set to true once the step that marks it has run.
     */
    private static transient boolean[] $jacocoData;

    public UsersDao(SQLiteDatabase db) {
        // Binds this DAO to the user table with user_uid as the second argument, the same column
        // that the delete and update methods below match on explicitly.
        super(db, DBOpenHandler.userTable, "user_uid");
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Builds a fresh bean for the cursor's current row and fills it through readFields, so each
     * call yields a new UsersBean; fromCursor reaches this same path.
     */
    public UsersBean readBean(Cursor c) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 15488, new Class[]{Cursor.class}, UsersBean.class);
        if (proxy.isSupported) {
            return (UsersBean) proxy.result;
        } else {
            boolean[] zArr = $jacocoInit();
            UsersBean userBean = new UsersBean();
            zArr[1] = true;
            readFields(userBean, c);
            zArr[2] = true;
            return userBean;
        }
    }

    public void readFields(UsersBean usersBean, Cursor c) {
        if (PatchProxy.proxy(new Object[]{usersBean, c}, this, changeQuickRedirect, false, 15489, new Class[]{UsersBean.class, Cursor.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The column names read here must match the keys written by toValues, or a bean that is
        // written and read back loses fields; for example, provinceName round-trips through extra1
        // and matchmakerLevel through grade.
        usersBean.uid = BaseDao.getString(c, "user_uid");
        zArr[3] = true;
        usersBean.sex = BaseDao.getString(c, "user_sex");
        zArr[4] = true;
        usersBean.userName = BaseDao.getString(c, "name");
        zArr[5] = true;
        usersBean.age = BaseDao.getString(c, "age");
        zArr[6] = true;
        usersBean.guard = BaseDao.getString(c, "guard_text");
        zArr[7] = true;
        usersBean.guardId = BaseDao.getString(c, "guard_id");
        zArr[8] = true;
        usersBean.avatarUrl = BaseDao.getString(c, "avatar");
        zArr[9] = true;
        // The timestamp is read as a string and then parsed; a null or non-numeric value makes
        // Long.parseLong throw NumberFormatException, which aborts the read and leaves the bean
        // filled only up to this field.
        usersBean.timestamp = Long.parseLong(BaseDao.getString(c, "timestamp"));
        zArr[10] = true;
        usersBean.matchmakerLevel = BaseDao.getInt(c, "grade");
        zArr[11] = true;
        usersBean.provinceName = BaseDao.getString(c, "extra1");
        zArr[12] = true;
        usersBean.extra2 = BaseDao.getString(c, "extra2");
        zArr[13] = true;
        usersBean.extra3 = BaseDao.getString(c, "extra3");
        zArr[14] = true;
        usersBean.extra4 = BaseDao.getString(c, "extra4");
        zArr[15] = true;
        usersBean.extra5 = BaseDao.getString(c, "extra5");
        zArr[16] = true;
    }

    /**
     * On a generic exception the write is retried. After two failures the third attempt's
     * exception is rethrown, so insertValueMap runs at most three times.
     */
    public void insertBean(UsersBean userBean) {
        if (PatchProxy.proxy(new Object[]{userBean}, this, changeQuickRedirect, false, 15490, new Class[]{UsersBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        zArr[17] = true;
        int i = 0;
        // up to three attempts; constraint, full and read-only errors are rethrown at once
        while (true) {
            if (i >= 3) {
                zArr[18] = true;
                break;
            }
            try {
                zArr[19] = true;
                // toValues rebuilds the map on each attempt, so a retry writes the bean's field
                // values as they are at that moment.
                insertValueMap(toValues(userBean));
                zArr[20] = true;
                break;
            } catch (SQLiteConstraintException e) {
                zArr[21] = true;
                throw e;
            } catch (SQLiteFullException e2) {
                zArr[22] = true;
                throw e2;
            } catch (SQLiteReadOnlyDatabaseException e3) {
                zArr[23] = true;
                throw e3;
            } catch (Exception e4) {
                // Example: the first two generic failures raise i to 1 and then 2 and the loop
                // runs again; the third raises it to 3 and rethrows that exception.
                i++;
                if (i == 3) {
                    zArr[24] = true;
                    throw e4;
                } else {
                    zArr[25] = true;
                }
            }
        }
        zArr[26] = true;
    }

    /**
     * Only the bean's uid is read, and rows whose user_uid equals it are deleted; the call is the
     * same one that deleteByUid2 makes with a bare uid.
     */
    public void deleteBean(UsersBean userBean) {
        if (PatchProxy.proxy(new Object[]{userBean}, this, changeQuickRedirect, false, 15492, new Class[]{UsersBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        deleteValueAndOrs(new String[]{"user_uid"}, new Object[]{userBean.uid});
        zArr[28] = true;
    }

    public void updateBean(UsersBean userBean) {
        if (PatchProxy.proxy(new Object[]{userBean}, this, changeQuickRedirect, false, 15491, new Class[]{UsersBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Values for every column come from toValues, including user_uid itself, and are filtered
        // by the bean's own uid; a caller must therefore fill every field it wants kept, not just
        // the ones it changes.
        updateValueMap(toValues(userBean), new String[]{"user_uid"}, new Object[]{userBean.uid});
        zArr[27] = true;
    }

    /**
     * Produces one entry for each of the 14 columns, with grade and timestamp boxed as Integer and
     * Long; the keys mirror the column names that readFields reads.
     */
    private Map<String, Object> toValues(UsersBean usersBean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{usersBean}, this, changeQuickRedirect, false, 15497, new Class[]{UsersBean.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Map<String, Object> hashMap = new HashMap<>();
        $jacocoInit[33] = true;
        hashMap.put("user_uid", usersBean.uid);
        $jacocoInit[34] = true;
        hashMap.put("user_sex", usersBean.sex);
        $jacocoInit[35] = true;
        hashMap.put("name", usersBean.userName);
        $jacocoInit[36] = true;
        hashMap.put("age", usersBean.age);
        $jacocoInit[37] = true;
        hashMap.put("guard_text", usersBean.guard);
        $jacocoInit[38] = true;
        hashMap.put("guard_id", usersBean.guardId);
        $jacocoInit[39] = true;
        hashMap.put("avatar", usersBean.avatarUrl);
        $jacocoInit[40] = true;
        hashMap.put("grade", Integer.valueOf(usersBean.matchmakerLevel));
        $jacocoInit[41] = true;
        hashMap.put("timestamp", Long.valueOf(usersBean.timestamp));
        $jacocoInit[42] = true;
        hashMap.put("extra1", usersBean.provinceName);
        $jacocoInit[43] = true;
        hashMap.put("extra2", usersBean.extra2);
        $jacocoInit[44] = true;
        hashMap.put("extra3", usersBean.extra3);
        $jacocoInit[45] = true;
        hashMap.put("extra4", usersBean.extra4);
        $jacocoInit[46] = true;
        hashMap.put("extra5", usersBean.extra5);
        $jacocoInit[47] = true;
        return hashMap;
    }

    /**
     * Forwards to findAll and returns its list unchanged, with no filtering or ordering added
     * here.
     */
    public List<UsersBean> getAll2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15493, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        } else {
            boolean[] zArr = $jacocoInit();
            List<UsersBean> findAll = findAll();
            zArr[29] = true;
            return findAll;
        }
    }

    public void deleteByUid2(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 15495, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        deleteValueAndOrs(new String[]{"user_uid"}, new Object[]{uid});
        zArr[31] = true;
    }

    /**
     * Selects users whose guard_id is among keys by passing the column, the key array and two
     * fixed further arguments to findInOrdered; the list is returned as given.
     */
    public List<UsersBean> findByGuardIds(String[] keys) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keys}, this, changeQuickRedirect, false, 15494, new Class[]{String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        } else {
            boolean[] zArr = $jacocoInit();
            List<UsersBean> findInOrdered = findInOrdered("guard_id", keys, "", false);
            zArr[30] = true;
            return findInOrdered;
        }
    }

    public UsersBean findByUid(String uid) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 15496, new Class[]{String.class}, UsersBean.class);
        if (proxy.isSupported) {
            return (UsersBean) proxy.result;
        } else {
            boolean[] zArr = $jacocoInit();
            // Casts the Object that findById returns for this uid; a null result passes through
            // the cast unchanged.
            UsersBean usersBean = (UsersBean) findById(uid);
            zArr[32] = true;
            return usersBean;
        }
    }

    /**
     * Each generic Object-typed hook casts to UsersBean, so passing any other type throws
     * ClassCastException before any database work is done.
     */
    @Override
    public void populate(Object entity, Cursor c) {
        if (PatchProxy.proxy(new Object[]{entity, c}, this, changeQuickRedirect, false, 15501, new Class[]{Object.class, Cursor.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        readFields((UsersBean) entity, c);
        zArr[51] = true;
    }

    @Override
    public void delete(Object entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 15500, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        deleteBean((UsersBean) entity);
        zArr[50] = true;
    }

    @Override
    public void update(Object user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 15499, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        updateBean((UsersBean) user);
        zArr[49] = true;
    }

    @Override
    public void insert(Object user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 15498, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        insertBean((UsersBean) user);
        zArr[48] = true;
    }

    @Override
    public Object fromCursor(Cursor c) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{c}, this, changeQuickRedirect, false, 15502, new Class[]{Cursor.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        } else {
            boolean[] zArr = $jacocoInit();
            UsersBean readBean = readBean(c);
            zArr[52] = true;
            return readBean;
        }
    }

    /**
     * On the first call, fetches the 53-slot probe array from Offline.getProbes and caches it in
     * $jacocoData; later calls return the cached array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15503, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3287482107613822406L, "com/pelrotia/matchmaker/hongniang/db/dao/UsersDao", 53);
            $jacocoData = probes;
        }
        return probes;
    }
}
