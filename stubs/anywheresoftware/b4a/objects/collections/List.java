/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a list. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private ArrayList<Object> items;

	public void Initialize() {
		items = new ArrayList<Object>();
	}

	public void AddAll(java.util.List<?> list) {
		items.addAll(list);
	}

	public Object Get(int index) {
		return items.get(index);
	}
}
