/*
 * Stand-in for the Photon IM SDK (com.cosmos.photon.im): a text body; the app puts its JSON in it.
 */
package com.cosmos.photon.im.messagebody;

public class PhotonIMTextBody extends PhotonIMBaseBody {
    public String content;
}
