/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a gradient background. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class GradientDrawable {
	private Drawable drawable;

	/**
	 * The B4A class takes the orientation's name as a string, as in "TOP_BOTTOM"; this stub takes
	 * the enum.
	 */
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
		drawable = new android.graphics.drawable.GradientDrawable(orientation, colors);
	}

	public Drawable getObject() {
		return drawable;
	}
}
