// Stand-in for the IM message library's message factory type (outside package, not served): the
// app hands one in; the client builds each received message through it.
package com.talvetra.momomessage.common;

import com.talvetra.momomessage.message.IMomMessage;

public interface IMessageBuilder {
    IMomMessage buildMessage();
}
