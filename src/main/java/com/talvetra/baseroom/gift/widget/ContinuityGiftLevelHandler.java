/*
 * Queues incoming gift animations and shares them out among the registered passageway handlers.
 * Each new gift is first offered to the handlers through tryContinuousPlay. If none accepts it,
 * the gift is merged into a matching queued set or added as a new set, and the head of the queue
 * goes to the first handler that is neither playing nor paused. Every handler shares one listener,
 * so all of them pull from and clear the same queue. Handlers must be added before
 * setOnGiftPlayListener, which only reaches handlers present at that moment.
 */
package com.talvetra.baseroom.gift.widget;

import com.talvetra.baseroom.gift.bean.ContinuityGiftBeanSet;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 礼物道具特效等级管理类
 */

public class ContinuityGiftLevelHandler {

	/**
	 * FIFO queue of pending gift sets, shared by every handler through passagewayHandlerListener.
	 */
	private Queue<ContinuityGiftBeanSet> giftQueue;
	private List<ContinuityGiftPassagewayHandler> handlerList;
	private ContinuityGiftPassagewayHandler.ViewStatusListener viewStatusListener;

	public ContinuityGiftLevelHandler() {
		giftQueue = new LinkedList<>();
		handlerList = new ArrayList<>();
	}

	/**
	 * A single instance registered with every handler, so a clearGiftList from any handler empties
	 * the queue for all of them.
	 */
	private ContinuityGiftPassagewayHandler.PassagewayHandlerListener passagewayHandlerListener = new ContinuityGiftPassagewayHandler.PassagewayHandlerListener() {
		@Override
		public ContinuityGiftBeanSet getNewGiftList() {
			if (giftQueue.size() > 0) {
				return giftQueue.poll();
			} else {
				return null;
			}
		}

		@Override
		public void clearGiftList() {
			giftQueue.clear();
		}
	};

	public void addPassagewayHandler(ContinuityGiftPassagewayHandler handler) {
		handler.addPassagewayHandlerListener(passagewayHandlerListener);
		handlerList.add(handler);
	}

	public void addGiftAnim(ContinuityGiftPlayBean giftBean) {
		// A null viewStatusListener counts as foreground, so gifts are processed.
		if (isUIBackground()) {
			return;
		}

		if (checkContinuousPlay(giftBean)) {
			return;
		}

		insertGiftInQueue(giftQueue, giftBean);

		// At most one handler is started per call because of the break; if all are busy or paused,
		// the set waits for a handler to pull it.
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			if (handler.isPlayingAnimation()) {
				continue;
			}

			if (handler.isPaused()) {
				continue;
			}

			// Takes the head of the queue, which may be an older set than the one just inserted.
			ContinuityGiftBeanSet giftBeanSet = giftQueue.poll();
			handler.startPlayAnim(giftBeanSet);

			break;
		}
	}

	/**
	 * The first handler that accepts the gift ends the search, and later handlers are not asked.
	 */
	private boolean checkContinuousPlay(ContinuityGiftPlayBean giftBean) {
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			if (handler.tryContinuousPlay(giftBean)) {
				return true;
			}
		}

		return false;
	}

	private void insertGiftInQueue(Queue<ContinuityGiftBeanSet> queue, ContinuityGiftPlayBean giftBean) {
		// Null and empty sets are skipped, and the gift joins the first set whose lead bean
		// matches it.
		for (ContinuityGiftBeanSet set : queue) {
			if (set == null) {
				continue;
			}
			if (set.getGiftSetSize() <= 0) {
				continue;
			}

			if (ContinuityGiftPlayBean.matchContinuousPlay(set.getGiftBean(), giftBean)) {
				set.addGiftBean(giftBean);
				return;
			}
		}

		ContinuityGiftBeanSet set = new ContinuityGiftBeanSet(giftBean);

		// A group gift expands into numbered entries: repeatTimes 3 adds 1, 2 and 3, while a value
		// of 0 or less adds none, leaving only the bean passed to the constructor.
		if (giftBean.isGroupGift()) {
			for (int i = 1; i <= giftBean.getRepeatTimes(); i++) {
				set.addGiftBean(i);
				set.updateDesc(giftBean.getDesc());
			}
		} else {
			set.addGiftBean(giftBean);
		}

		queue.offer(set);
	}

	public void destroy() {
		// The queue and each handler's data are cleared before the handlers themselves are
		// destroyed.
		resetData();

		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			handler.destroy();
		}
	}

	public void hideAnim() {
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			handler.hideAnim();
		}
	}

	public void stopAnim() {
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			handler.stopAnim();
		}
	}

	public void resetData() {
		giftQueue.clear();
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			handler.resetData();
		}
	}

	/**
	 * Applies only to the handlers in handlerList at call time.
	 */
	public void setOnGiftPlayListener(ContinuityGiftPassagewayHandler.OnGiftPlayListener listener) {
		for (ContinuityGiftPassagewayHandler handler : handlerList) {
			handler.setOnGiftPlayListener(listener);
		}
	}

	private boolean isUIBackground() {
		return ((viewStatusListener == null) ? false : (!viewStatusListener.isUIForeground()));
	}

}
