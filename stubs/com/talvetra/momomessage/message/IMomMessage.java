// Stand-in for the IM message library's message type (outside package, not served): the app's
// message, read from and written to its wire packet.
package com.talvetra.momomessage.message;

import org.json.JSONException;
import org.json.JSONObject;

public interface IMomMessage {
    String getId();

    void setId(String id);

    /** "msg", "gmsg" or "bdmsg". */
    String getAction();

    /** The packet that carries this message. */
    JSONObject getPacket() throws JSONException;

    void setMessage(JSONObject packet) throws JSONException;
}
