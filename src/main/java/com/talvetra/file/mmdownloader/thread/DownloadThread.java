/*
 * Downloads one byte range of a file, from info.now to info.to, on its own thread and writes it at
 * its offset in a local file. run repeats download after failures, with a one-second pause between
 * attempts, and reports the last failure code to the listener. download opens a connection and
 * checks the status. It fills in an open range end, skips bytes already held when the server sends
 * the full body, then copies chunks into the file while advancing info.now and sending progress,
 * completion or stop codes. The TaskState is polled before and during the copy so a stop ends the
 * transfer early.
 */
package com.talvetra.file.mmdownloader.thread;

import com.talvetra.file.mmdownloader.DownloadManager2;
import com.talvetra.file.mmdownloader.bean.DownloadInfo;
import com.talvetra.file.mmdownloader.bean.DownloadTask;
import com.talvetra.file.mmdownloader.connection.ConnectionFactory;
import com.talvetra.file.mmdownloader.config.ResponseEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.URL;

public class DownloadThread extends Thread {

    /**
     * Time of the last progress notification in milliseconds; starting at zero makes the first
     * chunk always report progress.
     */
    private long lastTime;

    private final int timeout = 200;

    private final int bufferSize = 4096;

    private final int maxRetries = 3;

    /**
     * Counts attempts made by run; it rises in step with the local retry counter, so the failure
     * code is reported on the fourth failed attempt.
     */
    private int retries = 0;

    private DownloadInfo info;

    private File file;

    private DownloadTask.DownloadListener2 listener;

    private DownloadTask.TaskState state;

    /**
     * Selects the connection call: 0 uses the plain connect, and any other value also passes the
     * needCoo option.
     */
    private int mode;

    public DownloadThread(DownloadInfo info2, File file2, DownloadTask.TaskState state2, int mode2, DownloadTask.DownloadListener2 listener2) {
        this.info = info2;
        this.file = file2;
        this.listener = listener2;
        this.state = state2;
        this.mode = mode2;
        setName("DownloaderThread-" + info2.index);
    }

    @Override
    public void run() {
        int retry = 0;
        // Allows four attempts (retry 0 to 3). A zero result ends the loop, whether the transfer
        // finished or was stopped. Other results wait one second and try again, except on the last
        // attempt, where the failure is passed to the listener instead.
        while (retry <= 3) {
            int ret = download();
            if (ret != 0 && this.retries >= 3) {
                notifyState(ret);
            } else {
                if (ret == 0) {
                    break;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // retry right away
                }
            }
            this.retries++;
            retry++;
        }
    }

    /**
     * Makes one transfer attempt. It returns 0 when the range is done, the stream ends or the task
     * was stopped, -2 on a connection or I/O failure, or the negated HTTP status when the answer
     * is neither 200 nor 206.
     */
    private int download() {
        ResponseEntity response;
        if (this.mode == 0) {
            response = ConnectionFactory.connect(this.info.url, this.info.now, this.info.to);
        } else {
            response = ConnectionFactory.connectWithOption(this.info.url, this.info.now, this.info.to, this.info.needCoo);
        }
        if (response == null) {
            return -2;
        }
        // A task stopped before reading returns 0, so run does not retry it.
        if (closeResponse(response)) {
            return 0;
        }
        byte[] b = new byte[4096];
        BufferedInputStream bis = null;
        RandomAccessFile raf = null;
        int exist = 0;
        try {
            int ret = response.getStatusCode();
            URL finalUrl = response.getUrl();
            if (finalUrl != null) {
                this.info.finalUrl = finalUrl.toString();
                // The host lookup can throw, which is caught below as an I/O failure.
                InetAddress address = InetAddress.getByName(finalUrl.getHost());
                this.info.finalIP = address.getHostAddress();
            }
            boolean success = ret == 200 || ret == 206;
            if (!success) {
                // A 416 answer records the requested range in resouceSize before failing with
                // -416.
                if (ret == 416) {
                    this.info.resouceSize = this.info.from + "-" + this.info.to;
                }
                response.close();
                // failures are reported as negative status codes
                if (ret > 0) {
                    ret = -ret;
                }
                return ret;
            }
            // An open-ended range takes its end from the content length, so 1000 bytes give to =
            // 999; a 206 answer counts its length from the resume offset.
            boolean unknownEnd = false;
            if (this.info.to <= 0) {
                if (response.getContentLength() > 0) {
                    // Example: a 206 answer resuming at now = 500 with a length of 500 gives to =
                    // 999.
                    this.info.to = (ret == 206 ? this.info.now : 0) + response.getContentLength() - 1;
                } else {
                    unknownEnd = true;
                }
            }
            bis = new BufferedInputStream(response.getStream());
            // A 200 response carries the whole body from byte zero, so the bytes before the
            // resume offset are skipped.
            if (ret == 200 && this.info.now > 0) {
                long toSkip = this.info.now;
                while (toSkip > 0) {
                    long skipped = bis.skip(toSkip);
                    // A stream that cannot skip any further counts as a failed attempt.
                    if (skipped <= 0) {
                        return -2;
                    }
                    toSkip -= skipped;
                }
            }
            // rwd mode writes each chunk's content straight to the device, and seeking to now
            // leaves bytes already written intact on resume.
            raf = new RandomAccessFile(this.file, "rwd");
            raf.seek(this.info.now);
            while (true) {
                int len = bis.read(b, 0, 4096);
                if (len == -1) {
                    if (unknownEnd) {
                        this.info.to = this.info.now - 1;
                        notifyState(3);
                    }
                    break;
                }
                // Trims the last chunk to the range end: with now = 990, to = 999 and 4096 bytes
                // read, only 10 are written.
                if (!unknownEnd && this.info.now + len > this.info.to + 1) {
                    len = (int) (this.info.to + 1 - this.info.now);
                }
                raf.write(b, 0, len);
                this.info.now += (long) len;
                exist += len;
                if (!unknownEnd && this.info.now > this.info.to) {
                    notifyState(3);
                    break;
                }
                long now = System.currentTimeMillis();
                // Progress is sent at most once every 200 ms.
                if (now - this.lastTime > 200) {
                    notifyState(2);
                    this.lastTime = now;
                }
                // Checked after every chunk so that a stop takes effect mid-transfer; bytes
                // already written stay counted in now for a later resume.
                if (closeResponse(response)) {
                    break;
                }
            }
            return 0;
        } catch (IOException e) {
            return -2;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    // ignored, the file is closed below
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            if (response != null) {
                response.close();
            }
            // Bytes written in this attempt are recorded for the URL on every exit, including
            // failures.
            DownloadManager2.getInstance().trafficRecorder.record(exist, this.info.url);
        }
    }

    /**
     * Returns true when the task is no longer running; the response stream is then closed.
     */
    private boolean closeResponse(ResponseEntity response) {
        // Only a started and running task keeps going; otherwise the stream is closed and code 4
        // is sent, whether or not closing throws.
        if (this.state.started && this.state.running) {
            return false;
        }
        if (response != null) {
            try {
                response.getStream().close();
            } catch (IOException e) {
                notifyState(4);
                return true;
            }
        }
        notifyState(4);
        return true;
    }

    /**
     * Codes sent in this class are 2 for progress, 3 for completion, 4 for a stop and negative
     * values for failures; with no listener nothing is sent.
     */
    private void notifyState(int code) {
        if (this.listener != null) {
            this.listener.onStateChanged(code, this.info);
        }
    }
}
