/*
 * Checks main, the menu. On a first start a notice box shows, and the answer is kept in .c.txt in
 * the files dir: 1 for yes, 0 for back, and back ends the app. A later start with 1 already in the
 * file goes straight to the menu. Screens.answerNextBox answers the modal box from another thread
 * and is called before the box shows.
 */
package com.dallatec.practical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private static String notice() throws Exception {
		return new String(Files.readAllBytes(Screens.noticeFile().toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void firstStartShowsTheNoticeAndYesOpensTheMenu() throws Exception {
		// Queued before setup, since the notice shows during setup.
		Screens.answerNextBox(DialogInterface.BUTTON_POSITIVE);
		main app = Robolectric.buildActivity(main.class).setup().get();
		assertNotNull(ShadowDialog.getLatestDialog());
		assertEquals("1", notice());
		assertFalse(app.isFinishing());
		assertTrue(Screens.texts(app).contains("Caliper"));
	}

	@Test
	public void backOnTheNoticeEndsTheApp() throws Exception {
		Screens.answerNextBox(0);
		main app = Robolectric.buildActivity(main.class).setup().get();
		assertEquals("0", notice());
		assertTrue(app.isFinishing());
		// Back also kills the process, not just the activity.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void aSecondStartGoesStraightToTheMenu() throws Exception {
		main app = Screens.startMenu();
		assertNull(ShadowDialog.getLatestDialog());
		// The menu panel and the scroll view's panel both get a height of 800.
		assertEquals(800, app._pnlmenu.getHeight());
		assertEquals(800, app._scv1.getPanel().getHeight());
	}

	@Test
	public void eachMenuEntryOpensItsScreen() throws Exception {
		main app = Screens.startMenu();
		// Id suffixes differ from class names for some entries, such as impara opening imparaecg.
		String[][] entries = { { "aritmie", "aritmie" }, { "caliper", "caliper" }, { "frequenzimetro", "frequenzimetro" },
				{ "impara", "imparaecg" }, { "interpreta", "interpreta" }, { "interpretazione", "interpretazione" },
				{ "patologie", "patologievarie" }, { "qtc", "qtc" }, { "tracciati", "tracciati" }, { "trovaasse", "trovaasse" },
				{ "valori", "valorinormali" } };
		for (String[] entry : entries) {
			// Each entry has an image and a label, and both must start the same screen.
			// getNextStartedActivity takes each intent off the queue, so every click is checked
			// against its own.
			for (String kind : new String[] { "img", "lbl" }) {
				int id = app.getResources().getIdentifier(kind + entry[0], "id", app.getPackageName());
				assertTrue(kind + entry[0], app.findViewById(id).performClick());
				Intent started = shadowOf(app).getNextStartedActivity();
				assertEquals(kind + entry[0], "com.dallatec.practical." + entry[1], started.getComponent().getClassName());
			}
		}
	}

	@Test
	public void infoShowsTheNoticeAgain() throws Exception {
		main app = Screens.startMenu();
		Screens.answerNextBox(DialogInterface.BUTTON_POSITIVE);
		app.findViewById(R.id.imginfo).performClick();
		assertNotNull(ShadowDialog.getLatestDialog());
		// The box was shown and then answered yes, so it is closed and the file again holds 1.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("1", notice());
		assertFalse(app.isFinishing());
	}

	@Test
	public void tipsShowsATipUnderDidYouKnow() throws Exception {
		main app = Screens.startMenu();
		app.findViewById(R.id.lbltips).performClick();
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("Did you know?", box.getTitle().toString());
		assertNotNull(box.getMessage());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
	}
}
