package com.talvetra.downloader.util;

import android.text.TextUtils;

/**
 * url相关工具类
 */
public class UrlUtil {

    /**
     * 获取url中的文件名
     * @param url
     * @return
     */
    public static String getFileNameFromUrl(String url){
        if (TextUtils.isEmpty(url)){
            return "";
        }
        String fileName;
        int query=url.indexOf("?");
        int index=query>=0?url.lastIndexOf("/",query):url.lastIndexOf("/");
        // The query is cut from the first "?", and only the last "/" before it counts, so "a/b.apk?x=1" gives "b". With no
        // "/", index is -1 and the whole url is used.
        if (query>index){
            String substring=url.substring(index+1,query);
            fileName=substring;
        }else {
            String substring=url.substring(index+1);
            fileName=substring;
        }
        //去掉后缀
        if (fileName.contains(".")){
            // Only the last extension is removed: "a.tar.gz" gives "a.tar".
            fileName=fileName.substring(0,fileName.lastIndexOf("."));
        }
        return fileName;
    }
}
