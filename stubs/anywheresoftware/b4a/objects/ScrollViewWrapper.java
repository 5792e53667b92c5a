/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a scroll view and its inner panel. */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.view = (ViewGroup) view.getChildAt(0);
		panel.ba = ba;
		return panel;
	}
}
