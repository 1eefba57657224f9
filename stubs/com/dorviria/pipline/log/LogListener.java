// Stand-in for the media pipeline SDK: a log listener.
package com.dorviria.pipline.log;

public interface LogListener {
}
