// Stand-in for the API encryption library (com.talvetra.momoenc): its key exchange and ciphers pair
// with the app's server, which is not here, so parameters and headers pass unchanged and an answer
// is read as UTF-8 text.
package com.talvetra.momoenc;

import com.talvetra.momo.brotlij.exception.BrotliException;
import com.talvetra.momoenc.exception.AesDecodeFaildException;
import com.talvetra.momoenc.exception.AesEncodeFaildException;
import com.talvetra.momoenc.exception.EmptyEncKeyException;
import com.talvetra.momoenc.exception.ExchangeKeyFinishException;
import com.talvetra.momoenc.exception.RepostWithTokenException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EncryptHelper {
    private final String url;
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();

    public EncryptHelper(String url, int retries) {
        this.url = url;
    }

    public void setRequestData(Map<String, String> params, Map<String, String> headers) {
        this.params = new HashMap<>(params);
        this.headers = new HashMap<>(headers);
    }

    public void encrypt() throws AesEncodeFaildException, EmptyEncKeyException {
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String decrypt(EncryptedResponse response) throws AesDecodeFaildException, BrotliException,
            ExchangeKeyFinishException, RepostWithTokenException {
        if (response.body == null) {
            throw new AesDecodeFaildException("empty response of " + url);
        }
        return new String(response.body, StandardCharsets.UTF_8);
    }
}
