/*
 * Signals that no network is available. Both constructors take their message from the
 * errormsg_network_unfind resource through ScreenUtils, and errorCode keeps the default of -1.
 */
package com.pelrotia.matchmaker.framework.http.exception;

import com.talvetra.framework.utils.ScreenUtils;
import com.pelrotia.matchmaker.R;

    public class NetworkUnavailableException extends HttpBaseException {
        private static final long serialVersionUID = 1L;

        public NetworkUnavailableException(String message) {
            super(ScreenUtils.getString(R.string.errormsg_network_unfind));
        }

        public NetworkUnavailableException() {
            super(ScreenUtils.getString(R.string.errormsg_network_unfind));
        }
    }
