/*
 * Buffers items passed to add and hands them in batches to a Flusher callback. The constructor
 * starts a FlushHandler loop: each what-0 message drains the list through flush and queues the
 * next message 500 ms later, so batching continues while the handler's thread runs.
 */
package com.pelrotia.matchmaker.util;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class CachePoolUtil<T> {
   private List<T> items;
   private Flusher<T> listener;
   private Handler handler;
   public static ChangeQuickRedirect changeQuickRedirect;
   
   /**
    * FlushHandler uses the no-argument Handler constructor, so this constructor must run on a
    * thread with a Looper, and flushes then run on that thread.
    */
   public CachePoolUtil(Flusher<T> listener) {
      this.items = new ArrayList();
      this.handler = new FlushHandler(this);
      this.listener = listener;
      this.handler.sendEmptyMessageDelayed(0, 500L);
   
   }

   public void add(T item) {
      if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 28287, new Class[]{Object.class}, Void.TYPE).isSupported) {
         return;
      }
      this.items.add(item);
   }

   final void flush() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28288, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // Copying before clearing gives the listener its own batch, so items added during onFlush
      // wait for the next round.
      ArrayList pending = new ArrayList(this.items);
      this.items.clear();
   
      // With a null listener the cleared items are discarded, and empty rounds make no call.
      if (this.listener != null && ListUtil.isNotEmpty(pending)) {
         this.listener.onFlush(pending);
      }
   
   }

   // Hands the collected items to the listener every 500 ms.
   static class FlushHandler extends Handler {
      final CachePoolUtil pool;
      public static ChangeQuickRedirect changeQuickRedirect;

      FlushHandler(CachePoolUtil pool) {
         this.pool = pool;
      }

      @Override
      public void handleMessage(Message message) {
         if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 28291, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
         }
         if (message.what == 0) {
            // Dropping any queued what-0 message first leaves only one pending flush at a time.
            this.removeMessages(0);
            this.pool.flush();
            this.sendEmptyMessageDelayed(0, 500L);
         }
   
      }
   }

   public interface Flusher<T> {
      void onFlush(List<T> items);
   }
}
