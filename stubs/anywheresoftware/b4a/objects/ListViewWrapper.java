/*
 * Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a list of single lines,
 * each drawn with the template label of getSingleLineLayout(); a tap raises
 * "<event>_itemclick(position, value)".
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
	private final SingleLineLayout singleLine = new SingleLineLayout();

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView template = singleLine.Label.getObject();
			TextView line = new TextView(parent.getContext());
			line.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			line.setTextColor(template.getTextColors());
			line.setGravity(template.getGravity());
			line.setText(items.get(position));
			BALayout row = new BALayout(parent.getContext());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
			row.addView(line, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, singleLine.Label.getHeight()));
			return row;
		}
	};

	@Override
	protected ListView createView(Context context) {
		ListView list = new ListView(context);
		list.setAdapter(adapter);
		return list;
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		singleLine.Label.Initialize(ba, "");
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ba.raiseEvent(view, ListViewWrapper.this.eventName + "_itemclick", position, items.get(position));
			}
		});
	}

	public void AddSingleLine(CharSequence text) {
		items.add(text);
		adapter.notifyDataSetChanged();
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void setScrollingBackgroundColor(int color) {
		view.setCacheColorHint(color);
	}
}
