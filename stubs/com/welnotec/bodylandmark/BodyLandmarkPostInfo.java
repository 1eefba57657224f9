// Stand-in for the CV SDK's body landmark result (com.welnotec.bodylandmark): filled by the native
// body detector, which is not here; its callers pass it on without reading a field.
package com.welnotec.bodylandmark;

public class BodyLandmarkPostInfo {
}
