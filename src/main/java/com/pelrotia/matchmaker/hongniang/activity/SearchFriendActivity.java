/*
 * Screen for finding a user by the ID typed into a search box. onCreate inflates the layout and
 * then initViews binds the views and their listeners. Typing shows a clickable result row only
 * when the trimmed text is longer than five characters. Tapping that row or pressing the
 * keyboard's search action calls performSearch, which sends a queryOtherProfile request with the
 * trimmed text as remoteUid. On success it opens the found user's profile, and on failure it shows
 * a not-found toast, hiding the progress bar in both cases. Each method first lets the patch proxy
 * take over and skips its body when it does.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ProflieCardResponse;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.talvetra.mmutil.toast.ToastUtil;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.view.ClearableEditText;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SearchFriendActivity extends GameBaseActivity implements View.OnClickListener {
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ClearableEditText searchInput; // 搜索输入框
    private TextView cancelButton; // 取消按钮
    private View searchResultLayout; // 搜索结果布局
    private TextView searchResultText; // 搜索结果
    private ProgressBar progressBar; // 进度条
    private String tag = SearchFriendActivity.class.getSimpleName();

    public SearchFriendActivity() {
        boolean[] bool = getProbes();
        bool[0] = true;
    }

    /**
     * 初始化控件
     * */
    private void initViews(){
        // Must run after setContentView in onCreate. Before that, every findViewById below returns
        // null and the listener calls would throw.
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false, 9139, new Class[0],void.class).isSupported){
            return ;
        }
        boolean[] bool=getProbes();
        searchInput = findViewById(R.id.et_search);
        bool[4]=true;
        cancelButton = findViewById(R.id.higame_btn_cancel);
        bool[5]=true;
        searchResultLayout = findViewById(R.id.layout_searchResult);
        bool[6]=true;
        searchResultText = findViewById(R.id.tv_searchResult);
        bool[7]=true;
        progressBar = findViewById(R.id.higame_progress);
        bool[8]=true;
        // 取消按钮
        cancelButton.setOnClickListener(this);
        bool[9]=true;
        // 搜索结果
        searchResultLayout.setOnClickListener(this);
        bool[10]=true;
        // 输入框
        searchInput.addTextChangedListener(new TextWatcher() {
            private static transient boolean[] probes;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] bool = getProbes();
                bool[0] = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(PatchProxy.proxy(new Object[]{editable},this,changeQuickRedirect,false, 9147, new Class[]{Editable.class},Void.TYPE).isSupported){
                    return;
                }
                getProbes()[10]=true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(PatchProxy.proxy(new Object[]{s,new Integer(start),new Integer(count),new Integer(after)},this,changeQuickRedirect,false, 9145, new Class[]{CharSequence.class,Integer.TYPE,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
                    return;
                }
                getProbes()[1]=true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(PatchProxy.proxy(new Object[]{s,new Integer(start),new Integer(before),new Integer(count)},this,changeQuickRedirect,false, 9146, new Class[]{CharSequence.class,Integer.TYPE,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
                    return;
                }
                boolean[] bool = getProbes();
                // s is the whole current text, not only the changed range, so each call
                // re-evaluates the entire input.
                String text = s.toString();
                bool[2] = true;
                // Empty text hides the row, trimmed length over five shows it, and anything else
                // hides it. For example, " abc123 " trims to "abc123" (length 6) and the row
                // shows, while "12345" (length 5) stays hidden. Whitespace-only input ends up
                // hidden by one branch or the other.
                if (!StringUtils.isNotEmpty(text)) {
                    bool[3] = true;
                    searchResultLayout.setVisibility(View.GONE);
                    bool[8] = true;
                } else if (text.trim().length() > 5) {
                    // 关键字超过5个字符时显示搜索结果
                    bool[5] = true;
                    searchResultLayout.setVisibility(View.VISIBLE);
                    bool[6] = true;
                    // The label shows the trimmed text inserted into search_result_format. Leading
                    // and trailing spaces typed by the user never appear.
                    searchResultText.setText(getString(R.string.search_result_format, text.trim()));
                    bool[7] = true;
                } else {
                    bool[4] = true;
                    searchResultLayout.setVisibility(View.GONE);
                    bool[8] = true;
                }
                bool[9] = true;
            }

            private static boolean[] getProbes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true, 9148, new Class[0],boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] bool = probes;
                if (bool == null) {
                    bool = Offline.getProbes(1720129856935752793L, "com/pelrotia/matchmaker/hongniang/activity/SearchFriendActivity$1", 11);
                    probes = bool;
                }
                return bool;
            }
        });
        bool[11]=true;
        // 键盘的搜索按钮
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            private static transient boolean[] probes;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] bool = getProbes();
                bool[0] = true;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                PatchProxyResult result=PatchProxy.proxy(new Object[]{v,new Integer(actionId),keyEvent},this,changeQuickRedirect,false, 9149, new Class[]{TextView.class,Integer.TYPE,KeyEvent.class},Boolean.TYPE);
                if(result.isSupported){
                    return((Boolean)result.result).booleanValue();
                }
                boolean[] bool=getProbes();
                // 3 is EditorInfo.IME_ACTION_SEARCH. Other editor actions do nothing here.
                if(actionId==3){
                    bool[2]=true;
                    performSearch();
                    bool[3]=true;
                }else{
                    bool[1]=true;
                }
                bool[4]=true;
                // Returns false even after a search, so the editor's default action handling still
                // runs.
                return false;
            }

            private static boolean[] getProbes() {
                boolean[] bool;

                PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true, 9150, new Class[0],boolean[].class);
                if(result.isSupported){
                    return (boolean[]) result.result;
                }
                bool=probes;
                if( bool!= null) {
                    return probes;
                }
                bool=Offline.getProbes(793680359093359636L, "com/pelrotia/matchmaker/hongniang/activity/SearchFriendActivity$2", 5);
                probes=bool;
                return probes;
            }
        });
        bool[12]=true;
    }

    /**
     * 读取并校验搜索关键字
     * */
    public void performSearch() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false, 9140, new Class[0],void.class).isSupported){
            return ;
        }
        boolean[] bool=getProbes();
        // Both the result row and the keyboard search action land here. Because the keyboard path
        // skips the length check, it can send keys of five characters or fewer, which the row
        // never offers.
        String searchKey = searchInput.getText().toString();
        bool[13]=true;
        // An empty key does nothing: no progress bar, no request and no message.
        if (!StringUtils.isNotEmpty(searchKey)) {
            bool[14]=true;
        } else {
            bool[15]=true;
            // 按用户ID查找：找到则打开其主页，否则提示未找到
            progressBar.setVisibility(View.VISIBLE);
            HashMap<String, Object> params = new HashMap<>();
            params.put("action", "queryOtherProfile");
            // The ID sent is trimmed, while the emptiness check above uses the untrimmed text.
            params.put("remoteUid", searchKey.trim());
            params.put("viewOthersInfo", "1");
            // The result passes through ResponseTransformer.handleResult before the TheadHelper
            // schedulers are applied. Any error in the chain reaches the second lambda, so every
            // failure is reported with the same not-found toast.
            ApiHelper.getApiService().queryOtherProfile(params).compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe((Consumer<ProflieCardResponse>) profile -> {
                        progressBar.setVisibility(View.GONE);
                        // The profile is opened with the uid from the response, not with the typed
                        // key.
                        PersonProfiler2Activity.startProfile(this, profile.uid);
                    }, throwable -> {
                        progressBar.setVisibility(View.GONE);
                        ToastUtil.show("没有找到该用户");
                    });
        }
        bool[16]=true;
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false, 9141, new Class[]{View.class},void.class).isSupported){
            return ;
        }
        boolean[] bool=getProbes();
        // The cancel button closes the screen and the result row repeats the search. Clicks from
        // any other view are ignored.
        int id = v.getId();
        if(id==R.id.higame_btn_cancel){
            finish();
            bool[18]=true;
        }else if(id==R.id.layout_searchResult){
            // 搜索结果
            performSearch();
            bool[19]=true;
        }
        else{
            bool[17]=true;
        }
        bool[20]=true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this,changeQuickRedirect,false, 9138, new Class[]{Bundle.class},void.class).isSupported){
            return ;
        }
        boolean[] bool=getProbes();
        // The order matters: the layout must be set before initViews looks up views in it.
        super.onCreate(savedInstanceState);
        bool[1]=true;   // 加载搜索好友布局
        setContentView(R.layout.higame_activity_search_friend);
        bool[2]=true;
        initViews();
        bool[3]=true;
    }

    /**
     * Returns the cached 23-slot probe array, fetching it from Offline.getProbes only on the first
     * call. A supported patch proxy result overrides both.
     */
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9144, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] bool = probes;
        if (bool == null) {
            bool = Offline.getProbes(-3449480589807639880L, "com/pelrotia/matchmaker/hongniang/activity/SearchFriendActivity", 23);
            probes = bool;
        }
        return bool;
    }
}
