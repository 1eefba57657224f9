/*
 * Runs HttpClient against a small HTTP server on a loopback socket. A GET built with query
 * parameters must arrive with them in its request line, which the server echoes back as the body.
 * A 500 reply must surface as HttpResponseStatusErrorException whose message is the em field of
 * the JSON body. The server starts on a daemon thread before each test and is closed after it.
 */
package app.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talvetra.http.exception.HttpResponseStatusErrorException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private ServerSocket server;

    /** Answers each request with 200 and the request line, or 500 with a server message for /fail. */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back. The backlog is 5, and
        // binding to the loopback address keeps the server off other interfaces.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            // Loops until stop() closes the socket. accept then throws, the empty catch swallows
            // the exception, and the loop condition ends the thread.
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                    String line = in.readLine();
                    // Reads and drops header lines up to the blank line that ends them, so the
                    // reply is written only after the whole request head has arrived. A null line
                    // means the client closed early.
                    while (true) {
                        String h = in.readLine();
                        if (h == null || h.isEmpty()) break;
                    }
                    boolean fail = line.contains("/fail");
                    String body = fail ? "{\"em\":\"boom\"}" : line;
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = s.getOutputStream();
                    // Content-Length tells the client where the body ends, and Connection: close
                    // matches the socket being closed when the try block exits.
                    out.write(((fail ? "HTTP/1.1 500 Error" : "HTTP/1.1 200 OK") + "\r\nContent-Length: " + bytes.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(bytes);
                } catch (Exception ignored) {
                }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive even if it is still blocked in accept.
        t.setDaemon(true);
        t.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getLocalPort() + path;
    }

    @Test
    public void getSendsQueryParameters() throws Exception {
        HttpClient client = new HttpClient.Builder().build();
        HttpResponse response = client.execute2(new HttpRequest.Builder().url(url("/v1/echo"))
                .getWithQuery(java.util.Collections.singletonMap("id", "7")).build());
        assertEquals(200, response.getStatusCode());
        // The echoed request line shows that the path and the query id=7 reached the server in the
        // request URI.
        assertEquals("GET /v1/echo?id=7 HTTP/1.1", response.readString());
    }

    @Test
    public void errorStatusCarriesTheServerMessage() throws Exception {
        HttpClient client = new HttpClient.Builder().build();
        try {
            client.execute2(new HttpRequest.Builder().url(url("/fail")).build());
            fail();
        } catch (HttpResponseStatusErrorException e) {
            assertEquals("boom", e.getMessage());
        }
    }
}
