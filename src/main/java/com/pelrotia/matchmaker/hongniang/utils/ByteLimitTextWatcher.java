/*
 * Enforces the limit by trimming in afterTextChanged: while the text's GBK encoding exceeds
 * maxBytes, it deletes the last character and tells the optional TextTrimListener after each
 * deletion. The TextView given to the constructor is only passed on to that listener, and
 * beforeTextChanged and onTextChanged do no work. setMaxBytes takes effect on the next edit.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Android限制EditText输入字节数（按GBK编码计算）
 */
public class ByteLimitTextWatcher implements TextWatcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared against the GBK byte count, where an ASCII character takes 1 byte and a Chinese
     * character 2; zero or less turns trimming off.
     */
    private int maxBytes;

    /**
     * Re-entry guard. Deleting text inside afterTextChanged fires the watcher again, and clearing
     * this flag makes those nested calls return at once.
     */
    private boolean enabled = true;

    private TextView textView = null;

    private TextTrimListener trimListener = null;



    /**
     * 监听文本变化
     * @param s		文本
     *
     */
    @Override
    public void afterTextChanged(Editable s) {
        if((PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,24450,new  Class[]{ Editable.class }, void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            if(!enabled){
                probes[3]=true;
            }else if(maxBytes<=0){
                probes[4]=true;
            }else{
                try{
                    probes[5]=true;
                    enabled = false;
                    probes[6]=true;
                    // Example with maxBytes 4: "ab中文" is 1+1+2+2 = 6 bytes, so 文 is deleted,
                    // leaving 4 bytes and ending the loop. Trimming always removes characters from
                    // the end, even when the overflowing input was typed in the middle.
                    while(s.toString().getBytes("GBK").length > maxBytes){
                        probes[7]=true;
                        int len = s.length();
                        probes[8]=true;
                        s.delete((len - 1), len);
                        if(trimListener==null){
                            probes[9]=true;
                        }else{
                            probes[10]=true;
                            // The listener sees the already-shortened Editable and its new length
                            // once per removed character, so a paste that overflows by several
                            // characters calls it several times.
                            trimListener.onTrimmed(textView, s, s.length());
                            probes[11]=true;
                        }

                        probes[12]=true;
                    }
                    enabled=true;
                }catch(Exception e){
                    probes[14]=true;
                    Log4Android.j().g(e);
                    probes[15]=true;
                    probes[16]=true;
                    return;
                }
                probes[13]=true;
            }

            probes[16]=true;
        }
    }


    /**
     * 输入文本前监听
     * @param s 输入文本
     * @param start	起始位置
     * @param count	出现文本数
     * @param after	改变文本数量
     *
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
        if((PatchProxy.proxy(new Object[]{s,start,count,after},this,changeQuickRedirect,false,24451,new  Class[]{ CharSequence.class,int.class,int.class,int.class }, void.class).isSupported)){
            return;
        }else{
            loadProbes()[17]=true;
        }

    }


    /**
     * 文本发生改变时监听
     * @param s 文本信息
     * @param start	起始位置
     * @param before	之前文本数量
     * @param count	新文本数量
     *
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before,int count) {
        if((PatchProxy.proxy(new Object[]{s,start,before,count},this,changeQuickRedirect,false,24452,new  Class[]{ CharSequence.class,int.class,int.class,int.class }, void.class).isSupported)){
            return;
        }else{
            loadProbes()[18]=true;
        }

    }

    /**
     * 文本修整回调事件
     * 适用于文本到达最大紧邻修整输入文本时处理
     *
     */
    public interface TextTrimListener {
        public void onTrimmed(TextView v, CharSequence seg, int pos);
    }

    /**
     * 文本修改后回调对象
     * @param listener
     *
     */
    public ByteLimitTextWatcher setTrimListener(TextTrimListener listener) {
        PatchProxyResult result=PatchProxy.proxy(new Object[]{listener},this,changeQuickRedirect,false,24448,new  Class[]{ TextTrimListener.class }, ByteLimitTextWatcher.class);
        if(result.isSupported){
            return (ByteLimitTextWatcher)result.result;
        }else{
            boolean[] probes=loadProbes();
            this.trimListener = listener;
            probes[1]=true;
            return this;
        }

    }

    /** 利用字节数限制 **/
    public ByteLimitTextWatcher(int maxByte, TextView v){
        super();
        boolean[] probes=loadProbes();
        this.maxBytes = maxByte;
        textView = v;
        probes[0]=true;
    }

    /**
     * Existing text over a new, lower limit is not trimmed until the next text change.
     */
    public void setMaxBytes(int maxByte) {
        if((PatchProxy.proxy(new Object[]{maxByte},this,changeQuickRedirect,false,24449,new  Class[]{ int.class }, void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            this.maxBytes = maxByte;
            probes[2]=true;
        }

    }
    /**
     * Caches the JaCoCo probe array that loadProbes fetches once; the probes[i] assignments only
     * record coverage.
     */
    private static transient boolean[] $jacocoData;
    private static boolean[] loadProbes() {
        PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24453,new Class[0], boolean[].class);
        if(result.isSupported){
            return (boolean[])result.result;
        }else{
            boolean[] hits=$jacocoData;
            if(hits==null){
                hits=$jacocoData=Offline.getProbes(6989288922209710674L,"com/pelrotia/matchmaker/hongniang/utils/TooLongValidator", 19);
            }
            return hits;
        }
    }
}
