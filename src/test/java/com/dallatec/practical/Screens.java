package com.dallatec.practical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android does and answers its modal boxes as a user would. */
final class Screens {
	private Screens() {
	}

	/** From a second thread, presses the button (or back, for 0) of the next box that shows. */
	static void answerNextBox(final int button) {
		// The box already showing is remembered, so a leftover one is never answered.
		final Dialog before = ShadowDialog.getLatestDialog();
		Thread t = new Thread(() -> {
			Dialog d;
			// Waits off the main thread, since that thread is held by the modal box until it is
			// answered.
			while ((d = ShadowDialog.getLatestDialog()) == before || d == null || !d.isShowing())
				Thread.yield();
			final AlertDialog box = (AlertDialog) d;
			// The press is posted to the main looper, where views must be touched.
			new Handler(Looper.getMainLooper()).post(() -> {
				if (button == 0)
					box.onBackPressed();
				else
					box.getButton(button).performClick();
			});
		});
		// A daemon, so a box that never shows cannot keep the JVM running.
		t.setDaemon(true);
		t.start();
	}

	static File noticeFile() {
		// Where main keeps the answer to the notice.
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".c.txt");
	}

	/** Starts main after the notice was accepted once, as on a second start. */
	static main startMenu() throws Exception {
		Files.write(noticeFile().toPath(), "1".getBytes(StandardCharsets.UTF_8));
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/** Starts the activity that the given one asked Android to start. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Fails naming the screen that was actually started.
		if (!next.getComponent().getClassName().equals(expected.getName()))
			throw new AssertionError("Started " + next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup();
	}

	/** Opens a screen from the menu entry with the given id. */
	static <T extends Activity> ActivityController<T> open(int entry, Class<T> expected) throws Exception {
		main menu = startMenu();
		menu.findViewById(entry).performClick();
		return follow(menu, expected);
	}

	/** The texts on screen, in the order of the views. */
	static List<String> texts(View v, List<String> into) {
		// Hidden views are skipped along with all their children.
		if (v.getVisibility() != View.VISIBLE)
			return into;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			into.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), into);
		return into;
	}

	static List<String> texts(Activity a) {
		return texts(a.getWindow().getDecorView(), new ArrayList<String>());
	}
}
