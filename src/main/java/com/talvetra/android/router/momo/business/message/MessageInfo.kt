/*
 * Holds one message's sender, content and extra text, all optional and mutable.
 */
package com.talvetra.android.router.momo.business.message

class MessageInfo(
        var sender: String? = null,
        var content: String? = null,
        var extra: String? = null
)
