/*
 * Wraps an OkHttp Response and exposes its status, headers, request details and body through thin
 * delegating getters; close releases the response and only logs failures. The body readers assume
 * a body exists and throw NullPointerException otherwise, and since OkHttp lets a body be consumed
 * once, readString, byteStream2 and bytes2 are alternatives rather than steps.
 */
package app.http.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;

public final class HttpResponse implements Closeable {

    @NonNull
    private Response response;

    public HttpResponse(@NonNull Response response) {
        this.response = response;
    }

    public String readString() throws IOException {
        return Objects.requireNonNull(response.body()).string();
    }

    public String getRequestUrl() {
        return response.request().url().toString();
    }

    public InputStream byteStream2() {
        return Objects.requireNonNull(response.body()).byteStream();
    }

    public byte[] bytes2() throws IOException {
        return Objects.requireNonNull(response.body()).bytes();
    }

    public int getStatusCode() {
        return response.code();
    }

    @Override
    public void close() {
        // Any exception from closing is logged under the MOMOHttp tag and swallowed, so callers
        // need no catch.
        try {
            response.close();
        } catch (Exception e) {
            MDLog.printErrStackTrace("MOMOHttp", e);
        }
    }

    public long getContentLength() {
        // Gives -1 when there is no body; a body of unknown length also reports -1.
        if (response.body() != null)
            return response.body().contentLength();
        
        return -1;
    }

    @Nullable
    public String getContentType() {
        if (response.body() != null && response.body().contentType() != null)
            return response.body().contentType().toString();
        
        return null;
    }

    @Deprecated
    public Response getRawResponse() {
        return response;
    }

    @Nullable
    public String header(String key) {
        return response.header(key);
    }

    @Nullable
    public String header(String key, @Nullable String defaultVal) {
        return response.header(key, defaultVal);
    }

    /**
     * Returns every value of a repeated header, or an empty list when it is absent.
     */
    public List<String> headers(String key) {
        return response.headers(key);
    }

    public Map<String, List<String>> getHeaders() {
        return response.headers().toMultimap();
    }

    /**
     * True for status codes 200 to 299.
     */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public boolean isRedirect() {
        return response.isRedirect();
    }

    public String getMessage() {
        return response.message();
    }

    public String getRequestString() {
        return response.request().toString();
    }
}
