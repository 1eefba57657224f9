/*
 * A one-thread HTTP/1.0 responder on a fixed port. The accept loop reads each connection's request
 * line and passes its path to handle. It writes back the resulting JSON with status 200 and closes
 * the connection. handle applies an optional /set query to the matching records and then returns
 * all records of the store as a JSON array.
 */
package com.obvitro.mock

import android.app.Application
import java.net.ServerSocket
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * The page that MockManager announces on port 5566: GET / lists the records as JSON, and
 * GET /set?url=..&flag=1&body=.. turns a record's mock body on (flag 0 turns it off).
 */
object MockServer {
    const val PORT = 5566
    @Volatile
    private var socket: ServerSocket? = null

    fun start(application: Application) {
        // A second start while a socket is open does nothing. If the port cannot be bound, start
        // returns quietly and socket stays null, so a later call tries again.
        if (socket != null) return
        val server = try { ServerSocket(PORT) } catch (e: Exception) { return }
        socket = server
        Thread({
            // stop ends this loop: closing the socket makes accept throw, the empty catch swallows
            // it, and isClosed is checked next.
            while (!server.isClosed) {
                try {
                    server.accept().use { client ->
                        val line = client.getInputStream().bufferedReader().readLine() ?: ""
                        // The second token of "GET /set?url=a&flag=1 HTTP/1.0" is
                        // "/set?url=a&flag=1"; an empty request line gives "/".
                        val body = handle(line.split(" ").getOrElse(1) { "/" })
                        client.getOutputStream().write(("HTTP/1.0 200 OK\r\nContent-Type: application/json; charset=utf-8\r\n\r\n" + body).toByteArray())
                    }
                } catch (e: Exception) {
                }
            }
        }, "MockServer").start()
    }

    fun stop() {
        socket?.close()
        // Clearing socket lets a later start bind the port again.
        socket = null
    }

    internal fun handle(path: String): String {
        // With no store, the answer is "[]" and any /set query is ignored.
        val store = MockManager.getServer() ?: return "[]"
        if (path.startsWith("/set?")) {
            // Each pair splits at its first '=' and its value is URL-decoded; a pair without '='
            // maps to an empty string, and a repeated key keeps its last value.
            val query = path.substringAfter('?').split('&').associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            store.findByUrl(query["url"]).forEach {
                // A missing flag keeps the record's current flag; a body key that is present, even
                // with an empty value, replaces mockBody.
                it.flag = query["flag"] ?: it.flag
                if (query.containsKey("body")) it.mockBody = query["body"]
            }
        }
        val list = JSONArray()
        store.all.forEach {
            list.put(JSONObject().put("url", it.url).put("flag", it.flag).put("mockBody", it.mockBody))
        }
        return list.toString()
    }
}
