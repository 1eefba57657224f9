// Stand-in for the encryption library's cipher (com.talvetra.momoenc.crypto): its cipher pairs with
// the app's server, which is not here, so, like EncryptHelper, the data passes unchanged.
package com.talvetra.momoenc.crypto;

public class Encryptor {
    private static final Encryptor INSTANCE = new Encryptor();

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String data, String key) {
        return data;
    }
}
