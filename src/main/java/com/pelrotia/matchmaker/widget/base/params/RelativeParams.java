package com.pelrotia.matchmaker.widget.base.params;

import android.widget.RelativeLayout;

import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0006", d2 = {"Lcom/pelrotia/matchmaker/widget/base/params/RelativeParams;", "Lcom/pelrotia/matchmaker/widget/base/params/BaseWidgetParams;", "()V", "convertToParams", "Landroid/widget/RelativeLayout$LayoutParams;", "Builder", "app_primaryRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RelativeParams extends com.pelrotia.matchmaker.widget.base.params.BaseWidgetParams {
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.RelativeLayout.LayoutParams convertToParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getWidth(), getHeight());
        Iterator<Integer> iterator = getAlignRules().iterator();
        while (iterator.hasNext()) {
            int rule = iterator.next().intValue();
            switch (rule) {
                case BaseWidgetParamsKt.ALIGN_ROLE_TOP:
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case BaseWidgetParamsKt.ALIGN_ROLE_LEFT:
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case BaseWidgetParamsKt.ALIGN_ROLE_RIGHT:
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case BaseWidgetParamsKt.ALIGN_ROLE_CENTER_HORIZONTAL:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case BaseWidgetParamsKt.ALIGN_ROLE_CENTER_VERTICAL:
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    break;
                default:
                    // ALIGN_ROLE_BOTTOM and any other value align to the parent bottom
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }
        }
        params.leftMargin = getMarginLeft();
        params.topMargin = getMarginTop();
        params.rightMargin = getMarginRight();
        params.bottomMargin = getMarginBottom();
        return params;
    }
    
    @Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00002\u0006\u0010\u0006\u001a\u00020\u0007J\b\u0010\b\u001a\u0004\u0018\u00010\u0004J\u000e\u0010\t\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007J\u000e\u0010\u000b\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007J\u000e\u0010\f\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007J\u000e\u0010\r\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007J\u000e\u0010\u000e\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007J\u000e\u0010\u000f\u001a\u00020\u00002\u0006\u0010\n\u001a\u00020\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/pelrotia/matchmaker/widget/base/params/RelativeParams$Builder;", "", "()V", "params", "Lcom/pelrotia/matchmaker/widget/base/params/RelativeParams;", "addAlignRule", "rule", "", "build", "heightDp", "value", "marginBottom", "marginLeft", "marginRight", "marginTop", "widthDp", "app_primaryRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class Builder {
        @org.jetbrains.annotations.Nullable()
        private com.pelrotia.matchmaker.widget.base.params.RelativeParams params;
        
        public Builder() {
            super();
            params = new RelativeParams();
        }
        
        /**
         * 设置宽度的多种方式
         * 1. MATCH_CONTENT/WRAP_CONTENT
         * 2. 具体宽度的dp值
         */
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder widthDp(int value) {
            if (value != BaseWidgetParamsKt.WRAP_CONTENT && value != BaseWidgetParamsKt.MATCH_CONTENT) {
                if (params != null) {
                    params.setWidth(ViewUtils.dpToPx(value));
                }
            } else {
                if (params != null) {
                    params.setWidth(value);
                }
            }
            return this;
        }
        
        /**
         * 设置高度的多种方式
         * 1. MATCH_CONTENT/WRAP_CONTENT
         * 2. 具体高度的dp值
         */
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder heightDp(int value) {
            if (value != BaseWidgetParamsKt.WRAP_CONTENT && value != BaseWidgetParamsKt.MATCH_CONTENT) {
                if (params != null) {
                    params.setHeight(ViewUtils.dpToPx(value));
                }
            } else {
                if (params != null) {
                    params.setHeight(value);
                }
            }
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder marginLeft(int value) {
            if (params != null) {
                params.setMarginLeft(ViewUtils.dpToPx(value));
            }
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder marginTop(int value) {
            if (params != null) {
                params.setMarginTop(ViewUtils.dpToPx(value));
            }
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder marginRight(int value) {
            if (params != null) {
                params.setMarginRight(ViewUtils.dpToPx(value));
            }
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder marginBottom(int value) {
            if (params != null) {
                params.setMarginBottom(ViewUtils.dpToPx(value));
            }
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams.Builder addAlignRule(int rule) {
            if (params != null) {
                List<Integer> alignRules = params.getAlignRules();
                if (alignRules != null) {
                    alignRules.add(Integer.valueOf(rule));
                }
            }
            return this;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final com.pelrotia.matchmaker.widget.base.params.RelativeParams build() {
            return params;
        }
    }
}
