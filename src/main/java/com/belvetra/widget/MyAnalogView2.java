/*
 * Draws an analog clock for one time zone from four bitmaps (face, hour, minute and second hands)
 * and redraws it once per second. Every constructor ends in the private one, which decodes the
 * bitmaps, records their sizes, puts the centre at half the resource-defined box and starts the
 * tick loop. A Handler runnable invalidates the view and reposts itself every 1000 ms; attaching
 * restarts that loop and detaching stops it. onDraw reads the current time, turns it into angles,
 * shrinks the canvas if the face is larger than the box, then draws the face and each rotated
 * hand.
 */
package com.belvetra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher10.LauncherApplication;
import com.android.launcher10.R;
import com.valdetra.log.LogPreview;

import java.util.Calendar;
import java.util.TimeZone;

import share.Res;

public class MyAnalogView2 extends View {
	/**
	 * Box size the clock must fit in; half of each gives the drawing centre, and a box smaller
	 * than the face bitmap triggers scaling in onDraw.
	 */
	int availableWidth = LauncherApplication.sApp.getResources().getInteger(
			R.integer.analogwidth);
	int availableHeight = LauncherApplication.sApp.getResources().getInteger(
			R.integer.analogheight);
	/**
	 * Offset subtracted from the pointer centre to get the rotation pivot of the minute and second
	 * hands only; the hour hand pivots at the unshifted centre.
	 */
	float pointerCenterX = LauncherApplication.sApp.getResources()
			.getDimension(R.dimen.analogCenterX);
	float pointerCenterY = LauncherApplication.sApp.getResources()
			.getDimension(R.dimen.analogCenterY);
	/**
	 * Constructors without a time zone argument use "GMT+8:00".
	 */
	public MyAnalogView2(Context context) {
		this(context, "GMT+8:00");
	}

	public MyAnalogView2(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, "GMT+8:00");
	}

	public MyAnalogView2(Context context, AttributeSet attrs) {
		this(context, attrs, 0, "GMT+8:00");
	}

	int mTempWidth;
	int mTempHeight;
	String timeZoneStr;

	public MyAnalogView2(Context context, String timeZone) {
		this(context, null, 0, timeZone);
	}

	/**
	 * run() is called last, so tickHandler exists before onAttachedToWindow or
	 * onDetachedFromWindow touch it.
	 */
	private MyAnalogView2(Context context, AttributeSet attrs, int defStyleAttr, String timeZone) {
		super(context, attrs, defStyleAttr);

		timeZoneStr = timeZone;

		mBmpHour = BitmapFactory.decodeResource(getResources(),
				Res.getInstance().clock_hour);
		mBmpMinute = BitmapFactory.decodeResource(getResources(),
				Res.getInstance().clock_minute);
		mBmpSecond = BitmapFactory.decodeResource(getResources(),
				Res.getInstance().clock_second);
		mBmpBg = BitmapFactory.decodeResource(getResources(),
				Res.getInstance().clock_bg);

		bmdBg = new BitmapDrawable(getResources(), mBmpBg);
		bmdHour = new BitmapDrawable(getResources(), mBmpHour);
		bmdMinute = new BitmapDrawable(getResources(), mBmpMinute);
		bmdSecond = new BitmapDrawable(getResources(), mBmpSecond);
		mWidth = mBmpBg.getWidth();
		mHeight = mBmpBg.getHeight();
		mHourWidth = bmdHour.getIntrinsicWidth();
		mHourHeight = bmdHour.getIntrinsicHeight();
		mMinuteWidth = bmdMinute.getIntrinsicWidth();
		mMinuteHeight = bmdMinute.getIntrinsicHeight();
		mSecondWidth = bmdSecond.getIntrinsicWidth();
		mSecondHeight = bmdSecond.getIntrinsicHeight();
		// Integer division, so an odd box of 301 gives a centre of 150.
		centerX = availableWidth / 2;
		centerY = availableHeight / 2;
		pointerX = centerX;
		pointerY = centerY;
		mPaint = new Paint();
		mPaint.setColor(Color.BLUE);
		run();
	}

	Bitmap mBmpHour;
	Bitmap mBmpMinute;
	Bitmap mBmpSecond;
	Bitmap mBmpBg;
	BitmapDrawable bmdBg;
	BitmapDrawable bmdHour;
	BitmapDrawable bmdMinute;
	BitmapDrawable bmdSecond;

	int mWidth;
	int mHeight;
	int mHourWidth;
	int mHourHeight;
	int mMinuteWidth;
	int mMinuteHeight;
	int mSecondWidth;
	int mSecondHeight;

	int centerX;
	int centerY;
	int pointerX; // 指针圆心x坐标
	int pointerY; // 指针圆心y坐标
	Paint mPaint;
	Handler tickHandler;

	/**
	 * The Handler is tied to the Looper of the thread running the constructor, normally the UI
	 * thread.
	 */
	public void run() {
		tickHandler = new Handler();
		tickHandler.post(tickRunnable);
	}

	private Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			postInvalidate();
			// Reposting itself keeps a one-second redraw chain alive until its callbacks are
			// removed.
			tickHandler.postDelayed(tickRunnable, 1000);
		}
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing before posting keeps a second attach from starting a parallel chain that would
		// redraw twice per second.
		tickHandler.removeCallbacks(tickRunnable);
		tickHandler.post(tickRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		tickHandler.removeCallbacks(tickRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(timeZoneStr));
		// HOUR is 0 to 11, which matches the 12-hour dial.
		int hour = cal.get(Calendar.HOUR);
		int minute = cal.get(Calendar.MINUTE);// 当前的分
		int second = cal.get(Calendar.SECOND);
		LogPreview.show("hour:" + hour + ",minute:" + minute + ",second:"
				+ second);
		// 计算指针旋转角度
		float hourRotate = hour * 30 + (float) minute / 60 * 30;
		// The hour angle above moves 30 degrees per hour plus a share of the hour, so 3:30 gives
		// 90 + 15 = 105; minutes and seconds move 6 degrees each, so 45 seconds gives 270.
		float minuteRotate = minute * 6;
		float secondRotate = second * 6;
		
		boolean scaled = 
				availableWidth < mWidth || availableHeight < mHeight;
		// 按比例伸缩时钟
		if (scaled) {
			// Smaller of the two ratios keeps the aspect: a 200x300 box with a 400x400 face gives
			// min(0.5, 0.75) = 0.5, scaled about the centre so the clock stays centred.
			float scale = Math.min((float) availableWidth / mWidth,
					(float) availableHeight / mHeight);
			// Saved only when scaling, which is why the final restore is also conditional; both
			// must stay paired.
			canvas.save();
			canvas.scale(scale, scale, centerX, centerY);
		}

		bmdBg.setBounds(centerX - mWidth / 2, centerY - mHeight / 2, centerX
				+ mWidth / 2, centerY + mHeight / 2);
		bmdBg.draw(canvas);

		// Each hand is rotated inside its own save/restore so its rotation does not add to the
		// next hand's.
		canvas.save();
		canvas.rotate(hourRotate, pointerX, pointerY);
		bmdHour.setBounds(pointerX - mHourWidth / 2, pointerY - mHourHeight / 2,
				pointerX + mHourWidth / 2, pointerY + mHourHeight / 2);
		bmdHour.draw(canvas);
		canvas.restore();
		canvas.save();
		canvas.rotate(minuteRotate, pointerX-pointerCenterX, pointerY-pointerCenterY);
		bmdMinute.setBounds(pointerX - mMinuteWidth / 2, pointerY - mMinuteHeight
				/ 2, pointerX + mMinuteWidth / 2, pointerY + mMinuteHeight / 2);
		bmdMinute.draw(canvas);
		canvas.restore();
		canvas.save();
		canvas.rotate(secondRotate, pointerX-pointerCenterX, pointerY-pointerCenterY);
		bmdSecond.setBounds(pointerX - mSecondWidth / 2, pointerY - mSecondHeight
				/ 2, pointerX + mSecondWidth / 2, pointerY + mSecondHeight / 2);

		bmdSecond.draw(canvas);

		canvas.restore();

		if (scaled) {
			canvas.restore();
		}
	}
}
