/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): what every activity module is. */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
