/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): an options-menu entry. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
