/*
 * Batches incoming message packets and delivers them on the main thread. matchReceive wraps each
 * packet, appends it to a shared list under a lock and pokes a dispatcher thread running its own
 * looper; the dispatcher drains the list, sorts it by time, drops repeats of type and id, clones
 * the survivors and posts them to a main-looper handler. There each message is rebuilt by the
 * configured builder and routed to the receive listener by its action. stop halts delivery and
 * ends the dispatcher's looper.
 */
package com.talvetra.momomessage.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.MOMManager;
import com.talvetra.momomessage.OnMOMMessageReceiveListener;
import com.talvetra.momomessage.common.IMessageBuilder;
import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.message.IMJMessage;
import com.talvetra.momomessage.message.IMomMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class NewMessageHandler implements IMessageHandler {

	/**
	 * Pending messages awaiting the dispatcher; read and changed only while holding lock.
	 */
	private ArrayList<IMJMessage> messageList = new ArrayList<>(5);

	volatile Handler handler = null;
	private Handler mainHandler = null;
	private Lock lock = new ReentrantLock();
	/**
	 * Set on the dispatcher thread once handler exists; volatile so matchReceive on other threads
	 * sees it.
	 */
	volatile boolean handlerInited = false;

	private boolean isStarted = false;
	private Callback callback;
    private OnMOMMessageReceiveListener msgReceiver;
    private IMessageBuilder iMessageBuilder;

    public NewMessageHandler(Callback callback) {
		this.callback = callback;
		isStarted = true;
		if (handler == null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					Looper.prepare();
					handler = new DispatchHandler(Looper.myLooper());
					handlerInited = true;
					Looper.loop();
				}
			}, "DispatcherThread").start();
		}
		// Runs on the main looper, so listener callbacks happen on the UI thread; msg.obj here is
		// the cloned list built by processNewMessage.
		mainHandler = new Handler(MOMManager.getContext().getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
                List<IMJMessage> list = (List<IMJMessage>) msg.obj;
                for (IMJMessage m : list) {
                    process(m);
                }
            }
		};
	}

	public void stop() {
		isStarted = false;
		Handler h = handler;
		if (h != null) {
			// Quitting the looper ends the dispatcher thread; messages still in the list are not
			// delivered.
			h.getLooper().quit();
		}
	}


	public void setOnMOMessageReceiveListener(OnMOMMessageReceiveListener msgReceiver) {
		this.msgReceiver = msgReceiver;
	}

	public void setMessageBuilder(IMessageBuilder builder) {
		this.iMessageBuilder = builder;
	}

	@Override
	public boolean matchReceive(IMJPacket pkt) throws Exception {
		IMJMessage msg = new IMJMessage();
		msg.setPacket(pkt);
		// Waits in steps of 2000 ms until the dispatcher looper is ready, then uses handler.
		while (!handlerInited) {
			Thread.sleep(2000);
		}
		
		this.lock.lock();
		try
		{
			this.messageList.add(msg);
			// What 123 asks the dispatcher to drain the list, though it may defer the drain
			// instead.
			handler.sendEmptyMessage(123);
		}
		finally
		{
			this.lock.unlock();
		}

		callback.onMessageSaved(msg.getLt(), msg.getLv());
		return true;
	}

	class DispatchHandler extends Handler
	{
		public DispatchHandler(Looper looper)
		{
			super(looper);
		}

		public void handleMessage(Message msg)
		{
			// 123 is sent once per incoming message and 234 is the deferred drain; any other what
			// is ignored.
			if (msg.what != 123 && msg.what != 234) {
				return;
			}
			ArrayList<IMJMessage> fList = null;
			lock.lock();
			try {
				// With five or more pending, a 123 defers to a 234 so a burst goes out as one
				// batch: 7 pending waits 1000 ms, 12 pending waits 2000 ms. A 234, or a 123 with
				// fewer than five pending, drains at once.
				if (msg.what == 123 && messageList.size() >= 5) {
					if (messageList.size() > 10) {
						sendEmptyMessageDelayed(234, 2000);
					} else {
						sendEmptyMessageDelayed(234, 1000);
					}
					return;
				}
				fList = new ArrayList<>(messageList.size());
				fList.addAll(messageList);
				messageList.clear();
				Collections.sort(fList, msgComparator);
			} catch (Exception e) {
				android.util.Log.e("NewMessageHandler", "batch sort failed", e);
	        } finally {
				lock.unlock();
			}

			// After stop, the batch already taken from the list is dropped.
			if (!isStarted) {
				return;
			}

			processNewMessage(fList);
		}
	}

	public void processNewMessage(List<IMJMessage> pulledMessageList) {
		if (pulledMessageList == null)
			return;
		// remove duplicated message.
		List<IMJMessage> noDupMessageList = new ArrayList<IMJMessage>(pulledMessageList.size());
        for (int i = 0, size = pulledMessageList.size(); i < size; i++) {
            IMJMessage message = pulledMessageList.get(i);
			if (message == null)
				continue;
			boolean duplicated = false;
			// Compares only with earlier entries, so the first message of each type and id pair is
			// kept; the cost grows with the square of the batch size.
			for (int j = i - 1; j >= 0; j--) {
                IMJMessage message2 = pulledMessageList.get(j);
                if (message2 == null)
					continue;
				if (message.getType() == message2.getType()
						&& TextUtils.equals(message2.getId(),
								message.getId())) {
					duplicated = true;
					break;
				}
			}
			if (!duplicated) {
				noDupMessageList.add(message);
			}
		}
		if (noDupMessageList.size() == 0)
			return;
		pulledMessageList = noDupMessageList;
		if (pulledMessageList.size() > 0) {
			List<IMJMessage> list = new ArrayList<>();
			for (IMJMessage msg : pulledMessageList) {
                IMJMessage tempMessage = null;
                try {
                    // Clones so the main thread works on copies; one failed clone drops the whole
                    // batch.
                    tempMessage = msg.clone();
                } catch (CloneNotSupportedException e) {
                    return;
                }
                list.add(tempMessage);
            }
			Message msg = new Message();
			msg.obj = list;
			mainHandler.sendMessage(msg);
		}
	}

	protected boolean processGroupMessage(IMJPacket packet) {
		// True only for the group message action.
		if ("gmsg".equals(packet.getAction())) {
			return true;
		}
		return false;
	}


	final void process(IMJMessage pkt) {
		// Without both a listener and a builder the message is dropped.
		if (msgReceiver == null || iMessageBuilder == null) {
			return;
		}
		IMomMessage msg = iMessageBuilder.buildMessage();
		try {
			msg.setMessage(pkt.getJSONObject());
			// Actions other than these three reach no listener; a JSON error while rebuilding also
			// drops the message.
			if ("msg".equals(msg.getAction())) {
				msgReceiver.onMOMSingleMessageReceive(msg);
			} else if ("gmsg".equals(msg.getAction())) {
				msgReceiver.onMOMGroupMessageReceive(msg);
			} else if ("bdmsg".equals(msg.getAction())) {
				msgReceiver.onMOMBroadMessageReceive(msg);
			}
		} catch (JSONException e) {
		}
	}

	private static final MsgComparator msgComparator = new MsgComparator();

	private static final class MsgComparator implements Comparator<IMJMessage> {

		@Override
		public int compare(IMJMessage o1, IMJMessage o2) {
			// Orders by ascending time; equal times keep their arrival order because
			// Collections.sort is stable.
			if (o1.getTime() < o2.getTime()) {
				return -1;
			} else if (o1.getTime() > o2.getTime()) {
				return 1;
			} else {
				return 0;
			}
		}

	}

	@Override
	public void registerHandler(String pattern, IMessageHandler handler) {

	}

	private void processReceiveStatus(IMJMessage pkt) {
	}

}
