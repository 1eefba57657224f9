/* Stand-in for the device-risk SDK's id parameter source (com.sdk.engine, not served): the OAID it asks the app for. */
package com.sdk.engine;

public interface IDParams {
    String getOaid();
}
