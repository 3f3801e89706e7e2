/*
 * Stores simple values in one private SharedPreferences file opened through the application
 * context. getInstance lazily creates one shared instance; the public constructor can make more,
 * and they all read the same file. Writes use apply, so the disk write is queued while reads see
 * the new value at once.
 */
package anda.travel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper shared through Dagger and {@link #getInstance(Context)}.
 */
public class SP {
    private static final String NAME = "anda_travel_sp";
    private static SP instance;
    private final SharedPreferences prefs;

    public SP(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SP getInstance(Context context) {
        if (instance == null) {
            instance = new SP(context);
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The Integer and Long overloads unbox their argument, so passing null throws
     * NullPointerException.
     */
    public void put(String key, Integer value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void put(String key, Long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Missing keys read as false here and as 0 in getLong; getString(key) gives null.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }
}
