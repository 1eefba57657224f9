/*
 * Shows one feed comment as a header above a paged list of its replies, and lets the user reply,
 * like the header comment, report replies and open profiles. onCreate runs initView, initData,
 * initListener and hideFocuse in that order. initData reads the intent extras, fills the header,
 * builds the adapter and requests the first page, and initListener needs that adapter to exist.
 * The screen's state lives in fields: dataList holds the replies, index and lastId are the paging
 * cursor, and commentId is the reply target that sendComment posts to. like and thumbNum hold the
 * header's latest like state, which onBackPressed hands back to the caller.
 */
package com.pelrotia.matchmaker.hongniang.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talvetra.baseroom.gift.util.NumberFormatUtil
import com.talvetra.framework.utils.AppContext
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity
import com.pelrotia.matchmaker.hongniang.HiGameKit
import com.pelrotia.matchmaker.hongniang.adapter.FeedSonAdapter
import com.pelrotia.matchmaker.hongniang.bean.FeedCommentBean
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData
import com.pelrotia.matchmaker.hongniang.bean.FeedSonComment
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.Exception.ApiException
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.DisplayFeedCommentUtil
import com.pelrotia.matchmaker.util.LogEventUtils
import com.pelrotia.matchmaker.util.SingleClickUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.util.TimeUtil

/**
 * Acts as the click listener for the avatar, input and send button, as the ViewFactory that builds
 * the like-count TextSwitcher's views, and as the adapter's load-more listener for paging replies.
 */
class FeedCommentSonActivity : GameBaseActivity(),View.OnClickListener,ViewSwitcher.ViewFactory,BaseQuickAdapter.RequestLoadMoreListener{

    private lateinit var ivAvatar: ImageView
    private lateinit var ivZan: ImageView
    private lateinit var headVew:View
    private lateinit var tvName: TextView
    private lateinit var tvThumbNum: TextSwitcher
    private lateinit var tvSexAge: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvTime: TextView
    /**
     * Page index sent to getSonCommentsByPage; each successful page replaces it with the
     * response's index.
     */
    private var index = 0
    /**
     * Position in dataList of the reply being answered; -1 means the header comment is the target.
     */
    private var commentPostion = -1
    private var feedItem:FeedItemData?=null
    /**
     * Target of the next sendComment; starts as the intent's commentId and is switched between the
     * header comment and a chosen reply.
     */
    private var commentId: String? = ""
    private var innersource = ""
    private var feedId: String? = ""
    /**
     * commentId of the last loaded reply, sent as the cursor for the next page.
     */
    private var lastId: String? = ""
    private var adapter: FeedSonAdapter?=null
    private var feedComment: FeedCommentBean.FeedCommentItem? = null
    private var thumbNum = 0L
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: ToolBarView
    private lateinit var btSendComment: View
    private lateinit var etCommnet: EditText
    /**
     * Stays -1 until setLikeCount first runs, so a caller can get -1 back if the header never
     * loaded.
     */
    private var like = -1
    private var dataList: ArrayList<FeedSonComment.SonCommentItem> = arrayListOf()

    companion object {


        // Every extra written here is read back under the same key in initData. commentId is
        // copied out of feedComment so page requests can use it directly. The caller later
        // receives like and thumbNum under requestCode through onBackPressed.
        fun start(
            activity: Activity,
            feedComment: FeedCommentBean.FeedCommentItem,
            feedId: String,
            requestCode: Int,
            innersource: String,
            feeditem: FeedItemData?
        ) {
            val intent = Intent(activity, FeedCommentSonActivity::class.java)
            intent.putExtra("feedComment",feedComment)
            intent.putExtra("feeditem",feeditem)
            intent.putExtra("feedId",feedId)
            intent.putExtra("commentId",feedComment.commentId)
            intent.putExtra("mInnersouceV2", innersource)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun onToolbarBack() {
        this.onBackPressed()
    }


    /**
     * The header is inflated with no parent and added to the adapter only in initData. Its views
     * must be bound here, before setHeaderData touches them.
     */
    private fun initView() {
        recyclerView = findViewById(R.id.recyclerView_feed_detail)
        toolbar = findViewById(R.id.toolbar)
        btSendComment = findViewById(R.id.btn_sendMessage)
        etCommnet= findViewById(R.id.etCommnet)
        headVew=View.inflate(this,R.layout.header_comment_son,null)

        ivAvatar = headVew.findViewById(R.id.iv_feed_comment_user_avatar)
        tvName = headVew.findViewById(R.id.tv_feed_comment_user_name)
        tvSexAge = headVew.findViewById(R.id.tv_sex_age)
        ivZan = headVew.findViewById(R.id.iv_feed_comment_zan)
        tvThumbNum = headVew.findViewById(R.id.tv_feed_like_switcher)
        tvContent = headVew.findViewById(R.id.tv_feed_comment_content)
        tvTime = headVew.findViewById(R.id.layout_feed_time_city)
    }

    /**
     * No report menu opens for the user's own replies or for replies whose status is "2". position
     * indexes dataList directly.
     */
    private fun jubao(position: Int) {
        if (HiGameKit.isMyself(dataList[position].uid)) {
            return
        }

        if (dataList[position].status == "2") {
            return
        }

        val dialog = MBottomAlertListDialog(
                thisActivity(), arrayOf("举报","取消")
        )
        dialog.setTitle("")
        showDialog(dialog)

        dialog.setItemClickListener { which -> onReportChoice(position, which) }
    }

    /**
     * which 0 is the first menu entry, the report action; choosing the other entry does nothing.
     * The report needs a non-empty feedId and is skipped without one.
     */
    private fun onReportChoice(position: Int, which: Int) {
        when (which) {
            0 -> {
                if (!StringUtils.isNotEmpty(feedId)) {
                    return;
                }
                JubaoDialogFragment.newCommentReport(
                    dataList[position].uid,
                    feedId!!,
                    dataList[position].commentId,
                    dataList[position].text + "", false
                )?.show(supportFragmentManager)

            }
        }
    }

    @SuppressLint("CheckResult")
    private fun sendComment() {
        // Whitespace-only input is trimmed to empty, so no request is sent for it.
        val trim = etCommnet.text.toString().trim()
        if (trim.isNotEmpty()){
            // commentId here is either the header comment or the reply chosen in showInputManager,
            // as last set there or by hideFocuse.
            ApiHelper.getApiService()
                .sendComment("sendComment", feedId,trim,commentId)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(
                    {
                        ToastUtil.show("评论成功")
                        etCommnet.setText("")
                        hideFocuse()
                        KeyBoardUtil.hideKeyboard(thisActivity());
                        it.time=System.currentTimeMillis()
                        val sonsBean = feedCommentItemToSonsBean(it)
                        // The new reply goes to the top of the list, and notifyDataSetChanged then
                        // redraws every row.
                        dataList.add(0,sonsBean)
                        // A first reply is also the cursor of the next page, as on the feed's page; without it
                        // the page after the empty list holds this reply again.
                        if (dataList.size == 1) lastId = sonsBean.commentId
                        adapter?.notifyDataSetChanged()

                    },{
                        // Error code 40005 closes the screen; every other failure is dropped
                        // without telling the user.
                        if (it is ApiException) {
                            if (it.code == 40005){
                                this.finish()
                            }
                        }
                    }
                );
        }

    }
    /**
     * Needs feedComment to be non-null, so it is only called after initData has found the extra.
     * userSex "1" uses the male avatar and tag style, and "2" uses the female tag style. Any other
     * value keeps the female default avatar and leaves the tag's background and icon unchanged.
     */
    private fun setHeaderData() {
        val feedComment = feedComment!!
        tvTime.text = TimeUtil.formatTimeAgo(feedComment.time)

        var myself = R.drawable.avatar_default_all_nv
        if (feedComment.userSex == "1") {
            myself = R.drawable.avatar_default_all_nan
            tvSexAge.setBackgroundResource(R.drawable.bg_radius_9dp_soft_bule_two)
            tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.hn_room_sex_men), null, null, null
            )
        } else if (feedComment.userSex == "2") {
            tvSexAge.setBackgroundResource(R.drawable.bg_radius_9dp_buble_gumpink)
            tvSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.hn_room_sex_women), null, null, null
            )
        }
        tvSexAge.text = feedComment.age

        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(thisActivity(), feedComment.avatar,
            ivAvatar, myself)
        tvName.text = feedComment.userName + ""
        tvContent.text = feedComment.text

        // Guarded so the factory is installed only once, because a ViewSwitcher cannot hold more
        // than its two factory-made views.
        if (tvThumbNum.currentView == null) {
            tvThumbNum.setFactory(this)
        }

        tvThumbNum.setInAnimation(thisActivity(), R.anim.slide_in_from_bottom_for_thumb)
        tvThumbNum.setOutAnimation(thisActivity(), R.anim.slide_out_to_top_for_thumb)


        // Both flags are false, so the count is set without animation and the like icon is made
        // visible.
        setLikeCount(
            feedComment.like, feedComment.thumbNum,
            false, false, ivZan, tvThumbNum
        )

        thumbNum = feedComment.thumbNum

        // The lambda captures the same object held in the field, so zanOrCancel and
        // applyLikeResult mutate the header's own like state.
        ivZan.setOnClickListener { zanOrCancel(feedComment,it) }
    }


    /**
     * The like request is sent only after the real-person check succeeds. i is the requested new
     * state: 0 to cancel when already liked (like == 1), otherwise 1. A failed request or a failed
     * check leaves the view unchanged.
     */
    private fun zanOrCancel(item:  FeedCommentBean.FeedCommentItem,view: View){

        NeedAuthTools.checkRealPersonGuide(thisActivity(), feedComment?.uid, 5, "like_comment", object : NeedAuthTools.AuthCallback {
            override fun onSuccess() {
                var i=if (item.like == 1) 0 else 1;
                ApiHelper.getApiService()
                    .commentThumbUp("commentThumbUp",feedId,item.commentId,i)
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(
                        {
                            applyLikeResult(item)
                        }, {

                        }
                    );
            }

            override fun onNeedAuth() {
            }

            override fun onError(thread: Throwable) {
            }
        })
    }

    /**
     * Changes the local count only after the server accepted the change. For example, like=1 with
     * thumbNum=0 gives -1, which is clamped to 0, and like becomes 0. like=0 with thumbNum=5
     * becomes 6 with like=1.
     */
    private fun applyLikeResult(item: FeedCommentBean.FeedCommentItem) {
        if (item.like == 1) {
            item.thumbNum = item.thumbNum - 1
            if (item.thumbNum < 0) {
                item.thumbNum = 0
            }

            item.like = 0
            setLikeCount(item.like, item.thumbNum, true, true, ivZan, tvThumbNum)

            LogEventUtils.logNewsClick("news_like_cancel",innersource,feedId,feedComment?.uid)
        } else {
            item.thumbNum = item.thumbNum + 1
            item.like = 1
            setLikeCount(item.like, item.thumbNum, true, true, ivZan, tvThumbNum)
            LogEventUtils.logNewsClick("news_like",innersource, feedId, feedComment?.uid)
        }

    }
    /**
     * For a count of zero or less the text is cleared and only the icon and color follow liked.
     * Otherwise the count is formatted with formatWanDecimal and the switcher's selected state
     * follows liked. showAnim picks setText, which animates in and out, or setCurrentText, which
     * swaps the text with no animation. The color is applied to currentView after the switch, so
     * it lands on the view now showing.
     */
    private fun setLikeCount(
        liked: Int,
        count: Long,
        showAnim: Boolean,
        fromClick: Boolean,
        likeImageView: ImageView,
        tvLike: TextSwitcher
    ) {
        // Kept in the fields so onBackPressed can return the latest like and count to the caller.
        this.thumbNum = count
        this.like = liked

        val isLiked = liked == 1
        if (!fromClick) {
            likeImageView.visibility = View.VISIBLE
        }
        if (count <= 0) {
            tvLike.setText("")
            likeImageView.setImageResource(if (isLiked) R.drawable.feed_like else R.drawable.feed_unlike)
            val view = tvLike.currentView as TextView
            view.setTextColor(if (isLiked) AppContext.getColor(R.color.hn_color_pink) else AppContext.getColor(R.color.hn_color_cloudyBlue))
            return
        }
        val countText = NumberFormatUtil.formatWanDecimal(count.toLong())
        tvLike.isSelected = isLiked
        if (showAnim) {
            tvLike.setText(countText)
        } else {
            tvLike.setCurrentText(countText)
        }
        val view = tvLike.currentView as TextView
        view.setTextColor(if (isLiked) AppContext.getColor(R.color.hn_color_pink) else AppContext.getColor(R.color.hn_color_cloudyBlue))
        likeImageView.setImageResource(if (isLiked) R.drawable.feed_like else R.drawable.feed_unlike)
    }

    /**
     * The input opens only when the dialog reports false. postion -1 targets the header comment.
     * Any other value targets that index in dataList, whose userName goes into the hint and whose
     * commentId becomes the reply target.
     */
    private fun showInputManager(postion:Int) {
        UpAvatarDialog.showDialog(this, UpAvatarDialog.TYPE_COMMENT,object:UpAvatarDialog.OnUploadAvatarShowListener{
            override fun onResult(isenOug: Boolean) {
                if (!isenOug){
                    commentPostion = postion
                    etCommnet.isFocusable = true
                    etCommnet.isFocusableInTouchMode = true
                    etCommnet.requestFocus()
                    if (commentPostion!=-1) {
                        etCommnet.hint=  "回复: "+dataList[commentPostion].userName
                        commentId=dataList[commentPostion].commentId
                    }
                    else{
                        etCommnet.hint= "一条友善评论，是良好开端…"
                        commentId=feedComment?.commentId
                    }
                    LogEventUtils.logNewsClick("news_comment",innersource, feedId, feedComment?.uid)
                    KeyBoardUtil.showKeyboard(thisActivity(), etCommnet);
                }
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun reportFeedback(position: Int, feedId: String, commentId: String) {

    }
    /**
     * time is always the device's current time, not the server's. Fields not copied here keep
     * SonCommentItem's defaults.
     */
    private fun feedCommentItemToSonsBean(feedCommentBean: FeedCommentBean.FeedCommentItem): FeedSonComment.SonCommentItem{
        val item1 = FeedSonComment.SonCommentItem()
        item1.avatar=feedCommentBean.avatar
        item1.age=feedCommentBean.age
        item1.commentId=feedCommentBean.commentId
        item1.text=feedCommentBean.text
        item1.time=System.currentTimeMillis()
        item1.uid=feedCommentBean.uid
        item1.userSex= feedCommentBean.userSex
        item1.userName=feedCommentBean.userName
        item1.replyUid=feedCommentBean.replyUid
        item1.replyUserName=feedCommentBean.replyUserName
        return item1
    }

/**
 * Always asks for replies of the intent's commentId, 20 per page, passing the current index and
 * lastId. The first load replaces dataList and only then attaches the scroll and load-more
 * listeners, so a failed first load leaves no paging. Later loads append. A response with remain 0
 * ends load-more for good. When dataList is empty, lastId keeps its old value.
 */
@SuppressLint("CheckResult")
private fun getFeedCommnet(isLoadMore: Boolean=false) {
        ApiHelper.getApiService()
            .getSonCommentsByPage("getSonCommentsByPage", feedId,intent.getStringExtra("commentId"),index,20,lastId)
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(
                {
                    if (!isLoadMore){

                        dataList=it.infos
                        adapter?.setNewData(it.infos);
                        val displayFeedCommentUtil = DisplayFeedCommentUtil(recyclerView,dataList,feedId,false)
                        displayFeedCommentUtil.attachScrollListener()
                        adapter?.setOnLoadMoreListener(this, recyclerView)

                    }else{
                        adapter?.addData(it.infos)
                    }
                    index = it.index;
                    if (dataList.isNotEmpty()){
                        lastId=dataList[dataList.size-1].commentId
                    }
                    if (it.remain == 0) {
                        adapter?.loadMoreEnd();
                    } else {
                        adapter?.loadMoreComplete();
                    }
                },
                {
                    if (isLoadMore){
                        adapter?.loadMoreFail()
                    }
                    if (it is ApiException) {
                        if (it.code == 40005){
                            this.finish()
                        }
                    }
                }
            );
    }

    private fun goPersonActivity(uid: String) {
        PersonProfiler2Activity.startProfile(thisActivity(),uid)
    }

    /**
     * commentId is the reply target in sendComment (pages of replies always ask for the header
     * comment's); this puts it back on the header comment and makes the input unfocusable until
     * tapped again.
     */
    private fun hideFocuse(){
        etCommnet.isFocusable = false
        etCommnet.isFocusableInTouchMode = false
        etCommnet.hint="一条友善评论，是良好开端…"
        commentId=feedComment?.commentId
    }

    /**
     * innersource stays empty when the extra is missing or empty; it is only passed to the log
     * events.
     */
    private fun initData() {
        commentId=intent.getStringExtra("commentId")
        feedId=intent.getStringExtra("feedId")
        var serializableExtra = intent?.getSerializableExtra("feedComment")
        if (serializableExtra is FeedCommentBean.FeedCommentItem) {
            feedComment=serializableExtra
            setHeaderData()
        }

        var serializableExtra1 = intent?.getSerializableExtra("feeditem")
        if (serializableExtra1 is FeedItemData) {
            feedItem=serializableExtra1
        }

        if (commentId==null||feedId==null){
            this.finish()
        }
        val stringExtra = intent.getStringExtra("mInnersouceV2")
        if (!stringExtra.isNullOrEmpty()){
            innersource=stringExtra
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given the header comment author's uid, or null if that extra was missing.
        adapter = FeedSonAdapter(this,feedComment?.uid)
        // The header is added before the adapter is attached, so it renders as the list's first
        // row.
        adapter?.addHeaderView(headVew)
        recyclerView.adapter = adapter
        getFeedCommnet()
    }

    /**
     * The adapter listeners use adapter?. and would be skipped silently if initData had not built
     * the adapter first.
     */
    private fun initListener() {
        toolbar.setOnBackClickListener { onToolbarBack() }
        ivAvatar.setOnClickListener(this)
        btSendComment.setOnClickListener(this)
        etCommnet.setOnClickListener(this)
        // Showing the keyboard fires checkUserCommitStatus with both results ignored. Hiding it
        // calls hideFocuse, which resets the reply target to the header.
        SoftKeyBoardListener.create(this,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun onKeyboardShown(height: Int, root: Int) {
                ApiHelper.getApiService()
                    .checkUserCommitStatus("checkUserCommitStatus")
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(
                        {

                        },{

                        }
                    );
            }

            override fun onKeyboardHidden(height: Int, root: Int) {
                hideFocuse()
            }

        })
        // Only a tap on a row's avatar opens a profile; taps on other child views do nothing here.
        adapter?.onItemChildClickListener=BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            if (view?.id==R.id.iv_feed_comment_user_avatar){
                goPersonActivity(dataList[position].uid)
            }
        }

        adapter?.onItemClickListener=BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            showInputManager(position)
        }
        // Long-presses on a child view and on the row itself both go to jubao, and returning true
        // consumes the event.
        adapter?.onItemChildLongClickListener=BaseQuickAdapter.OnItemChildLongClickListener { adapter, view, position ->
            jubao(position)
            true
        }
        adapter?.onItemLongClickListener=BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
            jubao(position)
            true
        }
    }

    /**
     * Called by the TextSwitcher to build each of its views as 13sp text in FC6. setLikeCount
     * later overrides the color.
     */
    override fun makeView(): View {
        val textView = TextView(this)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setTextColor(AppContext.getColor(R.color.FC6))
        textView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return textView
    }

    /**
     * Also reached from the toolbar back button. It always returns RESULT_OK with the current like
     * and thumbNum, whether or not anything changed.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("like", like)
        data.putExtra("thumbNum", thumbNum)
        this.setResult(Activity.RESULT_OK, data)
        this.finish()
    }
    override fun onClick(v: View?) {
        // Rapid repeat taps are ignored before any branch runs.
        if (SingleClickUtil.isRapidClick()) {
            return
        }

        when (v) {
           ivAvatar -> { // go user
               feedComment?.let { goPersonActivity(feedComment!!.uid) }
           }

            etCommnet -> {
                // The real-person check is keyed to the uid of the reply chosen last, or to the
                // header author. On success, showInputManager(-1) still points the reply at the
                // header comment.
                val toJid = when (commentPostion) {
                    -1 -> feedComment?.uid
                    else ->dataList[commentPostion].uid
                }
                val authCallback = object : NeedAuthTools.AuthCallback {
                    override fun onSuccess() {
                        showInputManager(-1)
                    }

                    override fun onError(thread: Throwable) {
                    }

                    override fun onNeedAuth() {

                    }
                }
                NeedAuthTools.checkRealPersonGuide(
                    thisActivity(),
                    toJid,
                    4,
                    "comment",
                    authCallback
                )

            }
            btSendComment->{
                sendComment()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_son)
        initView()
        initData()
        initListener()
        // Makes the input unfocusable from the start, so the first tap reaches onClick and its
        // auth check instead of just focusing the field.
        hideFocuse()
    }

    override fun onLoadMoreRequested() {
        getFeedCommnet(true)
    }


}
