/*
 * Reports on the certificate that signed the running app. getSignatureInfo first asks
 * isSignedByExpectedCert whether any signing certificate's subject equals a fixed X.500 name and
 * records 1 or 0. It then copies three fields out of the object built by getCertificateInfo. Both
 * helpers fetch the package's signatures from PackageManager and parse each one as an X.509
 * certificate through a CertificateFactory whose type is a decoded string. Failures are logged
 * rather than thrown, so callers always get a JSONObject, possibly only partly filled.
 */
package com.talvetra.utils.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.core.text.ByteStrings;

import java.io.ByteArrayInputStream;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureInfo {
    /**
     * Parsed once at class load; X500Principal rejects a malformed name with
     * IllegalArgumentException, which would fail class initialization.
     */
    private static final X500Principal expectedSubject = new X500Principal(ByteStrings.decode(new byte[]{}));
    public static JSONObject getSignatureInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            boolean expectedSigner = isSignedByExpectedCert(context);
            // The signer flag is written first, so it is still present if copying the certificate
            // fields below fails.
            if(expectedSigner) {
                jsonObject.put(ByteStrings.decode(new byte[]{}), 1);
            } else {
                jsonObject.put(ByteStrings.decode(new byte[]{}), 0);
            }
            JSONObject certInfo = getCertificateInfo(context);
            // get throws JSONException when the key is absent, for example when getCertificateInfo
            // caught an error before filling it, and the catch then returns only the entries
            // already added.
            jsonObject.put(
                    ByteStrings.decode(new byte[]{}),
                    certInfo.get(ByteStrings.decode(new byte[]{})));
            jsonObject.put(
                    ByteStrings.decode(new byte[]{}),
                    certInfo.get(ByteStrings.decode(new byte[]{}))
            );
            jsonObject.put(
                    ByteStrings.decode(new byte[]{}),
                    certInfo.get(ByteStrings.decode(new byte[]{}))
            );
        } catch (JSONException jsonException) {
            Logger.logException(jsonException);
        }
        return jsonObject;
    }

    private static boolean isSignedByExpectedCert(Context context) {
        boolean bSignedByExpectedCert = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Stops at the first certificate whose subject matches; X500Principal equality
            // compares the canonical forms of the two names.
            for(Signature signature : signatures) {
                CertificateFactory cf = CertificateFactory.getInstance(ByteStrings.decode(new byte[]{}));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
                X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(byteArrayInputStream);
                Principal principal = x509Certificate.getSubjectX500Principal();
                bSignedByExpectedCert = principal.equals(expectedSubject);
                if(bSignedByExpectedCert) {
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a certificate that does not parse, yields false, since a match
            // would already have ended the loop.
            Logger.logException(e);
        }
        return bSignedByExpectedCert;
    }

    private static JSONObject getCertificateInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Each certificate writes the same three keys, so with several signers the last one's
            // values remain.
            for(Signature signature : signatures) {
                CertificateFactory cf = CertificateFactory.getInstance(ByteStrings.decode(new byte[]{}));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
                X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(byteArrayInputStream);

                PublicKey publicKey = x509Certificate.getPublicKey();
                String publicKeyString = publicKey.toString();
                String serialNumber = x509Certificate.getSerialNumber().toString();

                jsonObject.put(
                        ByteStrings.decode(new byte[]{}),
                        x509Certificate.getSigAlgName());
                jsonObject.put(
                        ByteStrings.decode(new byte[]{}),
                        serialNumber);
                jsonObject.put(
                        ByteStrings.decode(new byte[]{}),
                        x509Certificate.getSubjectDN().toString());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return jsonObject;
    }
}
