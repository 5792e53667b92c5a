/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): check boxes. */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

public class CompoundButtonWrapper {

	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {

		public boolean getChecked() {
			return view.isChecked();
		}

		/** Raises "<event>_checkedchange" when the state changes, as a tap does. */
		public void setChecked(boolean checked) {
			view.setChecked(checked);
		}
	}
}
