package app.net.encrypt;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.momo.brotlij.exception.BrotliException;
import com.talvetra.momoenc.exception.AesDecodeFaildException;
import com.talvetra.momoenc.exception.AesEncodeFaildException;
import com.talvetra.momoenc.exception.EmptyEncKeyException;
import com.talvetra.momoenc.exception.ExchangeKeyFinishException;
import com.talvetra.momoenc.exception.RepostWithTokenException;
import com.talvetra.momoenc.EncryptHelper;
import com.talvetra.momoenc.EncryptedResponse;
import com.talvetra.referee.HostReferee;

import app.util.ApiSigner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Interceptor that encrypts requests and decrypts responses for the URLs selected by
 * {@link #needsEncryption(String)}.
 */
public abstract class EncryptionInterceptor implements Interceptor {

    /** Error key logged for an {@link AesEncodeFaildException}. */
    private static final String AES_ENCODE_ERROR = "api_aes_encode_error";
    /** Error key logged for a {@link BrotliException}. */
    private static final String BROTLI_DEPRESS_ERROR = "api_brotli_depress_error";
    /** Error key logged for an {@link AesDecodeFaildException}. */
    private static final String AES_DECODE_ERROR = "api_aes_decode_error";
    /** Error key logged for an {@link EmptyEncKeyException}. */
    private static final String EMPTY_ENC_KEY_ERROR = "api_empty_enc_key_error";
    /** Error key logged for an {@link ExchangeKeyFinishException}. */
    private static final String EXCHANGE_KEY_FINISH_ERROR = "api_exchange_key_finish_error";
    /** Error key logged for a {@link RepostWithTokenException}. */
    private static final String REPOST_WITH_TOKEN_ERROR = "api_repost_with_token_error";

    /**
     * Returns the maximum number of retry attempts after an encryption related error.
     * By default three retries are allowed.
     */
    protected int getMaxRetries() {
        // Overrides also bound the recursion depth, since each attempt adds one stack frame.
        return 3;
    }

    /**
     * Returns {@code true} when the request URL needs to be encrypted/decrypted.
     *
     * @param url the request url as string.
     */
    protected abstract boolean needsEncryption(String url) throws IOException;

    /**
     * Selects the mode passed to the encryption helper for the given URL:
     * {@code true} selects 3, {@code false} selects 0.
     *
     * @param url the request url as string.
     */
    protected abstract boolean usesExtendedRetries(String url);

    /**
     * Logs an error with the related URL and HTTP method.
     *
     * @param code   the error code.
     * @param url    the request url as string.
     * @param method the http method, e.g. GET or POST.
     * @param error  a detailed description of the error.
     */
    protected void logError(String code, String url, String method, String error) {
    }

    @Override
    @NonNull
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        // For hosts reported by the referee, rebuild the URL with the host from the Host header.
        if (HostReferee.isRefereeHost(request.url().host())) {
            // Use the Host header if present, otherwise keep the URL host.
            String host = request.header("Host");
            if (!TextUtils.isEmpty(host)) {
                // Only the URL string changes; the request sent below is not rebuilt and keeps its
                // own host.
                requestUrl = request.url().newBuilder().host(host).build().toString();
            }
        }
        // Unselected URLs pass straight through, with no EncryptHelper and no retries.
        if (!needsEncryption(requestUrl)) {
            return chain.proceed(request);
        }
        try {
            return interceptWithRetry(requestUrl, chain, 0);
        } catch (IOException e) {
            // Let IOException pass through unchanged.
            throw e;
        } catch (Exception e) {
            // Interceptor.intercept may only throw IOException, so other failures are wrapped
            // together with the URL.
            MDLog.printErrStackTrace("AppHttp", e);
            throw new IOException("[api encryption or decryption failed] url:" + requestUrl, e);
        }
    }

    /**
     * Executes the given chain once, retrying recursively (up to {@link #getMaxRetries()}) whenever
     * a known encryption related exception occurs.
     *
     * @param requestUrl the real or translated request url (string).
     * @param chain      the interceptor chain.
     * @param retry      the number of retries already performed (first call passes 0).
     * @throws Exception Every unknown Exception or an known Exception when retries are exhausted.
     * @return The decrypted response.
     */
    private Response interceptWithRetry(String requestUrl, Interceptor.Chain chain, int retry) throws Exception {
        // This is the attempt number, counting this call. With the default of 3, failures on
        // attempts 1 to 3 retry and the fourth failure is thrown, so there are at most 4 attempts.
        int retryCount = retry + 1;
        // Each attempt starts again from the chain's original request and a fresh helper, so
        // nothing encrypted earlier is reused.
        Request request = chain.request();
        try {
            EncryptHelper encHelper = new EncryptHelper(requestUrl, usesExtendedRetries(requestUrl) ? 3 : 0);
            // Encrypt Request
            request = encryptRequest(request, encHelper);
            // Decrypt Response
            Response response = chain.proceed(request);
            response = decryptResponse(response, encHelper);
            return response;
        } catch (BrotliException e) {
            // brotli decompression fails
            logError(BROTLI_DEPRESS_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            // A retry calls chain.proceed again; OkHttp permits repeated proceed calls only in
            // application interceptors.
            return interceptWithRetry(requestUrl, chain, retryCount);
        } catch (AesEncodeFaildException e) {
            // aes encode fails
            logError(AES_ENCODE_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            return interceptWithRetry(requestUrl, chain, retryCount);
        } catch (AesDecodeFaildException e) {
            // aes decode fails
            logError(AES_DECODE_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            return interceptWithRetry(requestUrl, chain, retryCount);
        } catch (EmptyEncKeyException e) {
            logError(EMPTY_ENC_KEY_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            return interceptWithRetry(requestUrl, chain, retryCount);
        } catch (ExchangeKeyFinishException e) {
            logError(EXCHANGE_KEY_FINISH_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            return interceptWithRetry(requestUrl, chain, retryCount);
        } catch (RepostWithTokenException e) {
            logError(REPOST_WITH_TOKEN_ERROR, requestUrl, request.method(), e.toString());
            throwOrRetry(retryCount, e);
            return interceptWithRetry(requestUrl, chain, retryCount);
        }
        // Any other exception is not handled here and is rethrown to the caller.
    }

    /**
     * Rethrows the given exception if no retries are left (retry counter has exceeded the maximum
     * allowed count), otherwise does nothing so the encryption is attempted again.
     *
     * @param retry number of attempts performed so far.
     * @param e     the exception to rethrow when no retries are left.
     * @throws Exception the given exception when retries are exhausted.
     */
    private void throwOrRetry(int retry, Exception e) throws Exception {
        // The counter is compared after it is incremented, so equality still retries: 3 > 3 is
        // false.
        if (retry > getMaxRetries()) {
            throw e;
        }
    }

    /**
     * @param response the response as received from the chain.
     * @param encHelper the encryption helper used for the request.
     * @return the response with a decrypted body; audio, image and video responses are returned
     * unchanged.
     */
    private Response decryptResponse(Response response, EncryptHelper encHelper)
            throws Exception {
        // A null content type is not skipped, so such bodies are still decrypted. Audio, image and
        // video responses keep their original body.
        MediaType mediaType = response.body().contentType();
        if (mediaType != null && ("audio".equalsIgnoreCase(mediaType.type())
                || "image".equalsIgnoreCase(mediaType.type())
                || "video".equalsIgnoreCase(mediaType.type()))) {
            return response;
        }
        // bytes() reads the whole body into memory and consumes it, so a new body must replace it.
        final String s = encHelper.decrypt(new EncryptedResponse(response.headers().toMultimap(), response.body().bytes()));
        // A null or empty result becomes an empty body with the original media type.
        final ResponseBody body = ResponseBody.create(mediaType, TextUtils.isEmpty(s) ? "" : s);
        response = response.newBuilder().body(body).build();
        return response;
    }

    /**
     * Encrypts the parameters and headers of the current request depending on the method and body
     * type. Handled cases are:
     * <ul>
     * <li>  GET with query parameters</li>
     * <li>  FormUrlEncoded (POST, PUT, PATCH)</li>
     * <li>  MultipartFormData (POST, PUT, PATCH)</li>
     * </ul>
     * Other bodies of POST, PUT and PATCH requests are passed on unchanged.
     *
     * @param request the original request.
     * @param encHelper the encryption helper for this request.
     * @return a request with encrypted parameters and the headers from the helper.
     */
    private Request encryptRequest(Request request, EncryptHelper encHelper)
            throws Exception {

        Map<String, String> encryptedParams = new HashMap<>();
        Headers headers = request.headers();
        Map<String, String> headerMap = new HashMap<>();
        // The map holds one value per name, so a repeated header keeps only its last value, and
        // the rebuilt headers follow map order rather than the original order.
        for (int i = 0; i < headers.size(); i++) {
            headerMap.put(headers.name(i), headers.value(i));
        }

        RequestBody newBody = null;

        Request.Builder newRequestBuilder = request.newBuilder();

        if ("GET".equalsIgnoreCase(request.method())) {
            Set<String> queryNameSet = request.url().queryParameterNames();
            // A GET without query parameters skips the helper entirely; only its headers are
            // rebuilt.
            if (queryNameSet.size() > 0) {
                for (String name : queryNameSet) {
                    try {
                        // A name whose value is null is logged and dropped, and repeated names
                        // collapse to one entry.
                        encryptedParams.put(name,
                                Objects.requireNonNull(request.url().queryParameter(name)));
                    } catch (Exception e) {
                        MDLog.printErrStackTrace("enc", e);
                    }
                }
                encHelper.setRequestData(encryptedParams, headerMap);
                encHelper.encrypt();
                encryptedParams = encHelper.getParams();
                headerMap = encHelper.getHeaders();
                String url = ApiSigner.sign(request.url().scheme() + "://" + request.url().host()
                        + (request.url().port() != HttpUrl.defaultPort(request.url().scheme()) ? ":" + request.url().port() : "")
                        + request.url().encodedPath(), encryptedParams);
                newRequestBuilder.url(url);
            }
        } else if ("POST".equalsIgnoreCase(request.method())
                || "PUT".equalsIgnoreCase(request.method())
                || "PATCH".equalsIgnoreCase(request.method())) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody form = (FormBody) body;
                // Repeated field names keep only their last value, and the rebuilt form follows
                // HashMap order.
                for (int i = 0; i < form.size(); i++) {
                    encryptedParams.put(form.name(i), form.value(i));
                }
                encHelper.setRequestData(encryptedParams, headerMap);
                encHelper.encrypt();
                encryptedParams = encHelper.getParams();
                headerMap = encHelper.getHeaders();
                FormBody.Builder newBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : encryptedParams
                        .entrySet()) {
                    newBuilder.add(entry.getKey(), entry.getValue());
                }
                newBody = newBuilder.build();
            } else if (body instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) body;
                MultipartBody.Builder newMultipartBuilder = new MultipartBody.Builder(
                        multipartBody.boundary());
                newMultipartBuilder.setType(multipartBody.type());

                List<MultipartBody.Part> parts = multipartBody.parts();
                List<MultipartBody.Part> binaryParts = new ArrayList<>();
                // 1. collect the values of text parts as parameters, keep all other parts aside.
                for (MultipartBody.Part part : parts) {
                    // A part becomes a parameter only if it is non-binary and has a
                    // Content-Disposition header, a non-empty name and a byte[] field; every other
                    // part is re-added unchanged.
                    boolean removed = false;
                    if (isBinaryPart(part)) {
                        binaryParts.add(part);
                        removed = true;
                    } else {
                        RequestBody partBody = part.body();
                        Headers partHeader = part.headers();
                        // translate MimePart to key-value pair
                        if (partHeader != null) {
                            String contentDisposition = partHeader
                                    .get("Content-Disposition");
                            // For example, 'form-data; name="age"' gives the key "age". If the
                            // pattern does not match, replaceFirst returns the whole header as the
                            // key. The greedy prefix picks the last name=, so a filename="a.txt"
                            // attribute yields "a.txt".
                            if (contentDisposition != null) {
                                // extract field name from part
                                String key = contentDisposition.replaceFirst(
                                        "(?i)^.*name=\"?([^\"]+)\"?.*$", "$1");
                                // The value is read by reflection from the first byte[] field of
                                // the part body and decoded with the platform default charset.
                                Field[] declaredFields = partBody.getClass().getDeclaredFields();
                                for (Field field : declaredFields) {
                                    if (field.getType() == byte[].class) {
                                        field.setAccessible(true);
                                        byte[] bytes = (byte[]) field.get(partBody);
                                        // extract value from part
                                        String value = new String(bytes);
                                        if (!TextUtils.isEmpty(key)) {
                                            encryptedParams.put(key, value);
                                            removed = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!removed) {
                        binaryParts.add(part);
                    }
                }
                // 2. encrypt the collected parameters.
                encHelper.setRequestData(encryptedParams, headerMap);
                encHelper.encrypt();
                encryptedParams = encHelper.getParams();
                headerMap = encHelper.getHeaders();
                // add the encrypted parameters as form-data parts.
                for (String key : encryptedParams.keySet()) {
                    // Empty or null encrypted values are dropped. Parameters are added before the
                    // kept parts, so the part order changes.
                    if (!TextUtils.isEmpty(encryptedParams.get(key))) {
                        newMultipartBuilder.addFormDataPart(key, encryptedParams.get(key)).build();
                    }
                }
                // re-add the parts that were kept aside.
                for (MultipartBody.Part part : binaryParts) {
                    newMultipartBuilder.addPart(part);
                }
                newBody = newMultipartBuilder.build();
            } else {
                // fallback for other body requests
                newBody = request.body();
            }
        }

        // rebuild the headers from the helper's header map.
        Headers.Builder newHeader = new Headers.Builder();
        // These headers come from the helper's map when the helper ran, otherwise from the copied
        // original map.
        for (String key : headerMap.keySet()) {
            newHeader.add(key, headerMap.get(key));
        }
        // Methods other than GET, POST, PUT and PATCH reach here with a null body, so their
        // original body is not sent.
        newRequestBuilder.method(request.method(), newBody)
                .headers(newHeader.build());
        return newRequestBuilder.build();
    }

    /**
     * A helper method that checks if a part of a multipart body is a binary body.
     *
     * @param part the part.
     * @return true if the part represents a binary body.
     */
    private boolean isBinaryPart(MultipartBody.Part part) {
        RequestBody body = part.body();
        MediaType mediaType = body.contentType();
        // A part without a content type counts as non-binary and may become a parameter.
        if (mediaType == null) {
            return false;
        }
        // This matches the full string, so a type with parameters goes to the default branch:
        // "text/plain; charset=utf-8" is decided by the File field check.
        switch (mediaType.toString()) {
            case "application/octet-stream":
            case "audio/ogg":
            case "audio/mpeg":
            case "video/mp4":
            case "image/gif":
            case "image/png":
            case "image/jpg":
            case "image/jpeg":
                return true;
            case "text/xml":
            case "text/html":
            case "application/json":
            case "text/plain":
                return false;
            default:
                // fallback on checking the instance for a File field.
                Field[] declaredFields = body.getClass().getDeclaredFields();
                // Any declared File field marks the part as binary, whatever its type name.
                for (Field field : declaredFields) {
                    if (field.getType().equals(File.class)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
