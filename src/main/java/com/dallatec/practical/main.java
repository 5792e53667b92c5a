/*
 * Hosts the app's main menu screen on the Android activity lifecycle and forwards that lifecycle
 * to event handlers looked up by name through the process-wide BA object. onCreate builds an empty
 * BALayout and polls until it has a size; only then does afterFirstLayout create the per-activity
 * BA, run process and instance globals, and raise activity_create followed by activity_resume.
 * Key, menu, focus and result callbacks are forwarded as named events, and pause and resume keep
 * mostCurrent pointing at the foreground instance. The menu handlers open other activities or show
 * dialogs, and the notice dialog stores its answer in .c.txt in internal storage.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground; set in onCreate and onResume, cleared in onPause,
	 * and read by the static event handlers to reach views and activityBA.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and cleared again by every onCreate so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Process-wide; true until the first activity_create has been raised, then false for every
	 * later instance in the same process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of all modules are set only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances; created on the first onCreate and used for event lookup, raising
	 * and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout; stays null until afterFirstLayout, which is how onResume
	 * tells an instance that has not finished its first layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and created on first use; null means no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and avoid two live copies.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Returns the class object that other modules pass to StartActivity to open this screen, in
	 * the same way this file opens others through their getObject.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached result of the activity_keypress lookup: null until the first key press, then fixed
     * for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// The process BA is built from the application context rather than this activity, so
			// it outlives any single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is passed to BALayout once per process, for its layout scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the shared weak reference to the old activity BA until this instance builds its
        // own in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Size-dependent setup waits for afterFirstLayout; the runnable polls every 5 ms instead
		// of relying on a layout callback.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
	}
    /**
     * Static so a pending post holds no reference to an activity; it always works on whatever
     * mostCurrent is when it runs.
     */
    private static class WaitForLayout implements Runnable {
        public void run() {
            // A second queued copy, or a run after the instance has paused, does nothing.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// Width 0 means the view has not been measured yet, so it tries again in 5 ms; for
			// example, one unmeasured pass and one measured pass start setup about 10 ms after
			// onCreate.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before event code loads layouts into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
        }
    }
	private void afterFirstLayout() {
        // Skips setup if another instance became current while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.main");
        
        // Other code reaches the current activity BA through this weak reference, so a finished
        // activity is not kept alive by it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted again from zero for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the same start-up is first announced to the shell through the SHELL and
        // CREATE events, and the activity wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before instance globals because the instance code reads _title and
        // _message set by _process_globals; globals must also exist before activity_create, which
        // dereferences _scv1 and _pnlmenu.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create so the handler sees true on the first creation in the
		// process.
		isFirst = false;
		// activity_create can show a modal dialog or exit; if this instance paused or was replaced
		// meanwhile, mostCurrent no longer matches and the first resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 or later, so the
        // options menu is rebuilt with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Items must be added before the menu is created or invalidated to appear; duplicates are kept
	 * and shown twice.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false with no items means no options menu is shown at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 or later, items marked addToBar get setShowAsAction(1), which is
                    // Android's show-if-room action-bar mode, again through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul to match the lowercase handler names; for
			// example, an event name "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so the lookup by name is skipped on apps
       // without one.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender of the click event, and the click is always
			// reported as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The handler lookup is done once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or later, Back is always consumed at once and its handler runs on a later
			// handler pass, so Back is never passed on to the system in that case.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler right away; only an explicit false result falls
				// through to the default key handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc holds the key code for the posted path; runDirectly takes it as a parameter for the
	 * immediate path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled; for example, a handler returning false for
			// Back makes the branch below finish the activity.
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
		// Cached like onKeySubExist, on the first key release.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as activity_keypress: null or true consumes the key, and false falls back
			// to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it and not the one that first
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that paused before its first layout finished has no wrapper and raises no
        // pause event.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the handler's UserClosed argument: true when the activity is
        // ending, false when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // While paused there is no current instance, which isAnyActivityVisible and the queued
        // runnables read.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, for onCreate to finish if a new
        // instance is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference to the previous instance when any instance is destroyed.
		previousOne = null;
    }
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and the resume event comes from
        // afterFirstLayout instead, so it is not raised twice.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            // Runs later, so it checks that the same instance is still in front; a pause or a
            // newer instance in between cancels it.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are handed to processBA to route to the code that started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaritmie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgimpara = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpreta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpatologie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtips = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblaritmie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblimpara = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpreta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpatologie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltips = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv1 = null;
/**
 * Static, so set once per process by _process_globals and shared by every instance; used as the
 * notice text and dialog title.
 */
public static String _message = "";
public static String _title = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblinterpretazione = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginterpretazione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtracciati = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imginfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfrequenzimetro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfrequenzimetro = null;
public com.dallatec.practical.interpretazione _interpretazionescreen = null;
public com.dallatec.practical.tracciati _tracciatiscreen = null;
public com.dallatec.practical.qtc _qtcscreen = null;
public com.dallatec.practical.frequenzimetro _frequenzimetroscreen = null;
public com.dallatec.practical.trovaasse _trovaassescreen = null;
public com.dallatec.practical.catturaecg _catturaecgscreen = null;
public com.dallatec.practical.imparaecg _imparaecgscreen = null;
public com.dallatec.practical.interpreta _interpretascreen = null;
public com.dallatec.practical.patologievarie _patologievariescreen = null;
public com.dallatec.practical.aritmie _aritmiescreen = null;
public com.dallatec.practical.valorinormali _valorinormaliscreen = null;
public com.dallatec.practical.galleria _galleriascreen = null;
public com.dallatec.practical.caliper _caliperscreen = null;
public com.dallatec.practical.caliperp _caliperpscreen = null;

/**
 * Ors together the mostCurrent of this and other activity modules; the result is true when at
 * least one of them is in the foreground.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (interpretazione.mostCurrent != null);
vis = vis | (tracciati.mostCurrent != null);
vis = vis | (qtc.mostCurrent != null);
vis = vis | (frequenzimetro.mostCurrent != null);
vis = vis | (trovaasse.mostCurrent != null);
vis = vis | (catturaecg.mostCurrent != null);
vis = vis | (imparaecg.mostCurrent != null);
vis = vis | (interpreta.mostCurrent != null);
vis = vis | (patologievarie.mostCurrent != null);
vis = vis | (aritmie.mostCurrent != null);
vis = vis | (valorinormali.mostCurrent != null);
vis = vis | (caliper.mostCurrent != null);
vis = vis | (caliperp.mostCurrent != null);
return vis;}
/**
 * Called through the activity_create event after the first layout, on every creation, not only
 * when _firsttime is true.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _v = "";
mostCurrent._activity.LoadLayout("scrollview",mostCurrent.activityBA);
// The menu layout goes inside the scroll view's inner panel, whose height is then set to the menu
// panel's height so the scroll range covers the whole menu.
mostCurrent._scv1.getPanel().LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._scv1.getPanel().setHeight(mostCurrent._pnlmenu.getHeight());
mostCurrent._activity.setTitle(_title);
// Creates an empty .c.txt on first run so the ReadString below always has a file to read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","");
 };
// The notice is shown until the user has accepted it once ("1" in .c.txt)
_v = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt");
// The notice is shown when the stored value is "0" or empty, so an empty or declined file shows it
// again on the next start.
if ((_v).equals("0") || (_v).equals("")) { 
// Only the first button text is non-empty; any answer other than POSITIVE, such as dismissing the
// dialog, writes "0" and exits the application.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(_message,_title,"Yes","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The flag is set before the calls, so a module that throws is not retried; its checked exception
 * is wrapped in a RuntimeException for the lifecycle callers.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
interpretazione._process_globals();
tracciati._process_globals();
qtc._process_globals();
frequenzimetro._process_globals();
trovaasse._process_globals();
catturaecg._process_globals();
imparaecg._process_globals();
interpreta._process_globals();
patologievarie._process_globals();
aritmie._process_globals();
valorinormali._process_globals();
galleria._process_globals();
caliper._process_globals();
caliperp._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Each call gives the current instance fresh, empty view wrappers, so nothing is shared with an
 * earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._imgaritmie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgimpara = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginterpreta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpatologie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtips = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblaritmie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblimpara = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinterpreta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpatologie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltips = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblinterpretazione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imginterpretazione = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltracciati = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtracciati = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imginfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfrequenzimetro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgfrequenzimetro = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Each image and its matching label share the same target; for example, _imgaritmie_click and
 * _lblaritmie_click both open aritmie.
 */
public static String  _imgaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,aritmie.getObject());
return "";
}
public static String  _imgcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,caliper.getObject());
return "";
}
public static String  _imgfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frequenzimetro.getObject());
return "";
}
public static String  _imgimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,imparaecg.getObject());
return "";
}
/**
 * The info and tips images reuse the label handlers, so both views behave the same.
 */
public static String  _imginfo_click() throws Exception{
_lblinfo_click();
return "";
}
public static String  _imginterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpreta.getObject());
return "";
}
public static String  _imginterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpretazione.getObject());
return "";
}
public static String  _imgpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,patologievarie.getObject());
return "";
}
public static String  _imgqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,qtc.getObject());
return "";
}
public static String  _imgtips_click() throws Exception{
_lbltips_click();
return "";
}
public static String  _imgtracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,tracciati.getObject());
return "";
}
public static String  _imgtrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,trovaasse.getObject());
return "";
}
public static String  _imgvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,valorinormali.getObject());
return "";
}
public static String  _lblaritmie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,aritmie.getObject());
return "";
}
public static String  _lblcaliper_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,caliper.getObject());
return "";
}
public static String  _lblfrequenzimetro_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frequenzimetro.getObject());
return "";
}
public static String  _lblimpara_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,imparaecg.getObject());
return "";
}
/**
 * Shows the same notice as start-up at any time; declining writes "0" and exits, so the notice
 * returns on the next start.
 */
public static String  _lblinfo_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(_message,_title,"Yes","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","1");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),".c.txt","0");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _lblinterpreta_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpreta.getObject());
return "";
}
public static String  _lblinterpretazione_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,interpretazione.getObject());
return "";
}
public static String  _lblpatologie_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,patologievarie.getObject());
return "";
}
public static String  _lblqtc_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,qtc.getObject());
return "";
}
public static String  _lbltips_click() throws Exception{
// The list is rebuilt on every click, and one random entry is shown in a message box.
anywheresoftware.b4a.objects.collections.List _tips = new anywheresoftware.b4a.objects.collections.List();
_tips.Initialize();
_tips.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Typically, when QRS complexes are wide (more than two and a half small squares) is ventricular rhythm, while if they are tight, it is supraventricular rhythm..","To easily find the axis of the QRS observed two leads: I and aVF. If both are positive, then the axis of the QRS will be normal","To find easily and without ruler the heart rate, count the number of large squares between two QRS complexes, then divide \"300\" with the number of squares to obtain the frequency. Example: 300/4 large squares = 75 bpm","The Ventricular Fibrillation is equivalent of circulatory arrest and it is an irreversible process (spontaneously) by definition. The only efficient treatment is defibrillation or in some cases, the precordial thump..","If a ventricular ectopic beat has the appearance of Right Bundle Branch Block , it means that arises in the left ventricle, whereas if it has the appearance of Left Bundle Branch Block, mean that arises in the right ventricle.","In anterior fascicular block the electric impulse is transmitted from the posterior fascicle whose vector is directed to the left, so we have a marked Left axis deviation.","In Posterior Fascicular Block the electric impulse is transmitted from the anterior fascicle whose vector is directed to the right, so we have a marked Right Axis Deviation.","In WPW syndrome type A, the accessory pathway is located to the left, for which the Delta wave is directed  front / right and the QRS complex is positive in all precordial leads, whereas in type B, the accessory pathway is to the right, for which the Delta wave is directed posteriorly/left, so we will have negative QRS in V1, positive in I, aVL, V4, V5, V6.","Fusion beat: When a ventricular stimulus and an atrial one meet halfway (to the atrio-ventricular node) there is a fusion beat that is not tight but even not so wide as those ventriculars.","When the frequency of the atrium varies between 160-250 bpm we atrial tachycardia, atrial flutter while we (fluctuation) when the frequency varies between 250-350 bpm.","Based on the Ashman phenomenon, the longer the cycle (RR) above, the greater will be the duration of the refractory period of the following systole.","The accelerated idioventricular rhythm (AIVR), when it begins with a ventricular ectopic beat of which the cycle is longer than the normal RR cycle is due to reperfusion , otherwise is due to ischemic injury.","The rhythm is called \"bigeminy\" when a a ventricular premature beat follows a sinus beat, \"Rhythm trigeminal \" when a ventricular premature beat follows two sinus beats, and \"Rhythm quadruplets \" when a ventricular premature beat follows three sinus beats.","A Ventricular Ectopic Beat is called \"Interpolated\" when it is between two sinus beats without a compensatory pause.","In 1887 Augustus Desir\u00e9 Waller, at St Mary's Hospital, studied the possibility to record the electrical activity of the heart in a bloodless manner in animals and humans.","Willem Einthoven (21 May 1860 \u2013 29 September 1927) was a Dutch doctor and physiologist. He invented the first practical electrocardiogram (ECG or EKG) in 1903 and received the Nobel Prize in Medicine in 1924 for it.","The Ventricular Late Potentials are electrical signals of low amplitude detectable to the terminal part of the QRS, generally invisible at the standard electrocardiogram, but which can be detected thanks to amplification techniques of the electrocardiographic signal.","Patients with the presence of ventricular late potentials are likely to develop serious ventricular rhythm disturbances, especially following a myocardial infarction, and exposed to a high risk of sudden death.","Adenosine is a parasympathomimetic drug that blocks the cells of the AV node and then stops the AVnode-dependent supraventricular arrhythmias such as nodal reentrant tachycardia.","The short QT syndrome can cause palpitations, syncope, supraventricular tachyarrhythmias, sudden death.","The long QT syndrome is the cause of recurrent syncopal episodes of tachycardia type \"torsades de pointes\", sudden death, congenital deafness. ","The Brugada syndrome can cause syncope and arrests mostly nocturnal and in conjunction with fever, and also polymorphic ventricular tachycardia that can degenerate into ventricular fibrillation.","Functional Block Branch. In the absence of intrinsic pathology of the branch, when a pulse reaches too early a branch of the bundle of His, could find it in the refractory period. We will have the appearance of a temporary branch block, intended to regress.","Right Bundle Branch Block: it can be easily diagnosed because the QRS as well as being wide, it looks to \"M\" on the V1 while is negative in V6","We have \"Atrio-Ventricular Dissociation\" when during a complete AV block (3d degree) the frequency of atrial beats is less than the ventricular.","An atrial septal defect may cause overload of the right ventricle with right bundle branch block and right axis deviation.","The P wave is always positive in I. Otherwise there may be a dextrocardia or (more frequently) an inversion of the electrodes of the arms.","A sudden appearance of right axis deviation may indicate embolism and/or acute pulmonary infarction.","To find the heart rate, count the number of QRS complexes in 6 seconds of ECG recording and multiply it by 10.","Equivalence of the leads: I = II-III, and II = I+III","","Equivalence of the leads: aVR+aVL+aVF = 0"}));
// Rnd(0,32) gives an index from 0 to 31, which covers all 32 entries of the list; the list must
// not get shorter than 32 or Get fails.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_tips.Get(anywheresoftware.b4a.keywords.Common.Rnd(0,32))),"Did you know?",mostCurrent.activityBA);
return "";
}
public static String  _lbltracciati_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,tracciati.getObject());
return "";
}
public static String  _lbltrovaasse_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,trovaasse.getObject());
return "";
}
public static String  _lblvalori_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,valorinormali.getObject());
return "";
}
/**
 * Runs once per process from initializeProcessGlobals; _title comes from one BA.__b call.
 */
public static String  _process_globals() throws Exception{
_message = "";
_title = BA.__b (new byte[] {},937757);
// _message is built by joining several BA.__b results with line breaks and Chr(34) characters; it
// is shown by _activity_create and _lblinfo_click.
_message = BA.__b (new byte[] {}, 895051)+"\n"+BA.__b (new byte[] {}, 96822)+"\n\n"+BA.__b (new byte[] {}, 435332)+"\n\n"+BA.__b (new byte[] {}, 135255)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {},534311)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {}, 658730)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {},890702)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {}, 42854)+"\n\n"+BA.__b (new byte[] {}, 143317)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {}, 1741)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {}, 183548)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {}, 238268)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int) (34))))+BA.__b (new byte[] {},599656);
return "";
}
}
