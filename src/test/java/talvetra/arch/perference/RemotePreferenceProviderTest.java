package talvetra.arch.perference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

/** Values written through the provider come back from a query with their type. */
@RunWith(RobolectricTestRunner.class)
public class RemotePreferenceProviderTest {
    private static final String AUTHORITY = "com.pelrotia.matchmaker.remotepreference";
    private ContentResolver resolver;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(RemotePreferenceProvider.class, AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private Uri uri(String key, int type) {
        return Uri.parse("content://" + AUTHORITY + "/settings/" + key + "?type=" + type);
    }

    private Object query(String key, int type, boolean asInt) {
        try (Cursor c = resolver.query(uri(key, type), null, null, null, null)) {
            // moveToFirst must succeed, so even a deleted key has to come back as a row; only its
            // value may be null.
            assertTrue(c.moveToFirst());
            assertEquals(key, c.getString(c.getColumnIndex("key")));
            // getLong turns a stored true into 1L and an int into a Long, which is why the tests
            // compare with 1L and 36L rather than true or 36.
            return asInt ? (Object) c.getLong(c.getColumnIndex("value")) : c.getString(c.getColumnIndex("value"));
        }
    }

    private void put(String key, int type, Object value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("type", type);
        // Picks the typed put overload by the value's runtime class; any other type falls to the
        // String cast and fails with ClassCastException.
        if (value instanceof Integer) values.put("value", (Integer) value);
        else if (value instanceof Long) values.put("value", (Long) value);
        else if (value instanceof Boolean) values.put("value", (Boolean) value);
        else values.put("value", (String) value);
        // The insert URI carries no type parameter; the type travels only in the values.
        resolver.insert(Uri.parse("content://" + AUTHORITY + "/settings/" + key), values);
    }

    @Test
    public void storesAndServesEachType() {
        put("name", 1, "Ada");
        put("age", 3, 36);
        put("since", 4, 1234567890123L);
        put("vip", 6, true);
        put("tags", 2, "[\"a\",\"b\"]");
        assertEquals("Ada", query("name", 1, false));
        assertEquals(36L, query("age", 3, true));
        assertEquals(1234567890123L, query("since", 4, true));
        assertEquals(1L, query("vip", 6, true));
        // The string set is stored as JSON array text and decoded here, so the check is set
        // equality, independent of order.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), PreferenceValueCodec.parseStringSet((String) query("tags", 2, false)));
    }

    @Test
    public void deleteRemovesTheValue() {
        put("name", 1, "Ada");
        resolver.delete(Uri.parse("content://" + AUTHORITY + "/settings/name"), null, null);
        assertEquals(null, query("name", 1, false));
    }

    @Test(expected = IllegalArgumentException.class)
    public void conflictingKeysAreRefused() {
        ContentValues values = new ContentValues();
        values.put("key", "other");
        values.put("type", 1);
        values.put("value", "x");
        // The path names key "name" while the values say "other", and the provider is expected to
        // throw IllegalArgumentException.
        resolver.insert(Uri.parse("content://" + AUTHORITY + "/settings/name"), values);
    }
}
