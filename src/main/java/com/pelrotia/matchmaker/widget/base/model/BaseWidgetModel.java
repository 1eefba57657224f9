package com.pelrotia.matchmaker.widget.base.model;

import kotlin.Metadata;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/pelrotia/matchmaker/widget/base/model/BaseWidgetModel;", "", "()V", "app_primaryRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class BaseWidgetModel {
}
