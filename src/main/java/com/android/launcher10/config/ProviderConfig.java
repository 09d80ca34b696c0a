/*
 * Holds the authority string that names the launcher's settings content provider.
 */
package com.android.launcher10.config;

public class ProviderConfig {

	public static final String AUTHORITY = "com.android.launcher10.settings";

}
