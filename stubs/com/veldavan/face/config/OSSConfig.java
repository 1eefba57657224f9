// Stand-in for the identity-verification SDK's object-storage settings (a verification service,
// not rebuilt).
package com.veldavan.face.config;

public class OSSConfig {
}
