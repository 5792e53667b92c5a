package com.dallatec.practical;

import android.app.Activity;

/**
 * What the screens whose content is not part of this program share: the module's static
 * mostCurrent holds the instance while it is visible, and null otherwise.
 */
abstract class screen extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		setCurrent(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		setCurrent(null);
	}

	private void setCurrent(Activity current) {
		try {
			// Each subclass needs a public static mostCurrent of its own type; without one, resume
			// and pause throw.
			getClass().getField("mostCurrent").set(null, current);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
