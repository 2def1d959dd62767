/*
 * Reads and writes string values in one private preferences file, looked up again through the
 * given Context on every call.
 */
package com.valsatix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored string values, kept in the app's SharedPreferences.
 */
public class SPUtil {

	private static final String FILE_NAME = "SPUtil";

	public static String getValue(Context context, String key, String defValue) {
		return prefs(context).getString(key, defValue);
	}

	public static void setValue(Context context, String key, String value) {
		// commit() writes synchronously, so a value set here can be read back at once.
		prefs(context).edit().putString(key, value).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}
}
