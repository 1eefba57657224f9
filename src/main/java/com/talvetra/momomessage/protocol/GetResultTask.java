/*
 * Sends a get request and gathers a multi-part reply: each response packet routed to the request's
 * id and namespace adds its data string to a list, until a packet with remain 0 or a non-200 ec
 * ends the exchange and hands the list to the callback. A timer scheduled after posting calls
 * onTimeout instead if no final packet has set the shared flag by then. Both paths unregister the
 * handler, so later packets for the id no longer reach it.
 */
package com.talvetra.momomessage.protocol;

import android.text.TextUtils;

import com.talvetra.im.IMJConnectionManager;
import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.imjson.client.util.UniqueIDentity;
import com.talvetra.momomessage.protocol.packet.GetPacket;
import com.talvetra.momomessage.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class GetResultTask extends GetPacket{

    /**
     * Seconds before the timeout check runs; being static, setTimeout changes it for every task
     * sent afterwards.
     */
    private static int timeout = 15;
    private static final int TIMEOUT = 15;

    public interface CallBack {
        void onResult(int code, String msg, List<String> list);

        void onTimeout();
    }

    public GetResultTask(String action, String nameSpace) {
        super(action, nameSpace);
    }

    public static void setTimeout(int timeout) {
        GetResultTask.timeout = timeout;
    }

    public void send(final IMJConnectionManager manager, final GetRetHandler handler, final CallBack back) {
        // A fresh id per send lets replies to this request be told apart from others with the same
        // action.
        final String id = UniqueIDentity.nextId(getAction());
        setId(id);
        final ArrayList<String> list = new ArrayList<>();
        final AtomicBoolean resultReturned = new AtomicBoolean(false);
        final Runnable timeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!resultReturned.get()) {
                    handler.unregisterHandler(id, getNameSpace());
                    if (back != null) {
                        back.onTimeout();
                    }
                }
            }
        };
        IMessageHandler ret_Handler = new IMessageHandler() {
            @Override
            public boolean matchReceive(IMJPacket packet) throws Exception {
                // Defaults mean a packet without ec counts as an error (-1) and one without remain
                // counts as the last part.
                int remain = packet.optInt("remain", 0);
                int ec = packet.optInt("ec", -1);
                String em = packet.optString("em", "");

                if (ec != 200) {
                    resultReturned.set(true);
                    ThreadUtils.cancel(timeRunnable);
                    handler.unregisterHandler(id, getNameSpace());
                    if (back != null) {
                        back.onResult(ec, em, list);
                    }
                    return true;
                }
                // Example: packets with ec 200 and remain 2, 1, 0 each add their data, and
                // onResult fires once on the third with three strings; empty data strings are
                // skipped.
                String data = packet.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    list.add(data);
                }
                if (remain == 0) {
                    resultReturned.set(true);
                    ThreadUtils.cancel(timeRunnable);
                    handler.unregisterHandler(id, getNameSpace());
                    if (back != null) {
                        back.onResult(ec, em, list);
                    }
                }
                return true;
            }

            @Override
            public void registerHandler(String pattern, IMessageHandler handler) {
            }
        };
        // Registering before posting lets a reply that arrives quickly still find the handler.
        handler.registerHandler(id, getNameSpace(), ret_Handler);
        manager.post(toJson());
        ThreadUtils.execute(timeRunnable, timeout, TimeUnit.SECONDS);
    }

}
