/*
 * Cuts a long message into consecutive 2000-character slices, at most 100 of them.
 */
package com.obvitro.mock

object LongLogPrinter {
    fun printLongMessage(msg: String) {
        val maxLogSize = 2000
        val length = msg.length
        var start = 0
        var end = maxLogSize

        // 按 2000 字符分段，最多 100 段
        for (i in 0..99) {
            // For length 4500 the slices are 0–2000 and 2000–4000, then the else branch takes
            // 4000–4500 and returns.
            if (length > end) {
               val tag = "httprx--->$i"
                val mmm: String = msg.substring(start, end)
                start = end
                end += maxLogSize
            }else{
                var mmm = msg.substring(start,length)
                return
            }
        }
    }
}
