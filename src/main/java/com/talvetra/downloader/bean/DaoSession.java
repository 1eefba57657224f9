/*
 * Holds the single DownloadTaskDao for one session. The DAO is built from a private copy of the
 * master's DAO config, so this session's identity scope stays separate from other sessions. That
 * scope is the entity cache keyed by primary key.
 */
package com.talvetra.downloader.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadTaskDaoConfig;

    private final DownloadTaskDao downloadTaskDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning stops the scope set up on the next line from being shared with other sessions
        // through the master's map.
        downloadTaskDaoConfig = daoConfigMap.get(DownloadTaskDao.class).clone();
        downloadTaskDaoConfig.initIdentityScope(type);

        downloadTaskDao = new DownloadTaskDao(downloadTaskDaoConfig, this);

        registerDao(DownloadTask.class, downloadTaskDao);
    }
    
    public void clear() {
        downloadTaskDaoConfig.clearIdentityScope();
    }

    public DownloadTaskDao getDownloadTaskDao() {
        return downloadTaskDao;
    }

}
