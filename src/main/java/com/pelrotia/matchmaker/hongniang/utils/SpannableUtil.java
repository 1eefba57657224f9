/*
 * Builds SpannableStrings in which chosen ranges become ClickableAreaSpan regions with a given
 * text color. The keyword helpers mark only the last occurrence of each keyword, and the "more"
 * helper marks each configured segment of a joined string. The index passed to a span lets one
 * listener tell the segments apart. Null or empty input returns null rather than an empty string.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.pelrotia.matchmaker.hongniang.bean.TextMoreConfBean;
import com.pelrotia.matchmaker.hongniang.im.beans.GotoBean;
import com.pelrotia.matchmaker.hongniang.view.ClickableAreaSpan;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.EmotionPanel;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class SpannableUtil {

    /**
     * 可点击语句
     * @param source 源字符串
     * @param color 文字颜色
     * @return 如果 source为空 返回null
     */
    public static SpannableString createClickableText(View.OnClickListener onClickListener, String source, String keyword, String color, boolean needSubClickCallback){
        if(source == null || source.equals("")){
            return null;
        }
        SpannableString spannableString = new SpannableString(source);
        // lastIndexOf makes only the final occurrence clickable; in "see more, more" with keyword
        // "more" the span covers 10 to 14.
        int index = -1;
        if(StringUtils.isNotEmpty(keyword)){
            index = source.lastIndexOf(keyword);
        }

        if(index != -1){
            spannableString.setSpan(new ClickableAreaSpan(onClickListener, color, needSubClickCallback), index, index + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        // With no keyword or no match the text comes back with no span.
        return new SpannableString(source);
    }

    /**
     * 可添加表情，可点击语句
     */
    public static SpannableString createEmotionText(Context context, View emotionLayout, View.OnClickListener onClickListener, String source, String keyword, String color, boolean needSubClickCallback){
        if(source == null || source.equals("")){
            return null;
        }
        // Span offsets come from source, so they are placed on the string returned by
        // EmotionPanel.h at the same positions they have in source.
        SpannableString spannableString = EmotionPanel.h(context, source, emotionLayout);
        int index = -1;
        if(StringUtils.isNotEmpty(keyword)){
            index = source.lastIndexOf(keyword);
        }

        if(index != -1){
            spannableString.setSpan(new ClickableAreaSpan(onClickListener, color, needSubClickCallback), index, index + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        // Without a match EmotionPanel.h is called again and its new result is returned.
        return EmotionPanel.h(context, source, emotionLayout);
    }

    /**
     * More文字设置样式
     */
    public static SpannableString createMoreTextSpans(ClickableAreaSpan.SpanClickListener moreTextKeywordClickListener,
                                                      List<TextMoreConfBean> moreTextEntity,
                                                      String defaultTextColor,
                                                      boolean needSubClickCallback) {
        if (!ListUtil.isNotEmpty(moreTextEntity)) {
            return null;
        }

        StringBuilder moreTextBuilder = new StringBuilder();
        // Segments are joined in list order, and the loop below places each span over its own
        // segment's range.
        for (TextMoreConfBean bean : moreTextEntity) {
            moreTextBuilder.append(bean.text);
        }

        String moreTextString = moreTextBuilder.toString();

        SpannableString spannableString = new SpannableString(moreTextString);
        StringBuilder total = new StringBuilder();
        if (!ListUtil.isNotEmpty(moreTextEntity)) {
            return new SpannableString("");
        }

        for (int i = 0; i < moreTextEntity.size(); i++) {
            TextMoreConfBean tempBean = moreTextEntity.get(i);
            // For i > 0 this is the length before the current text is appended, so texts "Read "
            // and "more" give spans 0 to 5 with index 0 and 5 to 9 with index 1.
            int startIndex = i == 0 ? 0 : total.length();
            total.append(tempBean.text);

            String color = defaultTextColor;
            // A textColor such as "FF0000" becomes "#FF0000"; an empty one falls back to
            // defaultTextColor.
            if (StringUtils.isNotEmpty(tempBean.textColor)) {
                color = "#" + tempBean.textColor;
            }

            ClickableAreaSpan span = new ClickableAreaSpan(moreTextKeywordClickListener, color, i, needSubClickCallback);
            int start_index = startIndex;
            int endIndex = startIndex + tempBean.text.length();
            spannableString.setSpan(span, start_index, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 处理关键字配置相关事项
     */
    public static SpannableString createKeywordSpans(ClickableAreaSpan.SpanClickListener clickListener,
                                                     String source,
                                                     List<GotoBean> keys,
                                                     String defaultTextColor,
                                                     boolean needSubClickCallback) {
        if (source == null || source.equals("")) {
            return null;
        }

        SpannableString spannableString = new SpannableString(source);

        // Each key's last occurrence gets a span carrying the key's position in the list, so the
        // listener can tell keys apart; keys that are empty or absent from source get no span but
        // keep their positions.
        if(ListUtil.isNotEmpty(keys)){
            for (int i = 0; i < keys.size(); i++) {
                int index = -1;
                if (StringUtils.isNotEmpty(keys.get(i).getKeyWord())) {
                    index = source.lastIndexOf(keys.get(i).getKeyWord());
                }

                if (index == -1) {
                    continue;
                }

                String color = defaultTextColor;

                if (StringUtils.isNotEmpty(keys.get(i).getTextColor())){
                    color = "#" + keys.get(i).getTextColor();
                }


                spannableString.setSpan(new ClickableAreaSpan(clickListener, color, i,
                        needSubClickCallback), index, index + keys.get(i).getKeyWord().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        }

        // Reached when keys is null or empty, giving plain text without spans.
        return new SpannableString(source);
    }

}
