/*
 * Routes named events to listeners. A shared instance from getInstance holds one list of listeners
 * that receive every event, plus two maps from event name to listeners that receive only that
 * name. Registration, removal and clearing change these collections under the instance lock.
 * postEvent and dispatchEvent deliver an event first to the global listeners, then to the typed
 * listeners for its name, then to the typed callbacks for that name. Each delivery loop walks a
 * copy of its list, so a receiver may change registrations while it is being called.
 */
package com.pelrotia.matchmaker.hongniang.im;

import androidx.collection.ArrayMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MessageTransmitter implements EventDispatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    /**
     * Every listener in this list gets each dispatched event, whatever its name; addListener
     * refuses duplicates.
     */
    private List<MomoEventListener> listeners;
    /**
     * Marked volatile so that the unlocked first check in getInstance sees a fully built object
     * once another thread has published it.
     */
    private static volatile MessageTransmitter instance;
    /**
     * Maps an event name to the listeners for that name only. registerTypedListener creates a
     * name's entry on first registration, and unregisterTypedListener removes the entry when its
     * list becomes empty.
     */
    private ArrayMap<String, ArrayList<MomoEventListener>> typedListeners;
    /**
     * Has the same shape as typedListeners, but registerTypedCallback fills it and dispatch
     * reaches it after typedListeners. Its entries leave only all at once, through
     * clearTypedCallbacks.
     */
    private ArrayMap<String, ArrayList<MomoEventListener>> typedCallbacks;

    /**
     * Double-checked lazy creation. The fast path returns an existing instance without locking.
     * Only when the instance is null does the caller take the class lock and check again, so two
     * racing first callers still get a single object.
     */
    public static MessageTransmitter getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22975, new Class[0], MessageTransmitter.class);
        if (proxy.isSupported) {
            MessageTransmitter messageTransmitter = (MessageTransmitter) proxy.result;
            return messageTransmitter;
        }
        boolean[] zArr = $jacocoInit();
        if (instance != null) {
            zArr[0] = true;
            MessageTransmitter messageTransmitter2 = instance;
            zArr[7] = true;
            return messageTransmitter2;
        } else {
            try {
                synchronized (MessageTransmitter.class) {
                    zArr[1] = true;
                    if (instance == null) {
                        zArr[3] = true;
                        instance = new MessageTransmitter();
                        zArr[4] = true;
                    } else {
                        zArr[2] = true;
                    }
                }
            } catch (Throwable t) {
                zArr[6] = true;
                throw t;
            }
            zArr[5] = true;
            MessageTransmitter messageTransmitter3 = instance;
            zArr[7] = true;
            return messageTransmitter3;
        }
    }

    /**
     * The constructor is public, so other code can build separate transmitters that share no state
     * with the one from getInstance.
     */
    public MessageTransmitter() {
        boolean[] zArr = $jacocoInit();
        zArr[8] = true;
        this.listeners = new ArrayList();
        zArr[9] = true;
        this.typedListeners = new ArrayMap<>();
        zArr[10] = true;
        this.typedCallbacks = new ArrayMap<>();
        zArr[11] = true;
    }

    /**
     * Adds the listener under each name in types; a null or empty array does nothing. Example:
     * types {"a","b"} with no prior entries creates two lists, each holding the listener. A second
     * call with {"a"} leaves "a" unchanged, because contains already finds the listener there.
     */
    public void registerTypedListener(String[] types, MomoEventListener listener) {
        Object[] objArr = {types, listener};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 22976, new Class[]{String[].class, MomoEventListener.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (types == null) {
            zArr[12] = true;
        } else if (types.length == 0) {
            zArr[13] = true;
        } else {
            try {
                synchronized (this) {
                    zArr[14] = true;
                    int length = types.length;
                    zArr[15] = true;
                    int i = 0;
                    while (i < length) {
                        String type = types[i];
                        zArr[16] = true;
                        // The name's list is created on first use, so the get calls below never
                        // return null for this name.
                        if (this.typedListeners.containsKey(type)) {
                            zArr[17] = true;
                        } else {
                            zArr[18] = true;
                            zArr[19] = true;
                            this.typedListeners.put(type, new ArrayList());
                            zArr[20] = true;
                        }
                        // contains uses equals, so a listener equal to one already under this name
                        // is skipped, and each list stays free of duplicates.
                        if (this.typedListeners.get(type).contains(listener)) {
                            zArr[21] = true;
                        } else {
                            zArr[22] = true;
                            this.typedListeners.get(type).add(listener);
                            zArr[23] = true;
                        }
                        i++;
                        zArr[24] = true;
                    }
                }
            } catch (Throwable t) {
                zArr[26] = true;
                throw t;
            }
            zArr[25] = true;
        }
        zArr[27] = true;
    }

    /**
     * Mirrors registerTypedListener for typedCallbacks. Null or empty types does nothing, each
     * name gets its list on first use, and a listener already present under a name is not added
     * again.
     */
    public void registerTypedCallback(String[] types, MomoEventListener listener) {
        Object[] objArr = {types, listener};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 22977, new Class[]{String[].class, MomoEventListener.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (types == null) {
            zArr[28] = true;
        } else if (types.length == 0) {
            zArr[29] = true;
        } else {
            try {
                synchronized (this) {
                    zArr[30] = true;
                    int length = types.length;
                    zArr[31] = true;
                    int i = 0;
                    while (i < length) {
                        String type = types[i];
                        zArr[32] = true;
                        if (this.typedCallbacks.containsKey(type)) {
                            zArr[33] = true;
                        } else {
                            zArr[34] = true;
                            zArr[35] = true;
                            this.typedCallbacks.put(type, new ArrayList());
                            zArr[36] = true;
                        }
                        if (this.typedCallbacks.get(type).contains(listener)) {
                            zArr[37] = true;
                        } else {
                            zArr[38] = true;
                            this.typedCallbacks.get(type).add(listener);
                            zArr[39] = true;
                        }
                        i++;
                        zArr[40] = true;
                    }
                }
            } catch (Throwable t) {
                zArr[42] = true;
                throw t;
            }
            zArr[41] = true;
        }
        zArr[43] = true;
    }

    /**
     * Adds the listener to the global list once; a second call with an equal listener is ignored.
     * Null is not rejected here, and dispatchEvent skips null entries in this list.
     */
    public void addListener(MomoEventListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 22978, new Class[]{MomoEventListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        try {
            synchronized (this) {
                zArr[44] = true;
                if (this.listeners.contains(listener)) {
                    zArr[45] = true;
                } else {
                    zArr[46] = true;
                    this.listeners.add(listener);
                    zArr[47] = true;
                }
            }
        } catch (Throwable t) {
            zArr[48] = true;
            throw t;
        }
        zArr[49] = true;
    }

    /**
     * Removes the listener from each named list and drops a name's entry once its list is empty,
     * so dispatchEvent's containsKey check then fails for that name. Example: if "a" holds
     * {L1,L2}, removing L1 leaves {L2}, and removing L2 then deletes key "a". Names with no entry
     * are skipped.
     */
    public void unregisterTypedListener(String[] types, MomoEventListener listener) {
        Object[] objArr = {types, listener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = String[].class;
        clsArr[1] = MomoEventListener.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 22979, clsArr, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (types == null) {
            zArr[50] = true;
        } else if (types.length == 0) {
            zArr[51] = true;
        } else {
            zArr[52] = true;
            // With no typed listeners there is nothing to remove, so the method returns before
            // taking the lock.
            if (this.typedListeners.isEmpty()) {
                zArr[53] = true;
                return;
            }
            try {
                synchronized (this) {
                    zArr[54] = true;
                    zArr[55] = true;
                    for (int i = 0; i < types.length; i++) {
                        zArr[56] = true;
                        if (!this.typedListeners.containsKey(types[i])) {
                            zArr[57] = true;
                        } else {
                            zArr[58] = true;
                            ArrayList<MomoEventListener> list = this.typedListeners.get(types[i]);
                            zArr[59] = true;
                            // remove uses equals and drops the first match. The register methods
                            // keep at most one equal copy per name, so this removes the listener
                            // from that name entirely.
                            list.remove(listener);
                            zArr[60] = true;
                            if (!list.isEmpty()) {
                                zArr[61] = true;
                            } else {
                                zArr[62] = true;
                                this.typedListeners.remove(types[i]);
                                zArr[63] = true;
                            }
                        }
                        zArr[64] = true;
                    }
                }
            } catch (Throwable t) {
                zArr[66] = true;
                throw t;
            }
            zArr[65] = true;
        }
        zArr[67] = true;
    }

    /**
     * Drops every name-specific listener at once and leaves typedCallbacks and the global list
     * untouched.
     */
    public void clearTypedListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.typedListeners.isEmpty()) {
            zArr[68] = true;
            return;
        }
        try {
            synchronized (this) {
                zArr[69] = true;
                this.typedListeners.clear();
            }
        } catch (Throwable t) {
            zArr[70] = true;
            throw t;
        }
        zArr[71] = true;
    }

    /**
     * Empties typedCallbacks; within this class it is the only way to take callbacks out of that
     * map.
     */
    public void clearTypedCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.typedCallbacks.isEmpty()) {
            zArr[72] = true;
            return;
        }
        try {
            synchronized (this) {
                zArr[73] = true;
                this.typedCallbacks.clear();
            }
        } catch (Throwable t) {
            zArr[74] = true;
            throw t;
        }
        zArr[75] = true;
    }

    /**
     * Removes the listener from the global list only. Any typed registrations of the same object
     * stay in place and need unregisterTypedListener.
     */
    public void removeListener(MomoEventListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 22982, new Class[]{MomoEventListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (this.listeners.isEmpty()) {
            zArr[76] = true;
            return;
        }
        try {
            synchronized (this) {
                zArr[77] = true;
                this.listeners.remove(listener);
            }
        } catch (Throwable t) {
            zArr[78] = true;
            throw t;
        }
        zArr[79] = true;
    }

    /**
     * Reaches the same end state as clearTypedListeners, but it takes the lock even when the map
     * is already empty.
     */
    public void resetTypedListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        try {
            synchronized (this) {
                zArr[80] = true;
                this.typedListeners.clear();
            }
        } catch (Throwable t) {
            zArr[81] = true;
            throw t;
        }
        zArr[82] = true;
    }

    /**
     * Forwards to dispatchEvent on the caller's thread, so every receiver has run by the time this
     * returns.
     */
    public void postEvent(String messageEvent, Object data) {
        if (PatchProxy.proxy(new Object[]{messageEvent, data}, this, changeQuickRedirect, false, 22984, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        dispatchEvent(messageEvent, data);
        zArr[83] = true;
    }

    @Override
    public void dispatchEvent(String name, Object object) {
        if (PatchProxy.proxy(new Object[]{name, object}, this, changeQuickRedirect, false, 22985, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // When all three collections are empty the method returns without locking; otherwise these
        // branches only record which collection was non-empty.
        if (!this.typedListeners.isEmpty()) {
            zArr[84] = true;
        } else if (!this.listeners.isEmpty()) {
            zArr[85] = true;
        } else if (this.typedCallbacks.isEmpty()) {
            zArr[87] = true;
            return;
        } else {
            zArr[86] = true;
        }
        // The catch only records a probe and rethrows, so an exception from any receiver stops
        // delivery to the rest and reaches the caller of dispatchEvent.
        try {
            synchronized (this) {
                zArr[88] = true;
                if (ListUtil.isNotEmpty(this.listeners)) {
                    zArr[90] = true;
                    zArr[91] = true;
                    // Iterating over a copy means a listener that calls addListener or
                    // removeListener from its callback does not break this loop; the lock is
                    // reentrant for the same thread, and the change applies from the next event.
                    for (MomoEventListener momoEventListener : new ArrayList<>(this.listeners)) {
                        if (momoEventListener == null) {
                            zArr[93] = true;
                        } else {
                            zArr[94] = true;
                            momoEventListener.momoEventReceive(name, object);
                            zArr[95] = true;
                        }
                        zArr[96] = true;
                    }
                    zArr[92] = true;
                } else {
                    zArr[89] = true;
                }
                if (this.typedListeners.isEmpty()) {
                    zArr[97] = true;
                } else if (!this.typedListeners.containsKey(name)) {
                    zArr[98] = true;
                } else {
                    zArr[99] = true;
                    ArrayList<MomoEventListener> list = this.typedListeners.get(name);
                    zArr[100] = true;
                    if (list == null) {
                        zArr[101] = true;
                    } else if (list.isEmpty()) {
                        zArr[102] = true;
                    } else {
                        zArr[103] = true;
                        zArr[104] = true;
                        // The typed list is copied for the same reason as the global list, so
                        // unregistering from inside a callback is safe for this loop.
                        for (MomoEventListener momoEventListener2 : new ArrayList<>(list)) {
                            zArr[106] = true;
                            momoEventListener2.momoEventReceive(name, object);
                            zArr[107] = true;
                        }
                        zArr[105] = true;
                    }
                }
                if (this.typedCallbacks.isEmpty()) {
                    zArr[108] = true;
                } else if (!this.typedCallbacks.containsKey(name)) {
                    zArr[109] = true;
                } else {
                    zArr[110] = true;
                    ArrayList<MomoEventListener> callbacks = this.typedCallbacks.get(name);
                    zArr[111] = true;
                    if (callbacks == null) {
                        zArr[112] = true;
                    } else if (callbacks.isEmpty()) {
                        zArr[113] = true;
                    } else {
                        zArr[114] = true;
                        zArr[115] = true;
                        // Callbacks run last, after both listener groups, and receive the same
                        // name and object.
                        for (MomoEventListener momoEventListener3 : new ArrayList<>(callbacks)) {
                            zArr[117] = true;
                            momoEventListener3.momoEventReceive(name, object);
                            zArr[118] = true;
                        }
                        zArr[116] = true;
                    }
                }
            }
        } catch (Throwable t) {
            zArr[119] = true;
            throw t;
        }
        zArr[120] = true;
    }

    // Lazily creates the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22986, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // The probe array has 121 slots, matching probe indices 0 to 120 used above; it is fetched
        // once and cached in the static field.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2066830140321267386L, "com/pelrotia/matchmaker/hongniang/im/MesssageTransmit", 121);
            $jacocoData = probes;
        }
        return probes;
    }
}
