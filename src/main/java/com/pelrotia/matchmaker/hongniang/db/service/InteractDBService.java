/*
 * Gives the app one shared entry point for storing and reading InteractBean rows through an
 * InteractDao. getInstance creates the single instance lazily with double-checked locking, and the
 * constructor takes its SQLiteDatabase from HiGameKit.getApp().getSqliteInstance(). If no database
 * is available then, the dao stays null; getDao and getDatabase repeat the lookup on later calls,
 * so the service can start working once the database can be obtained. clearInstance drops the
 * instance and its dao, so the next getInstance builds a fresh one. While no dao can be made, the
 * data methods either do nothing or return null.
 */
package com.pelrotia.matchmaker.hongniang.db.service;

import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.dao.InteractDao;
import com.pelrotia.matchmaker.hongniang.im.beans.InteractBean;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class InteractDBService {
    /**
     * Being volatile lets the unlocked first null check in getInstance see an object that another
     * thread has fully constructed.
     */
    private static volatile InteractDBService instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * Both fields may be null after construction; getDatabase and getDao fill them in later.
     */
    protected SQLiteDatabase database = null;
    private InteractDao dao;

    public InteractDBService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.database = HiGameKit.getApp().getSqliteInstance();
        $jacocoInit[1] = true;
        // When getSqliteInstance returns null, the dao is left null until getDao succeeds in
        // creating it.
        if (this.database != null) {
            this.dao = new InteractDao(this.database);
        }
        $jacocoInit[2] = true;
    }

    public static InteractDBService getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15705, new Class[0], InteractDBService.class);
        if (proxy.isSupported) {
            return (InteractDBService) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The outer check skips the lock once an instance exists; the inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (InteractDBService.class) {
                try {
                    $jacocoInit[4] = true;
                    if (instance == null) {
                        instance = new InteractDBService();
                    }
                    $jacocoInit[5] = true;
                } catch (Throwable th) {
                    // Records a probe and rethrows, so a constructor failure reaches the caller
                    // and instance stays null.
                    $jacocoInit[6] = true;
                    throw th;
                }
            }
        } else {
            $jacocoInit[3] = true;
        }
        InteractDBService interactDBService = instance;
        $jacocoInit[7] = true;
        return interactDBService;
    }

    public static void clearInstance() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[8] = true;
        } else {
            // The dao is cleared before the instance is dropped, so a caller still holding the old
            // object finds dao null, and getDao builds a new InteractDao from the database that
            // object kept.
            if (instance.dao == null) {
                $jacocoInit[9] = true;
            } else {
                instance.dao = null;
                $jacocoInit[10] = true;
            }
            instance = null;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    public SQLiteDatabase getDatabase() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15707, new Class[0], SQLiteDatabase.class);
        if (proxy.isSupported) {
            return (SQLiteDatabase) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null database is never cached, so every call repeats the HiGameKit lookup until it
        // returns a non-null database.
        if (this.database != null) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            this.database = HiGameKit.getApp().getSqliteInstance();
            $jacocoInit[15] = true;
        }
        SQLiteDatabase sQLiteDatabase = this.database;
        $jacocoInit[16] = true;
        return sQLiteDatabase;
    }

    public void save(InteractBean bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 15708, new Class[]{InteractBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            // Any exception from insertBean is caught and printed, so callers never learn that a
            // save failed; with no dao, the bean is dropped without any message.
            if (getDao() == null) {
                $jacocoInit[17] = true;
            } else {
                $jacocoInit[18] = true;
                this.dao.insertBean(bean);
                $jacocoInit[19] = true;
            }
        } catch (Exception e) {
            $jacocoInit[21] = true;
            e.printStackTrace();
            $jacocoInit[22] = true;
            $jacocoInit[23] = true;
            return;
        }
        $jacocoInit[20] = true;
        $jacocoInit[23] = true;
    }

    public void deleteByUid(String remoteUid) {
        if (PatchProxy.proxy(new Object[]{remoteUid}, this, changeQuickRedirect, false, 15709, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            if (getDao() == null) {
                $jacocoInit[24] = true;
            } else {
                $jacocoInit[25] = true;
                // Exceptions from deleteById are swallowed without printing, unlike in save, so a
                // failed delete stays silent.
                this.dao.deleteById(remoteUid);
                $jacocoInit[26] = true;
            }
        } catch (Exception e) {
            $jacocoInit[28] = true;
            $jacocoInit[29] = true;
            return;
        }
        $jacocoInit[27] = true;
        $jacocoInit[29] = true;
    }

    /**
     * pageSize and pageNo go straight to findPage; null comes back both when there is no dao and
     * when findPage throws, so callers cannot tell these cases apart and must check for null.
     */
    public List<InteractBean> getPage(int pageSize, int pageNo) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(pageSize), new Integer(pageNo)}, this, changeQuickRedirect, false, 15710, new Class[]{Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            if (getDao() == null) {
                $jacocoInit[32] = true;
            } else {
                $jacocoInit[30] = true;
                List<InteractBean> findPage = this.dao.findPage(pageSize, pageNo);
                $jacocoInit[31] = true;
                return findPage;
            }
        } catch (Exception e) {
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
        return null;
    }

    /**
     * Unlike getPage, there is no try block here, so an exception from findAll2 reaches the
     * caller; null is returned only when no dao is available.
     */
    public List<InteractBean> getAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15711, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (getDao() == null) {
            $jacocoInit[37] = true;
        } else {
            $jacocoInit[35] = true;
            List<InteractBean> findAll2 = this.dao.findAll2();
            $jacocoInit[36] = true;
            return findAll2;
        }
        return null;
    }

    /**
     * Reuses the existing dao, or else calls getDatabase and builds an InteractDao from
     * this.database only when that call returned non-null; it relies on getDatabase having stored
     * any newly fetched database in the field before reading it.
     */
    private InteractDao getDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15712, new Class[0], InteractDao.class);
        if (proxy.isSupported) {
            return (InteractDao) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.dao != null) {
            $jacocoInit[38] = true;
        } else if (getDatabase() == null) {
            $jacocoInit[39] = true;
        } else {
            $jacocoInit[40] = true;
            this.dao = new InteractDao(this.database);
            $jacocoInit[41] = true;
        }
        InteractDao interactDao = this.dao;
        $jacocoInit[42] = true;
        return interactDao;
    }

    /**
     * Fetches the 43-slot probe array from Offline.getProbes once and keeps it in $jacocoData for
     * every later call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15713, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2482778164569460990L, "com/pelrotia/matchmaker/hongniang/db/service/InteractDBService", 43);
            $jacocoData = probes;
        }
        return probes;
    }
}
