// Stand-in for the media engine's editing logger (media.engine.impl.log): the engine's log upload is
// not here; entries go to the app log under the current sub-module (1 recorder, 2 player, 3 beauty).
package media.engine.impl.log;

import com.cosmos.mdlog.MDLog;

public class PhotoLogger {
    public static volatile boolean debug;
    private static volatile int subModule;

    public static void setSubModule(int module) {
        subModule = module;
    }

    public static int getSubModule() {
        return subModule;
    }

    public static void log(int code, String message, String data, int level) {
        if (debug || level <= 1) {
            MDLog.i("PhotoLogger", "[" + subModule + "/" + level + "] " + code + " " + message
                    + (data == null ? "" : " " + data));
        }
    }
}
