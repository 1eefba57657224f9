// Stand-in for the CV SDK's frame (com.welnotec): one image buffer handed to the native detectors.
package com.welnotec;

public class MMFrame {
    public byte[] data_ptr_;
    public int data_len_;
    public int width_;
    public int height_;
    public int step_;
    public int format_;
}
