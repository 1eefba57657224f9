/*
 * Contract for a login verification step that takes a scope and optional pass-through options,
 * with a default-argument helper that forwards to fixVerify.
 */
package com.talvetra.android.router.momo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 登录验证服务接口。
 */
public interface LoginVerifier {

    /**
     * @param scope   校验作用域
     * @param options 可选的透传参数
     */
    void fixVerify(@NotNull String scope, @Nullable Map<String, String> options);

    final class DefaultImpls {
        /**
         * 带默认参数的调用入口，未传 options 时使用 null。
         */
        public static void fixVerify$default(LoginVerifier thiz, String scope, Map options, int mask, Object defaults) {
            if (defaults != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fixVerify");
            }
            // Bit 1 (value 2) marks options as omitted, so mask 2 forces null; bit 0 for scope is
            // never checked because scope has no default.
            if ((mask & 2) != 0) {
                options = null;
            }
            thiz.fixVerify(scope, options);
        }
    }
}
