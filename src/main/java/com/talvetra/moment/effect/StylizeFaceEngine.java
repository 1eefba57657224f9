/*
 * Wraps the native stylize-face engine as a lazily created process-wide singleton and tracks its
 * model state in public volatile flags read by StylizeFaceProcessor. loadModel and loadModelOpenCL
 * share one gate: busy drops overlapping calls, a changed path resets loading and modelReady, and
 * a load runs only when a path is set and neither flag is up. The load runs either inline or on a
 * pool thread. The OpenCL variant reads the whole model file into memory first. Release clears
 * every flag and the path before releasing the native side.
 */
package com.talvetra.moment.effect;

import com.welnotec.stylizeface.Stylizeface;

import lib.kit.core.thread.ThreadPoolUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class StylizeFaceEngine extends Stylizeface {
    private static volatile StylizeFaceEngine instance;

    public volatile boolean loading;
    public volatile boolean modelReady;
    public volatile boolean dirty;
    public volatile String modelPath;
    public volatile boolean busy;

    private StylizeFaceEngine() {
    }

    /**
     * Double-checked locking on a volatile field creates one instance even when several threads
     * call this first.
     */
    public static StylizeFaceEngine getInstance() {
        if (instance == null) {
            synchronized(StylizeFaceEngine.class) {
                if (instance == null) {
                    instance = new StylizeFaceEngine();
                }
            }
        }

        return instance;
    }

    @Override
    public synchronized void Release() {
        loading = false;
        modelReady = false;
        dirty = false;
        modelPath = null;
        busy = false;

        super.Release();
    }

    public void reload(boolean sync) {
        // Reuses the stored path; with a null path nothing is loaded.
        loadModel(sync, modelPath);
    }

    /**
     * busy rejects overlapping calls; they are dropped, not queued. In async mode busy stays set
     * until the pool task finishes. A new path drops the loaded model's flags, so its model loads.
     * modelPath is stored even when no load happens.
     */
    public synchronized void loadModel(boolean sync, String path) {
        if (busy) {
            return;
        }

        busy = true;
        // A null path leaves the flags alone but still clears the stored path on the next line.
        if (path != null && !path.equals(modelPath)) {
            loading = false;
            modelReady = false;
        }
        modelPath = path;

        if (sync) {
            // loading is cleared only by Release or a new path, so after one attempt any later
            // call with the same path skips loading.
            if (path != null && !loading && !modelReady) {
                loading = true;
                modelReady = LoadModel(path);
                if (!modelReady) {
                    String.format("stylize face model is invalid:%s", path);
                }
            } else {
                // Reached when no load starts: for a null path, or one already loading or loaded.
                dirty = false;
            }
            busy = false;
        } else {
            // The runnable writes modelReady and busy from the pool thread without the lock;
            // volatile makes the writes visible to other threads.
            if (path != null && !loading && !modelReady) {
                loading = true;
                ThreadPoolUtil.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        System.currentTimeMillis();
                        modelReady = LoadModel(path);
                        if (!modelReady) {
                            String.format("stylize face model is invalid:%s", path);
                        } else {
                            dirty = false;
                        }
                        busy = false;
                    }
                });
            } else {
                busy = false;
            }
        }
    }

    /**
     * Same gate and flag handling as loadModel, but the model goes to LoadModel_opencl as bytes
     * plus its path.
     */
    public synchronized void loadModelOpenCL(boolean sync, String path) {
        if (busy) {
            return;
        }

        busy = true;
        if (path != null && !path.equals(modelPath)) {
            loading = false;
            modelReady = false;
        }
        modelPath = path;

        if (sync) {
            if (path != null && !loading && !modelReady) {
                loading = true;
                modelReady = LoadModel_opencl(readModelFile(path), path);
                if (!modelReady) {
                    String.format("stylize face model is invalid:%s", path);
                }
            } else {
                dirty = false;
            }
            busy = false;
        } else {
            if (path != null && !loading && !modelReady) {
                loading = true;
                ThreadPoolUtil.execute(2, new Runnable() {
                    @Override
                    public void run() {
                        // The file is read on the pool thread, so the caller does not wait for the
                        // disk.
                        byte[] modelFile = readModelFile(path);

                        modelReady = LoadModel_opencl(modelFile, path);
                        if (!modelReady) {
                            String.format("stylize face model is invalid:%s", path);
                        } else {
                            dirty = false;
                        }
                        busy = false;
                    }
                });
            } else {
                busy = false;
            }
        }
    }

    /**
     * A missing file yields an empty array; otherwise the array is sized from the file length and
     * filled by one read call, and a read error is printed while the array is still returned.
     */
    public byte[] readModelFile(String modelPath){
        File modelFile = new File(modelPath);
        FileInputStream faceModelInput = null;
        try {
            faceModelInput = new FileInputStream(modelFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return new byte[0];
        }

        byte[] aryModel = new byte[(int) modelFile.length()];
        try {
            faceModelInput.read(aryModel);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (faceModelInput != null) {
                try {
                    faceModelInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return aryModel;
    }

    /**
     * Only records the path and marks it dirty; loading flags stay as they are, so a later
     * loadModel with this same path sees no change and keeps the old modelReady.
     */
    public void setModelPath(String path) {
        if (path != null && (modelPath == null || !modelPath.equals(path))) {
            dirty = true;
            modelPath = path;
        }
    }
}
