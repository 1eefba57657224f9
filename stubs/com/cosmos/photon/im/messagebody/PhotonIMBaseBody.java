/*
 * Stand-in for the Photon IM SDK (com.cosmos.photon.im), the maker's IM service that is not here:
 * the body of a message.
 */
package com.cosmos.photon.im.messagebody;

public abstract class PhotonIMBaseBody {
}
