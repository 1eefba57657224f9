package com.pelrotia.matchmaker;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;

import java.io.File;
import java.util.HashMap;

import com.liulishuo.filedownloader.FileDownloader;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler;
import com.pelrotia.matchmaker.hongniang.db.UserDBOpenHandler;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.moarch.account.AccountManager;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.moarch.account.DefaultAccountStore;
import com.talvetra.sodownload.SoLoader;

/**
 * The app's Application, named in the manifest. The code reaches the app's context through
 * getContext() and the instance through app; it holds the app's message and user databases.
 */
public class GameApplication extends Application {

    public static GameApplication app;

    private static Context context;

    private SQLiteDatabase sqliteInstance;

    private SQLiteDatabase userSqliteInstance;

    public static Context getContext() {
        return context;
    }

    /**
     * Sets up the loader of the downloadable native libraries (the video effects): their link list
     * comes from the URL that -Dmatchmaker.so.url names; with none set the list request fails as
     * it does offline, and the loader stays unconfigured.
     */
    public void initDynamicResourceLoader() {
        SoLoader loader = SoLoader.getInstance();
        loader.initHttp();
        loader.init(this, Process.is64Bit() ? 1 : 0, System.getProperty("matchmaker.so.url", ""),
                new HashMap<String, Object>(), Boolean.FALSE, (resCode, info, duration) -> { });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = getApplicationContext();
        MomoKit2.init(this);
        HiGameKit.getInstance();
        registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor());
        // RoomKit's tracker must be registered before activities start: a room's media starts on
        // the room's answer, which can come before the room's screen resumes, and needs that screen.
        RoomKit.getInstance().init(this);
        AccountManagerHolder.setAccountManager(new AccountManager(new DefaultAccountStore()));
        EventLogUtil.init(new File(getFilesDir(), "eventlog").getAbsolutePath(), 0);
        EventLogUtil.start();
        ImageLoaderUtil.init(this);
        new NetApplication().onCreate(this);
        DistributeDAO.init();
        FileDownloader.setup(this);
    }

    /** The message database, opened on first use and kept until closeMessageDB. */
    public synchronized SQLiteDatabase getSqliteInstance() {
        if (sqliteInstance == null) {
            sqliteInstance = new DBOpenHandler(this, "hongniang.db").getWritableDatabase();
        }
        return sqliteInstance;
    }

    public synchronized void closeMessageDB() {
        if (sqliteInstance != null) {
            sqliteInstance.close();
            sqliteInstance = null;
        }
    }

    /** The user database, opened on first use and kept until closeUserDB. */
    public synchronized SQLiteDatabase getUserSqliteInstance() {
        if (userSqliteInstance == null) {
            userSqliteInstance = new UserDBOpenHandler(this, "hongniang_user.db").getWritableDatabase();
        }
        return userSqliteInstance;
    }

    public synchronized void closeUserDB() {
        if (userSqliteInstance != null) {
            userSqliteInstance.close();
            userSqliteInstance = null;
        }
    }
}
