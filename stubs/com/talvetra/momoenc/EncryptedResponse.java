// Stand-in for the API encryption library's response holder (com.talvetra.momoenc): the headers and
// raw bytes of an answer to decrypt.
package com.talvetra.momoenc;

import java.util.List;
import java.util.Map;

public class EncryptedResponse {
    final Map<String, List<String>> headers;
    final byte[] body;

    public EncryptedResponse(Map<String, List<String>> headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }
}
