/*
 * Fans each OkHttp call event out to a fixed list of listeners and then to an optional per-call
 * listener. The nested factory is installed on the OkHttp client and builds one fresh instance per
 * call, and every instance shares the same listener list and factory. On callStart the instance
 * asks the factory for the per-call delegate and keeps it for the rest of that call's events, so
 * callStart must arrive before any other event for the delegate to see it. In every overridden
 * event the fixed listeners run first, in list order, and the delegate runs last.
 */
package app.http.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each instance serves a single call, because the delegate field holds per-call state that would
 * be overwritten if two calls shared one instance.
 */
public class CompositeEventListener extends EventListener {

    /**
     * Null until callStart runs with a non-null factory, and stays null for the whole call when no
     * factory was given.
     */
    @Nullable
    private EventListener delegate;
    /**
     * Stored by reference from the factory, so every call's instance iterates the same list and
     * adding to it later would reach calls already in flight.
     */
    @NonNull
    private List<EventListener> listeners;
    /**
     * Consulted only in callStart, once per call, to build the delegate.
     */
    @Nullable
    private EventListener.Factory factory;

    @Override
    public void callEnd(Call call) {
        // An exception thrown by any listener propagates out of this method and skips the
        // remaining listeners and the delegate; the same holds in every event method below.
        for (EventListener listener : listeners) {
            listener.callEnd(call);
        }
        // Without a factory there is no delegate, so only the fixed list is notified.
        if (delegate != null) {
            delegate.callEnd(call);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // The same IOException instance is handed to each listener and then to the delegate.
        for (EventListener listener : listeners) {
            listener.callFailed(call, ioe);
        }
        if (delegate != null) {
            delegate.callFailed(call, ioe);
        }
    }

    @Override
    public void callStart(Call call) {
        // Creating the delegate before the loop lets it receive callStart in the same pass as the
        // fixed listeners.
        if (factory != null) {
            delegate = factory.create(call);
        }
        for (EventListener listener : listeners) {
            listener.callStart(call);
        }
        if (delegate != null) {
            delegate.callStart(call);
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        for (EventListener listener : listeners) {
            listener.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
        if (delegate != null) {
            delegate.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        // The protocol argument is passed through unchanged, including when OkHttp reports it as
        // null because the connection failed before negotiation.
        for (EventListener listener : listeners) {
            listener.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        }
        if (delegate != null) {
            delegate.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        for (EventListener listener : listeners) {
            listener.connectStart(call, inetSocketAddress, proxy);
        }
        if (delegate != null) {
            delegate.connectStart(call, inetSocketAddress, proxy);
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        for (EventListener listener : listeners) {
            listener.connectionAcquired(call, connection);
        }
        if (delegate != null) {
            delegate.connectionAcquired(call, connection);
        }
    }


    @Override
    public void connectionReleased(Call call, Connection connection) {
        for (EventListener listener : listeners) {
            listener.connectionReleased(call, connection);
        }
        if (delegate != null) {
            delegate.connectionReleased(call, connection);
        }
    }

    @Override
    public void dnsEnd(Call call, String string, List<InetAddress> inetAddresses) {
        // The resolved address list is the same list object for every listener, so a listener that
        // changes it changes what later listeners and the delegate see.
        for (EventListener listener : listeners) {
            listener.dnsEnd(call, string, inetAddresses);
        }
        if (delegate != null) {
            delegate.dnsEnd(call, string, inetAddresses);
        }
    }

    @Override
    public void dnsStart(Call call, String string) {
        for (EventListener listener : listeners) {
            listener.dnsStart(call, string);
        }
        if (delegate != null) {
            delegate.dnsStart(call, string);
        }
    }

    @Override
    public void requestBodyEnd(Call call, long callBodyByteCount) {
        for (EventListener listener : listeners) {
            listener.requestBodyEnd(call, callBodyByteCount);
        }
        if (delegate != null) {
            delegate.requestBodyEnd(call, callBodyByteCount);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        for (EventListener listener : listeners) {
            listener.requestBodyStart(call);
        }
        if (delegate != null) {
            delegate.requestBodyStart(call);
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        for (EventListener listener : listeners) {
            listener.requestHeadersEnd(call, request);
        }
        if (delegate != null) {
            delegate.requestHeadersEnd(call, request);
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        for (EventListener listener : listeners) {
            listener.requestHeadersStart(call);
        }
        if (delegate != null) {
            delegate.requestHeadersStart(call);
        }
    }

    @Override
    public void responseBodyEnd(Call call, long responseByteCount) {
        for (EventListener listener : listeners) {
            listener.responseBodyEnd(call, responseByteCount);
        }
        if (delegate != null) {
            delegate.responseBodyEnd(call, responseByteCount);
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        for (EventListener listener : listeners) {
            listener.responseBodyStart(call);
        }
        if (delegate != null) {
            delegate.responseBodyStart(call);
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        for (EventListener listener : listeners) {
            listener.responseHeadersEnd(call, response);
        }
        if (delegate != null) {
            delegate.responseHeadersEnd(call, response);
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        for (EventListener listener : listeners) {
            listener.responseHeadersStart(call);
        }
        if (delegate != null) {
            delegate.responseHeadersStart(call);
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        for (EventListener listener : listeners) {
            listener.secureConnectEnd(call, handshake);
        }
        if (delegate != null) {
            delegate.secureConnectEnd(call, handshake);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        for (EventListener listener : listeners) {
            listener.secureConnectStart(call);
        }
        if (delegate != null) {
            delegate.secureConnectStart(call);
        }
    }

    /**
     * Private, so instances come only from the nested factory.
     */
    private CompositeEventListener(@NonNull List<EventListener> listeners, @Nullable EventListener.Factory factory) {
        this.listeners = listeners;
        this.factory = factory;
    }

    /**
     * Handed to OkHttpClient.Builder.eventListenerFactory by HttpClient, which passes its
     * immutable listener list and optional per-call factory.
     */
    public static class CompositeEventListenerFactory implements EventListener.Factory {

        private List<EventListener> listeners;
        EventListener.Factory factory;


        CompositeEventListenerFactory(List<EventListener> listeners, EventListener.Factory factory) {
            this.listeners = listeners;
            this.factory = factory;
        }

        @NonNull
        @Override
        public EventListener create(@NonNull Call call) {
            // The call argument is not used here; it reaches the delegate factory later through
            // callStart.
            return new CompositeEventListener(listeners, factory);
        }
    }
}
