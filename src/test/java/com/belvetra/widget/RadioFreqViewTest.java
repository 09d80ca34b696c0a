/*
 * Feeds frequency strings to the radio display and reads which drawable each child's background
 * was created from, matching them against the digit and dot ids of the shared Res instance. It
 * also checks the exceptions raised for a character that is neither digit nor dot and for a
 * seventh character.
 */
package com.belvetra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.Res;

@RunWith(RobolectricTestRunner.class)
public class RadioFreqViewTest {
	private final RadioFreqView view = new RadioFreqView(RuntimeEnvironment.getApplication());

	@Test
	public void showsEachCharacterAndTheSixthViewOnlyForSixCharacters() {
		Res res = Res.getInstance();
		view.updateFreq("108.00");
		assertImages(res.radio01, res.radio00, res.radio08, res.radiodot, res.radio00, res.radio00);
		assertEquals(View.VISIBLE, view.getChildAt(5).getVisibility());

		// With four characters only the first four images change and the sixth view is hidden.
		view.updateFreq("87.5");
		// The fifth view keeps the image it had.
		assertImages(res.radio08, res.radio07, res.radiodot, res.radio05, res.radio00);
		assertEquals(View.GONE, view.getChildAt(5).getVisibility());
	}

	@Test
	public void refusesOtherCharactersAndMoreThanSix() {
		assertThrows(NumberFormatException.class, () -> view.updateFreq("87,5"));
		// Seven characters must raise ArrayIndexOutOfBoundsException, so six is the most the view
		// accepts.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> view.updateFreq("1234567"));
	}

	private void assertImages(int... drawables) {
		for (int i = 0; i < drawables.length; i++) {
			// getCreatedFromResId gives the resource id that the child's background drawable was
			// loaded from.
			assertEquals("view " + i, drawables[i],
					shadowOf(view.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}
}
