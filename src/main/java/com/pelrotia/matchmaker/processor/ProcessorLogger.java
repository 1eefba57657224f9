/*
 * Sends log text to the annotation-processing Messager as error, warning or note diagnostics, and
 * adds PREFIX in front of each message except in logRaw. The Messager sits in a static field that
 * only the instance constructor sets, so getInstance must be called before any log method. The
 * processor does this first in init.
 */
package com.pelrotia.matchmaker.processor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.annotation.processing.Messager;
import javax.tools.Diagnostic;

public class ProcessorLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Added in front of messages by logError, logInfo and logWarning, but not by logRaw.
     */
    private static final String PREFIX = "---------- MatchMaker processor ";

    private static Messager messager;

    private static volatile ProcessorLogger instance;

    private ProcessorLogger() {
    }

    /**
     * Writes the static field, so building the single instance is what gives the static log
     * methods their Messager.
     */
    private ProcessorLogger(Messager messager) {
        this.messager = messager;
    }

    public static void logError(String message) {
        // Returns early and prints nothing when PatchProxy reports the call as supported; the
        // other log methods follow the same pattern.
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 28007, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The compiler reports an ERROR diagnostic as an error, so the build fails.
        messager.printMessage(Diagnostic.Kind.ERROR, PREFIX + message);
    }


    /**
     * Only the first call creates the instance and stores its Messager; later calls return that
     * instance and do not use their argument. When PatchProxy reports the call as supported, its
     * result is returned and the rest of the body is skipped.
     */
    public static ProcessorLogger getInstance(Messager messager) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messager}, null, changeQuickRedirect, true, 28003, new Class[]{Messager.class}, ProcessorLogger.class);
        if (proxy.isSupported) {
            return (ProcessorLogger) proxy.result;
        }
        if (instance == null) {
            synchronized (ProcessorLogger.class) {
                instance = new ProcessorLogger(messager);
            }
        }
        return instance;
    }

    public static void logInfo(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 28004, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messager.printMessage(Diagnostic.Kind.NOTE, PREFIX + message);
    }

    public static void logRaw(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 28005, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same diagnostic kind as logInfo but without PREFIX, so the text appears exactly as
        // given.
        messager.printMessage(Diagnostic.Kind.NOTE, message);
    }

    public static void logWarning(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 28006, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        messager.printMessage(Diagnostic.Kind.WARNING, PREFIX + message);
    }
}
