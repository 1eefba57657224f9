/*
 * Shows one feed post with its comment thread: a header view with the author, text, images, like
 * count and room entry sits above a paged RecyclerView of comments, and a bottom input sends
 * either top-level comments or replies. The screen starts either with a full FeedItemData, which
 * draws the header at once, or with only a feed id, which fetches the detail first; onResume
 * fetches the detail again each time to refresh the header. Comment pages are chained through
 * index and lastId. A reply target is recorded in commentPostion and commentId by showInputManager
 * and consumed by onCommentSent, while goSonDetailtPostion links a sub-thread opened in
 * FeedCommentSonActivity to its refresh in onActivityResult.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.baseroom.gift.util.NumberFormatUtil
import com.talvetra.mmutil.TextHelper
import com.talvetra.framework.utils.UIUtils
import com.talvetra.mmutil.toast.Toaster
import com.meituan.android.walle.WalleChannelReader
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity
import com.pelrotia.matchmaker.hongniang.adapter.FeedDetailAdapter
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment
import com.pelrotia.matchmaker.hongniang.dialogfragment.RealPersonDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog
import com.pelrotia.matchmaker.hongniang.im.ImSendHelper
import com.pelrotia.matchmaker.hongniang.utils.GreetHelper
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.RoomModeTipUtils
import com.pelrotia.matchmaker.util.ClickUtils
import com.pelrotia.matchmaker.util.DisplayFeedCommentUtil
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.TimeUtil
import com.pelrotia.matchmaker.view.LoadingHelper
import com.pelrotia.matchmaker.view.SquareImageGridLayout
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil

/**
 * 动态详情
 */
class FeedDetailActivity : GameBaseActivity(), BaseQuickAdapter.RequestLoadMoreListener,
    ViewSwitcher.ViewFactory, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private lateinit var ivAvatar: ImageView
    private lateinit var viewUserinfo: View
    private lateinit var viewUserDetail: View
    /**
     * Like button in the header; its image and the tvThumbNum text are kept in step by
     * setLikeCount.
     */
    lateinit var ivZan: ImageView
    private lateinit var ivMenu: ImageView
    /**
     * Doubles as greeting button and private-chat entry: its image becomes bg_si_liao once
     * feedItem.follow is 1, and onLikeClick branches on the same flag.
     */
    lateinit var ivChatOrZan: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvSexAge: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCityAndTime: TextView
    private lateinit var tvCommentNum: TextView
    /**
     * Animated like counter; its two TextView children come from makeView, installed once by
     * setHeaderData.
     */
    lateinit var tvThumbNum: TextSwitcher
    private lateinit var tvReplyNum: TextView
    /**
     * Shown instead of the reply label whenever setReplyNumber gets a count of zero or less.
     */
    private lateinit var emptyView: View
    private lateinit var tv_reality_men: ImageView
    private lateinit var iamgeListView: SquareImageGridLayout


    private lateinit var ivSign: ImageView
    /**
     * Bound to the same id as viewUserinfo (layout_feed_userinfo), so a click listener set through
     * either field replaces the one set through the other.
     */
    private lateinit var view: View
    private lateinit var sexLayout: View
    private lateinit var sexLabel: ImageView
    private var adapter: FeedDetailAdapter? = null
    /**
     * Inflated with no parent and added to the adapter as its header, so every header view above
     * scrolls with the comment list.
     */
    private lateinit var headVew: View

    /**
     * Null until the detail response arrives unless it came in the intent; header and menu actions
     * read it with ?. and skip or pass null while it is absent.
     */
    var feedItem: FeedItemData? = null
    /**
     * Paging cursor returned with each comment page and sent back with the next request; starts at
     * 0.
     */
    private var index: Int = 0
    /**
     * Read from the "type" extra (default 0); forwarded to profile screens and mapped to room
     * sources, where 11 and 12 get their own source strings.
     */
    private var type: Int = 0
    /**
     * Source tag passed to statistics, profile, chat and greeting calls; only replaced when the
     * intent extra is non-empty.
     */
    var mInnersouceV2: String = ""
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: ToolBarView
    private lateinit var btSendComment: View
    private lateinit var etCommnet: EditText
    /**
     * dataList index of the comment being replied to, or -1 for a comment on the post itself; set
     * together with commentId in showInputManager, read by onCommentSent and reset there to -1.
     */
    private var commentPostion = -1
    /**
     * dataList index of the comment whose sub-thread was opened; read when the sub-thread screen
     * returns and reset to -1 only after its refresh succeeds.
     */
    private var goSonDetailtPostion = -1
    /**
     * Empty means the next sendComment posts a top-level comment; otherwise it carries the id of
     * the comment being replied to.
     */
    private var commentId = ""
    /**
     * commentId of the last loaded comment, sent as the anchor for the next page.
     */
    private var lastId = ""
    /**
     * Replaced by the first page in getCommentsOnLoad; click handlers index it with the positions
     * the adapter reports.
     */
    private var dataList = arrayListOf<FeedCommentBean.FeedCommentItem>()
    /**
     * Taken from feedItem or the "feedId" extra; if it is null after initData the activity
     * finishes.
     */
    private var feedId: String? = ""


    companion object {

        /**
         * Request code for FeedCommentSonActivity; onActivityResult handles only this code.
         */
        const val REQUEST_CODE_SON_COMMENT = 0x01
        /**
         * onSonCommentLoaded replaces a comment's sub-comment preview only when it currently holds
         * fewer than this many entries.
         */
        const val MAX_PREVIEW_SON_COMMENTS = 3

        /**
         * Passes only the id, so the header is drawn after getFeedDetail answers; the result comes
         * back to the calling activity under requestCode.
         */
        fun start(activity: Activity, feedId: String, type: Int, requestCode: Int, mInnersouceV2: String) {
            val intent = Intent(activity, FeedDetailActivity::class.java)
            intent.putExtra("feedId", feedId)
            intent.putExtra("type", type)
            intent.putExtra("mInnersouceV2", mInnersouceV2)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes the whole item as a Serializable extra, which initData reads back so the header
         * is drawn without waiting; fromType is used as the request code, so the result goes to
         * the fragment.
         */
        fun startFromFragment(
            fragment: Fragment,
            feedItemData: FeedItemData,
            fromType: Int,
            type: Int,
            mInnersouceV2: String
        ) {
            val intent = Intent(fragment.activity, FeedDetailActivity::class.java)
            intent.putExtra("feedItem", feedItemData)
            intent.putExtra("feedId", feedItemData.feedId)
            intent.putExtra("type", type)
            intent.putExtra("mInnersouceV2", mInnersouceV2)
            fragment.startActivityForResult(intent, fromType)
        }
    }

    /**
     * The order matters: initData needs the views bound by initView and creates the adapter, and
     * initListener attaches to that adapter; swapping them would touch uninitialized lateinit
     * fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_feed)
        initView()
        initData()
        initListener()
        StatisticsUtils.logFeedEvent(
            "news_detail",
            "",
            feedItem?.feedId,
            feedItem?.uid
        )
        // Leaves the input non-focusable, so the first tap reaches the click listener
        // (showInputManager) instead of raising the keyboard directly.
        hideFocuse()
    }

    private fun initView() {
        recyclerView = findViewById<View>(R.id.recyclerView_feed_detail) as RecyclerView
        toolbar = findViewById<View>(R.id.toolbar) as ToolBarView
        btSendComment = findViewById(R.id.btn_sendMessage)
        etCommnet = findViewById<View>(R.id.et_dm_input) as EditText

        headVew = View.inflate(this, R.layout.layout_feed_header, null)

        viewUserDetail = headVew.findViewById(R.id.rl_feed_user_detial)
        ivAvatar = headVew.findViewById(R.id.iv_user_head)
        viewUserinfo = headVew.findViewById(R.id.layout_feed_userinfo)
        ivZan = headVew.findViewById(R.id.feed_like_view)
        ivMenu = headVew.findViewById(R.id.btn_feed_menu)
        ivChatOrZan = headVew.findViewById(R.id.iv_online_icon)
        tvName = headVew.findViewById(R.id.tv_user_name)
        tvSexAge = headVew.findViewById(R.id.tv_sex_age)
        tvContent = headVew.findViewById(R.id.tv_feed_content)
        tvContent.visibility = View.VISIBLE
        tvCityAndTime = headVew.findViewById(R.id.layout_feed_time_city)
        tvCommentNum = headVew.findViewById(R.id.tv_feed_comment)
        tvReplyNum = headVew.findViewById(R.id.tv_thume_number)
        emptyView = headVew.findViewById<TextView>(R.id.tv_page_empty)
        tv_reality_men = headVew.findViewById(R.id.tv_reality_men)
        tvThumbNum = headVew.findViewById(R.id.tv_feed_like_switcher)
        iamgeListView = headVew.findViewById(R.id.commerce_mv_content)
        sexLayout = headVew.findViewById(R.id.layout_sex)
        sexLabel = headVew.findViewById(R.id.iv_sex_label)
        headVew.findViewById<View>(R.id.tv_expanda_content).visibility = View.GONE
        ivSign = headVew.findViewById(R.id.iv_avatar_sign)
        view = headVew.findViewById(R.id.layout_feed_userinfo)
    }

    private fun initData() {
        // With an item in the intent the header and first comment page load at once; otherwise
        // only the id is known and getFeedDetail loads the header, then comments.
        if (intent?.getSerializableExtra("feedItem") is FeedItemData) {
            feedItem = intent?.getSerializableExtra("feedItem") as FeedItemData
            feedId = feedItem?.feedId
            setHeaderData()
            getFeedCommnet()
        } else {
            feedId = intent.getStringExtra("feedId")
            getFeedDetail()
        }
        type = intent.getIntExtra("type", 0)
        // A missing or empty extra keeps the "" default; the "p_message_news" source also logs a
        // page event.
        if (intent.getStringExtra("mInnersouceV2")?.isEmpty() == false) {
            mInnersouceV2 = intent.getStringExtra("mInnersouceV2")!!
            if (StringUtils.isEqual(mInnersouceV2, "p_message_news")) {
                StatisticsUtils.logPageEvent("p_message_news_detail")
            }

        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // With no feedId the adapter stays null, so the adapter?. calls in initListener do nothing
        // before the activity closes.
        if (feedId == null) {
            finish()
            return
        }
        // The header is added before the adapter is attached, so the header sits in front of every
        // comment row from the first layout.
        adapter = feedId?.let { FeedDetailAdapter(this, it) }
        adapter?.addHeaderView(headVew)
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        toolbar.setOnBackClickListener { finish() }
        adapter?.setOnItemClickListener(this)
        ivChatOrZan.setOnClickListener(this)
        ivAvatar.setOnClickListener(this)
        viewUserinfo.setOnClickListener(this)
        tvCommentNum.setOnClickListener(this)
        ivMenu.setOnClickListener(this)
        tv_reality_men.setOnClickListener(this)

        // Scrolling to the end calls onLoadMoreRequested, which requests the next page with
        // isLoadMore = true.
        adapter?.setOnLoadMoreListener(this, recyclerView)
        etCommnet.setOnClickListener(this)
        btSendComment.setOnClickListener(this)
        SoftKeyBoardListener.create(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(h: Int, keyboardHeight: Int) {
                ApiHelper.getApiService()
                    .checkUserCommitStatus("checkUserCommitStatus")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe({

                    }, {

                    })
            }

            // hideFocuse clears the text as well as focus, so anything typed but not sent is
            // dropped when the keyboard closes.
            override fun onKeyboardHidden(h: Int, keyboardHeight: Int) {
                hideFocuse()
            }
        })

        // Child taps are throttled by ClickUtils: avatar opens the commenter's profile, the
        // comment text or row root starts a reply to that comment, and the sub-comment block opens
        // the sub-thread.
        adapter?.setOnItemChildClickListener { adapter, view, position ->

            if (ClickUtils.isFastClick()) return@setOnItemChildClickListener
            when (view?.id) {
                R.id.iv_feed_comment_user_avatar -> {
                    PersonProfiler2Activity.startProfileWithSource(thisActivity(), dataList[position]?.uid, type, mInnersouceV2)
                }
                R.id.tv_feed_comment_content -> {
                    onCommentClick(position)
                }

                R.id.ll_comment_son_parent -> {
                    // The position is stored before launching, so onActivityResult and
                    // getSonComment know which comment to update.
                    setGoSonDetailPostion(position)
                    // feedId!! relies on initData having finished the activity when feedId was
                    // null.
                    FeedCommentSonActivity.start(
                            thisActivity(),
                            dataList[position],
                            feedId!!,
                            REQUEST_CODE_SON_COMMENT,
                            mInnersouceV2,
                            feedItem
                    )
                }
                R.id.ll_item_root_feed -> {
                    onCommentClick(position)
                }

            }

        }

        // Every branch returns true; the menu appears only for other users' comments whose status
        // is not "2".
        adapter?.setOnItemChildLongClickListener { adapter, view, position ->
            if (HiGameKit.isMyself(dataList[position].uid)) {
                return@setOnItemChildLongClickListener true
            }
            if (dataList[position].status != "2") {
                val dialog = MBottomAlertListDialog(thisActivity(), arrayOf<String>("举报", "取消"))
                dialog.setTitle("")
                showDialog(dialog)
                // The chosen key is handled by onItemLongClickChoice with the same position.
                dialog.setItemClickListener { key -> onItemLongClickChoice(this@FeedDetailActivity, position, key) }
                return@setOnItemChildLongClickListener true
            }
            return@setOnItemChildLongClickListener true
        }
    }

    /**
     * Only key 0, the first menu entry, acts; it needs a non-empty feedId and a feedItem with uid
     * and feedId, otherwise it returns without feedback.
     */
    private fun onItemLongClickChoice(activity: FeedDetailActivity, position: Int, key: Int) {
        if (key != 0) return
        if (!StringUtils.isNotEmpty(activity.feedId)) return
        if (activity.feedItem == null) return
        if (activity.feedItem?.uid == null) return
        if (activity.feedItem?.feedId == null) return
        JubaoDialogFragment.newCommentReport(
            activity.dataList[position].uid,
            activity.feedItem!!.feedId,
            activity.dataList[position].commentId,
            activity.dataList[position].text + "",
            false
        )?.show(activity.supportFragmentManager)
    }

    /**
     * Resets the input to its idle state; called at start, when the keyboard hides and after a
     * successful send.
     */
    private fun hideFocuse() {
        etCommnet.isFocusable = false
        etCommnet.isFocusableInTouchMode = false
        etCommnet.hint = "一条友善评论，是良好开端…"
        etCommnet.setText("")
    }

    @SuppressLint("CheckResult")
    private fun sendComment() {
        val content = etCommnet.text.toString().trim()
        if (content.isNotEmpty()) {
            ApiHelper.getApiService()
                .sendComment("sendComment", feedId, content, commentId)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe({
                    onCommentSent(it)
                }, {
                    onCommentSendError(it)
                })
        }
    }

    /**
     * Inserts the sent comment locally instead of reloading, then resets the input and closes the
     * keyboard.
     */
    private fun onCommentSent(
        newComment: FeedCommentBean.FeedCommentItem
    ) {
        Toaster.show("评论成功")
        etCommnet.hint = "一条友善评论，是良好开端…"
        etCommnet.setText("")
        hideFocuse()
        KeyBoardUtil.hideKeyboard(thisActivity())
        // The displayed time is the local clock at the moment of success, not a server value.
        newComment.time = System.currentTimeMillis()
        // A non-empty commentId means a reply; its parent is found through commentPostion, which
        // showInputManager set at the same time.
        if (commentId.isNotEmpty()) {
            val newSonComment = feedCommentItemToSonsBean(newComment)
            if (dataList[commentPostion].sons == null) {
                dataList[commentPostion].sons = arrayListOf<FeedCommentBean.FeedCommentItem.SonsBean>()
            }
            // The reply goes to the front of the preview list and sonNum grows by one, e.g. from 2
            // to 3.
            dataList[commentPostion].sons.add(0,newSonComment)
            dataList[commentPostion].sonNum += 1
            adapter?.notifyDataSetChanged()
        } else {
            // A top-level comment goes to the top of the list.
            dataList.add(0,newComment)
            adapter?.notifyDataSetChanged()
            // If this is the only comment, for example on a post that had none, it becomes the
            // paging anchor.
            if (dataList.size == 1) {
                lastId = newComment.commentId
            }
        }
        commentPostion = -1
        // The header count rises for replies and top-level comments alike, e.g. replyNum 4 becomes
        // 5 and the label shows "全部评论(5)".
        feedItem?.let {
            val replyNum = it.replyNum
            it.replyNum = replyNum + 1
            setReplyNumber(it.replyNum)
        }
    }

    private fun onCommentSendError(it: Throwable) {

    }

    /**
     * Fills the header from feedItem and does nothing when feedItem is null; it runs for the
     * intent item and again on every detail response, so each view and listener is reset each
     * time.
     */
    private fun setHeaderData() {
        // Placeholder avatar follows the author's sex: the nan resource when userSex is 1,
        // otherwise the nv resource.
        var avatar = R.drawable.avatar_default_all_nv
        feedItem?.let { feed ->
            if (feed.userSex == 1) {
                avatar = R.drawable.avatar_default_all_nan
                sexLabel.setImageResource(R.drawable.chat_ic_sex_sign_man_card)
                sexLayout.setBackgroundResource(R.drawable.bg_feed_detail_sex_man_bg)
                tvSexAge.setTextColor(Color.parseColor("#5374FF"))
            } else {
                sexLabel.setImageResource(R.drawable.chat_ic_sex_sign_women_card)
                sexLayout.setBackgroundResource(R.drawable.bg_feed_detail_sex_bg)
                tvSexAge.setTextColor(Color.parseColor("#FE377F"))
            }
            tvSexAge.text = feed.age

            ImageLoaderUtil.loadUrlWithPlaceholder(
                thisActivity(),
                feed.avatarUrl,
                ivAvatar,
                avatar
            )
            tvName.text = feed.userName
            // The greeting icon depends on the viewer's sex ("1" picks hongniang_ic_home_zan); a
            // followed author shows the private-chat icon instead.
            val followRawId = if ("1" == HiGameKit.getInstance().getCurrentUserSex()
            ) R.drawable.hongniang_ic_home_zan else R.drawable.say_hellow_for_men

            ivChatOrZan.setImageResource(if (feed.follow == 1) R.drawable.bg_si_liao else followRawId)
            tvContent.text = feed.text
            // Relative time, then city and region, each joined with "·" and added only when both
            // emptiness checks pass.
            val builder =  StringBuilder()
            builder.append(TimeUtil.formatTimeAgo(feed.time))
            if(!feedItem?.cityName.isNullOrEmpty() && TextHelper.isNotEmpty(feedItem?.cityName)) {
                builder.append("·" + feedItem?.cityName)
            }
            if(!feedItem?.regionName.isNullOrEmpty() && TextHelper.isNotEmpty(feedItem?.regionName)) {
                builder.append("·" + feedItem?.regionName)
            }
            tvCityAndTime.text = builder
            iamgeListView.setImageClickable(true)
            iamgeListView.setShowImageCountTip(false)
            // The URLs are copied into an Array<String?> for setImages; with no picsUrl the grid
            // is left as it was.
            if (feed.picsUrl != null) {
                val picList1 = arrayOfNulls<String>(feed.picsUrl.size)
                for (j in feed.picsUrl.indices) {
                    picList1[j] = feed.picsUrl[j]
                }
                iamgeListView.setImages(picList1, 38, null)
                iamgeListView.setOnImageItemClickListener { view, position, clickBitmap ->
                   StatisticsUtils.logFeedEvent(
                       "news_pic",
                       mInnersouceV2, feed.feedId,
                       feedItem?.uid
                   )
                    // The shared preview list is cleared before the clicked bitmaps are added, so
                    // the preview shows only this post's images; original URLs and the tapped
                    // position go to FeedImagePreviewActivity.
                    HiGameKit.getInstance().getToPreViewBitmaps().clear()
                    HiGameKit.getInstance().getToPreViewBitmaps().addAll(clickBitmap)
                    FeedImagePreviewActivity.start(this, feed.picsOriginUrl, position, -1)
                }
            }

            setReplyNumber(feed.replyNum)
            // ViewSwitcher refuses more than two children, so the factory is set only while the
            // switcher is still empty; this method runs again on every refresh.
            if(tvThumbNum.currentView == null) {
                tvThumbNum.setFactory(this)
            }
            tvThumbNum.setInAnimation(thisActivity(), R.anim.slide_in_from_bottom_for_thumb)
            tvThumbNum.setOutAnimation(thisActivity(), R.anim.slide_out_to_top_for_thumb)


            // Initial render: no animation, and fromClick = false forces the like icon visible.
            setLikeCount(
                feed.like,
                feed.thumbNum,
                false,
                false,
                ivZan,
                tvThumbNum
            )
            // A like tap goes through the real-person check with 5 and "like"; the like itself is
            // left to ThumbUpAuthCallback.
            ivZan.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(ClickUtils.isFastClick()) return
                    NeedAuthTools.checkRealPersonGuide(
                        thisActivity(),
                        feedItem?.uid,
                        5,
                        "like",
                        ThumbUpAuthCallback(feed, this@FeedDetailActivity)
                    )
                }
            })

            // The greeting/chat button is hidden on the viewer's own post.
            if (HiGameKit.isMyself(feed.uid)) {
                ivChatOrZan.visibility = View.GONE
            }
            tv_reality_men.visibility =
                if (feedItem?.realPersonStatus == 1) View.VISIBLE else View.GONE

            // The room entry applies only when roomMode and roomid are both non-empty; then the
            // user-info row and the sign open the room instead of the profile.
            if(StringUtils.isNotEmpty(feed.roomMode) && StringUtils.isNotEmpty(feed.roomid)) {
                ivSign.visibility = View.VISIBLE
                RoomModeTipUtils.setAvatarImage(
                    ivSign,
                    feed.roomMode
                )

                // Replaces the listener that initListener set on the same view through
                // viewUserinfo.
                view.setOnClickListener {
                    RoomGotoUtils.openDatingRoom(
                        thisActivity(),
                        feed.roomid,
                        feed.roomMode,
                        when(type) {
                            // Type 11 and 12 map to their room source strings; any other type
                            // sends "".
                            11 -> "p_news_rec"
                            12 -> "p_news_friend"
                            else -> ""
                        },
                        ""
                    )
                }
                ivSign.setOnClickListener {
                    RoomGotoUtils.openDatingRoom(
                        thisActivity(),
                        feed.roomid,
                        feed.roomMode,
                        when(type) {
                            11 -> "p_news_rec"
                            12 -> "p_news_friend"
                            else -> ""
                        },
                        ""
                    )
                }
            } else {
                // Without a room, the sign view gets the author's icon border and icon through
                // RoomModeTipUtils.
                RoomModeTipUtils.showRoomEffect(null, ivSign, feedItem?.iconBorder, feedItem?.iconUrl)

            }
        }


    }

    /**
     * liked == 1 means liked; showAnim chooses between setText, which plays the switcher's in/out
     * animations, and setCurrentText, which swaps the text without animation.
     */
    fun setLikeCount(
        liked: Int,
        count: Long,
        showAnim: Boolean,
        fromClick: Boolean,
        likeImageView: ImageView,
        tvLike: TextSwitcher
    ) {
        val isLiked = liked == 1
        // Only a non-click render forces the icon visible; click-driven calls leave its visibility
        // alone.
        if (!fromClick) {
            likeImageView.visibility = View.VISIBLE
        }
        // Zero or less blanks the counter, but the icon and text colour still show the liked
        // state.
        if (count <= 0L) {
            tvLike.setText("")
            likeImageView.setImageResource(if (isLiked) R.drawable.feed_like else R.drawable.feed_unlike)
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.color_feed_aeb)
            )
            return
        }
        val displayValue = NumberFormatUtil.formatWanDecimal(count.toLong())
        // The selected state mirrors liked so the switcher's selector drawables match.
        tvLike.isSelected = isLiked
        if (showAnim) {
            tvLike.setText(displayValue)
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.color_feed_aeb)
            )
        } else {
            tvLike.setCurrentText(displayValue)
            (tvLike.currentView as TextView).setTextColor(
                if (isLiked) UIUtils.getColor(R.color.hn_color_pink) else UIUtils.getColor(R.color.color_feed_aeb)
            )
        }
        likeImageView.setImageResource(if (isLiked) R.drawable.feed_like else R.drawable.feed_unlike)
    }

    /**
     * e.g. num 3 sets tvCommentNum to "3" and the label to "全部评论(3)"; at 0 the label hides and
     * emptyView shows, while tvCommentNum keeps its earlier text.
     */
    private fun setReplyNumber(num: Int) {
        if (num > 0) {
            tvCommentNum.text = num.toString()
            tvReplyNum.text = "全部评论($num)"
            tvReplyNum.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        } else {
            tvReplyNum.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Offered only when the post belongs to the current user (see the btn_feed_menu branch in
     * onClick).
     */
    private fun showDelete() {
        val d = MBottomAlertListDialog(thisActivity(), arrayOf<String>("删除", "取消"))
        d.setTitle("")
        showDialog(d)
        d.setItemClickListener { key -> onDeleteChoice(this@FeedDetailActivity, key) }
    }

    /**
     * Key 0, the first entry, opens a cancelable confirmation dialog whose callback sends
     * deleteFeed with feedItem's id.
     */
    private fun onDeleteChoice(activity: FeedDetailActivity, key: Int) {
        if (key == 0) {
            AlertUtil.showCancelableDialog(
                activity.thisActivity(),
                "",
                "确定删除当前动态吗？",
                "取消",
                "确定",
                object : AlertUtil.DialogCallback {
                    override fun positiveClick() {

                    }

                    override fun negativeClick() {
                        ApiHelper.getApiService()
                            .deleteFeed("deleteFeed", activity.feedItem?.feedId)
                            .compose(ResponseTransformer.handleResult())
                            .compose(TheadHelper.applySchedulers())
                            .subscribe({
                                onDeleteSuccess(activity, it)
                            }, {
                                onDeleteError(it)
                            })
                    }
                }, false
            )
        }
    }

    private fun onDeleteError(it: Throwable) {

    }

    /**
     * Closes the screen after a toast; no result data is set for the caller.
     */
    private fun onDeleteSuccess(activity: FeedDetailActivity, it: Any) {
        Toaster.show("删除成功")
        activity.finish()
    }

    /**
     * position -1 targets the post itself; any other value targets dataList[position] as the reply
     * parent.
     */
    private fun showInputManager(postion: Int = -1) {
            UpAvatarDialog.showDialog(this, UpAvatarDialog.TYPE_COMMENT, object : UpAvatarDialog.OnUploadAvatarShowListener {
                override fun onResult(isForbid: Boolean) {
                    // When UpAvatarDialog reports the user as forbidden, the input stays closed
                    // and the reply target unchanged.
                    if (isForbid) {
                        return
                    }
                    setCommentPostion(postion)
                    etCommnet.isFocusable = true
                    etCommnet.isFocusableInTouchMode = true
                    etCommnet.requestFocus()
                    // The hint names the reply target, and commentId is set here so sendComment
                    // and onCommentSent agree on the same parent.
                    if (commentPostion != -1) {
                        etCommnet.hint = "回复: " + dataList[commentPostion].userName
                        setCommentId(dataList[commentPostion].commentId)
                    } else {
                        etCommnet.hint = "一条友善评论，是良好开端…"
                        setCommentId("")
                    }

                    StatisticsUtils.logFeedEvent(
                        "news_comment",
                        mInnersouceV2, feedId,
                        feedItem?.uid
                    )
                    KeyBoardUtil.showKeyboard(thisActivity(), etCommnet)
                }
            })

    }

    private fun setCommentId(commentId: String) {
        this.commentId = commentId
    }

    private fun setCommentPostion(commentPostion: Int) {
        this.commentPostion = commentPostion
    }

    private fun setGoSonDetailPostion(k: Int) {
        goSonDetailtPostion = k
    }

    /**
     * Tapping a comment always starts a reply to that comment.
     */
    private fun onCommentClick(position: Int) {
        showInputManager(position)
    }

    /**
     * Builds a preview entry for a reply just sent; no reply-to fields are copied, and time is the
     * local clock.
     */
    private fun feedCommentItemToSonsBean(feed: FeedCommentBean.FeedCommentItem):FeedCommentBean.FeedCommentItem.SonsBean {
        val son = FeedCommentBean.FeedCommentItem.SonsBean()
        son.avatar = feed.avatar
        son.age = feed.age
        son.commentId = feed.commentId
        son.time = System.currentTimeMillis()
        son.uid = feed.uid
        son.text = feed.text
        son.userSex = feed.userSex
        son.userName = feed.userName
        return son
    }

    /**
     * Converts a fetched sub-comment page into preview entries, copying the reply-to name and uid;
     * every entry's time is set to now, not to the fetched value.
     */
    private fun feedCommentItemToSonsBean(feeds: ArrayList<FeedSonComment.SonCommentItem>): MutableList<FeedCommentBean.FeedCommentItem.SonsBean> {
        val list = arrayListOf<FeedCommentBean.FeedCommentItem.SonsBean>()
        for (son in feeds) {
            val sonNew = FeedCommentBean.FeedCommentItem.SonsBean()
            sonNew.avatar = son.avatar
            sonNew.age = son.age
            sonNew.commentId = son.commentId
            sonNew.time = System.currentTimeMillis()
            sonNew.uid = son.uid
            sonNew.text = son.text
            sonNew.userSex = son.userSex
            sonNew.userName = son.userName
            sonNew.replyUserName = son.replyUserName
            sonNew.replyUid = son.replyUid
            list.add(sonNew)
        }
        return list.toMutableList()
    }

    @SuppressLint("CheckResult")
    private fun getFeedCommnet(isLoadMore: Boolean = false) {
        ApiHelper.getApiService()
            .getCommentsByPage("getCommentsByPage", feedId, index, 20, lastId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                getCommentsOnLoad(this, isLoadMore, it)
            }, {
                onCommentLoadError(isLoadMore, this, it)
            })
    }

    @SuppressLint("CheckResult")
    private fun getFeedDetail(isRefresh: Boolean = false) {
        if (!isRefresh) {
            LoadingHelper.show(this)
        }
        ApiHelper.getApiService()
            .getFeedInfo("getFeedInfo", feedId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                onFeedDetailLoaded(this, isRefresh, it)
            }, {
                onFeedDetailError(this, it)
            })
    }

    /**
     * Children for tvThumbNum: 13sp text with wrap_content FrameLayout params, because
     * TextSwitcher lays children out as a FrameLayout.
     */
    override fun makeView(): View {
        val t = TextView(this)
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        t.setTextColor(UIUtils.getColor(R.color.FC6))
        t.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return t
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {


    }

    /**
     * Only a RESULT_OK return from the sub-thread screen with data is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_SON_COMMENT == requestCode && data != null) {
            if (resultCode == RESULT_OK) {
                // -1 marks a missing extra; like and thumbNum are copied only when like came back
                // and a position is recorded.
                val commentLike = data.getIntExtra("like", -1)
                val thumbNum = data.getLongExtra("thumbNum", -1)
                if (commentLike!=-1 && goSonDetailtPostion != -1) {
                    dataList[goSonDetailtPostion].like = commentLike
                    dataList[goSonDetailtPostion].thumbNum =  thumbNum
                }
                // The sub-comments are refreshed even when no like state came back.
                getSonComment()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getSonComment() {

        if (goSonDetailtPostion == -1) return
        ApiHelper.getApiService()
            .getSonCommentsByPage("getSonCommentsByPage",
                feedId, dataList[goSonDetailtPostion].commentId, 0, 10, "")
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe({
                onSonCommentLoaded(this, it)
            }, {
                onSonCommentError(it)
            })
    }

    /**
     * Writes the fetched sub-thread back into the comment at goSonDetailtPostion.
     */
    private fun onSonCommentLoaded(activity: FeedDetailActivity, it: FeedSonComment) {
        val feedCommentItem = activity.dataList[activity.goSonDetailtPostion]
        if (feedCommentItem.sons == null) {
            feedCommentItem.sons = arrayListOf<FeedCommentBean.FeedCommentItem.SonsBean>()
        }
        // e.g. a comment previewing 2 replies gets its list rebuilt from the fetched page, while
        // one already holding 3 keeps its list.
        if (feedCommentItem.sons.size < MAX_PREVIEW_SON_COMMENTS) {
            feedCommentItem.sons.clear()
            feedCommentItem.sons.addAll(feedCommentItemToSonsBean(it.infos))
        }
        // The reply count is always updated, even when the preview list is kept.
        feedCommentItem.sonNum = it.replyNum
        activity.adapter?.notifyItemChanged(activity.goSonDetailtPostion+1,"") // 列表带 header，位置需加 1
        // Cleared only on success; after an error the position stays set.
        goSonDetailtPostion = -1
    }

    private fun onSonCommentError(it: Throwable) {


    }

    /**
     * Adapter load-more callback; appends the next page.
     */
    override fun onLoadMoreRequested() {
        getFeedCommnet(true)
    }

    /**
     * Every click here is throttled by ClickUtils.isFastClick.
     */
    override fun onClick(v: View?) {
        if(ClickUtils.isFastClick()) return
        when (v?.id) {
            R.id.iv_user_head -> {
                PersonProfiler2Activity.startProfileWithSource(thisActivity(),feedItem?.uid,type,mInnersouceV2)
            }
            R.id.tv_reality_men -> {
                // With no feedItem the whole onClick returns without showing the dialog.
                feedItem.let {
                    if(it == null) return
                    val dialog = RealPersonDialogFragment.newInstance(
                        it.userName,
                        it.userSex.toString(),
                        it.uid, it.avatarUrl
                    )
                    dialog.show(supportFragmentManager)
                }
            }
            R.id.layout_feed_userinfo -> {
                PersonProfiler2Activity.startProfileWithSource(thisActivity(),feedItem?.uid,type,mInnersouceV2)
            }
            R.id.iv_online_icon ->  onLikeClick()

            // The auth check targets the pending reply's author when one is set, otherwise the
            // post author; on success the input opens for a top-level comment.
            R.id.tv_feed_comment -> {
                val uid = if (commentPostion != -1) dataList[commentPostion].uid else feedItem?.uid
                NeedAuthTools.checkRealPersonGuide(
                    thisActivity(),
                    uid,
                    4,
                    "comment",
                    object : NeedAuthTools.AuthCallback {
                        override fun onSuccess() {
                            showInputManager()
                        }

                        override fun onNeedAuth() {}
                        override fun onError(thread: Throwable) {}
                    })
            }
            R.id.btn_feed_menu -> {
                // Own post shows the delete menu; any other shows the report menu handled by
                // onMenuReportSelected.
                if (feedItem?.uid == HiGameKit.getInstance()?.user?.userAccount?.uid) {
                    showDelete()
                } else {
                    val d = MBottomAlertListDialog(thisActivity(), arrayOf<String>("举报", "取消"))
                    d.setTitle("")
                    showDialog(d)
                    d.setItemClickListener { key -> onMenuReportSelected(this@FeedDetailActivity, key) }
                }
            }
            // The input is non-focusable while idle, so taps land here and open a top-level
            // comment.
            R.id.et_dm_input -> {
                showInputManager()
            }
            R.id.btn_sendMessage -> sendComment()
        }
    }

    /**
     * Once the author is followed the button opens a private chat; before that it sends a
     * greeting.
     */
    private fun onLikeClick() {
        if (feedItem?.follow == 1) {
            ChatActivity.start(
                thisActivity(),
                feedItem?.uid,
                feedItem?.userName,
                feedItem?.avatarUrl,
                "msg",
                "dynamicTab",
                mInnersouceV2
            )
        } else {
            like()
        }
    }

    /**
     * Only key 0 acts, and only when feedId is non-empty and feedItem has a uid.
     */
    private fun onMenuReportSelected(activity: FeedDetailActivity, key: Int) {
            if (key != 0) return
            if (StringUtils.isNotEmpty(activity.feedId)) {
                if(activity.feedItem ==null) return
                if(activity.feedItem?.uid != null) {
                    JubaoDialogFragment.newFeedReport(activity.feedItem!!.uid, activity.feedItem)?.show(activity.supportFragmentManager)
                }

            }
    }

    /**
     * Refreshes the header on every resume, including the first, without showing the loading
     * dialog or reloading comments.
     */
    override fun onResume() {
        super.onResume()
        getFeedDetail(true)
    }


    /**
     * A first page replaces dataList and the adapter data; a later page is appended. The cursor
     * and anchor are then moved to the server index and the last comment's id.
     */
    private fun getCommentsOnLoad(activity: FeedDetailActivity, isLoadMore: Boolean, it: FeedCommentBean) {
        if (!isLoadMore) {
            activity.dataList = it.infos
            activity.adapter?.setNewData(it.infos)
            // A new scroll listener is attached each time a first page loads.
            DisplayFeedCommentUtil(activity.recyclerView, activity.dataList, activity.feedId, true).attachScrollListener()

            // An empty first page turns load-more off.
            if (activity.dataList.size == 0) {
                activity.adapter?.setEnableLoadMore(false)
            }
        } else {
            activity.adapter?.addData(it.infos)
        }
        activity.index = it.index
        if (activity.dataList.isNotEmpty()) {
            activity.lastId = activity.dataList[activity.dataList.size - 1].commentId
        }
        // remain 0 ends paging; any other value keeps the load-more footer ready for another
        // request.
        if (it.remain == 0) {
            activity.adapter?.loadMoreEnd()
        } else {
            activity.adapter?.loadMoreComplete()
        }
    }

    /**
     * A failed load-more marks the footer as failed so the user can retry; error code 40005 closes
     * the screen.
     */
    private fun onCommentLoadError(isLoadMore: Boolean, activity: FeedDetailActivity, it: Throwable) {
        it.toString()
        if (isLoadMore) activity.adapter?.loadMoreFail()
        if ((it as? ApiException)?.code == 40005) {
            activity.finish()
        }
    }

    /**
     * A null response clears feedItem and leaves the header untouched; only the first, non-refresh
     * load also fetches comments.
     */
    private  fun onFeedDetailLoaded(activity: FeedDetailActivity, isRefresh: Boolean, it: FeedItemData?) {
            activity.feedItem = it
            setHeaderData()
            if (!isRefresh) getFeedCommnet()
            LoadingHelper.dismiss()
    }

    /**
     * Dismisses the loader on any error; code 40005 closes the screen.
     */
    private fun onFeedDetailError(activity: FeedDetailActivity, it: Throwable) {
        LoadingHelper.dismiss()
        if ((it as? ApiException)?.code == 40005) {
            activity.finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun like() {
        if (feedItem?.uid == null) return
        // In youth mode the feature is blocked on one specific Walle channel; a missing channel
        // counts as "primary".
        if (YoungModeUtil.isHideRechargeEnter()) {
            val channel = if (WalleChannelReader.getChannel(GameApplication.getContext()) == null) "primary"
            else WalleChannelReader.getChannel(GameApplication.getContext())
            if (StringUtils.isEqual(channel, "oppo")) {
                Toaster.show("青少年模式下无法使用该功能")
                return
            }
        }
        // The loading dialog is shown before GreetHelper decides which greeting to send.
        LoadingHelper.show(this)
        GreetHelper.check(this, feedItem?.uid, object : GreetHelper.Callback {
            override fun onNormalGreet() {
                // Normal and special greetings differ only in the last argument, 1 versus 2.
                ImSendHelper.sayHi(
                    this@FeedDetailActivity,
                    feedItem!!.uid,
                    feedItem!!.userName,
                    feedItem!!.userSex.toString(),
                    feedItem!!.avatarUrl,
                    mInnersouceV2,
                    mInnersouceV2,
                    "1",
                    false,
                    false, 1) { onSayHiSuccess() }
            }

            override fun onSpecialGreet() {
                ImSendHelper.sayHi(
                    this@FeedDetailActivity,
                    feedItem!!.uid,
                    feedItem!!.userName,
                    feedItem!!.userSex.toString(),
                    feedItem!!.avatarUrl,
                    mInnersouceV2,
                    mInnersouceV2,
                    "1",
                    false,
                    false, 2) { onSayHiSuccess() }
            }

            override fun onMatchmakerGreet() {
                // Matchmaker greeting passes the author's isMatchmaker flag and "0" through
                // sayHiWithRole.
                ImSendHelper.sayHiWithRole(
                    this@FeedDetailActivity,
                    feedItem!!.uid,
                    feedItem!!.isMatchmaker.toString(),
                    feedItem!!.userName,
                    "" + feedItem!!.userSex,
                    feedItem!!.avatarUrl,
                    mInnersouceV2,
                    mInnersouceV2,
                    "0",
                    false) { onSayHiSuccess() }
            }
        })

    }

    // 打招呼成功后入口切换为私聊
    private fun onSayHiSuccess() {
        // With follow set to 1, the next tap on ivChatOrZan goes through onLikeClick to
        // ChatActivity instead of greeting again.
        feedItem?.follow = 1
        ivChatOrZan.setImageResource(R.drawable.bg_si_liao)
    }
}
