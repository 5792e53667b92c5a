/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): the activity's own panel. */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {

	public ActivityWrapper(BA ba, String eventName) {
		bind(ba, eventName, ba.vg);
	}

	public void AddView(View child, int left, int top, int width, int height) {
		view.addView(child, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void setBackground(Drawable background) {
		view.setBackground(background);
	}

	/** Shell mode never runs here, so there is nothing to set up again. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
