/*
 * Resolves host names by passing them to OkHttp's Dns.SYSTEM, so both the address list and the
 * UnknownHostException are the system resolver's.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * HttpClient's default resolver: the system's lookup.
 */
public class DefaultDns implements Dns {
    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
