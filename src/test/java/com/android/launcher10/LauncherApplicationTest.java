/*
 * Checks that the test runner creates the Application and that its onCreate stores that same
 * instance in sApp.
 */
package com.android.launcher10;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {
	@Test
	public void hostCreatesTheApplicationFromTheManifest() {
		assertSame(RuntimeEnvironment.getApplication(), LauncherApplication.sApp);
	}
}
