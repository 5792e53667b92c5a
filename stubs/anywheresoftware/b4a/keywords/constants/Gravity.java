/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): gravity constants. */
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int FILL = android.view.Gravity.FILL;
	public static final int LEFT = android.view.Gravity.LEFT;
}
