/*
 * Base activity that creates content only for a permitted account and runs one top tip banner fed
 * from a priority queue. onCreate looks up the current user and calls onContentCreate only for
 * guest-allowed screens or a logged-in user; otherwise it finishes. After post-create, when a
 * layout_content view exists, the banner is inflated into it and showNextTip shows the
 * highest-order queued TipsMessage. addTipMessage and the remove methods edit the shared TipsList
 * and refresh the banner. Once the queue is empty, a delayed handler message hides it. Subclasses
 * customise the screen through hooks such as onPreCreate, onContentCreate, createTipView and the
 * tip click callbacks.
 */
package com.talvetra.momo.android.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.framework.storage.kv.KV;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.moarch.account.AccountManagerHolder;
import com.talvetra.moarch.account.AccountUser;
import com.talvetra.uiframework.old.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 各种Activity的继承基类
 *
 */
@Deprecated
public abstract class BaseAccountActivity extends BaseActivity{

    /**
     * What handler2 matches to hide the banner; showTipView removes pending messages with this
     * code to cancel a delayed hide.
     */
    private static final int MSG_HIDE_TIP = 0x7B;
    /**
     * Banner root, null until fillTopTip creates it; the tip methods that check it return early
     * while it is null.
     */
    private View tipView = null;
    private TextView  titleText = null;
    private TextView descText = null;
    private ImageView leftIcon = null;
    private ImageView rightIcon = null;
    /**
     * Set in onPostCreate and read by isPostCreated.
     */
    private boolean contentAttached = false;

    /**
     * Pending tips, kept sorted by descending order; peek returns the one on display.
     */
    private TipsList tipsList = new TipsList();
    /**
     * Supplies order values to tips added with order <= 0. Under the descending sort, each later
     * such tip goes ahead of the earlier ones: orders 1, 2, 3 show as 3, 2, 1.
     */
    private int nextTipId = 1;
    
    public static class TipsMessage {
    	/**
    	 * Constants for tip ids.
    	 */
    	public static class IdConstants {
    		/**
    		 * 预留ID
    		 */
    		private static int nextId = Integer.MAX_VALUE;
    		public static final int MAX_ID = Integer.MAX_VALUE;
    		/**
    		 * Counted down from nextId during class initialisation in textual order, so the three
    		 * reserved ids are MAX_VALUE-1, MAX_VALUE-2 and MAX_VALUE-3.
    		 */
    		public static final int RESERVED_ID_1 = --nextId;
    		public static final int RESERVED_ID_2 = --nextId;
    		public static final int RESERVED_ID_3 = --nextId;
    		
    		public static final int NONE = -1;
    	}
    	
    	/**
    	 * The only field used by equals and hashCode, so two messages with the same id count as
    	 * one in TipsList lookups.
    	 */
    	int id;
    	String message;
    	String subtitle = null;
    	/**
    	 * Sort key: larger values are shown first; addTipMessage replaces values <= 0.
    	 */
    	int order;
        /**
         * When true, showNextTip adds the right-arrow icon and makes the banner clickable.
         */
        boolean showArrow;
        Object data;
        int style = 0;
        int duration;
        int flags = 0;
        int leftIconRes;
        int rightIconRes;
        boolean hasExtended = false;

        /**
         * 常见提示类型id
         */
        public static final int TYPE_1015 = 1015;
        public static final int TYPE_1016 = 1016;
        public static final int TYPE_1017 = 1017;
        public static final int TYPE_1018 = 1018;
        public static final int TYPE_1019 = 1019;
        public static final int TYPE_1020 = 1020;
        public static final int TYPE_1021 = 1021;
        public static final int TYPE_1022 = 1022;
        public static final int TYPE_1023 = 1023;
        public static final int TYPE_1024 = 1024;
        public static final int TYPE_1025 = 1025;
        public static final int TYPE_1026 = 1026;
        public static final int TYPE_1027 = 1027;

        public static final int TYPE_1007 = 1007;
        public static final int TYPE_1008 = 1008;

        public static final int TYPE_1001 = 1001;
        public static final int TYPE_1002 = 1002;
        public static final int TYPE_1003 = 1003;
        public static final int TYPE_1004 = 1004;
        public static final int TYPE_1005 = 1005;
        public static final int TYPE_1006 = 1006;
        public static final int TYPE_1009 = 1009;
        public static final int TYPE_1010 = 1010;
        public static final int TYPE_1011 = 1011;
        public static final int TYPE_1012 = 1012;
        public static final int TYPE_1013 = 1013;
        public static final int TYPE_1014 = 1014;

        public TipsMessage(int id, String message) {
            this.message = message;
            this.id = id;
        }
        
        public TipsMessage(int id, String message, String subtitle, int style) {
            this.message = message;
            this.id = id;
            this.subtitle = subtitle;
            this.style = style;
        }
        
        /**
         * The only constructor that sets flags, icons and duration, and the only one that sets
         * hasExtended.
         */
        public TipsMessage(int id, String message, String subtitle, int style,int flags,
        		int leftIconRes,int rightIconRes,int duration){
        	this.hasExtended = true;
			this.id = id;
            this.message = message;
            this.subtitle = subtitle;
            this.style = style;
            this.flags = flags;
            this.leftIconRes = leftIconRes;
            this.rightIconRes =  rightIconRes;
            this.duration = duration;
		}
        
        public TipsMessage(int id, String message, int order) {
            this.message = message;
            this.order = order;
            this.id = id;
        }
        
        public TipsMessage(int id, String message, int order, boolean showArrow) {
            this.message = message;
            this.order = order;
            this.id = id;
            this.showArrow = showArrow;
        }
        
        /**
         * Id-only form, used by removeTipById as a lookup probe, since equality ignores every
         * other field.
         */
        public TipsMessage(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getSubtitle() {
            return subtitle;
        }
        public int getOrder() {
            return order;
        }

        public Object getData() {
            return data;
        }
        
        /**
         * Needs the exact TipsMessage class, not a subclass, and an equal id; text and order are
         * not compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o){
                return true;
            }
            if (o == null){
                return false;
            }
            
            if (TipsMessage.class != o.getClass()){
                return false;
            }
            
            TipsMessage oo = (TipsMessage)o;
            if (id != oo.id){
                return false;
            }
            
            return true;
        }

        public boolean isShowArrow() {
            return showArrow;
        }

        public void setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
        }

        /**
         * Changing the id of a queued message changes which remove and indexOf calls find it.
         */
        public void setId(int id){
            this.id = id;
        }

        /**
         * Built from id alone to match equals: the result is 31 + id.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + id;
            return result;
        }

        public void setStyle(int style){
            this.style = style;
        }
        
        public void setMessage(String message) {
            this.message = message;
        }
        
        /**
         * A list that already holds this message is not re-sorted; order takes effect only when
         * TipsList adds.
         */
        public void setOrder(int order) {
            this.order = order;
        }
        
        public void setData(Object data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return "TipsMessage [id=" + id + ", message=" + message + "]";
        }

    }
    
    /**
     * ArrayList that re-sorts itself by descending order after every add or addAll; positional
     * inserts throw UnsupportedOperationException.
     */
    public static class TipsList extends ArrayList<TipsMessage>{

        private static final long serialVersionUID = 1L;
        
        @Override
        public boolean addAll(int location, Collection<? extends TipsMessage> collection) {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Head of the list, which is the highest-order tip, or null when the list is empty.
         */
        public TipsMessage peek(){
            if (size() > 0){
                return get(0);
            }else{
                return null;
            }
        }
       
        
        /**
         * sort the list by order, descending
         */
        protected synchronized void sort() {
            // Insertion sort on a copy of the array. Example: orders [1, 3, 2] become [3, 2, 1].
            TipsMessage[] msgs = toArray(new TipsMessage[size()]);
            for (int i = 1; i < msgs.length; ++i) {
            	TipsMessage temp = msgs[i];
                int j = i;
                // Strict < stops shifting at equal orders, so tips with the same order keep their
                // insertion order.
                for (; j > 0 && msgs[j - 1].order < temp.order; --j)
                    msgs[j] = msgs[j - 1];
                msgs[j] = temp;
            }
            // Rebuilt through super.add, because this.add would call sort again for each element.
            clear();
            for (TipsMessage action : msgs){
                super.add(action);
            }
        }
        
        @Override
        public boolean addAll(Collection<? extends TipsMessage> collection) {
            // Appends everything first, then sorts once.
            boolean b = super.addAll(collection);
            sort();
           return b;  
        }
        
        @Override
        public boolean add(TipsMessage object) {
            boolean b = super.add(object);
            sort();
            return b;  
        }
        
        @Override
        public void add(int location, TipsMessage object) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Shared banner listener that acts only on clicks on tipView itself; clicks from the icon
     * views, which can also fall back to it, are ignored. It passes the TipsMessage tagged by
     * showNextTip to onTipItemClick. That tag is null for tips shown directly through showTipFull.
     */
    private View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == tipView) {
            	onTipClick(v);
            	TipsMessage msg = (TipsMessage) v.getTag(R.id.tag_item);
            	onTipItemClick(v, msg);
            }
        }
    };
    
    /**
     * Handler bound to the creating thread's looper; it carries the delayed hide and the animation
     * start post.
     */
    private Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_HIDE_TIP:
                hideTipView();
                break;
            }
        }
    };



    private void checkTipEnabled() {
        if (!isTipDisabled()){
        }
    }

	private void setTipClickListener(View.OnClickListener listener){
        if (tipView != null) {
        	tipView.setOnClickListener(listener);
        }
    }

	/**
	 * Creates and inserts a new banner on each call; onPostCreate calls it.
	 */
	private void ensureTopTip(){
		fillTopTip();
	}
	
	/**
	 * 置顶提示框是否展示（指已经填充了提示view）
	 * @return
	 */
	protected boolean isTopTipShown(){
		return tipView != null && tipView.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Inflates the banner with createTipView and inserts it into layout_content. A LinearLayout is
	 * forced vertical and gets the banner as its first child, so it sits above the content; other
	 * ViewGroups get it appended. Exceptions, such as a layout_content that is not a ViewGroup,
	 * are logged.
	 */
	protected void fillTopTip() {
        try {
            ViewGroup contentView = (ViewGroup) findViewById(R.id.layout_content);
	        tipView = createTipView(contentView);
	        if (contentView == null || tipView == null) {
	            logger.debug("onFillTopTip, false");
	        } else {
	            if (contentView instanceof LinearLayout) {
	                LinearLayout ll = (LinearLayout) contentView;
	                ll.setOrientation(LinearLayout.VERTICAL);
	                ll.addView(tipView, 0);
	            } else {
	                contentView.addView(tipView);
	            }
	        
	            logger.debug("onFillTopTip, true");
	        }
        } catch (Exception e) {
            logger.error(e);
        }
		
		// Caches the child views and routes banner clicks to tipClickListener. The text views are
		// made non-clickable so taps on them reach the banner.
		if (tipView != null){
			titleText = (TextView) tipView.findViewById(R.id.toptip_text);
			descText = (TextView) tipView.findViewById(R.id.toptip_textdesc);
			leftIcon = (ImageView) tipView.findViewById(R.id.toptip_icon_left);
			rightIcon = (ImageView) tipView.findViewById(R.id.toptip_icon_right);
        
        	tipView.setOnClickListener(tipClickListener);
        	titleText.setClickable(false);
        	descText.setClickable(false);
		}
		
	}

    /**
     * handler2 calls this on MSG_HIDE_TIP.
     */
    protected void hideTipView() {
        tipView.setVisibility(View.GONE);
    }

    /**
     * Shows the banner and cancels any pending hide, so a tip that arrives during the delay after
     * the queue emptied stays visible.
     */
    protected void showTipView() {
        if (tipView == null){
            return;
        }
        
        if (!tipView.isShown()){
            tipView.setVisibility(View.VISIBLE);
        }
        
        handler2.removeMessages(MSG_HIDE_TIP);
    }

    /**
     * Draws the head of tipsList: its message as title, its subtitle as description, and an arrow
     * icon when showArrow is set. With an empty queue it schedules a hide after 1000 ms instead of
     * hiding at once.
     */
    public void showNextTip(){
        if (tipView == null){
            logger.debug("topTipView==null");
            return;
        }
        final TipsMessage msg = tipsList.peek();
        if (msg != null){
            showTipInfo(msg.message, msg.subtitle,
                    msg.style, msg.showArrow ? R.drawable.ic_toptip_arrow_right
                            : 0);
            setTipClickable(msg.showArrow);
            // Must follow showTipInfo, because showTipFull clears this tag; in the reverse order
            // clicks would get a null message.
            tipView.setTag(R.id.tag_item, msg);
        }else{
        	//如果没有置顶提示了，1秒后消失tipview
        	scheduleHideTip(1 * 1000);
        }
    }

    /**
     * The id-only probe works because equals compares id alone; the banner is then refreshed.
     */
    public void removeTipById(int id){
        tipsList.remove(new TipsMessage(id));
        showNextTip();
    }
    
    public void removeTipMessage(TipsMessage msg){
        tipsList.remove(msg);
        showNextTip();
    }
    
    public void setTipClickable(boolean clickable){
        if (tipView != null) {
            tipView.setClickable(clickable);
        }
    }

    protected void showTipDrawable(Drawable d){
        showTipDrawableText(d, null);
    }
    
    protected void showTipDrawableText(Drawable d, String text){
        showTipFull(d, text, null, null, null, null, null);
    }
    
    /**
     * Icon resource ids <= 0 mean no icon; other ids are decoded to bitmaps on the calling thread.
     */
    protected void showTipWithButtons(Drawable d, String text, int leftIcon, int rightIcon, View.OnClickListener leftClick, View.OnClickListener rightClick ){
        showTipFull(d, text, 
                null, 
                leftIcon>0?BitmapFactory.decodeResource(getResources(), leftIcon):null, 
                rightIcon>0?BitmapFactory.decodeResource(getResources(), rightIcon):null, 
                leftClick, 
                rightClick);
    }
    
    /**
     * Renderer behind the other show methods. A null drawable keeps the current background; an
     * AnimationDrawable is started in a posted Runnable, after this call returns. A null or empty
     * subtitle hides the description, null icons hide their views, and null listeners fall back to
     * tipClickListener. The item tag is cleared, so callers that need it set it afterwards.
     */
    protected void showTipFull(final Drawable d, String text, String subtitleText, Bitmap leftIcon, Bitmap rightIcon, View.OnClickListener leftClick, View.OnClickListener rightClick){
        if (tipView == null){
            return;
        }
        
        if (d != null){
            tipView.setBackgroundDrawable(d);
            if(d instanceof AnimationDrawable){
            	handler2.post(new Runnable( ){
                    public void run() {
                    	((AnimationDrawable)d).start();
                    }
            	});
            }
        }
        
        if (titleText != null){
        	// Null text is shown as empty.
        	titleText.setText((text==null)?"":text);
        }
        
        if (!StringUtils.isEmpty(subtitleText)) {
        	descText.setVisibility(View.VISIBLE);
			descText.setText(subtitleText);
		} else {
			descText.setVisibility(View.GONE);
		}
        
        if (this.leftIcon != null){
            if (leftIcon != null){
                this.leftIcon.setImageBitmap(leftIcon);
                this.leftIcon.setVisibility(View.VISIBLE);
            }else{
                this.leftIcon.setVisibility(View.GONE);
            }
            this.leftIcon.setOnClickListener(leftClick == null?tipClickListener:leftClick);
        }
        
        if (this.rightIcon != null){
            if (rightIcon != null){
                this.rightIcon.setImageBitmap(rightIcon);
                this.rightIcon.setVisibility(View.VISIBLE);
            }else{
                this.rightIcon.setVisibility(View.GONE);
            }
            this.rightIcon.setOnClickListener(rightClick == null?tipClickListener:rightClick);
        }
        
        tipView.setTag(R.id.tag_item, null);
        showTipView();
    }
    
    
    protected void showTipText(String text){
        showTipDrawableText(null, text);
    }
    
    /**
     * Same resource-id rule as showTipWithButtons, with the background unchanged and default click
     * handling.
     */
    protected void showTipInfo(String title, String desc, int leftIconRes, int rightIconRes){
        showTipFull(null, title, desc, leftIconRes>0?BitmapFactory.decodeResource(getResources(), leftIconRes):null, rightIconRes>0?BitmapFactory.decodeResource(getResources(), rightIconRes):null, null, null);
    }
    
    @Override
    protected void onDelayedPostCreate() {
        super.onDelayedPostCreate();
        checkTipEnabled();
    }
    
    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first){
    	super.onApplyThemeResource(theme, resid, first);
    }
    
    /**
     * Final, so subclasses work through the hooks. onPreCreate runs before super.onCreate. The
     * inherited user field is filled from the current account. Content is then created only for
     * guest-allowed screens or a logged-in user; otherwise the activity finishes without content.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // 获取当前账号用户
        AccountUser accountUser = AccountManagerHolder.getAccountManager().getCurrentUser();
        if (accountUser != null) {
            user = accountUser.getAdaptiveUser();
        }

        if (isGuestAllowed()) {
            onContentCreate(savedInstanceState);
        } else if (user != null && AccountManagerHolder.getAccountManager().isLoggedIn()) {
            onContentCreate(savedInstanceState);
        } else {
            finish();
            return;
        }       
    }
    
    
    /**
     * Hook run before super.onCreate; empty by default.
     */
    protected void onPreCreate(Bundle savedInstanceState){
    };
    
    protected void onContentCreate(Bundle savedInstanceState){
        
    };
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Tips added before this point are queued but not shown, since showNextTip returns while
     * tipView is null. The banner is built, and the queue displayed, only when layout_content
     * exists.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        contentAttached = true;
        if(findViewById(R.id.layout_content)!=null) {
        		ensureTopTip();
        	showNextTip();
        }
    }
    
    /**
     * Hook read by checkTipEnabled; false by default.
     */
    protected boolean isTipDisabled() {
        return false;
    }
    
    /**
     * A tip whose KV flag "tips_<id>" is true is logged and dropped. Otherwise order <= 0 becomes
     * the next counter value: order 0 with nextTipId 5 becomes 5, and the counter moves to 6. A
     * tip whose id is already queued replaces the old entry: the old one is removed, then the
     * recursive call takes the add branch. A higher-order newcomer takes over the display at once.
     */
    public void addTipMessage(final TipsMessage msg){
    	logger.debug("message=" + msg);
        if (!KV.getBoolean("tips_" + msg.id, false)) {
            if (msg.order <= 0) {
                msg.order = nextTipId++;
            }
            if (tipsList.indexOf(msg) < 0){
                tipsList.add(msg);
            }else{
                tipsList.remove(msg);
                addTipMessage(msg);
            }

            showNextTip();
        }else{
            logger.debug("miss, " + msg);
        }
    }

    /**
     * Returns 0 before the banner exists; otherwise its height, which is also 0 before layout.
     */
    protected int getTipHeight() {
        return tipView != null ? tipView.getHeight() : 0;
    }
    
    @Override
    public boolean onHandleSource(Bundle bundle, String key){
        return false;
    }


    /**
     * Inflates with the application context and attachToRoot false; fillTopTip does the attaching
     * and looks up the toptip_* child ids in the result.
     */
    protected View createTipView(ViewGroup parent){
        return LayoutInflater.from(AppContext.getContext()).inflate(R.layout.common_tip_view, parent, false);
    }


    protected TextView getTipTextView() {
        return titleText;
    }
    
    /**
     * The delay is in milliseconds; a later showTipView cancels it.
     */
    protected void scheduleHideTip(long duration) {
        handler2.sendEmptyMessageDelayed(MSG_HIDE_TIP, duration);
    }
    
    /**
     * Hook checked in onCreate; returning true lets content be created with no logged-in user.
     */
    protected boolean isGuestAllowed(){
        return false;
    }

    /**
     * @return the contentAttached
     */
    public boolean isPostCreated() {
        return contentAttached;
    }

    /**
     * Empty hooks, called by tipClickListener in this order: onTipClick, then onTipItemClick.
     */
    protected void onTipClick(View v){}
    protected void onTipItemClick(View v,TipsMessage msg){}

}
