package app.annotation.flag;

import g.a.j_2;

/**
 * 标记接口
 */
@com.google.errorprone.annotations.b_2
@j_2
public interface FlagMarker {
}
