package talvetra.arch.perference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.UriMatcher;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.DeadObjectException;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RemotePreferenceProvider extends ContentProvider
	implements OnSharedPreferenceChangeListener
{
	private static final int MATCH_PREFERENCES = 1;
	private static final int MATCH_PREFERENCE = 2;
	private static final String TAG = "PreferenceProvider";

	/**
	 * The key is the empty string for whole-file URIs.
	 */
	private class PreferenceUri
	{
		private final String prefName;
		private final String key;

		private PreferenceUri(String prefName, String key)
		{
			this.prefName = prefName;
			this.key = key;
		}
	}
	
	private Uri baseUri;
	private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Weak keys let a preference object be collected once nothing else holds it. The synchronized
	 * wrapper covers single calls, and onSharedPreferenceChanged copies the map before iterating.
	 */
	private final Map<SharedPreferences, String> prefNames = Collections.synchronizedMap(new WeakHashMap());
	
	/**
	 * Fills one row in the caller's projection order; only key, type and value are accepted column
	 * names. Example: projection {value, key} gives {serialized value, key}.
	 */
	private Object[] buildRow(String[] columnNames, String key, Object value)
	{
		int length$ = columnNames.length;
		Object[] result = new Object[length$];

		for (int i = 0; i < length$; i++)
		{
			String name = columnNames[i];

			if ("key".equals(name))
				result[i] = key;
			else if ("type".equals(name))
				result[i] = PreferenceValueCodec.getType(value);
			else if ("value".equals(name))
				result[i] = PreferenceValueCodec.serializeValue(value);
			else
				throw new IllegalArgumentException("Invalid column name: " + name);
		}

		return result;
	}
	
	private void checkPermission(String prefName, String key, boolean isWrite)
	{
		if (!hasPermission(prefName, key, isWrite))
			throw new SecurityException("Insufficient permissions to access: " + prefName + "/" + key);
	}
	
	// reads the authority the provider was registered with via reflection
	private String readAuthority(ContentProvider provider)
	{
		try
		{
			// mAuthority is private in ContentProvider; if it cannot be found or read, the
			// provider fails with a RuntimeException.
			Field authField = ContentProvider.class.getDeclaredField("mAuthority");
			authField.setAccessible(true);
			return (String)authField.get(provider);
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * If only one of the URI key and the ContentValues key is non-empty, that one wins; if both
	 * are empty the result is "". If both are set they must be equal, so .../prefs/a with values
	 * key "b" throws.
	 */
	private static String resolveKey(PreferenceUri preferenceUri, ContentValues contentValues)
	{
		String preferenceUriKey = preferenceUri.key;
		String contentValuesKey = getKeyFromValues(contentValues);

		if ((!isNotEmpty(preferenceUriKey)) || (!isNotEmpty(contentValuesKey)))
		{
			if (isNotEmpty(preferenceUriKey))
				return preferenceUriKey;
			if (isNotEmpty(contentValuesKey))
				return contentValuesKey;
			return "";
		}

		if (!preferenceUriKey.equals(contentValuesKey))
			throw new IllegalArgumentException(
					"Conflicting keys specified in URI and ContentValues");

		return preferenceUriKey;
	}

    /**
     * A missing key becomes "" so callers only test for emptiness.
     */
    private static String getKeyFromValues(ContentValues contentValues) {
        String key = contentValues.getAsString("key");
        return key == null ? "" : key;
    }

    /**
     * Walks the cause chain to its last link. A throwable with no cause yields a new Throwable, so
     * the result is never null.
     */
    private Throwable getRootCause(Throwable throwable)
	{
		Throwable cause = throwable.getCause();

		Throwable result;
		for (result = null; cause != null; cause = cause.getCause())
			result = cause;

		return result == null ? new Throwable() : result;
	}
	
	/**
	 * Example: prefName "user" with key "token" gives baseUri/user/token; an empty or null key
	 * gives baseUri/user.
	 */
	private Uri buildUri(String prefName, String key)
	{
		Uri.Builder builder = this.baseUri.buildUpon().appendPath(prefName);

		if (isNotEmpty(key))
			builder.appendPath(key);

		return builder.build();
	}
	
	private SharedPreferences getPreferencesChecked(String prefName, String key, boolean isWrite)
	{
		checkPermission(prefName, key, isWrite);
		return getPreferences(prefName);
	}
	
	/**
	 * True only for a RuntimeException whose message contains "Package manager has died" and whose
	 * deepest cause is a DeadObjectException or, matched by class name, a
	 * TransactionTooLargeException.
	 */
	private boolean isDeadPackageManagerError(Throwable error)
	{
		boolean cond;
		
		if ((!(error instanceof RuntimeException)) || (error.getMessage() == null)) {
			cond = false;
		} else if (!error.getMessage().contains("Package manager has died")){
			cond = false;
		} else {
			Throwable throwable = this.getRootCause(error);
			cond = false;
			if ((throwable instanceof DeadObjectException) || (throwable.getClass().getName().equals("android.os.TransactionTooLargeException"))) {
				cond = true;
			}
		}

		return cond;
	}
	
	private static boolean isNotEmpty(String value)
	{
		return (value != null) && (value.length() != 0);
	}
	
	/**
	 * Only the two registered patterns are accepted. Segment 0 is the file name, and segment 1 is
	 * the key for single-key URIs.
	 */
	private PreferenceUri parseUri(Uri uri)
	{
		int match = this.uriMatcher.match(uri);
	
		if ((match != MATCH_PREFERENCE) && (match != MATCH_PREFERENCES))
			throw new IllegalArgumentException("Invalid URI: " + uri);

		List pathSegments = uri.getPathSegments();
		String prefName = (String)pathSegments.get(0);
		String key = match == MATCH_PREFERENCE ? (String)pathSegments.get(1) : "";

		return new PreferenceUri(prefName, key);
	}

    /**
     * The switch gives the type codes: 0 remove, 1 String, 2 String set, 3 int, 4 long, 5 float, 6
     * boolean. The value is parsed before the key check, so a value that does not fit its type
     * fails even when the key is empty. With an empty key only type 0 is allowed, and it clears
     * the whole file.
     */
    private void putValue(SharedPreferences.Editor editor, String key, ContentValues contentValues) {
        Integer type = contentValues.getAsInteger("type");
        if (type == null) {
            throw new IllegalArgumentException("Invalid or no preference type specified");
        }
        Object valueInt = contentValues.get("value");
        Object value = PreferenceValueCodec.parseValue(valueInt, type);
        if (!isNotEmpty(key)) {
            // an empty key is only allowed for removal, which clears everything
            if (type != 0) {
                throw new IllegalArgumentException("Attempting to insert preference with null or empty key");
            }
            editor.clear();
            return;
        }
        switch (type) {
            case 0:
                editor.remove(key);
                break;
            case 6:
                editor.putBoolean(key, ((Boolean) value).booleanValue());
                break;
            case 5:
                editor.putFloat(key, ((Float) value).floatValue());
                break;
            case 3:
                editor.putInt(key, ((Integer) value).intValue());
                break;
            case 4:
                editor.putLong(key, ((Long) value).longValue());
                break;
            case 2:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    throw new IllegalArgumentException("String set preferences not supported on API < 11");
                }
                editor.putStringSet(key, PreferenceValueCodec.toStringSet(value));
                break;
            case 1:
                editor.putString(key, (String) value);
                break;
            default:
                throw new IllegalArgumentException("Cannot set preference with type " + type);
        }
    }
	
	/**
	 * Requires a whole-file URI; each row carries its own key and is permission-checked as it is
	 * staged. All rows share one Editor and one commit, so an exception midway writes nothing. The
	 * result is either the row count or 0.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] mContentValues)
	{
		PreferenceUri preferenceUri = this.parseUri(uri);
		String prefName = preferenceUri.prefName;

		if (isNotEmpty(preferenceUri.key))
			throw new IllegalArgumentException("Cannot bulk insert with single key URI");

		SharedPreferences prefs = getPreferences(prefName);
		Editor editor = prefs.edit();

		for (ContentValues values : mContentValues)
		{
			String key = getKeyFromValues(values);
			this.checkPermission(prefName, key, true);

			putValue(editor, key, values);
		}

		boolean result = editor.commit();
		return result ? mContentValues.length : 0;
	}
	
	/**
	 * Removes one key, or clears the file for a whole-file URI. Returns 1 on a successful commit
	 * and 0 otherwise, not the number of entries removed.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		PreferenceUri preferenceUri = this.parseUri(uri);
		String prefName = preferenceUri.prefName;
		String key = preferenceUri.key;

		SharedPreferences prefs = this.getPreferencesChecked(prefName, key, true);
		Editor editor = prefs.edit();

		if (isNotEmpty(key))
			editor.remove(key);
		else
			editor.clear();

		boolean result = editor.commit();
		return result ? 1 : 0;
	}

    /**
     * From API 21 the authority is read from the provider itself; below that it is found among the
     * package's declared providers by this class's name. A missing package, a dead package manager
     * or no matching entry leaves the result null, and other runtime failures are rethrown
     * wrapped.
     */
    public String getAuthority(Context context) {
        PackageInfo pkgInfo = null;
        String newAuth = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			newAuth = this.readAuthority(this);
        } else {
			try {
				PackageManager pm = context.getPackageManager();
				pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
			} catch (PackageManager.NameNotFoundException e) {
				pkgInfo = null;
            } catch (RuntimeException e) {
                if (!this.isDeadPackageManagerError(e)) {
                    throw new RuntimeException("checkInitAuthority", e);
                }
            }

            if (pkgInfo != null && pkgInfo.providers != null) {
                for (ProviderInfo providerInfo : pkgInfo.providers) {
                    if (providerInfo.name.equals(RemotePreferenceProvider.class.getName())) {
                        newAuth = providerInfo.authority;
                        break;
                    }
                }
            }
        }
        return newAuth;
    }

    /**
     * Null values return null without touching the file. On a successful commit the returned URI
     * names the key written, or just the file when the key was empty and the file was cleared.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Uri resultUri = null;
        if (contentValues != null) {
            PreferenceUri preferenceUri = this.parseUri(uri);
            String prefName = preferenceUri.prefName;
            String key = resolveKey(preferenceUri, contentValues);
            SharedPreferences prefs = getPreferencesChecked(prefName, key, true);
            Editor editor = prefs.edit();

            putValue(editor, key, contentValues);

            boolean result = editor.commit();
            resultUri = result ? buildUri(prefName, key) : null;
        }
        return resultUri;
    }
	
	/**
	 * Adds the listener and the name entry once per preference object, so
	 * onSharedPreferenceChanged can map the object back to a URI. No permission check happens
	 * here.
	 */
	protected SharedPreferences getPreferences(String prefName)
	{
		MultiProcessPreferences pref = MultiProcessPreferences.getInstance(getContext(), prefName);

		if (!pref.isListenerRegistered(this))
			pref.registerOnSharedPreferenceChangeListener(this);

		if (!this.prefNames.containsKey(pref))
			this.prefNames.put(pref, prefName);

		return pref;
	}
	
	/**
	 * Registers the whole-file and single-key patterns that parseUri relies on; the result is
	 * always true.
	 */
	@Override
	public boolean onCreate()
	{
		String authority = this.getAuthority(getContext());

		this.baseUri = Uri.parse("content://" + authority);

		this.uriMatcher.addURI(authority, "*/", MATCH_PREFERENCES);
		this.uriMatcher.addURI(authority, "*/*", MATCH_PREFERENCE);

		return true;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key)
	{
		// Iterating a copy keeps concurrent getPreferences calls from disturbing the loop.
		// Matching is by identity, and only the first match is notified.
		Iterator it = new HashMap<>(prefNames).entrySet().iterator();
		
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry)it.next();

			if (entry.getKey() == preferences) {
				Uri uri = this.buildUri((String)entry.getValue(), key);
				this.getContext().getContentResolver().notifyChange(uri, null);
				return;
			}
		}
	}
	
	/**
	 * The contains operation returns a row whose value is 1 when the key exists and null
	 * otherwise. Any other read needs a key and a type query parameter, since a missing type makes
	 * Integer.parseInt throw. The type uses the putValue codes to decode the stored bytes; an
	 * absent key or an unknown code gives a null value. A whole-file URI without contains returns
	 * an empty cursor.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		PreferenceUri preferenceUri = this.parseUri(uri);
		String prefName = preferenceUri.prefName;
		String key = preferenceUri.key;
		String rawType = uri.getQueryParameter("type");
		String rawOperation = uri.getQueryParameter("operation");
		
		MultiProcessPreferences pref = (MultiProcessPreferences)this.getPreferencesChecked(prefName, key, false);
		
		if (projection == null) {
			projection = PreferenceColumns.COLUMNS;
		}
		
		MatrixCursor cursor = new MatrixCursor(projection);
		boolean isContainsOperation = TextUtils.equals(rawOperation, "contains");
		byte[] rawValue = null;
		Object value = null;
		
		if (isContainsOperation) {
			if (pref.contains(key)) {
				Object[] row = buildRow(projection, key, Integer.valueOf(1));
				cursor.addRow(row);
			} else {
				Object[] row = buildRow(projection, key, value);
				cursor.addRow(row);
			}
		} else if (isNotEmpty(key)) {
			int type = Integer.parseInt(rawType);
			rawValue = pref.getBytes(key);
		
			if (null != rawValue) {
				if (type == 3)
					value = PreferenceBytesCodec.toInt(rawValue);
				else if (type == 4)
					value = PreferenceBytesCodec.toLong(rawValue);
				else if (type == 5)
					value = PreferenceBytesCodec.toFloat(rawValue);
				else if (type == 6)
					value = PreferenceBytesCodec.toBoolean(rawValue);
				else if (type == 1)
					value = new String(rawValue);
				else if (type == 2) {
					value = PreferenceValueCodec.parseStringSet(new String(rawValue));
				}
			}
			Object[] row = buildRow(projection, key, value);
			cursor.addRow(row);
		}
		
		return cursor;
	}
	
	/**
	 * Null values act as delete; otherwise the call is an insert that reports 1 if it returned a
	 * URI. Selection arguments are passed along but never read.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		int result;
		
		if (values == null)
			result = this.delete(uri, selection, selectionArgs);
		else {
			result = insert(uri, values) != null ? 1 : 0;
		}
		
		return result;
	}
	
	/**
	 * Grants every read and write; being protected, it can be narrowed per file, key and direction
	 * by a subclass.
	 */
	protected boolean hasPermission(String prefName, String key, boolean isWrite)
	{
		return true;
	}
	
	/**
	 * No MIME type is reported for any URI.
	 */
	@Override
	public String getType(Uri uri)
	{
		return null;
	}
}
