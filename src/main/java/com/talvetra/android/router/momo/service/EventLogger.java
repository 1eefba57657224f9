package com.talvetra.android.router.momo.service;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventLogger {

    void logProperty(@NotNull String id, @NotNull String key, @Nullable Object value);

    void logEvent(@NotNull String id, @Nullable Map<String, ?> map);

    void logUserEvent(@NotNull String id, @Nullable Map<String, ?> map);

    void logException(@Nullable Throwable t);

    void logValue(@NotNull String id, @NotNull String key, @Nullable Object value);


    final class EventLoggerDefaults {

        /**
         * If bit 2 of mask is set, the properties map was left out and null is passed on, whatever
         * map was given. A non-null superCallMarker throws UnsupportedOperationException.
         */
        public static void logEvent(
                EventLogger eventLogger,
                String eventId,
                Map eventProperties,
                int mask,
                Object superCallMarker
        ) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
            } else {
                if ((mask & 2) != 0) {
                    eventProperties = null;
                }

                eventLogger.logEvent(eventId, eventProperties);
            }
        }

        /**
         * Same mask rule as logEvent: bit 2 set replaces the map with null before logUserEvent is
         * called. A non-null superCallMarker throws.
         */
        public static void logUserEvent(
                EventLogger eventLogger,
                String eventId,
                Map eventProperties,
                int mask,
                Object superCallMarker
        ) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logUserEvent");
            } else {
                if ((mask & 2) != 0) {
                    eventProperties = null;
                }

                eventLogger.logUserEvent(eventId, eventProperties);
            }
        }
    }
}
