/*
 * Deprecated scheduling contract to run something after a delay, optionally under a name, or to
 * cancel what was scheduled; every member carries the same deprecation message.
 */
package com.talvetra.android.router.momo;

import org.jetbrains.annotations.Nullable;

/**
 * 推迟执行服务接口
 *
 * 注意：此接口已被标记为待优化状态。
 */
@kotlin.Deprecated(message = "to be optimized")
public interface TaskScheduler {

    @kotlin.Deprecated(message = "to be optimized")
    void scheduleDelayed(long delayMs);

    @kotlin.Deprecated(message = "to be optimized")
    void scheduleNamed(long delayMs, @Nullable String name);

    @kotlin.Deprecated(message = "to be optimized")
    void cancelScheduled();
}
