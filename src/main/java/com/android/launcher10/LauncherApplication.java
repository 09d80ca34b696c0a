/*
 * Keeps the running Application in a static field once onCreate runs.
 */
package com.android.launcher10;

import android.app.Application;

public class LauncherApplication extends Application {
	public static LauncherApplication sApp;

	@Override
	public void onCreate() {
		super.onCreate();
		sApp = this;
	}
}
