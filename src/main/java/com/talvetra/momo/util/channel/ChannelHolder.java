/*
 * Reads the distribution channel that Walle stores in the APK, normalizes it and caches it in a
 * static field; getChannel reads again only while the cached value is null or empty.
 */
package com.talvetra.momo.util.channel;

import android.content.Context;
import android.text.TextUtils;

import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.meituan.android.walle.WalleChannelReader;

public class ChannelHolder
{
    private static String channel;

    ChannelHolder()
    {}

    public static String getChannel()
    {
        if (TextUtils.isEmpty(channel)) {
            channel = readChannel(AppContext.getContext(), "META-INF/momo");
        }

        return channel;
    }

    private static String readChannel(Context context, String channelKey) {

        String channel = WalleChannelReader.getChannel(context.getApplicationContext());

        if (channel == null) {
            return "1";
        } else if (StringUtils.isEmpty(channel)) {
            return "1";
        } else {
            // a leading "c" marks a prefixed channel; keep only what follows the first "c"
            if (channel.startsWith("c")){
                // The string starts with "c", so strings[0] is always "" and the substring drops
                // just that first character: "c1234" splits to ["", "1234"] and becomes "1234",
                // while a bare "c" splits to an empty array and becomes "1".
                String[] strings = channel.split("c");
                if (strings!=null&&strings.length>=2){
                    int versionLength = strings[0].length();
                    channel = channel.substring(versionLength + 1);
                }else{
                    channel = "1";
                }
            }

            return channel;
        }
    }

}
