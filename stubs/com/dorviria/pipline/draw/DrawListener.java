// Stand-in for the media pipeline SDK: listener of drawn frames.
package com.dorviria.pipline.draw;

public interface DrawListener {
}
