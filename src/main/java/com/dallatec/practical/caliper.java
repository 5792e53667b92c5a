/*
 * Shows a screen ruler for ECG paper with two movable bars, _imgblu and _imgrosso. Their pixel gap
 * is converted to milliseconds at 400 ms per centimetre, to a rate of 60000 divided by that
 * interval, and to millimetres, and the results are written to _label3, _lblfc and _lblmm1. The
 * Activity lifecycle methods create processBA, poll until the first layout has a size, then run
 * _globals and _activity_create. Click, down/up and timer-tick handlers all share the static
 * measurement fields through mostCurrent. A zoomable image is placed behind the controls, loaded
 * either from 1.jpg in the external root directory or from the content chooser's result.
 */
package com.dallatec.practical;

import android.app.Activity;
import android.content.Intent;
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

/**
 * Only one instance is meant to be live at a time: mostCurrent points at it while it is resumed,
 * and previousOne keeps a paused, unfinished instance so the next onCreate can finish it.
 */
public class caliper extends Activity implements B4AActivity{
	public static caliper mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised, so onCreate builds processBA
	 * only once per process and _activity_create gets the right first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Each of the four timers fires every 40 ms while a button is held and moves one bar by one
     * dip per tick; the down handlers enable them and the up handlers disable them.
     */
    public static Timer _tdb = null;
public static Timer _tsb = null;
public static Timer _tdr = null;
public static Timer _tsr = null;
public static CanvasWrapper.RectWrapper _srcr = null;
public static CanvasWrapper.RectWrapper _destr = null;
public static Phone.ContentChooser _chooser1 = null;

/**
 * Measurement state. _xdpi is the horizontal physical dpi, _pixelsubcm and _pixelsubmm are pixels
 * per centimetre and per millimetre, _gappixels is _imgrosso's left minus _imgblu's left, _delta
 * is that gap in ms, _deltamm is the gap in mm and _hr is 60000 / _delta truncated to an int.
 */
public static float _xdpi = 0;
public static float _gappixels = 0;
public static float _pixelsubmm = 0;
public static float _deltamm = 0;
public static float _delta = 0;
public static float _pixelsubcm = 0;
public static int _pt1x = 0;
public static int _pt1y = 0;
public static int _hr = 0;
public static String _sfile = "";
    public Common __c = null;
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
public ImageViewWrapper _img10 = null;
public ImageViewWrapper _img5 = null;
public ImageViewWrapper _img6 = null;
public ImageViewWrapper _img7 = null;
public ImageViewWrapper _img8 = null;
public ImageViewWrapper _img9 = null;
public PanelWrapper _panel1 = null;
public ImageViewWrapper _img1a = null;
public ButtonWrapper _btnds = null;
public ButtonWrapper _btndd = null;
public TouchImageViewWrapper _timgvw = null;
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
public CanvasWrapper _canvascala = null;
public PanelWrapper _pnlcanvas = null;
public ButtonWrapper _btnpollici = null;
public LabelWrapper _lblcm = null;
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
public caliperp _caliperp = null;
    /**
     * Cached lookups of whether keypress and keyup handlers exist; they stay null until the first
     * key event.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in a process builds processBA from the application context, so it
        // outlives this Activity and is reused by every later instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dallatec.practical", "com.dallatec.practical.caliper");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (caliper).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // The old activity-level link is cleared until afterFirstLayout installs a new one, so
        // nothing reaches a stale activityBA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // View sizes are still zero at this point, so the rest of the setup waits until
        // WaitForLayout finds a measured width.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout once. It exits quietly if that
	 * has already happened or if no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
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
	 * Finishes creation once the views have real sizes. It wires up activityBA and the activity
	 * wrapper, runs the globals initialisers, raises activity_create and then activity_resume. The
	 * resume is raised here because onResume skips it while activityBA is still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dallatec.practical", "com.dallatec.practical.caliper");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.dallatec.practical.caliper", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create runs, because _activity_create loads the
        // layout into the wrappers that _globals builds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (caliper) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so later creations in the
		// same process report false.
		isFirst = false;
		// The create handler can pause this instance or replace it, so resume is raised only if it
		// is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (caliper) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively and only on API 11 or later; any failure is
        // printed and does not stop the resume.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items must be added before onCreateOptionsMenu runs for them to appear; the list is created
	 * on the first add.
	 */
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds the lowercased event name and raises "<name>_click" with the item's title as sender;
	 * it always reports the click as handled.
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
    public static Class<?> getObject() {
		return caliper.class;
	}
    /**
     * Returns true when the key is consumed. On API 18+ the Back key is consumed at once and its
     * handler runs later from a posted HandleKeyDelayed; other keys, and Back on older APIs, are
     * handled synchronously. Returns false when no activity_keypress handler exists.
     */
    private Boolean onKeyDownHelper(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;

	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the Activity. Here _activity_keypress always returns false, so Back always
		 * closes this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHelper(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        // Like keypress, a null or true result from activity_keyup consumes the event; otherwise
        // the default handling runs.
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
		// Replaces the stored intent so a later getIntent call returns the newest one rather than
		// the launch intent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the Activity is paused before afterFirstLayout has run; pause
        // events are skipped then because activity_create never ran.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (caliper) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout for this instance
        // do nothing.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, because a finishing one needs no
		// cleanup from the next onCreate.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted instead of raised directly. ResumeMessage holds only a weak reference
        // and checks that this instance is still mostCurrent when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume only if the Activity it was created for is still mostCurrent; if a
     * pause or a newer instance came in between, it does nothing.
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
	        BA.LogInfo("** Activity (caliper) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results from activities started through processBA are passed back to it rather than
		// handled here.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Reflectively calls initializeProcessGlobals on the "main" class of this package. Any failure,
 * such as the class or method being absent, is rethrown as a RuntimeException, which stops
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the "Caliper" layout, then places the bars and ruler marks in physical units taken from
 * xdpi. For example, at xdpi 320, _pixelsubcm is 125.98, so _imgblu goes to 377 and _imgrosso to
 * 629 after truncation. The gap of 252 px gives _delta 800.1 ms, _hr 74 and _deltamm 20.0. The
 * method ends by loading 1.jpg if it exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Caliper",mostCurrent.activityBA);
mostCurrent._canvascala.Initialize(mostCurrent._pnlcanvas.getObject());
// Each timer starts disabled, so the bars move only while one of the arrow buttons is held down.
Phone.SetScreenOrientation(processBA,0);
_tdb.Initialize(processBA,"Tdb",40);
_tdb.setEnabled(false);
_tsb.Initialize(processBA,"tsb",40);
_tsb.setEnabled(false);
_tdr.Initialize(processBA,"tdr",40);
_tdr.setEnabled(false);
_tsr.Initialize(processBA,"TsR",40);
_tsr.setEnabled(false);
// The display metrics are read reflectively for xdpi, the physical horizontal dpi. Centimetre
// spacing therefore follows real screen size and not the dip density.
Reflection reflection = new Reflection();
reflection.Target = reflection.GetContext(processBA);
reflection.Target = reflection.RunMethod("getResources");
reflection.Target = reflection.RunMethod("getDisplayMetrics");
_xdpi = (float) BA.ObjectToNumber(reflection.GetField("xdpi"));
// 25.4 mm per inch: at 254 xdpi this gives 100 px per cm and 10 px per mm.
_pixelsubcm = (float) (_xdpi*10/25.4);
_pixelsubmm = (float) (_xdpi/25.4);
mostCurrent._imgblu.setLeft((int) (3*_pixelsubcm));
mostCurrent._imgrosso.setLeft((int) (5*_pixelsubcm));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
// distance between the bars in ms, 1 cm of paper being 400 ms
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
// Rate from the interval: an 800 ms gap gives 60000 / 800 = 75. A zero gap divides by 0.0 into
// Infinity, which the int cast turns into Integer.MAX_VALUE.
_hr = (int) (60000/(double)_delta);
// At 400 ms per cm, each millimetre of paper is 40 ms, so 800 ms is 20 mm.
_deltamm = (float) (_delta/40.0);
// A negative gap, with _imgrosso left of _imgblu, gives a negative rate; it is shown as a positive
// value.
if (_hr<=0) { 
_hr = -1*_hr;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
mostCurrent._label3.setText(Common.NumberFormat(_delta,2,1));
mostCurrent._lblmm1.setText(Common.NumberFormat(_deltamm,2,1));
// _img1 marks 1 mm, and _img1a through _img10 mark whole centimetres from 1 to 10, each truncated
// to an int pixel offset.
mostCurrent._img1.setLeft((int) (_pixelsubcm/10.0));
mostCurrent._img1a.setLeft((int) (_pixelsubcm*1));
mostCurrent._img2.setLeft((int) (_pixelsubcm*2));
mostCurrent._img3.setLeft((int) (_pixelsubcm*3));
mostCurrent._img4.setLeft((int) (_pixelsubcm*4));
mostCurrent._img5.setLeft((int) (_pixelsubcm*5));
mostCurrent._img6.setLeft((int) (_pixelsubcm*6));
mostCurrent._img7.setLeft((int) (_pixelsubcm*7));
mostCurrent._img8.setLeft((int) (_pixelsubcm*8));
mostCurrent._img9.setLeft((int) (_pixelsubcm*9));
mostCurrent._img10.setLeft((int) (_pixelsubcm*10));
// Draws 100 millimetre ticks on the _pnlcanvas canvas from 1 to 100 mm, each 10 dip tall and 1 dip
// wide.
for (int i = 1 ; i <= 100; i++) {
mostCurrent._canvascala.DrawLine(i*_pixelsubmm,0,i*_pixelsubmm,Common.DipToCurrent(10),Common.Colors.Black,Common.DipToCurrent(1));
 }
// Shows a saved 1.jpg at start-up, if there is one; _activity_resume repeats this when the screen
// comes back.
_btncaricaecg_click();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads 1.jpg on each resume, so an image saved by another screen appears when the user returns
 * here.
 */
public static String  _activity_resume() throws Exception{
_btncaricaecg_click();
return "";
}
/**
 * Does nothing when 1.jpg is absent. Otherwise it replaces the touch image view with a fresh
 * full-screen one, zoomable from 0.25x to 3x, shows the file fitted and centred, and raises the
 * controls above it.
 */
public static String  _btncaricaecg_click() throws Exception{
try { 
if (File.Exists(File.getDirRootExternal(),"1.jpg")) { 
// The old view is removed before re-initialising, so repeated loads do not stack image views.
if (mostCurrent._timgvw.IsInitialized()) mostCurrent._timgvw.RemoveView();
mostCurrent._timgvw.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._activity.AddView(mostCurrent._timgvw.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._timgvw.setMinScale(0.25f);
mostCurrent._timgvw.setMaxScale(3);
mostCurrent._timgvw.setTranslatePadding(Common.DipToCurrent(64));
mostCurrent._timgvw.setGravity(Common.Gravity.FILL);
CanvasWrapper.BitmapWrapper _bmp1 = new CanvasWrapper.BitmapWrapper();
_bmp1.Initialize(File.getDirRootExternal(),"1.jpg");
mostCurrent._timgvw.SetBitmap(mostCurrent.activityBA,_bmp1.getObject());
_srcr.Initialize(0,0,_bmp1.getWidth(),_bmp1.getHeight());
_destr.Initialize(0,0,mostCurrent._timgvw.getWidth(),mostCurrent._timgvw.getHeight());
mostCurrent._timgvw.ScaleSrcRectToDestRect(_srcr.getObject(),_destr.getObject(),"CENTER");
// Order matters: each BringToFront puts a view on top of all others, so the image goes above
// _panel1, and every later control ends above the image in the order listed.
mostCurrent._panel1.SendToBack();
mostCurrent._timgvw.BringToFront();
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
mostCurrent._img5.BringToFront();
mostCurrent._img6.BringToFront();
mostCurrent._img7.BringToFront();
mostCurrent._img8.BringToFront();
mostCurrent._img9.BringToFront();
mostCurrent._img10.BringToFront();
mostCurrent._btnpiu.BringToFront();
mostCurrent._btnmeno.BringToFront();
mostCurrent._lblfc.BringToFront();
mostCurrent._label2.BringToFront();
mostCurrent._imginfo2.BringToFront();
mostCurrent._btnpulisci.BringToFront();
mostCurrent._lblmm.BringToFront();
mostCurrent._lblmm1.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._btnpollici.BringToFront();
mostCurrent._lblcm.BringToFront();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (File.Exists(File.getDirRootExternal(),"1.jpg")) { 
File.Delete(File.getDirRootExternal(),"1.jpg");
 };
 };
return "";
}
/**
 * Clears the image with a null bitmap before starting catturaecg. When that screen returns,
 * _activity_resume picks up any new 1.jpg.
 */
public static String  _btncatturaecg_click() throws Exception{
if (mostCurrent._timgvw.IsInitialized()) mostCurrent._timgvw.RemoveView();
mostCurrent._timgvw.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._timgvw.SetBitmap(mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null));
Common.StartActivity(mostCurrent.activityBA,catturaecg.getObject());
return "";
}
/**
 * A single click on the double button moves both bars one dip right, keeping their gap, and the
 * readings are recomputed twice.
 */
public static String  _btndd_click() throws Exception{
_btndestra_click();
_btndestra2_click();
return "";
}
/**
 * While held, both right-moving timers run together, so the two bars move in step at one dip per
 * 40 ms.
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
 * Moves _imgblu one dip right, which shrinks the gap, and recomputes every reading from the new
 * positions. If 1 dip is 2 px and _pixelsubcm is 100, each click changes _delta by 2 * 400 / 100 =
 * 8 ms.
 */
public static String  _btndestra_click() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
 };
mostCurrent._lblfc.setText(Common.NumberFormat(_hr,2,0));
// _delta and _deltamm are stored as magnitudes from here on. _gappixels keeps its sign,
// and every later recompute starts again from the bar positions, so nothing relies on the stored
// sign.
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
_tdb.setEnabled(true);
return "";
}
public static String  _btndestra_up() throws Exception{
_tdb.setEnabled(false);
return "";
}
/**
 * Moves _imgrosso one dip right, which widens the gap, and recomputes every reading in the same
 * way as _btndestra_click.
 */
public static String  _btndestra2_click() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
 * Moves both bars one dip left, keeping their gap; the left-moving timers do the same while the
 * button is held.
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
 * Clears the current image and deletes 1.jpg, so a later resume does not bring back the old
 * picture. It then starts the galleria service and opens the chooser for any image type. The
 * chooser's event name "chooser" sends the answer to _chooser_result.
 */
public static String  _btngalleria_click() throws Exception{
if (mostCurrent._timgvw.IsInitialized()) mostCurrent._timgvw.RemoveView();
mostCurrent._timgvw.Initialize(mostCurrent.activityBA,"TouchImageView1");
mostCurrent._timgvw.SetBitmap(mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null));
File.Delete(File.getDirRootExternal(),"1.jpg");
Common.StartService(mostCurrent.activityBA,galleria.getObject());
_chooser1.Initialize("chooser");
_chooser1.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * Zooms out by 1% per press about (_pt1x, _pt1y), which _globals resets to 0. Ten presses give
 * 0.99^10, about 0.904. Errors are only recorded.
 */
public static String  _btnmeno_click() throws Exception{
try { 
mostCurrent._timgvw.PreScale(0.99f,_pt1x,_pt1y);
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Zooms in by 1% per press about the same point; ten presses give 1.01^10, about 1.105.
 */
public static String  _btnpiu_click() throws Exception{
try { 
mostCurrent._timgvw.PreScale(1.01f,_pt1x,_pt1y);
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Finishes this screen before starting "caliperP" by name, so the two screens replace each other
 * rather than stacking.
 */
public static String  _btnpollici_click() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(mostCurrent.activityBA,"caliperP");
return "";
}
/**
 * Deletes 1.jpg and empties the image view; any failure is recorded and the rest of the method is
 * skipped.
 */
public static String  _btnpulisci_click() throws Exception{
try { 
File.Delete(File.getDirRootExternal(),"1.jpg");
mostCurrent._timgvw.SetBitmap(mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Moves _imgblu one dip left, which widens the gap, and recomputes all readings.
 */
public static String  _btnsinistra_click() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
/**
 * Moves _imgrosso one dip left, which shrinks the gap and can carry it past zero. Readings stay
 * positive because of the sign folding.
 */
public static String  _btnsinistra2_click() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
 * On success, the chosen file is shown exactly as 1.jpg is in _btncaricaecg_click, but with no
 * try/catch, so a failed decode propagates. The galleria service is stopped on both success and
 * cancel.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
if (mostCurrent._timgvw.IsInitialized()) mostCurrent._timgvw.RemoveView();
mostCurrent._timgvw.Initialize(mostCurrent.activityBA,"TouchImageView1");
// The view is made visible explicitly before being added at full screen.
mostCurrent._timgvw.setVisible(true);
mostCurrent._activity.AddView(mostCurrent._timgvw.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._timgvw.setMinScale(0.25f);
mostCurrent._timgvw.setMaxScale(3);
mostCurrent._timgvw.setTranslatePadding(Common.DipToCurrent(64));
mostCurrent._timgvw.setGravity(Common.Gravity.FILL);
CanvasWrapper.BitmapWrapper _bmp1 = new CanvasWrapper.BitmapWrapper();
_bmp1.Initialize(_dir,_filename);
mostCurrent._timgvw.SetBitmap(mostCurrent.activityBA,_bmp1.getObject());
_srcr.Initialize(0,0,_bmp1.getWidth(),_bmp1.getHeight());
_destr.Initialize(0,0,mostCurrent._timgvw.getWidth(),mostCurrent._timgvw.getHeight());
mostCurrent._timgvw.ScaleSrcRectToDestRect(_srcr.getObject(),_destr.getObject(),"CENTER");
mostCurrent._panel1.SendToBack();
mostCurrent._timgvw.BringToFront();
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
mostCurrent._img5.BringToFront();
mostCurrent._img6.BringToFront();
mostCurrent._img7.BringToFront();
mostCurrent._img8.BringToFront();
mostCurrent._img9.BringToFront();
mostCurrent._img10.BringToFront();
mostCurrent._btnpiu.BringToFront();
mostCurrent._btnmeno.BringToFront();
mostCurrent._lblfc.BringToFront();
mostCurrent._label2.BringToFront();
mostCurrent._imginfo2.BringToFront();
mostCurrent._btnpulisci.BringToFront();
mostCurrent._lblmm1.BringToFront();
mostCurrent._lblmm.BringToFront();
mostCurrent._label4.BringToFront();
mostCurrent._btnpollici.BringToFront();
mostCurrent._lblcm.BringToFront();
 };
Common.StopService(mostCurrent.activityBA,galleria.getObject());
return "";
}
/**
 * Runs before activity_create on every creation and gives each view field a fresh wrapper for
 * LoadLayout to bind. It also resets the measurement values, so nothing carries over from a
 * destroyed instance.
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
mostCurrent._img10 = new ImageViewWrapper();
mostCurrent._img5 = new ImageViewWrapper();
mostCurrent._img6 = new ImageViewWrapper();
mostCurrent._img7 = new ImageViewWrapper();
mostCurrent._img8 = new ImageViewWrapper();
mostCurrent._img9 = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._img1a = new ImageViewWrapper();
mostCurrent._btndd = new ButtonWrapper();
mostCurrent._btnds = new ButtonWrapper();
mostCurrent._timgvw = new TouchImageViewWrapper();
_xdpi = 0f;
_pixelsubcm = 0f;
_deltamm = 0f;
_pixelsubmm = 0f;
mostCurrent._btngalleria = new ButtonWrapper();
mostCurrent._btncaricaecg = new ButtonWrapper();
mostCurrent._btncatturaecg = new ButtonWrapper();
mostCurrent._btnpiu = new ButtonWrapper();
mostCurrent._btnmeno = new ButtonWrapper();
_pt1x = 0;
_pt1y = 0;
_hr = 0;
mostCurrent._lblfc = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._imginfo2 = new ImageViewWrapper();
mostCurrent._btnpulisci = new ButtonWrapper();
_sfile = "";
mostCurrent._lblmm1 = new LabelWrapper();
mostCurrent._lblmm = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._canvascala = new CanvasWrapper();
mostCurrent._pnlcanvas = new PanelWrapper();
mostCurrent._btnpollici = new ButtonWrapper();
mostCurrent._lblcm = new LabelWrapper();
return "";
}
/**
 * Shows the usage help. Its calibration step, four large squares for 800 ms, matches the 400 ms
 * per cm used in the readings.
 */
public static String  _imginfo2_click() throws Exception{
Common.Msgbox("The fastest way to make measurements on your ECG, is to place your phone over the ECG and moving the bars to measure the various intervals. If you want more precision, you can take a picture or load an existing one from the gallery. When taking a picture try to keep the phone steady in a horizontal position and choose a high enough resolution (\"Resolution\" button) so you can then zoom in the Ecg. Once you have chosen the ECG, before making the measurements you need to \"calibrate\" the ECG, so that four large squares correspond to 800 ms (2 cm). You can zoom in and zoom out the picture using two fingers or by clicking on the buttons \"plus\" and \"minus\". Once you have calibrated the ECG (avoid touching the image with two fingers to not lose the right setting), you can move the colored bars (red and blue) to make measurements of the intervals in milliseconds. A single click on the arrow moves the bar about 6 milliseconds while holding your finger the movement is fast and continuous.","Caliper",mostCurrent.activityBA);
return "";
}
/**
 * Builds the objects that live as long as the process: the four timers, the two rectangles reused
 * for each image fit, and the content chooser.
 */
public static String  _process_globals() throws Exception{
_tdb = new Timer();
_tsb = new Timer();
_tdr = new Timer();
_tsr = new Timer();
_srcr = new CanvasWrapper.RectWrapper();
_destr = new CanvasWrapper.RectWrapper();
_chooser1 = new Phone.ContentChooser();
return "";
}
/**
 * Fires every 40 ms while a right-moving button for _imgblu is held. It moves that bar one dip
 * right and recomputes the readings, as one click does.
 */
public static String  _tdb_tick() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
 * The held-button form of _btndestra2_click: it moves _imgrosso one dip right on each tick.
 */
public static String  _tdr_tick() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()+Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
 * The held-button form of _btnsinistra_click: it moves _imgblu one dip left on each tick.
 */
public static String  _tsb_tick() throws Exception{
mostCurrent._imgblu.setLeft(mostCurrent._imgblu.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
 * The held-button form of _btnsinistra2_click: it moves _imgrosso one dip left on each tick.
 */
public static String  _tsr_tick() throws Exception{
mostCurrent._imgrosso.setLeft(mostCurrent._imgrosso.getLeft()-Common.DipToCurrent(1));
_gappixels = mostCurrent._imgrosso.getLeft()-mostCurrent._imgblu.getLeft();
_delta = (float) ((_gappixels*400)/(double)_pixelsubcm);
_deltamm = (float) (_delta/40.0);
_hr = (int) (60000/(double)_delta);
if (_hr<=0) { 
_hr = -1*_hr;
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
