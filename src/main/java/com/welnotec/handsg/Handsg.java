/*
 * Wraps a native object, whose address is held in mOBJPtr, behind synchronized Java methods. The
 * static initializer loads the native libraries and sets initok; if that failed, the public
 * methods that check it return early without touching native code. The expected order is
 * construction, which creates the native object, then LoadModel, then any number of ProcessFrame
 * or Reset calls, and finally Release, which frees the object on a background thread. inited
 * blocks a second model load and blocks processing before a model is loaded.
 */
package com.welnotec.handsg;

import com.welnotec.MMFrame;
import com.welnotec.OsUtils;
import com.welnotec.ReadFile2Bytes;

public class Handsg
{

    private long mOBJPtr;
    private boolean inited;
    private static boolean initok = true;

    static {
        init();
    }

    private boolean releasing = false;
    /**
     * Libraries load dependencies first; on Windows a load failure is not caught, while elsewhere
     * any Throwable sets initok to false.
     */
    static boolean init(){
        if (OsUtils.isWindows()) {
            System.loadLibrary("mmcv_base");
            System.loadLibrary("mmcv_api_base");
            System.loadLibrary("mmcv_api_handsg");
        }else {
            try{
                System.loadLibrary("c++_shared");

                System.loadLibrary("MNN");
                System.loadLibrary("MNN_CL");
                System.loadLibrary("MNN_Express");

                System.loadLibrary("mmcv_base");
                System.loadLibrary("mmcv_api_base");
                System.loadLibrary("mmcv_api_handsg");
            }catch (Throwable e) {
                String ERRTAG = "failed to load native library";
                String errorMessage = ERRTAG +  e.getMessage();
                initok = false;
                return false;
            }
        }
        return true;
    }

    public Handsg()
    {
        mOBJPtr = 0;
        inited = false;

        Create();
    }

    public synchronized void Create()
    {
        if (!initok) return;
        // Skipped while a release is pending, so no new native object is created before the old
        // one is freed.
        if (!releasing) mOBJPtr = nativeCreate();
    }

    public synchronized boolean LoadModel(String filePath)
    {
        if (!initok) return false;
        if (OsUtils.maceSyncLoading()) return false;
        // A model loads at most once per native object; later calls return the earlier result
        // without reading the file.
        if (mOBJPtr != 0 && !inited)
        {
            byte[] buffer = ReadFile2Bytes.StringPath2Bytes(filePath);
            inited = nativeLoadModel(mOBJPtr, buffer);
        }
        return inited;
    }

    public synchronized boolean LoadModel(byte[] buffer)
    {
        if (!initok) return false;
        if (OsUtils.maceSyncLoading()) return false;
        if (mOBJPtr != 0 && !inited)
        {
            inited = nativeLoadModel(mOBJPtr, buffer);
        }
        return inited;
    }

    public synchronized boolean ProcessFrame(MMFrame frame, HandsgParams _params, HandsgInfo info)
    {
        if (!initok) return false;
        if (OsUtils.maceSyncLoading()) return false;
        if (mOBJPtr != 0 && inited)
        {
            return nativeProcessFrame(mOBJPtr, frame, _params, info);
        }

        return false;
    }

    public synchronized void Release()
    {
        // ReleaseFunctor is synchronized on this object, so the background thread waits for any
        // running native call before freeing the pointer.
        releasing = true;
        // The native object is freed on a separate thread
        Runnable runnable = new Runnable(){
            @Override
            public void run() {
                ReleaseFunctor();
            }
        };

        Thread t = new Thread(runnable,"HandsgRelease");
        t.start();
    }

    private synchronized void ReleaseFunctor()
    {
        if (mOBJPtr != 0)
        {
            nativeRelease(mOBJPtr);
            mOBJPtr = 0;
            inited = false;
        }
        releasing = false;
    }

    public synchronized void Reset()
    {
        if (!initok) return;
        if (mOBJPtr != 0)
        {
            nativeReset(mOBJPtr);
        }
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Release();
    }

    private static native long nativeCreate();
    private static native boolean nativeLoadModel(long ptr, byte[] buffer);

    private static native void nativeReset(long ptr);
    private static native boolean nativeProcessFrame(long ptr, MMFrame frame, HandsgParams _params, HandsgInfo info);
    private static native void nativeRelease(long ptr);
}
