/*
 * Logs each OkHttp call and lets stored records stand in for real responses. intercept builds a
 * key from the URL without its query plus the request body, skips event-reporting calls, dumps
 * request and response to LongLogPrinter, then asks MockManager's server for records under that
 * key. A first record flagged "1" swaps in its mock body; when no record exists, a new one flagged
 * "0" is stored with the dumped texts.
 */
package com.obvitro.mock

import com.talvetra.momosec.SecurityKit
import com.obvitro.mock.k.MockRecord

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONObject

class HttpLogInterceptor :Interceptor {

    /**
     * Returns the body as UTF-8 text, "" for a null body, or the fallback "did not work" if
     * writing the body throws IOException.
     */
    private  fun readRequestBody(body: RequestBody?): String {

        var descStr = "did not work"

        try {
            val buf = Buffer()

            if (body != null) {
                body.writeTo(buf)
            } else {
                return ""
            }

            descStr = buf.readUtf8()

        } catch (e: IOException) {
        }

        return descStr
    }
    private  fun dumpRequest(request: Request): String {
        val buf = StringBuffer()
        buf.append("url = ")
        buf.append(buildLogUrl(request))
        buf.append("\r\n")

        val method = request.method()
        buf.append("method = ")
        buf.append(method)
        buf.append("\r\n")

        val headers = request.headers()
        buf.append("Headers = ")
        buf.append(headers.toString())
        buf.append("\r\n")
        val body = request.body()
        if (body != null) {
            val bodyBuffer = Buffer()
            body.writeTo(bodyBuffer)
            val charset = body.contentType()?.charset(Charset.forName("UTF-8"))
            val bodyText = bodyBuffer.readString(charset ?: Charset.forName("UTF-8"))
            buf.append("body = ")
            buf.append(BaseBeautyPage.format(bodyText))
            buf.append("\r\n")
        }
        return buf.toString()
    }
     private fun dumpResponse(copy: Response): String {
        val buf = StringBuffer()
        copy.body()?.let { responseBody ->
            responseBody.source().run {
                request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = buffer
                var charset = responseBody.contentType()?.charset(Charset.forName("UTF-8"))
                val uncompressedLength = responseBody.contentLength()
                if (charset == null) {
                    charset = Charset.forName("UTF-8")
                }
                // contentLength() is -1 when the length is unknown, which still passes this check;
                // only a declared zero length skips logging.
                if (uncompressedLength.toInt() != 0) {
                    // Reads from a clone of the buffered source so the original bytes stay unread
                    // and the caller can still consume the response body.
                    var body = buffer.clone().readString(charset ?: Charset.forName("UTF-8"))
                    // Encrypted payloads carry their content in the "mdata" field
                    if (body.contains("mdata") && runCatching { JSONObject(body).has("mdata") }.getOrDefault(false)){
                        val orRegisterInstance = SecurityKit.getInstance()
                         body = orRegisterInstance.decrypt(MockManager.getApplication(), JSONObject(body).getString("mdata"))
                        // URLDecoder turns '+' into spaces, so decrypted text containing '+' is
                        // left undecoded.
                        if (body.contains("+")){
                        }else{
                            body = URLDecoder.decode(body, "UTF-8")
                        }
                    }
                    buf.append("respose body  = ")
                    buf.append(BaseBeautyPage.format(body))
                    buf.append("\r\n")

                }
            }
        }
        return buf.toString()
    }
    fun buildLogUrl(request: Request): String {
        val oldRequestBody = readRequestBody(request!!.body())
        val urlBuilder = StringBuilder()
        val url = request.url().toString()
        val parts = url.split("?").toTypedArray()
        urlBuilder.append(parts[0]).append('?').append(oldRequestBody)
        return urlBuilder.toString()
    }
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val logMsg = buildLogUrl(request)


        // Event-reporting calls bypass logging and mocking entirely.
        if (logMsg.contains("logevent")||(buildLogUrl(request).contains("clickRecord")||buildLogUrl(request).contains("displayRecord"))) {
            return chain.proceed(request)
        }
        val requestText = dumpRequest(request)
        var response = chain.proceed(request)
        val response2 = dumpResponse(response)
        LongLogPrinter.printLongMessage(requestText + response2)

        val responseBody = response.body()!!
        val contentType = responseBody.contentType()
        var mockInfoLiveData: ArrayList<MockRecord>? = null
        MockManager.getServer()?.let {
            mockInfoLiveData = it.findByUrl(buildLogUrl(request))
        }
        // Only the first stored record is consulted; a record not flagged "1" passes the real
        // response through, and no new record is inserted.
        if (mockInfoLiveData != null && mockInfoLiveData!!.size > 0) {
            val mockInfoLiveData2 = mockInfoLiveData!![0]
            // Flag "1" means the stored mock body replaces the real response
            if (mockInfoLiveData2.flag.equals("1")) {

                // The mock body keeps the real response's content type; status and headers come
                // from the real response.
                response = response.newBuilder()
                    .body(ResponseBody.create(contentType, mockInfoLiveData2.mockBody))
                    .build()
            }
            return response
        }
        // First sight of this key: store the dumped texts, flagged "0" so later calls still get
        // the real response.
        MockManager.getServer()?.let {

            var mockInfoLiveData3 = MockRecord()
            mockInfoLiveData3 . url = buildLogUrl(request)
            mockInfoLiveData3 . requestText = requestText
            mockInfoLiveData3 . responseText = response2
            mockInfoLiveData3 . flag = "0"
            it.insert(mockInfoLiveData3)

        }
        return response
    }

}
