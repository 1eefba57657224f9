// Stand-in for the identity-verification SDK's API (a verification service, not rebuilt): the
// host's hooks for customising the SDK's screens.
package com.veldavan.face.api;

public interface IDTUIListener {
}
