/*
 * Turns RxJava streams of BaseResponse<T> into streams of the bare data T, in one of two ways:
 * handleResult, which may show a toast, and handleNoToast, which never does. Each transformer
 * first replaces upstream errors with the exception that CustomException builds for them. It then
 * flatMaps each response. Code 0 emits its data, and every other code becomes an ApiException
 * error carrying the code and the server message. In handleResult, the response step also shows
 * the message in a toast unless the code is one of four listed values.
 */
package com.pelrotia.matchmaker.net.response;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.Exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * repose转换器
 */
public class ResponseTransformer {
    /**
     * Hot-patch hook used by the PatchProxy guard in handleResult and handleNoToast. Each nested
     * class keeps its own field of this kind for its apply method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 处理结果
     * 1.转换是否成功--对结果判断
     * 2.异常是否处理--对异常处理
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // If PatchProxy reports a patch for this method, the dispatched result is returned and the
        // transformer below is never built. The same guard opens every method in this file.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 27730, new Class[0], ObservableTransformer.class)) {
            return (ObservableTransformer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 27730, new Class[0], ObservableTransformer.class);
        }

        // onErrorResumeNext sits before flatMap, so it only rewrites upstream errors through
        // CustomException. The ApiException that ResponseFunction emits for a non-zero code
        // reaches the subscriber unchanged.
        return upstream -> upstream.onErrorResumeNext(new ErrorResumeFunction<T>())
                .flatMap(new ResponseFunction<T>());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleNoToast() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 27731, new Class[0], ObservableTransformer.class)) {
            return (ObservableTransformer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 27731, new Class[0], ObservableTransformer.class);
        }

        // Same chain as handleResult, but no step shows a toast: errors go through
        // handleNoToastException, and bad codes only become an ApiException.
        return observable -> observable.onErrorResumeNext(new ErrorNoToastResumeFunction<>())
                .flatMap(new ResponseNoToastFunction<>());
    }

    /**
     * 服务器返回异常
     */
    public static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Private, so only the transformers of the enclosing class create instances, one per built
         * chain.
         */
        private ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 27739, new Class[]{Throwable.class}, ObservableSource.class)) {
                return (ObservableSource) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 27739, new Class[]{Throwable.class}, ObservableSource.class);
            }

            // Never resumes with a value: the stream always ends with whatever error
            // CustomException.handleException derives from the throwable.
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    /**
     * 服务器返回异常
     */
    public static class ErrorNoToastResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ErrorNoToastResumeFunction() {
        }

        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 27736, new Class[]{Throwable.class}, ObservableSource.class)) {
                return (ObservableSource) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 27736, new Class[]{Throwable.class}, ObservableSource.class);
            }

            // Like ErrorResumeFunction, but maps the throwable through handleNoToastException
            // instead.
            return Observable.error(CustomException.handleNoToastException(throwable));
        }
    }


    /**
     * 服务器返回数据的处理
     */
    public static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ResponseFunction() {
        }

        @Override
        public ObservableSource<T> apply(BaseResponse<T> baseResponse) throws Exception {
            if (PatchProxy.isSupport(new Object[]{baseResponse}, this, changeQuickRedirect, false, 27742, new Class[]{BaseResponse.class}, ObservableSource.class)) {
                return (ObservableSource) PatchProxy.accessDispatch(new Object[]{baseResponse}, this, changeQuickRedirect, false, 27742, new Class[]{BaseResponse.class}, ObservableSource.class);
            }

            //请求成功，获取data数据，转换流
            int code = baseResponse.getCode();
            String message = baseResponse.getMsg();
            // Code 0 is the only success value, and getData must be non-null here because
            // Observable.just rejects null. For example, code 400401 skips the toast but still
            // ends as an ApiException below, while code 500 first shows its message in a toast.
            if (code == 0) {
                //请求成功，分发数据
                return Observable.just(baseResponse.getData());
            } else if (code == 400101
                    || code == 400401
                    || code == 400104
                    || code == 400106){
                // these codes are reported without a toast
            } else {
                //弹窗Toast
                ToastUtil.show(baseResponse.getMsg());
            }
            try {
                //错误统一处理
                return Observable.error(new ApiException(code, message));
            } catch (Exception exception) {
                return null;
            }
        }
    }

    /**
     * 服务器返回数据的处理
     */
    public static class ResponseNoToastFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ResponseNoToastFunction() {
        }

        @Override
        public ObservableSource<T> apply(BaseResponse<T> baseResponse) throws Exception {
            if (PatchProxy.isSupport(new Object[]{baseResponse}, this, changeQuickRedirect, false, 27745, new Class[]{BaseResponse.class}, ObservableSource.class)) {
                return (ObservableSource) PatchProxy.accessDispatch(new Object[]{baseResponse}, this, changeQuickRedirect, false, 27745, new Class[]{BaseResponse.class}, ObservableSource.class);
            }

            //请求成功，获取data数据，转换流
            int code = baseResponse.getCode();
            String message = baseResponse.getMsg();
            // Unlike ResponseFunction, no code shows a toast. Any non-zero code, such as 400101,
            // becomes an ApiException carrying the server message.
            if (code == 0) {
                //请求成功，分发数据
                return Observable.just(baseResponse.getData());
            }
            //错误统一处理
            return Observable.error(new ApiException(code, message));
        }
    }

}
