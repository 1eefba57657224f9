package talvetra.arch.perference;

/**
 * The columns of a RemotePreferenceProvider cursor: the key, the value's type code and the value.
 */
public class PreferenceColumns {
    public static final String KEY = "key";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String[] COLUMNS = {KEY, TYPE, VALUE};
}
