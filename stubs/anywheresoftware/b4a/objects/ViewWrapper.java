/*
 * Stand-in for the anywheresoftware.b4a runtime (no registry serves it): a view with its events.
 * Left, top, width and height read and write the view's place in its panel at once.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	public T getObject() {
		// An uninitialized wrapper gives null here in this stub, unlike the B4A runtime, whose
		// wrappers throw a RuntimeException saying the object should first be initialized.
		return view;
	}

	/** Creates the view of a wrapper that is initialized in code. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException();
	}

	public void Initialize(BA ba, String eventName) {
		bind(ba, eventName, createView(ba.context));
	}

	public boolean IsInitialized() {
		return view != null;
	}

	/** Takes the view out of its panel. */
	public void RemoveView() {
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}

	/** Wraps the view and raises "<event>_click", "_down", "_up" and "_checkedchange" where the module has that sub. */
	public void bind(final BA ba, String eventName, T view) {
		this.ba = ba;
		this.view = view;
		final String ev = this.eventName = eventName.toLowerCase(BA.cul);
		if (ba.subExists(ev + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ev + "_click");
				}
			});
		}
		if (ba.subExists(ev + "_down") || ba.subExists(ev + "_up")) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					if (e.getAction() == MotionEvent.ACTION_DOWN)
						ba.raiseEvent(v, ev + "_down");
					else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
						ba.raiseEvent(v, ev + "_up");
					return false;
				}
			});
		}
		if (view instanceof CompoundButton && ba.subExists(ev + "_checkedchange")) {
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(b, ev + "_checkedchange", checked);
				}
			});
		}
	}

	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (!(p instanceof BALayout.LayoutParams)) {
			p = new BALayout.LayoutParams(view.getLeft(), view.getTop(), p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width,
					p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height);
			view.setLayoutParams(p);
		}
		return (BALayout.LayoutParams) p;
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : view.getLeft();
	}

	public void setLeft(int left) {
		place().left = left;
		view.requestLayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : view.getTop();
	}

	public void setTop(int top) {
		place().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		return p != null && p.width >= 0 ? p.width : view.getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		return p != null && p.height >= 0 ? p.height : view.getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null)
			p = place();
		p.height = height;
		view.setLayoutParams(p);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			ViewGroup.LayoutParams p = view.getLayoutParams();
			parent.removeView(view);
			parent.addView(view, 0, p);
		}
	}
}
