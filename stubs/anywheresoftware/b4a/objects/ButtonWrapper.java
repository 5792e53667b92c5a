/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a button. */
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
