/*
 * Lets the user mark six groups of three checkboxes (names ending in p, n and i), which the help
 * text describes as the QRS polarity of the limb leads, and shows a degree, a sentence in _lblasse
 * and one of four images. Android lifecycle callbacks drive the BA runtime: onCreate installs a
 * BALayout, WaitForLayout polls until it has a size, and afterFirstLayout then raises the globals,
 * activity_create and activity_resume events through processBA, in that order. The static handlers
 * below reach every view through the instance held in mostCurrent. Each checkbox handler unchecks
 * the other two boxes of its group and then calls _updateaxisdisplay, which applies the first
 * matching pattern.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that implements B4AActivity so the BA runtime can add menu items to it;
 * per-instance state lives in the fields and the B4A event handlers are static methods working
 * through mostCurrent.
 */
public class trovaasse extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static handlers see the current
	 * instance, or null between a pause and the next resume.
	 */
	public static trovaasse mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once by WaitForLayout; a queued poll that
	 * sees true returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA and becomes the firstTime argument of activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once by the first onCreate and reused by every later instance; all
	 * events of this screen are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout; it stays null until the layout has a size, which
	 * onResume uses to tell that create has not yet run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem call; null means no item was added and no options menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it without this field keeping that activity in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On the first creation in the process, builds the shared processBA on the application
		// context, so it is not tied to this activity's lifetime, loads the event subs of this
		// class, and records the display density for BALayout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.trovaasse");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (trovaasse).");
				previous.finish();
			}
		}
		mostCurrent = this;
		// Clears the shared activityBA reference until afterFirstLayout publishes the one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted next does its work for this instance.
		afterFirstLayout = false;
		// The first check runs 5 ms later because the layout has no size until Android has
		// measured it.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

/**
 * Polls on BA.handler every 5 ms. It returns without reposting when the first layout was already
 * handled or when no instance is current, as after a pause before the layout got a size.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the layout is not measured yet, so the runnable reposts itself and
		// checks again in 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured pixel size so the root layout keeps that size
		// from now on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// Set before the call so that any poll still queued returns at once instead of creating a
		// second activityBA.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	/**
	 * Builds the per-instance runtime and raises the create and resume events. The guard drops the
	 * call when this instance is no longer current, for example when a newer instance replaced it
	 * before the poll fired.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.trovaasse");
        
        // Publishes the new activityBA through a weak reference so the shared process state does
        // not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the static ViewWrapper.lastId counter to 0 before any view of this instance is
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only when BA.isShellModeRuntimeCheck reports shell mode: raises SHELL on the first
        // creation, then CREATE with the runtime objects, and rewraps the activity for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.trovaasse", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module are set first, then the globals event of this module,
        // so the wrapper fields used by the create handler exist before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (trovaasse) Create, isFirst = " + isFirst + " **");
        // The firstTime argument is isFirst, true only for the first creation in the process; it
        // is flipped right after the event.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
        isFirst = false;
		// If another instance became current while the create event ran, this one skips the resume
		// event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (trovaasse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection; it makes Android
        // call onCreateOptionsMenu again, so items added during create show up. Any reflection
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Called by the runtime to collect menu items; the list is only read later, when
	 * onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returning false keeps the menu hidden when no item was added. Otherwise each item is added
	 * in list order, with its icon when it has a drawable, and on API 11 and later items with
	 * addToBar get setShowAsAction(1) through reflection.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
/**
 * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
 */
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises eventName + "_click" with the item title as sender and returns true, so Android
	 * handles the click no further.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class for runtime code that needs the activity type.
     */
    public static Class<?> getObject() {
		return trovaasse.class;
	}
	/**
	 * Null means not looked up yet; each flag is set on the first key event of this instance and
	 * then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Without an activity_keypress sub every key goes to the platform. With it, Back on API 18 and
	 * later is consumed at once and handled on a later handler turn; other keys run the event at
	 * once and fall through to super when it does not consume them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event either later through run() for a posted Back key or synchronously
	 * through runDirectly; kc holds the key code for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of null or true counts as consumed. A false result for Back finishes the
		 * activity and still reports consumed; for any other key it returns false. Example: the
		 * event returns false for a volume key, so onKeyDown hands it to super.onKeyDown.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Same scheme for key releases: the activity_keyup result null or true consumes the key, false
     * passes it to super; no key gets special handling here.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it instead of the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
	}
    /**
     * Returns early when the pause comes before afterFirstLayout created _activity, so no pause
     * event is raised without a create. Otherwise it dismisses any open Msgbox, raises
     * activity_pause with whether the activity is finishing, marks the process paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (trovaasse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is remembered, so a later onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is being destroyed.
		previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
		// Set before the check below so the static handlers and ResumeMessage see this instance.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here; ResumeMessage drops it if another
        	// instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the target activity weakly; run() raises activity_resume only while that activity is
     * still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (trovaasse) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards every activity result to processBA without calling the superclass method.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event synchronously, with no arguments.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Loads the class named after the package plus ".main" by reflection and calls its static
	 * initializeProcessGlobals. Any failure, a missing class or method or an exception thrown
	 * inside, is rethrown unchecked and stops the create sequence.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * References to the other modules of this package; they are only declared here and stay null in
 * the code shown.
 */
public com.dallatec.practical.main _main = null;
public com.dallatec.practical.interpretazione _interpretazione = null;
public com.dallatec.practical.tracciati _tracciati = null;
public com.dallatec.practical.qtc _qtc = null;
public com.dallatec.practical.frequenzimetro _frequenzimetro = null;
public com.dallatec.practical.catturaecg _catturaecg = null;
public com.dallatec.practical.imparaecg _imparaecg = null;
public com.dallatec.practical.interpreta _interpreta = null;
public com.dallatec.practical.patologievarie _patologievarie = null;
public com.dallatec.practical.aritmie _aritmie = null;
public com.dallatec.practical.valorinormali _valorinormali = null;
public com.dallatec.practical.galleria _galleria = null;
public com.dallatec.practical.caliper _caliper = null;
public com.dallatec.practical.caliperp _caliperp = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for the layout; _globals replaces each null with a new wrapper object.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltrovaasse = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfi = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavfp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavli = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavln = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavlp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavri = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavrn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkavrp = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1i = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd1p = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2i = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd2p = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3n = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3p = null;
/**
 * img1 through img4 are toggled as a set: img1 goes with the extreme-right message, img2 with the
 * left message, img3 with the normal-axis text and img4 with the right message.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgesassiale = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblasse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblavr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbld3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkd3i = null;
/**
 * Static text of the last computed degree; "" until a pattern matches, reset by _globals, and
 * unchanged when no pattern in _updateaxisdisplay matches.
 */
public static String _axisdegree = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
/**
 * Both orientations load "scrollview" into the activity first, then the screen layout into the
 * scroll panel. A width greater than the height picks "trovaasseL", for example 1920 by 1080;
 * equal or taller sizes pick "trovaasse".
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("trovaasseL",mostCurrent.activityBA);
// Sets the inner scroll panel to the height of _pnltrovaasse so the whole form can be scrolled
// into view.
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnltrovaasse.getHeight());
 }else { 
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("trovaasse",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnltrovaasse.getHeight());
 };
// Starts with the p box of all six groups checked and no i box checked.
mostCurrent._chkd1p.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkd2p.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkd3p.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkavrp.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkavlp.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkavfp.setChecked(anywheresoftware.b4a.keywords.Common.True);
// Shows the text and image that _updateaxisdisplay produces for this all-p state, without calling
// it.
mostCurrent._lblasse.setText("Normal axis (45°).");
mostCurrent._activity.setTitle("Find Axes");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty pause handler; this screen keeps no state to save.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty resume handler.
 */
public static String  _activity_resume() throws Exception{
return "";
}
// Derives the electrical axis from the QRS polarity checked for each limb lead.
public static String  _updateaxisdisplay() throws Exception{
// These messages take the degree that the branch below assigns to _axisdegree.
String leftAxisMessage = "Left Axis Deviation (%s). Typical in old people, obesity, Left Anterior Fascicular Block, Left Ventricular Hypertrophy.";
// Like the left message, this one and the next carry a %s filled by String.format; the normal-axis
// texts are built by concatenation instead.
String rightAxisMessage = "Right Axis Deviation (%s). Typical in young and lean people, dextrocardia, Right Ventricular Hypertrophy,Left Posterior Fascicular Block, Embolism or pulmunary infarction, Atrial septal defect.";
String extremeRightMessage = "Extreme Right Axis Deviation (%s).";
// When no i box is checked, the nested chain matches patterns of p and n boxes. Otherwise the
// outer chain tests the i boxes in the order d1, d2, d3, avr, avl, avf, each paired with the d1 or
// d2 group. The first match wins, and when none matches the label, images and _axisdegree keep
// their previous values.
if (mostCurrent._chkd1i.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkd2i.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkd3i.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkavri.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkavli.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkavfi.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
// Worked example: in the default state with every p box checked, the -75°, -45°, -15°, 15°, 105°
// and both 135° patterns each need an n box and fail, so the all-p pattern gives 45°.
if (mostCurrent._chkavlp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrn.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-75°";
mostCurrent._lblasse.setText(String.format(leftAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-45°";
mostCurrent._lblasse.setText(String.format(leftAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavrp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfn.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-15°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd3n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "15°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavln.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrp.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "105°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrn.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "135°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } else if (mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfn.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "135°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } else if (mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd3p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavlp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfp.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "45°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd3p.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavlp.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfp.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "105°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd3n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavrn.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavln.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfn.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-130°";
mostCurrent._lblasse.setText(String.format(extremeRightMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkavfp.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "175°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
 } else if (mostCurrent._chkd1i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "90°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd1i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-90°";
mostCurrent._lblasse.setText(String.format(leftAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd2i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-30°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd2i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "150°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } else if (mostCurrent._chkd3i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "30°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkd3i.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-150°";
mostCurrent._lblasse.setText(String.format(extremeRightMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavri.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "120°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } else if (mostCurrent._chkavri.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-60°";
mostCurrent._lblasse.setText(String.format(leftAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavli.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "60°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavli.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd2n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "-120°";
mostCurrent._lblasse.setText(String.format(extremeRightMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavfi.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1p.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "0°";
mostCurrent._lblasse.setText("Normal axis ("+_axisdegree+").");
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } else if (mostCurrent._chkavfi.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkd1n.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdegree = "180°";
mostCurrent._lblasse.setText(String.format(rightAxisMessage, _axisdegree));
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Each handler reads the box's own state rather than the _checked argument. When the box is
 * checked it unchecks the other two of its group, so a group keeps at most one checked box;
 * unchecking leaves the group empty. _updateaxisdisplay runs in both cases.
 */
public static String  _chkavfi_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfi.getChecked()) { 
mostCurrent._chkavfn.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavfp.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavfn: checking it unchecks chkavfp and chkavfi before the display is
 * recomputed.
 */
public static String  _chkavfn_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfn.getChecked()) { 
mostCurrent._chkavfp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavfi.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavfp, the box _activity_create checks by default.
 */
public static String  _chkavfp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavfp.getChecked()) { 
mostCurrent._chkavfn.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavfi.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * The avl group follows the same pattern: the checked box clears its two siblings, then the
 * display is recomputed.
 */
public static String  _chkavli_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavli.getChecked()) { 
mostCurrent._chkavln.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavlp.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavln.
 */
public static String  _chkavln_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavln.getChecked()) { 
mostCurrent._chkavlp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavli.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavlp.
 */
public static String  _chkavlp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavlp.getChecked()) { 
mostCurrent._chkavln.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavli.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * The avr group follows the same pattern; the help text asks the user to mark this group inverted.
 */
public static String  _chkavri_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavri.getChecked()) { 
mostCurrent._chkavrp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavrn.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavrn.
 */
public static String  _chkavrn_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavrn.getChecked()) { 
mostCurrent._chkavrp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavri.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkavrp.
 */
public static String  _chkavrp_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkavrp.getChecked()) { 
mostCurrent._chkavrn.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkavri.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * The d1 group; its state is used by most of the i-box patterns in _updateaxisdisplay.
 */
public static String  _chkd1i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1i.getChecked()) { 
mostCurrent._chkd1n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd1p.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd1n.
 */
public static String  _chkd1n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1n.getChecked()) { 
mostCurrent._chkd1p.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd1i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd1p.
 */
public static String  _chkd1p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd1p.getChecked()) { 
mostCurrent._chkd1n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd1i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * The d2 group, the other group used in the i-box patterns.
 */
public static String  _chkd2i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2i.getChecked()) { 
mostCurrent._chkd2n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd2p.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd2n.
 */
public static String  _chkd2n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2n.getChecked()) { 
mostCurrent._chkd2p.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd2i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd2p.
 */
public static String  _chkd2p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd2p.getChecked()) { 
mostCurrent._chkd2n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd2i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * The d3 group follows the same pattern.
 */
public static String  _chkd3i_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3i.getChecked()) { 
mostCurrent._chkd3n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd3p.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd3n.
 */
public static String  _chkd3n_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3n.getChecked()) { 
mostCurrent._chkd3p.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd3i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Same rule for chkd3p, the last of the eighteen handlers.
 */
public static String  _chkd3p_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._chkd3p.getChecked()) { 
mostCurrent._chkd3n.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkd3i.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_updateaxisdisplay();
return "";
}
/**
 * Gives this instance new, empty wrapper objects for every view field and clears _axisdegree; no
 * wrapper is bound to a view in this method.
 */
public static String  _globals() throws Exception{
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnltrovaasse = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkavfi = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavfn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavfp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavli = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavln = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavlp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavri = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavrn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkavrp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd1p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd2p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd3n = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkd3p = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._imgesassiale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblasse = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblavr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._chkd3i = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// The degree text is static, so it is cleared here on each new instance rather than carried over
// from an earlier one.
_axisdegree = "";
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Shows the usage help in a message box titled "Info".
 */
public static String  _imginfo2_click() throws Exception{
// The text tells the user to mark the avr group inverted, so the avr boxes hold the polarity
// entered under that rule, which _updateaxisdisplay then reads as it stands.
anywheresoftware.b4a.keywords.Common.Msgbox("Watch the QRS complexes in the limb leads and click under  \"Pos\" if positive, \"Neg\" if they are negative and to \"Iso \" if QRS is  Isodiphasic (half positive and half negative). The aVR is inverted by convention, so if  negative on the ECG mark as positive and vice versa.","Info",mostCurrent.activityBA);
return "";
}
/**
 * Nothing is kept at process level for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
