/*
 * An Android activity that shows a full-screen list of 21 ECG trace names. Tapping an entry shows
 * the matching JPEG from the assets over the screen, and tapping the picture returns to the list.
 * The lifecycle callbacks create a process-wide `processBA` once, then poll until the layout is
 * measured. Only then do they build `activityBA` and raise the globals, activity_create and
 * activity_resume events, which `processBA` routes to the static underscore-prefixed subs below.
 * Those subs reach the views only through the static `mostCurrent`, which the callbacks set and
 * clear, so they act on whichever instance is current.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class tracciati extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; while the activity is paused it is
	 * null, so a sub that runs then would fail when it reads a view field.
	 */
	public static tracciati mostCurrent;
	/**
	 * Becomes true once WaitForLayout hands off to afterFirstLayout, and is reset in every
	 * onCreate so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether onCreate
	 * builds `processBA`, and it is the firsttime value passed to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while no item has been added it stays null, and
     * onCreateOptionsMenu then returns false so no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

        public Common __c = null;
/**
 * The list and image wrappers are allocated by _globals on every creation, before activity_create
 * initializes the list.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _tracciatilist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
public com.dallatec.practical.main _main = null;
public com.dallatec.practical.interpretazione _interpretazione = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds `processBA` and loads the subs from this
		// class; later instances reuse the static object.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.tracciati");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (tracciati).");
				previous.finish();
			}
		}
		mostCurrent = this;
        // Drops the old activity's BA so nothing targets it until afterFirstLayout publishes the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted just below proceeds for this instance instead of
		// returning at once.
		afterFirstLayout = false;
		// wait until the layout has been measured before creating the activity
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

private static class WaitForLayout implements Runnable {
    public WaitForLayout() {
    }

    public void run() {
        // Stops without reposting if the handoff already happened or if the activity paused
        // (`mostCurrent` is null) before the layout was measured.
        if (afterFirstLayout || mostCurrent == null)
            return;
        // A width of 0 means the layout has not been measured yet, so the check is retried every 5
        // ms until it is.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Pins the measured size into the layout parameters before any views are added.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout; in that case the
    // older one does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.tracciati");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
	// Restarts view id numbering before this activity's views are created.
	anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
	_activity = new ActivityWrapper(activityBA, "activity");
	anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised once per process and CREATE passes the new objects out, after
    // which the activity wrapper is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.tracciati", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
	// The order matters. Process globals of main run first, then _globals allocates this
	// activity's wrappers. activity_create comes last because it calls Initialize on
	// `_tracciatilist`, which would be null without _globals.
	initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (tracciati) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared after the create event, so later instances skip building `processBA` and receive
	// firsttime as false.
	isFirst = false;
	// The create event can make another instance current; in that case this one skips the resume
	// steps.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (tracciati) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called by reflection. Any failure is
    // printed and not rethrown. It rebuilds the menu after activity_create had a chance to add
    // items.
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		// Each stored item becomes a platform menu item. For items with `addToBar`,
		// setShowAsAction is invoked by reflection with 1, which is SHOW_AS_ACTION_IF_ROOM.
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item whose eventName is "Save"
			// raises "save_click" when tapped.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists; no such sub is defined in this
       // class.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return tracciati.class;
	}
    /**
     * Null means "not checked yet"; the first key event looks the sub up once and caches the
     * answer for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and its keypress event is posted to
            // run later; other keys raise the event synchronously. This class defines no
            // activity_keypress sub, so key events here reach super.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
		android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity. Any other key with a false result is left unconsumed, so onKeyDown passes
			// it to super.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// Same result rule as keypress, but a false result always falls through to super, with
			// no special case for Back.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no wrapper or activityBA, so no events are
        // raised.
        if (_activity == null)
            return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tracciati) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing `mostCurrent` makes pending WaitForLayout and ResumeMessage runs return without
        // acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance is being destroyed.
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised inline; on the very first resume, afterFirstLayout
        // raises it itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only if the activity it was created for is still the current one, so a stale
			// post after a quick pause and recreate is ignored.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tracciati) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to `processBA`, which dispatches them to whatever started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raising "globals" reaches _globals, which allocates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
             try {
                // Calls the static initializeProcessGlobals of the main class, located by the
                // application package name. Any failure, including a missing class or method, is
                // rethrown as a RuntimeException and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The "tracciati" layout file is loaded first. The list is then initialized with the event prefix
// "lstTracciati", so a tap raises lsttracciati_itemclick.
mostCurrent._activity.LoadLayout("tracciati",mostCurrent.activityBA);
mostCurrent._activity.setTitle("ECG traces");
mostCurrent._tracciatilist.Initialize(mostCurrent.activityBA,"lstTracciati");
// The 21 entries are added in display order; this exact text is what _lsttracciati_itemclick
// compares against, so any renamed entry must be renamed in its branch too.
mostCurrent._tracciatilist.AddSingleLine("Atrial fibrillation with rapid ventricular response");
mostCurrent._tracciatilist.AddSingleLine("Atrial fibrillation with slow ventricular response");
mostCurrent._tracciatilist.AddSingleLine("Atrial fibrillation");
mostCurrent._tracciatilist.AddSingleLine("Atrial Flutter");
mostCurrent._tracciatilist.AddSingleLine("AV block - First degree");
mostCurrent._tracciatilist.AddSingleLine("AV block - Second degree");
mostCurrent._tracciatilist.AddSingleLine("AV block - Third degree");
mostCurrent._tracciatilist.AddSingleLine("Digitalis effect");
mostCurrent._tracciatilist.AddSingleLine("Junctional bradycardia");
mostCurrent._tracciatilist.AddSingleLine("Left Bundle Branch Block (LBBB)");
mostCurrent._tracciatilist.AddSingleLine("Normal ECG");
mostCurrent._tracciatilist.AddSingleLine("PaceMaker VVI");
mostCurrent._tracciatilist.AddSingleLine("PaceMaker DDD");
mostCurrent._tracciatilist.AddSingleLine("Premature ventricular contractions (PVCs)");
mostCurrent._tracciatilist.AddSingleLine("Q wave (necrosis)");
mostCurrent._tracciatilist.AddSingleLine("Right Bundle Branch Block (RBBB)");
mostCurrent._tracciatilist.AddSingleLine("Subendocardial ischemia");
mostCurrent._tracciatilist.AddSingleLine("Subepicardial or transmural ischemia");
mostCurrent._tracciatilist.AddSingleLine("Sinus Tachycardia");
mostCurrent._tracciatilist.AddSingleLine("Ventricular Tachycardia");
mostCurrent._tracciatilist.AddSingleLine("Wolff-Parkinson-White Syndrome");
// The list fills the whole activity: 100% of the current width and height, starting at 0,0.
mostCurrent._activity.AddView(mostCurrent._tracciatilist.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
anywheresoftware.b4a.objects.drawable.GradientDrawable _bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops are white, so the background is plain white whatever the orientation.
_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
// A transparent scrolling background keeps the white background visible while the list scrolls.
mostCurrent._tracciatilist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Each row is 90 high with a 70-high label inside it, holding left-aligned black text of size 16.
mostCurrent._tracciatilist.getSingleLineLayout().setItemHeight(90);
mostCurrent._tracciatilist.getSingleLineLayout().Label.setHeight(70);
mostCurrent._tracciatilist.getSingleLineLayout().Label.setTextSize(16);
mostCurrent._tracciatilist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tracciatilist.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Empty handler: the pause event raised by onPause has no effect here.
return "";
}
public static String  _activity_resume() throws Exception{
// Empty handler: both resume paths raise this event, but nothing is done.
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made on each creation; `_img1` is initialized only later, on each item tap.
mostCurrent._tracciatilist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Tapping the image hides and removes it and shows the list again. It is the only way back from an
 * opened trace other than leaving the screen.
 */
public static String  _img1_click() throws Exception{
// The image is both hidden and removed from its parent, so the next item tap can initialize it and
// add it again.
mostCurrent._img1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img1.RemoveView();
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lsttracciati_itemclick(int _position,Object _value) throws Exception{
// Each tap reinitializes the image with the event prefix "img1", so tapping it raises img1_click.
// It is then added at 2% of the width and 5% of the height, sized 370 by 200 dip.
mostCurrent._img1.Initialize(mostCurrent.activityBA,"img1");
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView(mostCurrent._img1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(370),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
// Matching uses the exact row text. Each branch loads one JPEG from the assets, hides the list and
// shows a toast, and every one of the 21 rows has a branch. Text that matched no branch would
// leave an empty image added with the list still visible.
if (_value.equals("Normal ECG")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ecgnorm.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only the first two branches pass True, which asks for the longer toast; every other branch
// passes False.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.True);
 }else if(_value.equals("AV block - First degree")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prlungo.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.True);
 }else if(_value.equals("AV block - Second degree")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BAV2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("AV block - Third degree")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BAV3.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Right Bundle Branch Block (RBBB)")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BBDX.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Left Bundle Branch Block (LBBB)")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BBSN.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Atrial fibrillation")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OndePassenti.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Atrial Flutter")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OndeF.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Subepicardial or transmural ischemia")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"STsopra.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Q wave (necrosis)")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Qpatologica.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Wolff-Parkinson-White Syndrome")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OndeD.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Sinus Tachycardia")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TachiS.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Ventricular Tachycardia")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"TachiV.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Premature ventricular contractions (PVCs)")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bpvpausa2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Atrial fibrillation with rapid ventricular response")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fatachi2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Atrial fibrillation with slow ventricular response")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fabradicardica2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("PaceMaker VVI")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pmventricolare2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("PaceMaker DDD")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pmddd2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Subendocardial ischemia")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stsotto2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Junctional bradycardia")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bradicardiagiunzionale2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 }else if(_value.equals("Digitalis effect")) { 
mostCurrent._img1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"effettodigitalico2.jpg").getObject());
mostCurrent._tracciatilist.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Click on image to close it.",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Empty process-globals sub: this activity keeps no process-wide variables of its own.
return "";
}
}
