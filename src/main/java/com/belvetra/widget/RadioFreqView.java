/*
 * Shows a radio frequency string as a row of images, one character per slot, using the backgrounds
 * of six TextViews. initViews builds the six views, gives each an id and chains them left to right
 * with RIGHT_OF rules, then keeps them in views by position. updateFreq maps each character to a
 * digit image or a dot image and shows the sixth slot only for strings longer than five
 * characters.
 */
package com.belvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import share.Res;

public class RadioFreqView extends RelativeLayout {
	private TextView tv1, tv2, tv3, tv4, tv5, tv6;
	private Context context;
	/**
	 * Indexed by digit value, so images[7] is the image for '7'.
	 */
	private int[] images = new int[] {
			Res.getInstance().radio00,
			Res.getInstance().radio01,
			Res.getInstance().radio02,
			Res.getInstance().radio03,
			Res.getInstance().radio04,
			Res.getInstance().radio05,
			Res.getInstance().radio06,
			Res.getInstance().radio07,
			Res.getInstance().radio08,
			Res.getInstance().radio09,
	};
	
	private TextView[] views = new TextView[6];

	public RadioFreqView(Context context) {
		this(context, null);
	}

	public RadioFreqView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public RadioFreqView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		tv1 = new TextView(context);
		tv2 = new TextView(context);
		tv3 = new TextView(context);
		tv4 = new TextView(context);
		tv5 = new TextView(context);
		tv6 = new TextView(context);
		
		// Ids let the RIGHT_OF rules below refer to the previous sibling; they must differ from
		// each other within this layout.
		tv1.setId(1);
		tv2.setId(2);
		tv3.setId(3);
		tv4.setId(4);
		tv5.setId(5);
		tv6.setId(6);
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		addView(tv1, params);
		
		LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.RIGHT_OF, tv1.getId());
		addView(tv2, params2);
		
		LayoutParams params3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params3.addRule(RelativeLayout.RIGHT_OF, tv2.getId());
		addView(tv3, params3);
		
		LayoutParams params4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params4.addRule(RelativeLayout.RIGHT_OF, tv3.getId());
		addView(tv4, params4);
		
		LayoutParams params5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params5.addRule(RelativeLayout.RIGHT_OF, tv4.getId());
		addView(tv5, params5);
		
		LayoutParams params6 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params6.addRule(RelativeLayout.RIGHT_OF, tv5.getId());
		addView(tv6, params6);
		
		views[0] = tv1;
		views[1] = tv2;
		views[2] = tv3;
		views[3] = tv4;
		views[4] = tv5;
		views[5] = tv6;
	}

	/**
	 * freq must hold only digits and '.', at most six characters; any other character makes
	 * parseInt throw. For "98.5" the first four slots are set, the sixth is hidden, and the fifth
	 * keeps whatever background it had before.
	 */
	public void updateFreq(String freq) {
		char[] c = freq.toCharArray();
		
		if (c.length > 5) {
			views[5].setVisibility(View.VISIBLE);
		} else {
			views[5].setVisibility(View.GONE);
		}
		
		for (int i = 0; i < c.length; i++) {
			if (String.valueOf(c[i]).equals(".")) {
				views[i].setBackgroundResource(Res.getInstance().radiodot);
			} else {
				int index = Integer.parseInt(String.valueOf(c[i]));
				views[i].setBackgroundResource(images[index]);
			}
		}
	}
}
