/*
 * Tests the analog clock view under Robolectric with native graphics by drawing it into bitmaps
 * and reading pixels, checking the dial and the colour of each hand at the angle of the current
 * time. drawAndCheckHands is shared by both drawing tests: it redraws until the drawing and the
 * checked time fall in one second, then passes each hand's angle to assertHand, which skips hands
 * covered by later ones. The other tests check the one-second tick, that it runs only while the
 * view is attached, and that constructor attributes are kept.
 */
package com.belvetra.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAnalogView2Test {
	// The colours of the placeholder drawables.
	private static final int DIAL = 0xFFF5F5DC;
	private static final int HOUR = 0xFF1A237E;
	private static final int MINUTE = 0xFF1B5E20;
	private static final int SECOND = 0xFFD50000;

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void drawsHandsAtTheCurrentTimeInItsZoneEverySecond() {
		TimeZone deviceZone = TimeZone.getDefault();
		// The default zone is moved away from GMT+8 to show that the view keeps its own zone, and
		// the finally block restores it for later tests.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-5:00"));
		try {
			MyAnalogView2 view = new MyAnalogView2(context);
			Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
			Calendar now = drawAndCheckHands(view, bitmap);

			// The first message under the LogPreview tag since the last clear must report the same
			// hour, minute and second that the hands were checked against.
			assertEquals("hour:" + now.get(Calendar.HOUR) + ",minute:" + now.get(Calendar.MINUTE)
					+ ",second:" + now.get(Calendar.SECOND),
					ShadowLog.getLogsForTag("LogPreview").get(0).msg);
			// After the main looper drains its pending work, the next tick must be scheduled
			// exactly 1000 ms from now.
			shadowOf(getMainLooper()).idle();
			assertEquals(1000, shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis()
					- SystemClock.uptimeMillis());
		} finally {
			TimeZone.setDefault(deviceZone);
		}
	}

	@Test
	public void keepsTheAttributesItIsInflatedWith() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.contentDescription, "clock").build();
		assertEquals("clock", new MyAnalogView2(context, attrs).getContentDescription());
	}

	@Test
	public void ticksOnlyWhileAttached() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyAnalogView2 view = new MyAnalogView2(activity);
		activity.setContentView(view);
		// Replacing the content detaches the view, so two idle seconds must leave no tick queued.
		activity.setContentView(new View(activity));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		// tickHandler holds nothing but the tick.
		assertFalse(view.tickHandler.hasMessages(0));

		// Attaching the view again must restart the tick.
		activity.setContentView(view);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(view.tickHandler.hasMessages(0));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void shrinksALargerDialIntoItsArea() {
		// At xhdpi the dial decodes at 400 px, twice the 200 x 200 area: drawn at half size, the
		// dial and hands must fill the area as they do at mdpi.
		MyAnalogView2 view = new MyAnalogView2(context, (AttributeSet) null);
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		drawAndCheckHands(view, bitmap);

		for (int x = 0; x < 400; x++) {
			for (int y = 0; y < 400; y++) {
				// Everything outside the 200 x 200 area must keep the transparent 0 that
				// eraseColor left.
				if (x >= 200 || y >= 200) {
					assertEquals("pixel " + x + "," + y, 0, bitmap.getPixel(x, y));
				}
			}
		}
	}

	/**
	 * Draws the view within one second of the clock and checks the dial below (100, 100), and
	 * that each hand stands at that second's angle in GMT+8, the zone of the view's own
	 * constructors, around that point.
	 */
	private static Calendar drawAndCheckHands(MyAnalogView2 view, Bitmap bitmap) {
		Calendar now;
		// Retries while a draw straddles a second: the GMT+8 calendar taken before drawing and a
		// default-zone calendar taken after it must fall in the same whole epoch second, which
		// does not depend on the zone.
		do {
			now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
			ShadowLog.clear();
			bitmap.eraseColor(0);
			view.draw(new Canvas(bitmap));
		} while (now.getTimeInMillis() / 1000 != Calendar.getInstance().getTimeInMillis() / 1000);

		// (100, 195) is 95 px below the centre, beyond every radius at which a hand is checked.
		assertEquals(DIAL, bitmap.getPixel(100, 195));
		// Angles are degrees clockwise from twelve, at 6 per second or minute; the hour hand adds
		// 30 per hour plus half a degree per minute, so 3:30 gives 90 + 15 = 105.
		float second = now.get(Calendar.SECOND) * 6;
		float minute = now.get(Calendar.MINUTE) * 6;
		float hour = now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) / 2f;
		// Each hand is drawn over those before it, so one is looked for only where no later hand
		// lies within a few degrees.
		assertHand(bitmap, SECOND, second, 85);
		assertHand(bitmap, MINUTE, minute, 70, second);
		assertHand(bitmap, HOUR, hour, 45, minute, second);
		return now;
	}

	private static void assertHand(Bitmap bitmap, int colour, float angle, int radius,
			float... laterHands) {
		for (float later : laterHands) {
			// Wraps the difference into the range -180 to 180, and the + 540 offsets Java's
			// negative remainder: a later hand at 1 and this one at 359 give (-358 + 540) % 360 -
			// 180 = 2, so they count as 2 degrees apart.
			if (Math.abs(((later - angle) % 360 + 540) % 360 - 180) < 4) {
				return;
			}
		}
		double rad = Math.toRadians(angle);
		// Screen y grows downward, so the point is the centre plus (r sin, -r cos): at angle 0 and
		// radius 45 it is (100, 55).
		int x = (int) Math.floor(100 + radius * Math.sin(rad));
		int y = (int) Math.floor(100 - radius * Math.cos(rad));
		assertEquals("hand at " + angle + " degrees", colour, bitmap.getPixel(x, y));
	}
}
