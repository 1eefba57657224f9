// Stand-in for the utility library's WebChromeClient base.
package com.talvetra.mmutil;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
}
