package com.pelrotia.matchmaker.widget.base.params;

import kotlin.Metadata;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\b\n\u0002\b\b\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0007\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\b\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"ALIGN_ROLE_BOTTOM", "", "ALIGN_ROLE_CENTER_HORIZONTAL", "ALIGN_ROLE_CENTER_VERTICAL", "ALIGN_ROLE_LEFT", "ALIGN_ROLE_RIGHT", "ALIGN_ROLE_TOP", "MATCH_CONTENT", "WRAP_CONTENT", "app_primaryRelease"}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class BaseWidgetParamsKt {
    
    public static final int MATCH_CONTENT = -1;
    
    public static final int WRAP_CONTENT = -2;
    
    public static final int ALIGN_ROLE_TOP = 0;
    
    public static final int ALIGN_ROLE_LEFT = 1;
    
    public static final int ALIGN_ROLE_RIGHT = 2;
    
    public static final int ALIGN_ROLE_BOTTOM = 3;
    
    public static final int ALIGN_ROLE_CENTER_HORIZONTAL = 4;
    
    public static final int ALIGN_ROLE_CENTER_VERTICAL = 5;
}
