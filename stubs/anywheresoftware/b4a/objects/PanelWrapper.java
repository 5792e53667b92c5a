/*
 * Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a panel, and the loading of
 * a layout file into it. Each view of the layout with an id is bound to the module's field
 * "_<id>" and raises its events under that id.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	/** Loads res/layout/<name in lower case>.xml into this panel. */
	public void LoadLayout(String name, BA ba) {
		Context c = ba.context;
		int id = c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName());
		if (id == 0)
			throw new IllegalArgumentException("Layout not found: " + name);
		int first = view.getChildCount();
		LayoutInflater.from(c).inflate(id, view, true);
		for (int i = first; i < view.getChildCount(); i++)
			bindTree(ba, view.getChildAt(i));
	}

	@SuppressWarnings("unchecked")
	private static void bindTree(BA ba, View v) {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ViewWrapper<View> w = null;
			try {
				w = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
				// a view that the module does not keep still raises its events
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
			(w == null ? new ViewWrapper<View>() : w).bind(ba, name, v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bindTree(ba, ((ViewGroup) v).getChildAt(i));
		}
	}
}
