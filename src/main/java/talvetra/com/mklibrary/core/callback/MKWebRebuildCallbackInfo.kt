/*
 * Holds a callback id and its data string, mapped to JSON by Gson field names.
 */
package talvetra.com.mklibrary.core.callback

import com.google.gson.annotations.SerializedName

data class MKWebRebuildCallbackInfo(
        @SerializedName("callbackId") var callbackId:String? = null,
        @SerializedName("data") var data:String? = null
)
