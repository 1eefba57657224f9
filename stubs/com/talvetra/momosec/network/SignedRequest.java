// Stand-in for the security SDK's request signer: HMAC-SHA256 of the payload under the key, in hex.
package com.talvetra.momosec.network;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;

public class SignedRequest {
    private final String key;
    private final String payload;

    public SignedRequest(String key, String payload) {
        this.key = key == null ? "" : key;
        this.payload = payload == null ? "" : payload;
    }

    public String sign() throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] k = key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8);
        mac.init(new SecretKeySpec(k, "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
