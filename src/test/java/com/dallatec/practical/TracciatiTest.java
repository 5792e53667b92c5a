/*
 * Checks tracciati, the list of ECG traces: the 21 titles in order, the white background and the
 * row sizes. It also checks that picking a row shows the matching asset picture in place of the
 * list until a tap closes it. TRACES pairs each title with the base name of its .jpg asset, in
 * list order, and both tests walk it by index.
 */
package com.dallatec.practical;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class TracciatiTest {
	/**
	 * The order must match the list's, since row i is checked against entry i.
	 */
	private static final String[][] TRACES = { { "Atrial fibrillation with rapid ventricular response", "fatachi2" },
			{ "Atrial fibrillation with slow ventricular response", "fabradicardica2" }, { "Atrial fibrillation", "ondepassenti" },
			{ "Atrial Flutter", "ondef" }, { "AV block - First degree", "prlungo" }, { "AV block - Second degree", "bav2" },
			{ "AV block - Third degree", "bav3" }, { "Digitalis effect", "effettodigitalico2" },
			{ "Junctional bradycardia", "bradicardiagiunzionale2" }, { "Left Bundle Branch Block (LBBB)", "bbsn" },
			{ "Normal ECG", "ecgnorm" }, { "PaceMaker VVI", "pmventricolare2" }, { "PaceMaker DDD", "pmddd2" },
			{ "Premature ventricular contractions (PVCs)", "bpvpausa2" }, { "Q wave (necrosis)", "qpatologica" },
			{ "Right Bundle Branch Block (RBBB)", "bbdx" }, { "Subendocardial ischemia", "stsotto2" },
			{ "Subepicardial or transmural ischemia", "stsopra" }, { "Sinus Tachycardia", "tachis" },
			{ "Ventricular Tachycardia", "tachiv" }, { "Wolff-Parkinson-White Syndrome", "onded" } };

	/**
	 * The centre pixel serves as a cheap fingerprint of which picture is shown.
	 */
	private static int color(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void listsTheTwentyOneTracesOnWhite() throws Exception {
		tracciati a = Screens.open(R.id.lbltracciati, tracciati.class).get();
		assertEquals("ECG traces", a.getTitle().toString());
		ListView list = a._tracciatilist.getObject();
		assertEquals(TRACES.length, list.getCount());
		for (int i = 0; i < TRACES.length; i++)
			assertEquals(TRACES[i][0], list.getItemAtPosition(i));
		GradientDrawable background = (GradientDrawable) a._activity.getObject().getBackground();
		// Both gradient colours are white, which makes it a plain white fill.
		assertArrayEquals(new int[] { Color.WHITE, Color.WHITE }, background.getColors());
		View row = list.getAdapter().getView(0, null, list);
		// Rows are 90 pixels high, holding a 70-pixel line of 16-pixel black text, left-aligned.
		assertEquals(90, row.getLayoutParams().height);
		TextView line = (TextView) ((ViewGroup) row).getChildAt(0);
		assertEquals(70, line.getLayoutParams().height);
		assertEquals(16, line.getTextSize(), 0.01);
		assertEquals(Color.BLACK, line.getCurrentTextColor());
		assertEquals(Gravity.LEFT, line.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void eachTraceOpensItsPictureAndATapGoesBackToTheList() throws Exception {
		// Opened here from the image entry and above from the label entry, so both menu entries
		// get exercised.
		tracciati a = Screens.open(R.id.imgtracciati, tracciati.class).get();
		ListView list = a._tracciatilist.getObject();
		ViewGroup screen = (ViewGroup) list.getParent();
		int views = screen.getChildCount();
		for (int i = 0; i < TRACES.length; i++) {
			// Fires the list's item listener as a tap on row i would.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			ImageView picture = a._img1.getObject();
			BALayout.LayoutParams place = (BALayout.LayoutParams) picture.getLayoutParams();
			int width = a._activity.getWidth(), height = a._activity.getHeight();
			// The picture sits at 2% of the width and 5% of the height, by integer division, so a
			// width of 320 gives a left of 320 * 2 / 100 = 6. Its size is always 370 by 200.
			assertArrayEquals(new int[] { width * 2 / 100, height * 5 / 100, 370, 200 }, new int[] { place.left, place.top, place.width, place.height });
			Bitmap asset = BitmapFactory.decodeStream(a.getAssets().open(TRACES[i][1] + ".jpg"));
			assertEquals(TRACES[i][0], color(asset), color(((BitmapDrawable) picture.getDrawable()).getBitmap()));
			assertNotEquals(View.VISIBLE, list.getVisibility());
			assertEquals("Click on image to close it.", ShadowToast.getTextOfLatestToast());
			// Only these two traces get a long toast; all others get a short one.
			boolean longToast = TRACES[i][0].equals("Normal ECG") || TRACES[i][0].equals("AV block - First degree");
			assertEquals(longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
			picture.performClick();
			assertNotEquals(View.VISIBLE, picture.getVisibility());
			assertEquals(View.VISIBLE, list.getVisibility());
			// The child count must equal its value before the first open. So each close removes
			// the picture view it added, and 21 opens leave nothing behind.
			assertEquals("a closed trace leaves no view behind", views, screen.getChildCount());
		}
	}
}
