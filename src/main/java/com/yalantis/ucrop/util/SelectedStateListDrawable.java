/*
 * Wraps one drawable and tints it with a fixed color only while selected. The same drawable serves
 * both the selected state and the fallback, so only the SRC_ATOP color filter marks selection.
 * onStateChange switches that filter as new states arrive.
 */
package com.yalantis.ucrop.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public class SelectedStateListDrawable extends StateListDrawable
{
	private final int tintColor;

	public SelectedStateListDrawable(Drawable drawable, int tintColor)
	{
		this.tintColor = tintColor;
		addState(new int[]{android.R.attr.state_selected}, drawable);
		addState(new int[]{}, drawable);
	}

	@Override
	public boolean isStateful()
	{
		// Returning true makes the framework deliver state changes, even though both entries share
		// one drawable.
		return true;
	}

	@Override
	protected boolean onStateChange(int[] states)
	{
		boolean stateful = false;
		for (int state : states)
		{
			if (state == android.R.attr.state_selected)
			{
				stateful = true;
			}
		}

		// Tint only while selected
		if (stateful)
		{
			super.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor, BlendModeCompat.SRC_ATOP));
		}
		else
		{
			super.clearColorFilter();
		}

		// The superclass call still runs, so the state list picks its matching entry after the
		// filter changes.
		return super.onStateChange(states);
	}
}
