// Stand-in for the camera core (com.core.glcore.cv): marks a filter that works on CV results.
package com.core.glcore.cv;

public interface CvFilter {
}
