// Stand-in for the media pipeline extension: listener of extension events.
package com.dorviria.piplinemomoext;

public interface ExtensionListener {
}
