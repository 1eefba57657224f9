package com.pelrotia.matchmaker.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeEntryResponse {


//    *	BuzData	[object]
//        **	entry	[array] 同entry
    public List<HomeEntryResponse.EntryBean> entry;

    public static class EntryBean{
//        **	url	[string]	入口URL
        public String url;
//            **	text	[string]	说明文字
        public String text;
//            **	name	[string]	名称 redpoint:小红点 number：数字红点
        public String name;
//            **	id	[int]	ID
        public int id;
//            **	goto	[object]	点击后行为 0：刷新页面;1:隐藏该入口;2:展开页面;3:固定页面
        @SerializedName("goto")
        public String gotoText;

        /**
         * The only constructor takes an id. Gson, lacking a no-arg constructor, allocates without
         * running it.
         */
        public EntryBean(int id) {
            this.id = id;
        }

        /**
         * Equality is by id alone, so contains or remove in a collection match any entry with the
         * same id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof, so a subclass instance is never equal to an
            // EntryBean.
            if (o == null || EntryBean.class != o.getClass()) return false;
            EntryBean eb = (EntryBean) o;
            return id == eb.id;
        }
        @Override
        public int hashCode() {
            // Uses id to stay consistent with equals.
            return id;
        }
    }

}
