/*
 * Turns the pixel gap between two movable bars into a time interval, a rate per minute and a
 * length in mm, using the screen's physical horizontal density, over an optional zoomable picture
 * of an ECG trace. Creation is staged: onCreate builds the window, WaitForLayout polls until the
 * layout has a size, then afterFirstLayout raises globals, activity_create and activity_resume in
 * that order. Arrow buttons move a bar 1 dip per tap, and holding one enables a 40 ms repeating
 * timer whose tick does the same step. Measurements, timers and scale values are static and shared
 * by every handler, while views are reached through mostCurrent. The picture comes from 1.jpg in
 * the external storage root or from a content chooser, and each load re-adds the photo view and
 * raises the overlay controls above it.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper;

public class caliperp extends Activity implements B4AActivity{
	/**
	 * The running instance. It is set in onCreate and onResume and cleared in onPause. Every
	 * static handler below reaches its views through it.
	 */
	public static caliperp mostCurrent;
	/**
	 * Once true, any leftover WaitForLayout run returns at once. It is reset to false in every
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate creates processBA or finishes an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * The process-wide BA is created only on the first run and reused later. The no-title feature
     * is requested before setContentView, which Android requires. Script events are raised only
     * after the layout has a measured size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.caliperp");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (caliperp).");
				p.finish();
			}
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Drops the previous activity BA so nothing uses it until afterFirstLayout registers a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Events are not raised here because activity_create places views using the layout's
        // measured size, so the size is polled every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Re-posts itself while the layout width is still 0. Once there is a width, it pins the layout
	 * params to the measured size and starts afterFirstLayout exactly once.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused before layout finished, mostCurrent is null, polling stops
			// and no create event is raised.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order, so the view wrappers exist before activity_create uses them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was polling; only the current
        // one continues.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.caliperp");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layout this instance is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.caliperp", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (timers, rectangles, chooser) are set up before per-activity globals,
        // because activity_create relies on both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (caliperp) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has received true, so the handler can recognise the
        // first run in the process.
        isFirst = false;
		// activity_create may finish this activity or start another one; resume is then not raised
		// here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (caliperp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11+ so that menu items added during activity_create appear.
        // A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reached by reflection because setShowAsAction is absent below API 11. A
				        // failure only prints a stack trace.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public static Class<?> getObject() {
		return caliperp.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event and reused afterwards. Null
	 * means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity.
		 * For any other key it returns false, so the default handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the newest intent so later getIntent calls return it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (caliperp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume, the static handlers have no current activity.
        mostCurrent = null;
        // Kept only when not finishing, so a later onCreate can finish this paused instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish the destroyed instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume only if the referenced activity is still current when the message
     * runs. A pause in between skips it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (caliperp) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Forwards the result to the BA, which routes it to the wrapper waiting for it.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Finds the package's main class by name and calls its initializeProcessGlobals. Any failure,
	 * including a missing class, is rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public Common __c = null;
/**
 * One timer per bar and direction; each enabled tick moves its bar 1 dip. They are created once
 * per process and are initialized disabled in activity_create.
 */
public static Timer _tdb = null;
public static Timer _tsb = null;
public static Timer _tdr = null;
public static Timer _tsr = null;
/**
 * Reused for every loaded bitmap to fit it into the photo view.
 */
public static CanvasWrapper.RectWrapper _rectsource = null;
public static CanvasWrapper.RectWrapper _rectdest = null;
public static Phone.ContentChooser _chooser1 = null;
/**
 * _gappixels is red left minus blue left in pixels and may be negative. _delta holds the interval
 * in ms and _deltamm the same interval in mm of trace.
 */
public static float _gappixels = 0f;
public static float _delta = 0f;
/**
 * _xdpi is pixels per inch from the display. _ppc is pixels per cm and _ppmm pixels per mm.
 */
public static float _xdpi = 0f;
public static float _ppc = 0f;
public static float _deltamm = 0f;
public static float _ppmm = 0f;
/**
 * Focus point passed to PreScale by the zoom buttons.
 */
public static int _xp = 0;
public static int _yp = 0;
/**
 * Rate per minute, derived from _delta and always shown as a non-negative value.
 */
public static int _hr = 0;
public static String _pathfile = "";
/**
 * _gridspacing is one inch in pixels and _cellpixel one eighth of an inch, the spacing of the
 * drawn ticks.
 */
public static float _gridspacing = 0f;
public static float _cellpixel = 0f;
public Phone _phone1 = null;
public ImageViewWrapper _imgrosso = null;
public ImageViewWrapper _imgblu = null;
public ButtonWrapper _btnsinistra2 = null;
public ButtonWrapper _btndestra2 = null;
public ButtonWrapper _btnsinistra = null;
public LabelWrapper _label3 = null;
public ImageViewWrapper _img1 = null;
public ImageViewWrapper _img2 = null;
public ImageViewWrapper _img3 = null;
public ImageViewWrapper _img4 = null;
public ButtonWrapper _btndestra = null;
public PanelWrapper _panel1 = null;
public ImageViewWrapper _img1a = null;
public ButtonWrapper _btndd = null;
public ButtonWrapper _btnds = null;
public TouchImageViewWrapper _photo = null;
public ButtonWrapper _btngalleria = null;
public ButtonWrapper _btncaricaecg = null;
public ButtonWrapper _btncatturaecg = null;
public ButtonWrapper _btnpiu = null;
public ButtonWrapper _btnmeno = null;
public LabelWrapper _lblfc = null;
public LabelWrapper _label2 = null;
public ImageViewWrapper _imginfo2 = null;
public ButtonWrapper _btnpulisci = null;
public LabelWrapper _lblmm1 = null;
public LabelWrapper _lblmm = null;
public LabelWrapper _label4 = null;
public CanvasWrapper _grid = null;
public PanelWrapper _pnlcanvas = null;
public ButtonWrapper _btncm = null;
public LabelWrapper _lblinches = null;
public main _main = null;
public interpretazione _interpretazione = null;
public tracciati _tracciati = null;
public qtc _qtc = null;
public frequenzimetro _frequenzimetro = null;
public trovaasse _trovaasse = null;
public catturaecg _catturaecg = null;
public imparaecg _imparaecg = null;
public interpreta _interpreta = null;
public patologievarie _patologievarie = null;
public aritmie _aritmie = null;
public valorinormali _valorinormali = null;
public galleria _galleria = null;
public caliper _caliper = null;

/**
 * Loads the layout, which binds the wrappers created by _globals. It then attaches the canvas to
 * pnlcanvas, fixes the orientation and sets up the four timers at 40 ms, disabled until a button
 * is held.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("CaliperP",mostCurrent.activityBA);
mostCurrent._grid.Initialize(mostCurrent._pnlcanvas.getObject());
mostCurrent._phone1.SetScreenOrientation(processBA,0);
_tdb.Initialize(processBA,"Tdb",40);
_tdb.setEnabled(false);
_tsb.Initialize(processBA,"tsb",40);
_tsb.setEnabled(false);
_tdr.Initialize(processBA,"tdr",40);
_tdr.setEnabled(false);
_tsr.Initialize(processBA,"TsR",40);
_tsr.setEnabled(false);
// Reads xdpi through reflection on the display metrics, so distances follow physical horizontal
// density rather than the dip scale.
Reflection reflection = new Reflection();
reflection.Target = reflection.GetContext(processBA);
reflection.Target = reflection.RunMethod("getResources");
reflection.Target = reflection.RunMethod("getDisplayMetrics");
_xdpi = (float) BA.ObjectToNumber(reflection.GetField("xdpi"));
// With 25.4 mm per inch, an xdpi of 254 gives _ppc 100, _ppmm 10 and _cellpixel 31.75.
_ppc = (float) (_xdpi * 10.0F / 25.4);
_gridspacing = _xdpi;
_ppmm = (float) (_xdpi / 25.4);
_cellpixel = (float) (_xdpi / 8.0);
// Places the blue bar 3 cm and the red bar 5 cm from the left. Truncating to int can make the gap
// differ slightly from exactly 2 cm.
mostCurrent._imgblu.setLeft((int) (_ppc*3.0F));
mostCurrent._imgrosso.setLeft((int) (_ppc*5.0F));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
// 1 cm of trace corresponds to 400 ms
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
// At 60000 ms per minute, 800 ms gives 75. The int cast truncates, so 700 ms gives 85 rather than
// 85.7.
_hr = (int) (60000.0/_delta);
// At 400 ms per cm, 1 mm of trace is 40 ms, so 800 ms is 20 mm.
_deltamm = (float) (_delta/40.0);
// A negative gap (red left of blue) gives a negative rate, which is flipped to positive. A gap of
// 0 makes _delta 0, and the division then yields infinity, which the cast turns into
// Integer.MAX_VALUE.
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
// img1 sits 1 dip from the left edge. The other markers sit 1, 2, 3 and 4 inches to its right,
// each pulled back 4 dip.
mostCurrent._img1.setLeft(Common.DipToCurrent(1));
mostCurrent._img1a.setLeft((int) (mostCurrent._img1.getLeft()+_gridspacing-Common.DipToCurrent(4)));
mostCurrent._img2.setLeft((int) (mostCurrent._img1.getLeft()+_gridspacing*2.0F-Common.DipToCurrent(4)));
mostCurrent._img3.setLeft((int) (mostCurrent._img1.getLeft()+_gridspacing*3.0F-Common.DipToCurrent(4)));
mostCurrent._img4.setLeft((int) (mostCurrent._img1.getLeft()+_gridspacing*4.0F-Common.DipToCurrent(4)));
// tick marks along the top of the canvas
for (int i = 1 ; i <= 32; i++) {
float left = mostCurrent._img1.getLeft();
mostCurrent._grid.DrawLine(i*_cellpixel+left,0,left+i*_cellpixel,Common.DipToCurrent(10),Colors.Black,Common.DipToCurrent(1));
 }
// Shows any saved picture straight away; resume calls this again.
_btncaricaecg_click();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning false makes onKeyDown use the default key handling, and Back then finishes this
// activity.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Reloads on every resume, so a 1.jpg written while this screen was away is shown on return.
_btncaricaecg_click();
return "";
}
/**
 * Does nothing when 1.jpg is absent. Otherwise it removes the previous photo view before
 * initializing a new one, so only one photo view is on screen.
 */
public static String  _btncaricaecg_click() throws Exception{
try {
if (File.Exists(File.getDirRootExternal(),"1.jpg")) { 
if (mostCurrent._photo.IsInitialized()) mostCurrent._photo.RemoveView();
mostCurrent._photo.Initialize(mostCurrent.activityBA,"TouchImageView1");
// The view is sized to 100% of the activity and added on every call, in place of the one before.
mostCurrent._activity.AddView(mostCurrent._photo.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
// Limits zoom to 0.25x–3x and lets the picture be panned 64 dip past its edges.
mostCurrent._photo.setMinScale(0.25f);
mostCurrent._photo.setMaxScale(3.0f);
mostCurrent._photo.setTranslatePadding(Common.DipToCurrent(64));
mostCurrent._photo.setGravity(Gravity.FILL);
CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(File.getDirRootExternal(),"1.jpg");
mostCurrent._photo.SetBitmap(mostCurrent.activityBA,_bmp.getObject());
// Fits the whole bitmap, centred, into the view before any zooming by the user.
_rectsource.Initialize(0,0,_bmp.getWidth(),_bmp.getHeight());
_rectdest.Initialize(0,0,mostCurrent._photo.getWidth(),mostCurrent._photo.getHeight());
mostCurrent._photo.ScaleSrcRectToDestRect(_rectsource.getObject(),_rectdest.getObject(),"CENTER");
// The photo is added on top of the loaded layout, so the panel is sent back and every overlay
// control is raised again. Bars, markers, buttons and labels end up above the picture.
mostCurrent._panel1.SendToBack();
mostCurrent._photo.BringToFront();
mostCurrent._pnlcanvas.BringToFront();
mostCurrent._btngalleria.BringToFront();
mostCurrent._btncaricaecg.BringToFront();
mostCurrent._btncatturaecg.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._btnsinistra.BringToFront();
mostCurrent._btndestra.BringToFront();
mostCurrent._btnds.BringToFront();
mostCurrent._btndd.BringToFront();
mostCurrent._btnsinistra2.BringToFront();
mostCurrent._btndestra2.BringToFront();
mostCurrent._imgrosso.BringToFront();
mostCurrent._imgblu.BringToFront();
mostCurrent._img1.BringToFront();
mostCurrent._img1a.BringToFront();
mostCurrent._img2.BringToFront();
mostCurrent._img3.BringToFront();
mostCurrent._img4.BringToFront();
mostCurrent._btnpiu.BringToFront();
mostCurrent._btnmeno.BringToFront();
mostCurrent._lblfc.BringToFront();
mostCurrent._label2.BringToFront();
mostCurrent._imginfo2.BringToFront();
mostCurrent._btnpulisci.BringToFront();
mostCurrent._lblmm.BringToFront();
mostCurrent._lblmm1.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._lblinches.BringToFront();
mostCurrent._btncm.BringToFront();
 };
 } 
       catch (Exception e) {
			// Any failure while loading, such as an unreadable image, is recorded and the file is
			// deleted, so the next resume does not retry it.
			processBA.setLastException(e);
if (File.Exists(File.getDirRootExternal(),"1.jpg")) { 
File.Delete(File.getDirRootExternal(),"1.jpg");
 };
 };
return "";
}
public static String  _btncatturaecg_click() throws Exception{
// Clears the shown picture before opening the capture screen. On return, resume shows 1.jpg if it
// exists.
if (mostCurrent._photo.IsInitialized()) mostCurrent._photo.RemoveView();
mostCurrent._photo.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._photo.SetBitmap(mostCurrent.activityBA,(Bitmap)(Common.Null));
Common.StartActivity(mostCurrent.activityBA,catturaecg.getObject());
return "";
}
public static String  _btncm_click() throws Exception{
// Finishes this screen before starting the other one, so Back does not return here.
mostCurrent._activity.Finish();
Common.StartActivity(mostCurrent.activityBA,caliper.getObject());
return "";
}
/**
 * Moves both bars 1 dip right, keeping the gap. The readouts are computed twice, and the labels
 * show the second result.
 */
public static String  _btndd_click() throws Exception{
_btndestra_click();
_btndestra2_click();
return "";
}
/**
 * While held, the blue and red right-move timers run together; releasing stops both.
 */
public static String  _btndd_down() throws Exception{
_tdb.setEnabled(true);
_tdr.setEnabled(true);
return "";
}
public static String  _btndd_up() throws Exception{
_tdb.setEnabled(false);
_tdr.setEnabled(false);
return "";
}
/**
 * Each step moves the blue bar 1 dip right and recomputes the readouts. The rate uses the signed
 * interval, and the displayed interval and _deltamm are made positive afterwards.
 */
public static String  _btndestra_click() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
// This is the signed interval: with red at 500 px and blue at 610 px, the gap is −110 px, _delta
// −440 ms and the rate −136, which is then flipped to 136.
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
public static String  _btndestra_down() throws Exception{
// Holding the button runs the blue right-move timer until the matching up event disables it.
_tdb.setEnabled(true);
return "";
}
public static String  _btndestra_up() throws Exception{
_tdb.setEnabled(false);
return "";
}
/**
 * Same step as for the blue bar, but it moves the red bar right, so the gap grows by 1 dip.
 */
public static String  _btndestra2_click() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
public static String  _btndestra2_down() throws Exception{
_tdr.setEnabled(true);
return "";
}
public static String  _btndestra2_up() throws Exception{
_tdr.setEnabled(false);
return "";
}
/**
 * Mirror of the double-right button: moves both bars 1 dip left, keeping the gap.
 */
public static String  _btnds_click() throws Exception{
_btnsinistra_click();
_btnsinistra2_click();
return "";
}
public static String  _btnds_down() throws Exception{
_tsr.setEnabled(true);
_tsb.setEnabled(true);
return "";
}
public static String  _btnds_up() throws Exception{
_tsr.setEnabled(false);
_tsb.setEnabled(false);
return "";
}
/**
 * Clears the picture, deletes 1.jpg and starts the galleria service. It then opens a chooser for
 * any image type, whose answer arrives in _chooser_result through the event name chooser.
 */
public static String  _btngalleria_click() throws Exception{
if (mostCurrent._photo.IsInitialized()) mostCurrent._photo.RemoveView();
mostCurrent._photo.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._photo.SetBitmap(mostCurrent.activityBA,(Bitmap)(Common.Null));
File.Delete(File.getDirRootExternal(),"1.jpg");
Common.StartService(mostCurrent.activityBA,galleria.getObject());
_chooser1.Initialize("chooser");
_chooser1.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _btnmeno_click() throws Exception{
try {
mostCurrent._photo.PreScale(0.99f,_xp,_yp);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _btnpiu_click() throws Exception{
try {
// Scales by 1.01 about the same focus point. Errors are recorded and ignored.
mostCurrent._photo.PreScale(1.01f,_xp,_yp);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * With the file deleted and the bitmap cleared, the next resume shows no picture.
 */
public static String  _btnpulisci_click() throws Exception{
try {
File.Delete(File.getDirRootExternal(),"1.jpg");
mostCurrent._photo.SetBitmap(mostCurrent.activityBA,(Bitmap)(Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
public static String  _btnsinistra_click() throws Exception{
// Moving blue left widens the gap while blue is left of red.
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
public static String  _btnsinistra_down() throws Exception{
_tsb.setEnabled(true);
return "";
}
public static String  _btnsinistra_up() throws Exception{
_tsb.setEnabled(false);
return "";
}
public static String  _btnsinistra2_click() throws Exception{
// Moving red left narrows the gap. Once red passes blue the gap is negative, and the readouts
// still show its magnitude.
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
public static String  _btnsinistra2_down() throws Exception{
_tsr.setEnabled(true);
return "";
}
public static String  _btnsinistra2_up() throws Exception{
_tsr.setEnabled(false);
return "";
}
/**
 * On success, shows the chosen file the same way as the 1.jpg loader, without a try block. On both
 * success and failure it then stops the galleria service.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
if (_success) { 
if (mostCurrent._photo.IsInitialized()) mostCurrent._photo.RemoveView();
mostCurrent._photo.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._photo.setVisible(true);
mostCurrent._activity.AddView(mostCurrent._photo.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._photo.setMinScale(0.25f);
mostCurrent._photo.setMaxScale(3.0f);
mostCurrent._photo.setTranslatePadding(Common.DipToCurrent(64));
mostCurrent._photo.setGravity(Gravity.FILL);
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.Initialize(_dir,_filename);
mostCurrent._photo.SetBitmap(mostCurrent.activityBA,_bmp.getObject());
_rectsource.Initialize(0,0,_bmp.getWidth(),_bmp.getHeight());
_rectdest.Initialize(0,0,mostCurrent._photo.getWidth(),mostCurrent._photo.getHeight());
mostCurrent._photo.ScaleSrcRectToDestRect(_rectsource.getObject(),_rectdest.getObject(),"CENTER");
mostCurrent._panel1.SendToBack();
mostCurrent._photo.BringToFront();
mostCurrent._pnlcanvas.BringToFront();
mostCurrent._btngalleria.BringToFront();
mostCurrent._btncaricaecg.BringToFront();
mostCurrent._btncatturaecg.BringToFront();
mostCurrent._label3.BringToFront();
mostCurrent._btnsinistra.BringToFront();
mostCurrent._btndestra.BringToFront();
mostCurrent._btnds.BringToFront();
mostCurrent._btndd.BringToFront();
mostCurrent._btnsinistra2.BringToFront();
mostCurrent._btndestra2.BringToFront();
mostCurrent._imgrosso.BringToFront();
mostCurrent._imgblu.BringToFront();
mostCurrent._img1.BringToFront();
mostCurrent._img1a.BringToFront();
mostCurrent._img2.BringToFront();
mostCurrent._img3.BringToFront();
mostCurrent._img4.BringToFront();
mostCurrent._btnpiu.BringToFront();
mostCurrent._btnmeno.BringToFront();
mostCurrent._lblfc.BringToFront();
mostCurrent._label2.BringToFront();
mostCurrent._imginfo2.BringToFront();
mostCurrent._btnpulisci.BringToFront();
mostCurrent._lblmm1.BringToFront();
mostCurrent._lblmm.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._btncm.BringToFront();
mostCurrent._lblinches.BringToFront();
 };
Common.StopService(mostCurrent.activityBA,galleria.getObject());
return "";
}
/**
 * Creates fresh wrappers for every view field and zeroes the per-activity numbers. It runs before
 * activity_create, whose LoadLayout binds these wrappers to the layout's views.
 */
public static String  _globals() throws Exception{
mostCurrent._phone1 = new Phone();
mostCurrent._imgrosso = new ImageViewWrapper();
mostCurrent._imgblu = new ImageViewWrapper();
mostCurrent._btnsinistra2 = new ButtonWrapper();
mostCurrent._btndestra2 = new ButtonWrapper();
mostCurrent._btnsinistra = new ButtonWrapper();
mostCurrent._label3 = new LabelWrapper();
_gappixels = 0f;
_delta = 0f;
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._img2 = new ImageViewWrapper();
mostCurrent._img3 = new ImageViewWrapper();
mostCurrent._img4 = new ImageViewWrapper();
mostCurrent._btndestra = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._img1a = new ImageViewWrapper();
mostCurrent._btndd = new ButtonWrapper();
mostCurrent._btnds = new ButtonWrapper();
mostCurrent._photo = new TouchImageViewWrapper();
_xdpi = 0f;
_ppc = 0f;
_deltamm = 0f;
_ppmm = 0f;
mostCurrent._btngalleria = new ButtonWrapper();
mostCurrent._btncaricaecg = new ButtonWrapper();
mostCurrent._btncatturaecg = new ButtonWrapper();
mostCurrent._btnpiu = new ButtonWrapper();
mostCurrent._btnmeno = new ButtonWrapper();
_xp = 0;
_yp = 0;
_hr = 0;
mostCurrent._lblfc = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._imginfo2 = new ImageViewWrapper();
mostCurrent._btnpulisci = new ButtonWrapper();
_pathfile = "";
mostCurrent._lblmm1 = new LabelWrapper();
mostCurrent._lblmm = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._grid = new CanvasWrapper();
mostCurrent._pnlcanvas = new PanelWrapper();
_gridspacing = 0f;
_cellpixel = 0f;
mostCurrent._btncm = new ButtonWrapper();
mostCurrent._lblinches = new LabelWrapper();
return "";
}
public static String  _imginfo2_click() throws Exception{
// Shows fixed help text in a modal box titled Caliper.
Common.Msgbox("The fastest way to make measurements on your ECG, is to place your phone over the ECG and moving the bars to measure the various intervals. If you want more precision, you can take a picture or load an existing one from the gallery. When taking a picture try to keep the phone steady in a horizontal position and choose a high enough resolution (\"Resolution\" button) so you can then zoom in the Ecg. Once you have chosen the ECG, before making the measurements you need to \"calibrate\" the ECG, so that four large squares correspond to 800 ms (2 cm). You can zoom in and zoom out the picture using two fingers or by clicking on the buttons \"plus\" and \"minus\". Once you have calibrated the ECG (avoid touching the image with two fingers to not lose the right setting), you can move the colored bars (red and blue) to make measurements of the intervals in milliseconds. A single click on the arrow moves the bar about 6 milliseconds while holding your finger the movement is fast and continuous.","Caliper",mostCurrent.activityBA);
return "";
}
/**
 * Creates the objects that live for the whole process. The timers are initialized in
 * activity_create; the rectangles and chooser are initialized when used.
 */
public static String  _process_globals() throws Exception{
_tdb = new Timer();
_tsb = new Timer();
_tdr = new Timer();
_tsr = new Timer();
_rectsource = new CanvasWrapper.RectWrapper();
_rectdest = new CanvasWrapper.RectWrapper();
_chooser1 = new Phone.ContentChooser();
return "";
}
/**
 * Tick of the blue right-move timer, repeated every 40 ms while held. It computes the same values
 * as the single tap and differs only in the order the labels are set.
 */
public static String  _tdb_tick() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
/**
 * Tick of the red right-move timer; same step as the single red right tap.
 */
public static String  _tdr_tick() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
/**
 * Tick of the blue left-move timer; same step as the single blue left tap.
 */
public static String  _tsb_tick() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
/**
 * Tick of the red left-move timer. Holding it long enough moves red past blue, after which the
 * signed gap is negative.
 */
public static String  _tsr_tick() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((double) (400.0F*_gappixels)/_ppc);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000.0/_delta);
if (_hr<=0) { 
_hr = _hr*-1;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
if (_delta<0) { 
_delta = _delta*-1;
 };
if (_deltamm<0) { 
_deltamm = _deltamm*-1;
 };
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
return "";
}
}
