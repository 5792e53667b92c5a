/*
 * Runs a screen where the user ticks checkboxes describing ECG findings and taps a button to get
 * one combined verdict text in a message box. It also has thumbnail images that each open a
 * picture overlay. Android lifecycle callbacks create a shared processBA on the first creation,
 * then poll until the root layout has a nonzero width. After that they raise the named events
 * "globals", "activity_create" and "activity_resume", whose names match the underscore-prefixed
 * static handlers further down. Those handlers reach the live screen only through the static
 * mostCurrent field, which onCreate and onResume set and onPause clears. Verdict fragments live in
 * static strings that _globals resets and _btninterpreta_click rewrites on every tap.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class interpretazione extends Activity implements B4AActivity{
	/**
	 * The instance whose views every static handler below touches. onCreate and onResume set it
	 * and onPause clears it. The handlers dereference it without a null check, so they assume the
	 * screen is current when they run.
	 */
	public static interpretazione mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout. It gates the poll so
	 * that afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised its create event. onCreate uses it to
	 * decide whether to build processBA, and it is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, in the first onCreate, and reused by every later instance, so it outlives any
	 * single activity object.
	 */
	public static BA processBA;
	/**
	 * Per-instance object built in afterFirstLayout. onResume uses its null state to tell the
	 * first resume, which afterFirstLayout raises itself, apart from later ones.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem and read by onCreateOptionsMenu. It stays null when no item
	 * was ever added.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears the handle.
     */
    public static WeakReference<Activity> previousOne;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninterpreta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzonacardiaca = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzonacardiaca = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkdelta = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkondep = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkondet = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkprlungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqpatologica = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsavf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrslungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsposd1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqrsv1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqtcorto = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqtlungo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkstsopra = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkstsotto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgp1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdelta1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdelta2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgp2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprlungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprlungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqnormale = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqpatologica = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsavfn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsavfp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsd1n = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsd1p = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrslungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrslungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsv1n = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqrsv1p = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtcorto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtcorto2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtlungo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgqtlungo2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstnorm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstnormale = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstsopra = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstsotto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtnegative = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtnegative2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldelta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpretazione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblondep = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblprlungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqpatologica = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsavf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrslungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsposd1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqrsv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqtcorto = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqtlungo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstsopra = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstsotto = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtracciati = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltracciati = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinterpretazione = null;
public com.dallatec.practical.main _main = null;
public com.dallatec.practical.tracciati _tracciati = null;
public com.dallatec.practical.qtc _qtc = null;
public com.dallatec.practical.frequenzimetro _frequenzimetro = null;
public com.dallatec.practical.trovaasse _trovaasse = null;
public com.dallatec.practical.catturaecg _catturaecg = null;
public com.dallatec.practical.imparaecg _imparaecg = null;
public com.dallatec.practical.interpreta _interpreta = null;
public com.dallatec.practical.patologievarie _patologievarie = null;
public com.dallatec.practical.aritmie _aritmie = null;
public com.dallatec.practical.valorinormali _valorinormali = null;
public com.dallatec.practical.galleria _galleria = null;
public com.dallatec.practical.caliper _caliper = null;
public com.dallatec.practical.caliperp _caliperp = null;
 /**
  * Verdict fragments joined by _btninterpreta_click. Each one holds either a single fixed phrase
  * or the empty string, and _globals resets all eleven to empty.
  */
 public static String _rhythm="";
 public static String _deltawave="";
 public static String _repolarizationabnormality="";
 public static String _avblock="";
 public static String _previousinfarction="";
 public static String _shortqtinterpretation="";
 public static String _longqtinterpretation="";
 public static String _subepicardialischemia="";
 public static String _subendocardialischemia="";
 public static String _axisdeviation="";
 public static String _bundlebranchblock="";

/**
 * Looks up the class named by the package name plus ".main" and calls its static
 * initializeProcessGlobals through reflection, so process-wide setup stays in that one class. Any
 * lookup or invocation failure is rethrown as an unchecked exception, which aborts
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static Class<?> getObject() {
	return interpretazione.class;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	
    // First creation only: processBA is bound to the application context rather than to this
    // activity, and this class's handler methods are registered with it. The display density is
    // then recorded for layout scaling.
    if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.interpretazione");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (interpretazione).");
			p.finish();
		}
    }
    mostCurrent = this;			
	// Clears the shared per-activity link. It stays empty until afterFirstLayout stores a fresh
	// one, so during that gap it never points at an older instance's object.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
    setContentView(layout);
	// Reset so that the poll posted next runs afterFirstLayout again for this instance. The 5 ms
	// delay gives the new layout time for its first measure pass.
	afterFirstLayout = false;
    BA.handler.postDelayed(new WaitForLayout(), 5);
	
}
// Polls until the layout has been measured, then finishes the activity setup.
private static class WaitForLayout implements Runnable {
	public WaitForLayout() {
	}
	@Override
	public void run() {
		// If mostCurrent turns null, for example after a pause before measurement, nothing is
		// re-posted and the poll ends. onResume does not restart it.
		if (afterFirstLayout == false) {
			if (mostCurrent != null) {
                if (mostCurrent.layout.getWidth() == 0) {
                    // A width of 0 means the layout has not been measured yet, so the check
                    // repeats in 5 ms.
                    BA.handler.postDelayed(this, 5);
                }
                else {
					// Copies the measured height and width into the layout params, so from here on
					// they hold fixed pixel sizes.
					mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
					mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
					afterFirstLayout = true;
					mostCurrent.afterFirstLayout();
                }
			}
		}
	}
}
private void afterFirstLayout() {
    // Guards against a stale poll: if another instance became current after this one posted
    // WaitForLayout, this instance does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.interpretazione");
	
	// Only a weak reference is shared, so the process-wide object does not keep this activity
	// alive.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the view id counter at 0 before any layout of this instance is loaded.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first creation. CREATE then receives the objects
    // needed to rebuild the activity wrapper, which is reinitialized right after.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.interpretazione", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters. Process globals come first. Then "globals" replaces the view wrappers.
    // Only then is activity_create raised, which loads the layouts and uses those wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (interpretazione) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after the create event, so its handler still sees true on the first run.
	isFirst = false;
	// Checked again after the create event. If another instance became current in the meantime,
	// this one skips the resume step.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (interpretazione) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection and any
    // failure is just printed. The call makes onCreateOptionsMenu run again, so it sees whatever
    // menuItems holds by now.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false keeps the menu hidden when no item was ever added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction only exists from API 11, so it is called by reflection
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					// Only items flagged addToBar are asked to show as actions; the others are
					// just added to the menu.
					if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name, lower-cased, plus "_click", with the item title as
			// the first argument. An item whose eventName is "Help" raises "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
   } 
	 @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler is registered under this name; otherwise only the super call
       // runs.
       if (processBA.subExists("activity_windowfocuschanged")) {
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged",false, hasFocus);
       }
	}
	/**
	 * Keeps the lower-cased event name of one menu item, so each click raises that item's event
	 * without looking the item up again.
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
  * Tri-state caches: null means the handler lookup has not run yet. After the first key event each
  * one records whether activity_keypress or activity_keyup exists, so the lookup runs only once
  * per instance.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null; 
 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) { 
     if (onKeySubExist == null)
         onKeySubExist = processBA.subExists("activity_keypress");
     if (onKeySubExist) {
         // On API 18 and later, Back is consumed at once and handled on a later turn of the
         // message loop. If the handler then does not consume it, runDirectly finishes the
         // activity itself instead of relying on super.
         if (keyCode == KeyEvent.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
             HandleKeyDelayed hk = new HandleKeyDelayed();
             hk.kc = keyCode;
             BA.handler.post(hk);
             return true;
         }
         else {
             // Other keys run the handler synchronously. If it does not consume the key, the key
             // falls through to super.onKeyDown.
             if (new HandleKeyDelayed().runDirectly(keyCode))
                 return true;
         }
     }
	return super.onKeyDown(keyCode, event);
}
 /**
  * kc is set only on the posted path; the synchronous path passes the key code straight to
  * runDirectly.
  */
 private class HandleKeyDelayed implements Runnable {
     int kc;
     public void run() {
         runDirectly(kc);
     }
     public boolean runDirectly(int keyCode) {
         // Result rules: null or true from activity_keypress counts as consumed. False on Back
         // finishes this activity. False on any other key returns false so the caller passes the
         // key on.
         Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
         if (res == null || res == true)
             return true;
         else if (keyCode == KeyEvent.KEYCODE_BACK) {
             finish();
             return true;
         }
         return false;
     }
 }
 @Override 
 public boolean onKeyUp(int keyCode, KeyEvent event) { 
     if (onKeyUpSubExist == null)
         onKeyUpSubExist = processBA.subExists("activity_keyup");
     if (onKeyUpSubExist) {
         // Same rule as key-down, without the Back special case: null or true consumes the key,
         // and false lets super handle it.
         Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
         if (res == null || res == true)
             return true; 
     }
     return super.onKeyUp(keyCode, event);
 }
 @Override
 public void onNewIntent(Intent intent) {
     super.onNewIntent(intent);
     // Replaces the stored intent, so later getIntent calls return the newest intent rather than
     // the launching one.
     this.setIntent(intent);
 }
 @Override 
 public void onPause() {
     super.onPause();
     // _activity is still null if the pause comes before afterFirstLayout has run. In that case no
     // event was raised yet and there is nothing to pause.
     if (_activity == null)
         return;
     // Any open message box is dismissed before the pause event is raised.
     anywheresoftware.b4a.Msgbox.dismiss(true);
     BA.LogInfo("** Activity (interpretazione) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
     // isFinishing is passed as the user-closed flag: true when the activity is going away for
     // good, false when it only moves to the background.
     processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
     processBA.setActivityPaused(true);
     // From here on the static handlers have no current instance until onResume sets one again.
     mostCurrent = null;
     // Only a non-finishing instance is remembered, so that the next created instance can finish
     // it in onCreate.
     if (!activityBA.activity.isFinishing())
		 previousOne = new WeakReference<Activity>(this);
     anywheresoftware.b4a.Msgbox.isDismissing = false;
 }

 /**
  * Clearing previousOne here means an instance that is already destroyed is not finished again by
  * a later onCreate.
  */
 @Override
 public void onDestroy() {
     super.onDestroy();
	 previousOne = null;
}
 @Override 
 public void onResume() {
     super.onResume();
     // Set before the guard, so the static handlers have a current instance right after resuming.
     // The resume event itself is deferred to ResumeMessage.
     mostCurrent = this; 
     anywheresoftware.b4a.Msgbox.isDismissing = false;
     // activityBA is still null on the first creation, because afterFirstLayout has not run yet.
     // That path raises activity_resume itself, so posting here as well would raise it twice.
     if (activityBA != null) { 
         ResumeMessage rm = new ResumeMessage(mostCurrent);
         BA.handler.post(rm);
     }
 }
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly, so a queued message does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
        public void run() {
            // Skips the event if the activity paused again or was replaced before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (interpretazione) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to processBA without calling super.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		// Raises "globals". Its handler, _globals, replaces the view wrappers and resets the
		// verdict strings.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the outer scroll layout into the activity, then the content layout into the scroll view's
// inner panel. The panel height is then set to _pnlinterpretazione's height so the whole form can
// be scrolled.
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().LoadLayout("interpretazione",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlinterpretazione.getHeight());
mostCurrent._activity.setTitle("Interpret the ECG");
// The picture opened by _btnzonacardiaca_click starts hidden and behind the other views.
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.SendToBack();
// These three boxes start ticked on every creation. An untouched form therefore gives "Sinus
// rhythm" with no axis text.
mostCurrent._chkondep.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkqrsposd1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chkqrsavf.setChecked(anywheresoftware.b4a.keywords.Common.True);
// The overlay panel that the thumbnail handlers open starts hidden.
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Neither the pause nor the resume handler saves or restores anything; the checkbox defaults are
 * applied again by _activity_create on the next creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Recomputes every fragment from the current checkboxes on each tap, so nothing carries over from
 * an earlier tap.
 */
public static String  _btninterpreta_click() throws Exception{
// The rhythm text is never empty: a ticked box gives one phrase, an unticked box gives the other.
if (mostCurrent._chkondep.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_rhythm = "Sinus rhythm";
 }else {
_rhythm = "Atrial fibrillation";
 };
if (mostCurrent._chkdelta.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_deltawave = "Wolff Parkinson White Syndrome";
 }else {
_deltawave = "";
 };
if (mostCurrent._chkondet.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_repolarizationabnormality = "Repolarization abnormalities, subendocardial ischemia.";
 }else {
_repolarizationabnormality = "";
 };
if (mostCurrent._chkprlungo.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_avblock = "AtrioVentricular block";
 }else {
_avblock = "";
 };
if (mostCurrent._chkqpatologica.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_previousinfarction = "Previous myocardial infarction";
 }else {
_previousinfarction = "";
 };
// The axis text depends on the _chkqrsposd1 and _chkqrsavf pair. The four checks below cover all
// four combinations, so exactly one of them assigns: both ticked gives empty, only _chkqrsposd1
// gives left, only _chkqrsavf gives right, and neither gives extreme right.
if (mostCurrent._chkqrsavf.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkqrsposd1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdeviation = "";
 };
if (mostCurrent._chkqrsposd1.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkqrsavf.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_axisdeviation = "Left axis deviation";
 };
if (mostCurrent._chkqrsposd1.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkqrsavf.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_axisdeviation = "Right axis deviation";
 };
if (mostCurrent._chkqrsposd1.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._chkqrsavf.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_axisdeviation = "Extreme right axis deviation";
 };
// Bundle text: an unticked _chkqrslungo always gives empty. When it is ticked, _chkqrsv1 picks the
// right or the left block phrase.
if (mostCurrent._chkqrslungo.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkqrsv1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_bundlebranchblock = "Right bundle branch block";
 };
if (mostCurrent._chkqrslungo.getChecked()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._chkqrsv1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_bundlebranchblock = "Left bundle branch block";
 };
if (mostCurrent._chkqrslungo.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_bundlebranchblock = "";
 };
if (mostCurrent._chkqtcorto.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_shortqtinterpretation = "Probable hypercalcemia/hyperpotassemia";
 }else {
_shortqtinterpretation = "";
 };
// These three test getChecked directly, which is equivalent to the comparisons with True above.
if (mostCurrent._chkqtlungo.getChecked()) { 
_longqtinterpretation = "Probable hypocalcemia/hypopotassemia";
 }else {
_longqtinterpretation = "";
 };
if (mostCurrent._chkstsopra.getChecked()) { 
_subepicardialischemia = "Subepicardial ischemia";
 }else {
_subepicardialischemia = "";
 };
if (mostCurrent._chkstsotto.getChecked()) { 
_subendocardialischemia = "Subendocardial ischemia";
 }else {
_subendocardialischemia = "";
 };
// The eleven fragments are joined with single spaces, empty ones included. With only the defaults
// ticked, the text is "Sinus rhythm" followed by ten spaces. Ticking _chkdelta as well gives
// "Sinus rhythm", two spaces, the delta phrase, and then eight more spaces.
anywheresoftware.b4a.keywords.Common.Msgbox(_rhythm+" "+_repolarizationabnormality+" "+_deltawave+" "+_avblock+" "+_previousinfarction+" "+_axisdeviation+" "+_bundlebranchblock+" "+_shortqtinterpretation+" "+_longqtinterpretation+" "+_subepicardialischemia+" "+_subendocardialischemia,"Diagnosis",mostCurrent.activityBA);
return "";
}
public static String  _btnzonacardiaca_click() throws Exception{
// Enabled as well as shown, because _imgzonacardiaca_click disables it on close. It is brought to
// the front so it covers the form.
mostCurrent._imgzonacardiaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgzonacardiaca.BringToFront();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Each wrapper is replaced with a new instance on every creation. activity_create is raised after
// this, and it loads the layouts and then uses these wrappers.
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btninterpreta = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzonacardiaca = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgzonacardiaca = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._chkdelta = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkondep = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkondet = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkprlungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqpatologica = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsavf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrslungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsposd1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqrsv1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqtcorto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqtlungo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkstsopra = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkstsotto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Reset here, so verdict text from an earlier instance does not survive a new creation.
_rhythm = "";
_deltawave = "";
_repolarizationabnormality = "";
_avblock = "";
_previousinfarction = "";
_shortqtinterpretation = "";
_longqtinterpretation = "";
_subepicardialischemia = "";
_subendocardialischemia = "";
_axisdeviation = "";
_bundlebranchblock = "";
mostCurrent._imgp1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdelta1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdelta2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgp2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprlungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprlungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqnormale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqpatologica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsavfn = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsavfp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsd1n = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsd1p = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrslungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrslungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsv1n = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqrsv1p = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtcorto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtcorto2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtlungo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgqtlungo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstnorm = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstnormale = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstsopra = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgstsotto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtnegative = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtnegative2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldelta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinterpretazione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblondep = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprlungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqpatologica = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsavf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrslungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsposd1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqrsv1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqtcorto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqtlungo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstsopra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstsotto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtracciati = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltracciati = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinterpretazione = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Closes the overlay opened by the thumbnail handlers and shows the form panel again.
 */
public static String  _img2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Every thumbnail handler follows the same pattern. It shows pnl2, moves pnl2's top to the tapped
 * thumbnail's top value, and puts the named asset into _img2. It then hides the form panel until
 * _img2_click restores it.
 */
public static String  _imgdelta1_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgdelta1.getTop());
// Asset names are looked up in lower case, so the case of the name here does not matter.
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prcorto.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The second delta thumbnail opens a different asset than the first one, so the two can be
 * compared.
 */
public static String  _imgdelta2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgdelta2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondeD.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgp1 and _imgp2 each open their own asset; pnl2 is placed at the top value of whichever one
 * was tapped.
 */
public static String  _imgp1_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgp1.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondeppresenti.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgp2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgp2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ondepassenti.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgprlungo and _imgprlungo2 open separate assets, each one placed at its own thumbnail's top
 * value.
 */
public static String  _imgprlungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgprlungo.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PRnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgprlungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgprlungo2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"PRlungo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgqnormale and _imgqpatologica each load their own asset into the same _img2, so opening one
 * replaces whatever picture was shown before.
 */
public static String  _imgqnormale_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqnormale.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqpatologica_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqpatologica.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qpatologica.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * qrsnegativo.jpg backs the three negative-QRS thumbnails (_imgqrsavfn, _imgqrsd1n, _imgqrsv1n),
 * and qrspositivo.jpg backs the three positive ones. Replacing either asset changes the picture
 * for all three of its thumbnails.
 */
public static String  _imgqrsavfn_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsavfn.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsavfp_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsavfp.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsd1n_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsd1n.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsd1p_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsd1p.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgqrslungo and _imgqrslungo2 open two different assets, unlike the shared negative and
 * positive QRS pictures above.
 */
public static String  _imgqrslungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrslungo.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrslungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrslungo2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrslungo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsv1n_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsv1n.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrsnegativo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqrsv1p_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqrsv1p.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qrspositivo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * qtnormale.jpg backs both _imgqtcorto and _imgqtlungo; the second thumbnail of each pair opens
 * its own asset.
 */
public static String  _imgqtcorto_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtcorto.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtcorto2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtcorto2.getTop());
// The space in this asset name is part of the file name.
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"QT corto.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtlungo_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtlungo.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgqtlungo2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgqtlungo2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qtlungo.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgstnorm and _imgstnormale both open stnormale.jpg.
 */
public static String  _imgstnorm_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstnorm.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgstnormale_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstnormale.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stnormale.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgstsopra and _imgstsotto each open their own asset and follow the same show, place, load and
 * hide pattern.
 */
public static String  _imgstsopra_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstsopra.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stsopra.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgstsotto_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgstsotto.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stsotto.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _imgtnegative opens tnormali.jpg, and its partner _imgtnegative2 below opens tnegative.jpg.
 */
public static String  _imgtnegative_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgtnegative.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tnormali.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imgtnegative2_click() throws Exception{
mostCurrent._pnl2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl2.setTop(mostCurrent._imgtnegative2.getTop());
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tnegative.jpg").getObject()));
mostCurrent._pnlinterpretazione.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
return "";
}

/**
 * Reverses _btnzonacardiaca_click: the picture is disabled so it takes no further taps while
 * hidden, then hidden, then sent behind the form.
 */
public static String  _imgzonacardiaca_click() throws Exception{
mostCurrent._imgzonacardiaca.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzonacardiaca.SendToBack();
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
}
