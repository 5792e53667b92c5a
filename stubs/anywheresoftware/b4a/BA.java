/*
 * Stand-in for the anywheresoftware.b4a runtime (no registry serves it): the BA object that
 * ties a module to Android. Written for this app from its callers.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	private static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;

	/** What a module's process BA and its activity BAs have in common. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
		final SparseArray<ResultListener> results = new SparseArray<ResultListener>();
		int lastRequestCode;
		boolean paused;
	}

	/** Receives the answer to an activity started for a result. */
	public interface ResultListener {
		void onResult(int resultCode, Intent data);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
		if (activity != null)
			lastActivity = new WeakReference<Activity>(activity);
	}

	/** Indexes the module's subs (its static "_name" methods) by lower-case name. */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				sharedProcessBA.subs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey("_" + sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub "_" + event; events that may not run while the activity is paused are dropped then. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = sharedProcessBA.subs.get("_" + event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.paused && !allowDuringPause)
			return null;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	/** Starts an activity from the module's current activity; its answer goes to the listener. */
	public void startActivityForResult(ResultListener listener, Intent intent) {
		BA activityBA = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		if (activityBA == null)
			throw new IllegalStateException("The activity is not running.");
		int code = ++sharedProcessBA.lastRequestCode;
		sharedProcessBA.results.put(code, listener);
		activityBA.activity.startActivityForResult(intent, code);
	}

	/** The answer is handed on once the activity has resumed. */
	public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
		final ResultListener listener = sharedProcessBA.results.get(requestCode);
		if (listener == null)
			return;
		sharedProcessBA.results.remove(requestCode);
		handler.post(new Runnable() {
			public void run() {
				listener.onResult(resultCode, data);
			}
		});
	}

	/**
	 * Only logs in this stub; B4A's BA keeps the exception for the LastException keyword.
	 */
	public void setLastException(Exception e) {
		Log.w("B4A", "Caught", e);
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** The activity that was created last, for keywords that take no BA. */
	public static Activity topActivity() {
		return lastActivity.get();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> type, String name) {
		return Enum.valueOf(type, name);
	}

	/** Stand-in: decodes nothing; the string is the given bytes as they are. */
	public static String __b(byte[] bytes, int key) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
