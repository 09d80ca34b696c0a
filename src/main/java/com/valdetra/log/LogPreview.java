/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.valdetra.log;

import android.util.Log;

public class LogPreview {
	private static final String TAG = "LogPreview";

	public static void show(String msg) {
		Log.d(TAG, msg);
	}
}
