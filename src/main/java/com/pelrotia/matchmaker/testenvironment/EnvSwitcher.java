/*
 * Switches the app's network hosts between production hosts and test hosts that carry an "alpha-"
 * prefix. One static flag, testEnabled, decides whether mapHost and switchUrl rewrite a host.
 * enableTest and disableTest set that flag right away, then write a marker to the app-private file
 * tstFn on a background task. readTestFlag reads that marker back in non-release builds. The host
 * table is a static map that is filled lazily and shared by every instance, and getInstance hands
 * out the shared object. Each method first offers its call to PatchProxy and runs its own body
 * only when no patch handles the call.
 */
package com.pelrotia.matchmaker.testenvironment;

import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 线上/测试环境切换
 */
public class EnvSwitcher {
    /**
     * Patch hook that every method here passes to PatchProxy.proxy; when a patch handles the call,
     * the method returns the patch result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Name of the app-private marker file; readTestFlag and both writer tasks use the same name as
     * a literal.
     */
    private static final String TEST_FILE = "tstFn";
    /**
     * Marker text that means test mode; any other first line, including the "__" written by
     * disableTest, reads as off.
     */
    private static final String TEST_FLAG = "useTest";
    /**
     * Maps a production host to its test host. new HashMap(50) gets a 64-slot table with a resize
     * threshold of 48, so the 43 entries from fillHostMap fit without rehashing. The map stays
     * empty until fillHostMap runs.
     */
    private static HashMap<String, String> hostMap = new HashMap<>(50);
    private static EnvSwitcher instance = null;
    /**
     * In-memory switch read by mapHost; it starts false, so hosts pass through untouched until
     * enableTest runs, and readTestFlag never updates it.
     */
    private static boolean testEnabled = false;


    public static EnvSwitcher getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5189, new Class[0], EnvSwitcher.class);
        if (result.isSupported) {
            return (EnvSwitcher) result.result;
        }
        // The check is repeated inside the class lock, so two threads that both pass the first
        // check still create only one instance.
        if (EnvSwitcher.instance == null) {
            synchronized (EnvSwitcher.class) {
                if (EnvSwitcher.instance == null) {
                    EnvSwitcher.instance = new EnvSwitcher();
                }
            }
        }
        return EnvSwitcher.instance;
    }

    //读入测试开关
    public static boolean readTestFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5190, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Release builds skip the file and report the in-memory flag, which is false unless
        // enableTest has run in this process.
        if (AppContext.isRelease()) {
            return testEnabled;
        }
        FileInputStream stream = null;
        BufferedReader reader = null;
        try {
            // Opens the marker in app-private storage; if the file is missing, the exception is
            // caught below and the method returns false.
            stream = AppContext.getContext().openFileInput("tstFn");
            reader = new BufferedReader(new InputStreamReader(stream));
            String line = reader.readLine();
            // Only the first line counts; an empty file gives a null line, and
            // TextUtils.equals(null, "useTest") is false.
            return TextUtils.equals(line, "useTest");
        } catch (Exception e) {
            MDLog.e("EnvSwitcher", e.getLocalizedMessage());
            return false;
        } finally {
            // Errors while closing are only logged, so they never replace the value already chosen
            // in the try or catch block.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                MDLog.e("EnvSwitcher", e.getLocalizedMessage());
            }
        }
    }

    /**
     * Adds 43 pairs, each mapping a production host to the same name prefixed with "alpha-".
     * mapHost and enableTest call this only while the map is empty, so the entries are loaded
     * once.
     */
    private void fillHostMap() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5195, new Class[0], void.class).isSupported) {
            hostMap.put("account.platform.example", "alpha-account.platform.example");
            hostMap.put("ad.platform.example", "alpha-ad.platform.example");
            hostMap.put("api.platform.example", "alpha-api.platform.example");
            hostMap.put("api-log.platform.example", "alpha-api-log.platform.example");
            hostMap.put("ap.platform.example", "alpha-ap.platform.example");
            hostMap.put("bi.platform.example", "alpha-bi.platform.example");
            hostMap.put("bm.platform.example", "alpha-bm.platform.example");
            hostMap.put("cdnst.platform.example", "alpha-cdnst.platform.example");
            hostMap.put("chat.platform.example", "alpha-chat.platform.example");
            hostMap.put("connperf.platform.example", "alpha-connperf.platform.example");
            hostMap.put("ext.platform.example", "alpha-ext.platform.example");
            hostMap.put("file-api.platform.example", "alpha-file-api.platform.example");
            hostMap.put("file.platform.example", "alpha-file.platform.example");
            hostMap.put("game-ad.platform.example", "alpha-game-ad.platform.example");
            hostMap.put("game-api.platform.example", "alpha-game-api.platform.example");
            hostMap.put("game.platform.example", "alpha-game.platform.example");
            hostMap.put("game-log.platform.example", "alpha-game-log.platform.example");
            hostMap.put("gb.platform.example", "alpha-gb.platform.example");
            hostMap.put("hani-api.platform.example", "alpha-hani-api.platform.example");
            hostMap.put("hermes.platform.example", "alpha-hermes.platform.example");
            hostMap.put("hijack.platform.example", "alpha-hijack.platform.example");
            hostMap.put("httpdns.platform.example", "alpha-httpdns.platform.example");
            hostMap.put("live-api.platform.example", "alpha-live-api.platform.example");
            hostMap.put("live.platform.example", "alpha-live.platform.example");
            hostMap.put("live-log.platform.example", "alpha-live-log.platform.example");
            hostMap.put("live-m.platform.example", "alpha-live-m.platform.example");
            hostMap.put("livevod.v.platform.example", "alpha-livevod.v.platform.example");
            hostMap.put("m.platform.example", "alpha-m.platform.example");
            hostMap.put("mk.platform.example", "alpha-mk.platform.example");
            hostMap.put("moji-m.platform.example", "alpha-moji-m.platform.example");
            hostMap.put("mvip.platform.example", "alpha-mvip.platform.example");
            hostMap.put("nb.platform.example", "alpha-nb.platform.example");
            hostMap.put("oauth.platform.example", "alpha-oauth.platform.example");
            hostMap.put("passport.platform.example", "alpha-passport.platform.example");
            hostMap.put("pay.platform.example", "alpha-pay.platform.example");
            hostMap.put("pc.platform.example", "alpha-pc.platform.example");
            hostMap.put("referee.platform.example", "alpha-referee.platform.example");
            hostMap.put("s-ad.platform.example", "alpha-s-ad.platform.example");
            hostMap.put("tips.platform.example", "alpha-tips.platform.example");
            hostMap.put("vip.platform.example", "alpha-vip.platform.example");
            hostMap.put("www.platform.example", "alpha-www.platform.example");
            hostMap.put("cdnst.platformcdn.example", "alpha-cdnst.platformcdn.example");
            hostMap.put("s.platformcdn.example", "alpha-s.platformcdn.example");
        }
    }

    public String mapHost(String host) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, this, changeQuickRedirect, false, 5193, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (testEnabled) {
            // Loads the table before the first lookup in test mode.
            if (hostMap.size() < 1) {
                this.fillHostMap();
            }
            // Hosts missing from the table, such as "example.org", come back unchanged;
            // "api.platform.example" becomes "alpha-api.platform.example".
            if (hostMap.get(host) != null) {
                host = hostMap.get(host);
            }
            return host;
        }
        // With test mode off, this is an identity mapping.
        return host;
    }

    public String switchUrl(final String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 5194, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // A malformed or null url throws here, and the catch block returns the input as given.
            URL parsed = new URL(url);
            String host = parsed.getHost();
            // The call goes through the singleton, but the flag and table are static, so the
            // answer is the same as calling this instance.
            String newHost = getInstance().mapHost(host);
            // An empty host, as in a URL with no authority part, leaves the url alone.
            if(!TextUtils.isEmpty(newHost)) {
                if(!TextUtils.equals(newHost, host)) {
                    final String switchedUrl = url.replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(newHost));
                    Log4Android.getInstance().info("envswitch", "Origin:[" + url + "] --> Switched:[" + switchedUrl + "] ");
                    return switchedUrl;
                } else {
                    return url;
                }
            } else {
                return url;
            }
        } catch (Exception e) {
            // On any failure the caller gets the original url back.
            return url;
        }
    }

    /**
     * 切换为线上环境
     */
    public void disableTest() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5192, new Class[0], void.class).isSupported) {
            // The flag drops under the class lock at once, so mapHost stops rewriting immediately.
            // The file write is only queued, so a readTestFlag call right afterwards in a
            // non-release build can still see the old marker.
            synchronized(EnvSwitcher.class) {
                testEnabled = false;
                TaskExecutor2.execute(2, new Runnable() {
                    // Patch hook for this task's run method.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5199, new Class[0], void.class).isSupported) {
                            // Mode 0 is MODE_PRIVATE, which truncates the file, so the old marker
                            // is replaced rather than appended to.
                            try (FileOutputStream stream = AppContext.getContext().openFileOutput("tstFn", 0)) {
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                // Any text other than "useTest" reads as off on the next
                                // readTestFlag call.
                                writer.write("__");
                                // Closing the writer flushes its buffered text into the stream;
                                // without it the marker might never reach the file.
                                writer.close();
                                stream.close();
                            } catch (Exception e) {
                                MDLog.e("EnvSwitcher", e.getLocalizedMessage());
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * 切换为测试环境
     */
    public void enableTest() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0], void.class).isSupported) {
            synchronized(EnvSwitcher.class) {
                // The table is loaded inside the same lock, before the flag is raised.
                if(hostMap.size() < 1) {
                    this.fillHostMap();
                }

                // From here on, mapHost and switchUrl rewrite every host that is listed in the
                // table.
                testEnabled = true;
                TaskExecutor2.execute(2, new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5197, new Class[0], void.class).isSupported) {
                            try (FileOutputStream stream = AppContext.getContext().openFileOutput("tstFn", 0)) {
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                // readTestFlag accepts this exact text as the first line, so later
                                // non-release reads report test mode.
                                writer.write("useTest");
                                writer.close();
                                stream.close();
                            } catch (Exception e) {
                                MDLog.e("EnvSwitcher", e.getLocalizedMessage());
                            }

                        }
                    }
                });
            }
        }
    }
}
