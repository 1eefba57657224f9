/*
 * Gives the app one shared, lazily opened greenDAO session over the framework_db database file.
 * Each public data method first calls openSession, which only builds a DaoSession if none is
 * cached yet. If opening fails, the method returns without doing anything, or returns null in the
 * case of load2. The DAO is looked up at runtime from the object's class or the given class.
 * closeDatabase clears both fields, so the next call opens the database again.
 */
package com.talvetra.downloader.database;

import com.talvetra.downloader.bean.DaoMaster;
import com.talvetra.downloader.bean.DaoSession;
import com.talvetra.downloader.bean.DownloadTask;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * The type Database manager.
 */
public class DatabaseManager {

    public static DatabaseManager instance = new DatabaseManager();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * The Database.
     */
    private Database database = null;
    private DaoSession daoSession;

    /**
     * Synchronized so that concurrent first calls open the database only once. A failure is logged
     * and reported as false, and because daoSession stays null, the next call tries again.
     */
    protected synchronized boolean openSession() {
        if (daoSession != null) {
            return true;
        }

        try {
            FrameworkOpenHelper helper = new FrameworkOpenHelper(AppContext.getContext(), "framework_db");
            database = helper.getWritableDb();
            try {
                database.execSQL("PRAGMA cache_size=100;");
            } catch (Throwable e) {
                Log4Android.getInstance().error(e);
            }
            DaoMaster daoMaster = new DaoMaster(database);
            setDaoSession(daoMaster.newSession());
            return true;
        } catch (Throwable e) {
            Log4Android.getInstance().error(e);
        }
        return false;
    }

    /**
     * Close database.
     */
    protected synchronized void closeDatabase() {
        if (database != null)
            database.close();
        database = null;
        daoSession = null;
    }

    /**
     * Delete 2.
     *
     * @param object the object
     */
    public void delete2(Object object) {
        if (!openSession()) return;
        AbstractDao dao = daoSession.getDao(object.getClass());
        dao.delete(object);
    }

    public void deleteAllDownloadTasks() {
        if (!openSession())
            return;
        AbstractDao dao = daoSession.getDao(DownloadTask.class);
        dao.deleteAll();
    }

    /**
     * Load 2 t.
     *
     * @param <T>   the type parameter
     * @param id    the id
     * @param clazz the clazz
     * @return the t
     */
    public <T> T load2(Object id, Class<T> clazz) {
        if (!openSession()) {
            return null;
        }
        AbstractDao dao = daoSession.getDao(clazz);
        // Returns null when no row has this key, and also when the database could not be opened.
        return (T) dao.load(id);
    }

    /**
     * Sets dao session.
     *
     * @param daoSession the dao session
     */
    protected void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Save.
     *
     * @param object the object
     */
    public void save(Object object) {
        if (!openSession()) return;
        AbstractDao dao = daoSession.getDao(object.getClass());
        // With insertOrReplace, saving an object whose key already exists overwrites that row
        // instead of failing.
        dao.insertOrReplace(object);
    }

    /**
     * Update 2.
     *
     * @param object the object
     */
    public void update2(Object object) {
        if (!openSession()) return;
        AbstractDao dao = daoSession.getDao(object.getClass());
        dao.update(object);
    }
}
