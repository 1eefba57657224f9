// Stand-in for the IM connection library's event listener (outside package, not served).
// Events raised by IMJConnectionManager: 0 connecting, 1 logged in, 2 connection lost,
// 3 login refused, 4 stopped.
package com.talvetra.im;

public interface IMJEventListener {
    void onEvent(int event, String reason);
}
