/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): colour constants. */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000;
	public static final int White = 0xFFFFFFFF;
	public static final int Transparent = 0;
}
