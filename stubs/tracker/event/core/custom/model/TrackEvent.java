// Stand-in for the event tracker SDK's TrackEvent (outside package, not served): one named event
// with its values.
package tracker.event.core.custom.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackEvent {
    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public TrackEvent(String name) {
        this.name = name;
    }

    public TrackEvent putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public TrackEvent putNumber(String key, Number value) {
        values.put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
