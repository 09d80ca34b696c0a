/*
 * Holds the drawable resource ids for the clock dial and hands and for the radio digits and dot,
 * in one shared instance that is created on first request.
 */
package share;

import com.android.launcher10.R;

/**
 * The drawables of the current skin, looked up by the widgets.
 */
public class Res {
	private static Res sInstance;

	public int clock_bg = R.drawable.clock_bg;
	public int clock_hour = R.drawable.clock_hour;
	public int clock_minute = R.drawable.clock_minute;
	public int clock_second = R.drawable.clock_second;

	public int radio00 = R.drawable.radio00;
	public int radio01 = R.drawable.radio01;
	public int radio02 = R.drawable.radio02;
	public int radio03 = R.drawable.radio03;
	public int radio04 = R.drawable.radio04;
	public int radio05 = R.drawable.radio05;
	public int radio06 = R.drawable.radio06;
	public int radio07 = R.drawable.radio07;
	public int radio08 = R.drawable.radio08;
	public int radio09 = R.drawable.radio09;
	public int radiodot = R.drawable.radiodot;

	/**
	 * Synchronized so that two threads asking for the first time at once still share one instance.
	 */
	public static synchronized Res getInstance() {
		if (sInstance == null) {
			sInstance = new Res();
		}
		return sInstance;
	}
}
