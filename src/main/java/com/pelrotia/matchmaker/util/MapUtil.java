/*
 * Offers null-or-empty checks for maps and a deep copy of a Session, made by serializing it to
 * bytes and reading it back. Each method first lets PatchProxy supply the result when a patch
 * handles the call.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class MapUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 28770, new Class[]{Map.class}, Boolean.TYPE);
        // A null map counts as empty, so isNotEmpty(null) is false.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : map == null || map.size() == 0;
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 28771, new Class[]{Map.class}, Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : !isNullOrEmpty(map);
    }

    /**
     * The copy shares no objects with the original, but Session and everything it references must
     * be Serializable; otherwise the exception is caught and null is returned. A null session
     * round-trips to null.
     */
    public static Session copy(Session session) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{session}, null, changeQuickRedirect, true, 28772, new Class[]{Session.class}, Session.class);
        if (result.isSupported) {
            return (Session) result.result;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(session);
            objectOutputStream.close();
            // Reads from the finished byte array; closing the output stream first flushes any
            // buffered data into it.
            ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            Session session2 = (Session) objectInputStream.readObject();
            objectInputStream.close();
            return session2;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("MapUtil::::" + e.getMessage());
            return null;
        }
    }
}
