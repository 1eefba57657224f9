/*
 * Lets callers read and write the preferences held by PreferenceStore through this
 * ContentProvider, so access goes through a content URI instead of direct calls. The static
 * get/put methods forward to ContentHelper, which builds URIs of the form user/key/type,
 * system/key/type or other/group/key/type and uses AppContext's ContentResolver. query answers
 * with a cursor of at most one row, and insert hands ContentValues to PreferenceStore. Reads fall
 * back to the caller's default, and writes drop failures. The matcher and base URI are built
 * lazily, by onCreate or by the first buildUri call.
 */
package com.pelrotia.matchmaker.framework.preference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.common.preference.PreferenceStore;

public class MultiPreferenceUtil extends ContentProvider {
    /**
     * Codes that uriMatcher returns for the three URI shapes registered in initUris.
     */
    private final static int SYSTEM_MATCH = 0x10000;
    private final static int USER_MATCH = 0x20000;
    private final static int OTHER_MATCH = 0x30000;
    /**
     * Select the first path segment in buildUri; any other value falls back to the user prefix.
     */
    private final static int MODE_USER = 1;
    private final static int MODE_SYSTEM = 2;
    private final static int MODE_OTHER = 3;

    private final static String KEY_PARAM = "key";
    private final static String TYPE_KEY_PARAM = "type";
    /**
     * Values of the type path segment; ContentHelper writes the same literals and query compares
     * against them.
     */
    private final static String TYPE_STRING = "string";
    private final static String TYPE_BOOLEAN = "boolean";
    private final static String TYPE_FLOAT = "float";
    private final static String TYPE_LONG = "long";
    private final static String TYPE_INTEGER = "integer";
    /**
     * Shared static URI state, null until initUris runs. query, insert and delete use uriMatcher
     * directly, so they depend on onCreate or buildUri having set it first.
     */
    private static UriMatcher uriMatcher;
    private static Uri baseUri;
    private static String authority;

    /**
     * Created once, when the class loads, from AppContext's context; every static accessor below
     * goes through it.
     */
    private static ContentHelper contentHelper;

    static {
        ensureHelper();
    }

    private static void initUris(Context context) {
        // String.format fills the placeholder in the authority resource with the package name, so
        // the authority follows the installed package.
        authority = String.format(context.getString(R.string.multiprocess_preferences_authority), context.getPackageName());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Each "*" matches one path segment. System and user URIs have exactly three segments, and
        // other-group URIs have four because of the extra group name.
        uriMatcher.addURI(authority, "system/*/*", SYSTEM_MATCH);
        uriMatcher.addURI(authority, "user/*/*", USER_MATCH);
        uriMatcher.addURI(authority, "other/*/*/*", OTHER_MATCH);
        baseUri = Uri.parse("content://" + authority);
    }

    /**
     * Double-checked locking, so that concurrent first calls create only one helper.
     */
    private static void ensureHelper() {
        if (contentHelper == null) {
            synchronized (MultiPreferenceUtil.class) {
                if (contentHelper == null) {
                    contentHelper = new ContentHelper(com.talvetra.mmutil.app.AppContext.getContext());
                }
            }
        }
    }

    /**
     * Returns column 0 of the first row and closes the cursor. A null cursor returns defaultValue,
     * and so does an empty one, which is what query gives for a missing key. The other read
     * methods follow the same pattern.
     */
    private static String readString(Cursor cursor, String defaultValue) {
        if (cursor == null) {
            return defaultValue;
        } else {
            String target = defaultValue;
            if (cursor.moveToFirst()) {
                target = cursor.getString(0);
            }
            cursor.close();
            return target;
        }
    }

    private static boolean readBoolean(Cursor cursor, boolean defaultValue) {
        if (cursor == null) {
            return defaultValue;
        } else {
            boolean target = defaultValue;
            if (cursor.moveToFirst()) {
                // Booleans travel as 1 or 0 (see query), so any positive int reads as true.
                target = cursor.getInt(0) > 0 ? true : false;
            }
            cursor.close();
            return target;
        }
    }

    private static int readInt(Cursor cursor, int defaultValue) {
        if (cursor == null) {
            return defaultValue;
        } else {
            int target = defaultValue;
            if (cursor.moveToFirst()) {
                target = cursor.getInt(0);
            }
            cursor.close();
            return target;
        }
    }

    private static float readFloat(Cursor cursor, float defaultValue) {
        if (cursor == null) {
            return defaultValue;
        } else {
            float target = defaultValue;
            if (cursor.moveToFirst()) {
                target = cursor.getFloat(0);
            }
            cursor.close();
            return target;
        }
    }

    private static long readLong(Cursor cursor, long defaultValue) {
        if (cursor == null) {
            return defaultValue;
        } else {
            long target = defaultValue;
            if (cursor.moveToFirst()) {
                target = cursor.getLong(0);
            }
            cursor.close();
            return target;
        }
    }

    private static Uri buildUri(Context context, String key, String type, int saveMode, @Nullable String other) {
        if (baseUri == null) {
            initUris(context);
        }
        if (saveMode == MODE_USER) {
            return baseUri.buildUpon().appendPath("user").appendPath(key).appendPath(type).build();
        } else if (saveMode == MODE_SYSTEM) {
            return baseUri.buildUpon().appendPath("system").appendPath(key).appendPath(type).build();
        } else if (saveMode == MODE_OTHER) {
            return baseUri.buildUpon().appendPath("other").appendPath(other).appendPath(key).appendPath(type).build();
        } else {
            return baseUri.buildUpon().appendPath("user").appendPath(key).appendPath(type).build();
        }
    }

    /**
     * Builds the URIs in the provider's own process; returning true reports a successful start.
     */
    @Override
    public boolean onCreate() {
        if (baseUri == null) {
            initUris(getContext());
        }
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Checks only that the URI is a system or user one and reports zero rows affected;
        // other-group URIs and anything unmatched throw.
        int flag = uriMatcher.match(uri);
        if (flag != SYSTEM_MATCH && flag != USER_MATCH) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * The cursor's single column is named after the key. If PreferenceStore lacks the key, the
     * cursor comes back with no rows, and the client's read method returns its default. An unknown
     * type or unmatched URI throws IllegalArgumentException, which ContentHelper's getters catch
     * and turn into the default.
     */
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = null;
        int flag = uriMatcher.match(uri);
        switch (flag) {
            case SYSTEM_MATCH:
                //数据库字段名
                String sKey = uri.getPathSegments().get(1);
                //value类型
                String sType = uri.getPathSegments().get(2);
                // Segment 0 is "system", segment 1 (sKey) the key and segment 2 (sType) the type.
                cursor = new MatrixCursor(new String[]{sKey});
                if (!PreferenceStore.containsSystem(sKey)) {
                    break;
                }
                MatrixCursor.RowBuilder sRb = cursor.newRow();
                if (TYPE_STRING.equals(sType)) {
                    sRb.add(PreferenceStore.getSystemString(sKey, ""));
                } else if (TYPE_BOOLEAN.equals(sType)) {
                    // Stored as 1 or 0 because readBoolean reads the column with getInt.
                    sRb.add(PreferenceStore.getSystemBoolean(sKey, false) ? 1 : 0);
                } else if (TYPE_LONG.equals(sType)) {
                    sRb.add(PreferenceStore.getSystemLong(sKey, 0L));
                } else if (TYPE_INTEGER.equals(sType)) {
                    sRb.add(PreferenceStore.getSystemInt(sKey, 0));
                } else if (TYPE_FLOAT.equals(sType)) {
                    sRb.add(PreferenceStore.getSystemFloat(sKey, 0f));
                } else {
                    throw new IllegalArgumentException("Unsupported type " + uri);
                }
                break;
            case USER_MATCH:
                //数据库字段名
                String uKey = uri.getPathSegments().get(1);
                //value类型
                String uType = uri.getPathSegments().get(2);
                // Same layout as the system case, but it checks and reads the user group of
                // PreferenceStore.
                cursor = new MatrixCursor(new String[]{uKey});
                if (!PreferenceStore.containsUser(uKey)) {
                    break;
                }
                MatrixCursor.RowBuilder uRb = cursor.newRow();
                if (TYPE_STRING.equals(uType)) {
                    uRb.add(PreferenceStore.getUserString(uKey, ""));
                } else if (TYPE_BOOLEAN.equals(uType)) {
                    uRb.add(PreferenceStore.getUserBoolean(uKey, false) ? 1 : 0);
                } else if (TYPE_LONG.equals(uType)) {
                    uRb.add(PreferenceStore.getUserLong(uKey, 0L));
                } else if (TYPE_INTEGER.equals(uType)) {
                    uRb.add(PreferenceStore.getUserInt(uKey, 0));
                } else if (TYPE_FLOAT.equals(uType)) {
                    uRb.add(PreferenceStore.getUserFloat(uKey, 0f));
                } else {
                    throw new IllegalArgumentException("Unsupported uType " + uri);
                }
                break;
            case OTHER_MATCH:
                //其他组
                String pName = uri.getPathSegments().get(1);
                //数据库字段名
                String oKey = uri.getPathSegments().get(2);
                //value类型
                String oType = uri.getPathSegments().get(3);
                // Segment 1 (pName) is the group, 2 (oKey) the key and 3 (oType) the type; the
                // group name is passed to every PreferenceStore call.
                cursor = new MatrixCursor(new String[]{oKey});
                if (!PreferenceStore.containsOther(pName, oKey)) {
                    break;
                }
                MatrixCursor.RowBuilder oRb = cursor.newRow();
                // The typed value is collected first so it can be added to the row in one place
                // after the type checks.
                Object value = null;
                if (TYPE_STRING.equals(oType)) {
                    value = PreferenceStore.getOtherString(pName, oKey, "");
                } else if (TYPE_BOOLEAN.equals(oType)) {
                    value = PreferenceStore.getOtherBoolean(pName, oKey, false) ? 1 : 0;
                } else if (TYPE_LONG.equals(oType)) {
                    value = PreferenceStore.getOtherLong(pName, oKey, 0L);
                } else if (TYPE_INTEGER.equals(oType)) {
                    value = PreferenceStore.getOtherInt(pName, oKey, 0);
                } else if (TYPE_FLOAT.equals(oType)) {
                    value = PreferenceStore.getOtherFloat(pName, oKey, 0f);
                } else {
                    throw new IllegalArgumentException("Unsupported uType " + uri);
                }
                oRb.add(value);
                break;
            default:
                throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        return cursor;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // The whole ContentValues set goes to PreferenceStore. The key and type segments of the
        // URI are not read here, only the group segment for other URIs, which is why insertValues
        // can use placeholder segments. It returns null rather than an item URI.
        int flag = uriMatcher.match(uri);
        switch (flag) {
            case SYSTEM_MATCH:
                PreferenceStore.putSystemValues(values);
                break;
            case USER_MATCH:
                PreferenceStore.putUserValues(values);
                break;
            case OTHER_MATCH:
                //其他组
                String pathName = uri.getPathSegments().get(1);
                PreferenceStore.putOtherValues(pathName, values);
                break;
            default:
                throw new IllegalArgumentException("Unsupported uri:" + uri);
        }
        return null;
    }

    /**
     * Gives the same single-item MIME type for every URI, built from the authority.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "vnd.android.cursor.item/vnd." + MultiPreferenceUtil.authority + ".item";
    }

    /**
     * Client side of the provider. Each getter queries one key by URI and turns the cursor into a
     * value, and each putter sends a one-entry ContentValues to insert. this.context is used only
     * to build the URIs on the first call.
     */
    private static class ContentHelper {
        private Context context;
        /**
         * The put loops run while trys < 1, so each write makes exactly one attempt; a failure
         * raises trys to 1 and the loop ends with nothing reported.
         */
        private static final int MAX_RETRIES = 1;

        public String getString(String key, String defaultValue, int saveMode, String other) {
            try {
                // Any Throwable, such as a failed resolver call or an unsupported URI, returns
                // defaultValue instead of reaching the caller.
                Cursor cursor = com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().query(MultiPreferenceUtil.buildUri(this.context, key, "string", saveMode, other), null, null, null, null);
                return MultiPreferenceUtil.readString(cursor, defaultValue);
            } catch (Throwable e) {
                return defaultValue;
            }
        }

        public void putString(String key, String value, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    ContentValues values = new ContentValues();
                    // The ContentValues entry is named by the preference key, and PreferenceStore
                    // stores that entry as given.
                    values.put(key, value);
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, key, "string", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Sends type "boolean"; the provider answers with 1 or 0, which readBoolean turns back
         * into a boolean.
         */
        public boolean getBoolean(String key, boolean defaultValue, int saveMode, String other) {
            try {
                Cursor cursor = com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().query(MultiPreferenceUtil.buildUri(this.context, key, "boolean", saveMode, other), null, null, null, null);
                return MultiPreferenceUtil.readBoolean(cursor, defaultValue);
            } catch (Throwable e) {
                return defaultValue;
            }
        }

        public void putBoolean(String key, boolean value, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    ContentValues values = new ContentValues();
                    // The value is put as a Boolean here, while on reads it comes back as an int
                    // column.
                    values.put(key, value);
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, key, "boolean", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Uses type "integer"; a missing key gives an empty cursor, so defaultValue is returned.
         */
        public int getInt(String key, int defaultValue, int saveMode, String other) {
            try {
                Cursor cursor = com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().query(MultiPreferenceUtil.buildUri(this.context, key, "integer", saveMode, other), null, null, null, null);
                return MultiPreferenceUtil.readInt(cursor, defaultValue);
            } catch (Throwable e) {
                return defaultValue;
            }
        }

        public void putInt(String key, int value, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(key, value);
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, key, "integer", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Uses type "long" and reads the column with getLong.
         */
        public long getLong(String key, long defaultValue, int saveMode, String other) {
            try {
                Cursor cursor = com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().query(MultiPreferenceUtil.buildUri(this.context, key, "long", saveMode, other), null, null, null, null);
                return MultiPreferenceUtil.readLong(cursor, defaultValue);
            } catch (Throwable e) {
                return defaultValue;
            }
        }

        public void putLong(String key, long value, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(key, value);
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, key, "long", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Uses type "float" and reads the column with getFloat.
         */
        public float getFloat(String key, float defaultValue, int saveMode, String other) {
            try {
                Cursor cursor = com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().query(MultiPreferenceUtil.buildUri(this.context, key, "float", saveMode, other), null, null, null, null);
                return MultiPreferenceUtil.readFloat(cursor, defaultValue);
            } catch (Throwable e) {
                return defaultValue;
            }
        }

        /**
         * Here defaultValue is the value that gets written, not a fallback.
         */
        public void putFloat(String key, float defaultValue, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(key, defaultValue);
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, key, "float", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Sends several keys in one insert. The segments "key" and "type" only fill the URI shape
         * so the matcher accepts it; the provider does not read them.
         */
        public void insertValues(ContentValues values, int saveMode, String other) {
            int trys = 0;
            while (trys < MAX_RETRIES) {
                try {
                    com.talvetra.mmutil.app.AppContext.getContext().getContentResolver().insert(MultiPreferenceUtil.buildUri(this.context, "key", "type", saveMode, other), values);
                    return;
                } catch (Throwable e) {
                    trys++;
                    continue;
                }
            }
        }

        /**
         * Private, so the only instance is the one ensureHelper creates.
         */
        private ContentHelper(Context context) {
            this.context = context;
        }
    }

    public static float getSystemFloat(String key, float defValue) {
        // The system-group methods pass MODE_SYSTEM and a null group; the other segment is used
        // only in MODE_OTHER.
        return contentHelper.getFloat(key, defValue, MODE_SYSTEM, null);
    }

    public static void putSystemFloat(String key, float value) {
        contentHelper.putFloat(key, value, MODE_SYSTEM, null);
    }

    public static long getSystemLong(String key, long defValue) {
        return contentHelper.getLong(key, defValue, MODE_SYSTEM, null);
    }

    public static void putSystemLong(String key, long value) {
        contentHelper.putLong(key, value, MODE_SYSTEM, null);
    }

    public static int getSystemInt(String key, int defValue) {
        return contentHelper.getInt(key, defValue, MODE_SYSTEM, null);
    }

    public static void putSystemInt(String key, int value) {
        contentHelper.putInt(key, value, MODE_SYSTEM, null);
    }

    public static boolean getSystemBoolean(String key, boolean defValue) {
        // Returns defValue when the key is missing or the provider cannot be reached.
        return contentHelper.getBoolean(key, defValue, MODE_SYSTEM, null);
    }

    public static void putSystemBoolean(String key, boolean value) {
        contentHelper.putBoolean(key, value, MODE_SYSTEM, null);
    }

    public static String getSystemString(String key, String defValue) {
        return contentHelper.getString(key, defValue, MODE_SYSTEM, null);
    }

    public static void putSystemString(String key, String value) {
        contentHelper.putString(key, value, MODE_SYSTEM, null);
    }

    public static void putSystemValues(ContentValues values) {
        // Batch write of every entry in values into the system group in one insert.
        contentHelper.insertValues(values, MODE_SYSTEM, null);
    }


////////////////////////////////////分割线///////////////////////////////////////////////////////

    public static float getUserFloat(String key, float defValue) {
        // The user-group methods mirror the system ones with MODE_USER.
        return contentHelper.getFloat(key, defValue, MODE_USER, null);
    }

    public static void putUserFloat(String key, float value) {
        contentHelper.putFloat(key, value, MODE_USER, null);
    }

    public static long getUserLong(String key, long defValue) {
        return contentHelper.getLong(key, defValue, MODE_USER, null);
    }

    public static void putUserLong(String key, long value) {
        contentHelper.putLong(key, value, MODE_USER, null);
    }

    public static int getUserInt(String key, int defValue) {
        return contentHelper.getInt(key, defValue, MODE_USER, null);
    }

    public static void putUserInt(String key, int value) {
        contentHelper.putInt(key, value, MODE_USER, null);
    }

    public static boolean getUserBoolean(String key, boolean defValue) {
        return contentHelper.getBoolean(key, defValue, MODE_USER, null);
    }

    public static void putUserBoolean(String key, boolean value) {
        contentHelper.putBoolean(key, value, MODE_USER, null);
    }

    public static String getUserString(String key, String defValue) {
        return contentHelper.getString(key, defValue, MODE_USER, null);
    }

    public static void putUserString(String key, String value) {
        contentHelper.putString(key, value, MODE_USER, null);
    }

    public static void putUserValues(ContentValues values) {
        // Batch write into the user group; failures are dropped like the single-key writes.
        contentHelper.insertValues(values, MODE_USER, null);
    }


////////////////////////////////////分割线///////////////////////////////////////////////////////

    public static float getOtherFloat(String pathName, String key, float defValue) {
        // pathName becomes the group segment of the URI, and query and insert pass it on to
        // PreferenceStore's other-group methods.
        return contentHelper.getFloat(key, defValue, MODE_OTHER, pathName);
    }

    public static void putOtherFloat(String pathName, String key, float value) {
        contentHelper.putFloat(key, value, MODE_OTHER, pathName);
    }

    public static long getOtherLong(String pathName, String key, long defValue) {
        return contentHelper.getLong(key, defValue, MODE_OTHER, pathName);
    }

    public static void putOtherLong(String pathName, String key, long value) {
        contentHelper.putLong(key, value, MODE_OTHER, pathName);
    }

    public static int getOtherInt(String pathName, String key, int defValue) {
        return contentHelper.getInt(key, defValue, MODE_OTHER, pathName);
    }

    public static void putOtherInt(String pathName, String key, int value) {
        contentHelper.putInt(key, value, MODE_OTHER, pathName);
    }

    public static boolean getOtherBoolean(String pathName, String key, boolean defValue) {
        return contentHelper.getBoolean(key, defValue, MODE_OTHER, pathName);
    }

    public static void putOtherBoolean(String pathName, String key, boolean value) {
        contentHelper.putBoolean(key, value, MODE_OTHER, pathName);
    }

    public static String getOtherString(String pathName, String key, String defValue) {
        return contentHelper.getString(key, defValue, MODE_OTHER, pathName);
    }

    public static void putOtherString(String pathName, String key, String value) {
        contentHelper.putString(key, value, MODE_OTHER, pathName);
    }

    public static void putOtherValues(String pathName, ContentValues values) {
        // Batch write into the named other group; only the group segment of the URI matters to
        // insert.
        contentHelper.insertValues(values, MODE_OTHER, pathName);
    }

}
