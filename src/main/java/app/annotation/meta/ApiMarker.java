package app.annotation.meta;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 标记接口
 */
@com.google.errorprone.annotations.DoNotMock
@ParametersAreNonnullByDefault
public interface ApiMarker {
}
