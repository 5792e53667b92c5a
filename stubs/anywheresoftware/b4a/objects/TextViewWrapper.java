/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): what labels, buttons and check boxes share. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

	public void setText(CharSequence text) {
		view.setText(text);
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}
}
