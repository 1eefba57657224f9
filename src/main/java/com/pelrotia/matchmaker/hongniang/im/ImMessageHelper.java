package com.pelrotia.matchmaker.hongniang.im;

import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

/**
 * Keeps the messages that ImUtilsPhotoMessage converts from the IM client: each one goes to the
 * database worker (DistributeDAO), which stores it in its session's table and files the session.
 */
public class ImMessageHelper {

    public static void saveMessage(PhotoMomMessage message) {
        DistributeDAO.getInstance().insertMessage(message);
    }
}
