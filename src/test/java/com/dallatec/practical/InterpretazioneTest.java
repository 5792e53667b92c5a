/*
 * Checks the interpretazione screen: which findings start checked, and how a set of checked boxes
 * becomes the text of the Diagnosis box. It also checks how thumbnails and the heart-zone picture
 * open and close over the form. diagnosis() resets every box before each case, so cases within one
 * test don't carry over. The expected texts put the rhythm first, then axis, block and each
 * further finding in one fixed order.
 */
package com.dallatec.practical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class InterpretazioneTest {

	private static interpretazione open() throws Exception {
		return Screens.open(R.id.imginterpretazione, interpretazione.class).get();
	}

	/** Sets the boxes given as checked and every other box as not, then asks for the diagnosis. */
	private static String diagnosis(interpretazione a, int... checked) {
		// Only direct children of the form are unchecked, so boxes must sit directly in
		// pnlinterpretazione for the reset to reach them.
		ViewGroup form = a.findViewById(R.id.pnlinterpretazione);
		for (int i = 0; i < form.getChildCount(); i++)
			if (form.getChildAt(i) instanceof CheckBox)
				((CheckBox) form.getChildAt(i)).setChecked(false);
		for (int id : checked)
			((CheckBox) a.findViewById(id)).setChecked(true);
		a.findViewById(R.id.btninterpreta).performClick();
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Diagnosis", box.getTitle().toString());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// Runs of spaces collapse to one and the ends are trimmed, so the comparison ignores
		// padding between findings.
		return box.getMessage().toString().replaceAll(" +", " ").trim();
	}

	/**
	 * The centre pixel serves as a cheap fingerprint of which picture is shown.
	 */
	private static int color(Bitmap b) {
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	public void opensWithTheNormalFindingsCheckedAndThePicturesHidden() throws Exception {
		interpretazione a = open();
		assertEquals("Interpret the ECG", a.getTitle().toString());
		for (int id : new int[] { R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf })
			assertTrue(((CheckBox) a.findViewById(id)).isChecked());
		assertFalse(((CheckBox) a.findViewById(R.id.chkdelta)).isChecked());
		// Not VISIBLE covers both invisible and gone.
		assertNotEquals(View.VISIBLE, a.findViewById(R.id.imgzonacardiaca).getVisibility());
		assertNotEquals(View.VISIBLE, a.findViewById(R.id.pnl2).getVisibility());
		// The scroll view's inner panel takes the form's full height, so the whole form can be
		// scrolled to.
		assertEquals(a._pnlinterpretazione.getHeight(), a._scv1.getPanel().getHeight());
	}

	@Test
	public void theDefaultsGiveSinusRhythmAlone() throws Exception {
		interpretazione a = open();
		a.findViewById(R.id.btninterpreta).performClick();
		assertEquals("Sinus rhythm", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
	}

	@Test
	public void theAxisComesFromD1AndAVF() throws Exception {
		interpretazione a = open();
		// D1 and aVF both checked give no axis finding, D1 alone a left deviation and aVF alone a
		// right one. With no box checked at all, the rhythm becomes atrial fibrillation and the
		// axis extreme right.
		assertEquals("Sinus rhythm", diagnosis(a, R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf));
		assertEquals("Sinus rhythm Left axis deviation", diagnosis(a, R.id.chkondep, R.id.chkqrsposd1));
		assertEquals("Sinus rhythm Right axis deviation", diagnosis(a, R.id.chkondep, R.id.chkqrsavf));
		assertEquals("Atrial fibrillation Extreme right axis deviation", diagnosis(a));
	}

	@Test
	public void aWideQrsIsABundleBranchBlockThatV1Sides() throws Exception {
		interpretazione a = open();
		// The wide-QRS box gives a bundle branch block: right when the V1 box is also checked,
		// left when it isn't. The V1 box alone adds nothing.
		assertEquals("Sinus rhythm Right bundle branch block", diagnosis(a, R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf, R.id.chkqrslungo, R.id.chkqrsv1));
		assertEquals("Sinus rhythm Left bundle branch block", diagnosis(a, R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf, R.id.chkqrslungo));
		assertEquals("Sinus rhythm", diagnosis(a, R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf, R.id.chkqrsv1));
	}

	@Test
	public void eachFindingAddsItsDiagnosisInOrder() throws Exception {
		interpretazione a = open();
		// Every other finding is checked on top of the defaults, and each adds its sentence after
		// the rhythm in a fixed order.
		assertEquals("Sinus rhythm Repolarization abnormalities, subendocardial ischemia. Wolff Parkinson White Syndrome"
				+ " AtrioVentricular block Previous myocardial infarction Probable hypercalcemia/hyperpotassemia"
				+ " Probable hypocalcemia/hypopotassemia Subepicardial ischemia Subendocardial ischemia",
				diagnosis(a, R.id.chkondep, R.id.chkqrsposd1, R.id.chkqrsavf, R.id.chkondet, R.id.chkdelta, R.id.chkprlungo,
						R.id.chkqpatologica, R.id.chkqtcorto, R.id.chkqtlungo, R.id.chkstsopra, R.id.chkstsotto));
	}

	@Test
	public void aThumbnailOpensItsPictureAtItsPlaceAndATapClosesIt() throws Exception {
		interpretazione a = open();
		ViewGroup form = a.findViewById(R.id.pnlinterpretazione);
		ImageView picture = a.findViewById(R.id.img2);
		int opened = 0;
		// Every ImageView in the form except the heart-zone picture counts as a thumbnail; 26 are
		// expected.
		for (int i = 0; i < form.getChildCount(); i++) {
			View thumbnail = form.getChildAt(i);
			if (!(thumbnail instanceof ImageView) || thumbnail.getId() == R.id.imgzonacardiaca)
				continue;
			assertTrue(thumbnail.performClick());
			assertEquals(View.VISIBLE, a.findViewById(R.id.pnl2).getVisibility());
			// The enlarged picture's panel moves to the thumbnail's top, so it opens where the
			// thumbnail sits in the scrolled form.
			assertEquals(((BALayout.LayoutParams) thumbnail.getLayoutParams()).top, a._pnl2.getTop());
			assertNotEquals(View.VISIBLE, form.getVisibility());
			assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
			assertEquals("Click on image to close it.", ShadowToast.getTextOfLatestToast());
			// A tap on the enlarged picture hides its panel and shows the form again, ready for
			// the next thumbnail.
			picture.performClick();
			assertNotEquals(View.VISIBLE, a.findViewById(R.id.pnl2).getVisibility());
			assertEquals(View.VISIBLE, form.getVisibility());
			opened++;
		}
		assertEquals(26, opened);
	}

	@Test
	public void assetNamesAreFoundWhateverTheirCase() throws Exception {
		interpretazione a = open();
		ImageView picture = a.findViewById(R.id.img2);
		// Each id is paired with the asset it must show. The centre colour of the decoded asset
		// must match that of the shown bitmap.
		String[][] named = { { "imgdelta2", "onded.jpg" }, { "imgqtcorto2", "qt corto.jpg" }, { "imgprlungo", "prnormale.jpg" } };
		for (String[] n : named) {
			a.findViewById(a.getResources().getIdentifier(n[0], "id", a.getPackageName())).performClick();
			Bitmap asset = BitmapFactory.decodeStream(a.getAssets().open(n[1]));
			assertEquals(n[0], color(asset), color(((BitmapDrawable) picture.getDrawable()).getBitmap()));
		}
	}

	@Test
	public void theHeartZonesShowOnTopAndATapHidesThem() throws Exception {
		interpretazione a = open();
		View zones = a.findViewById(R.id.imgzonacardiaca);
		a.findViewById(R.id.btnzonacardiaca).performClick();
		assertEquals(View.VISIBLE, zones.getVisibility());
		ViewGroup form = a.findViewById(R.id.pnlinterpretazione);
		// As the last child of the form, the zones picture draws above everything else in it.
		assertSame(zones, form.getChildAt(form.getChildCount() - 1));
		assertEquals("Click on image to close it.", ShadowToast.getTextOfLatestToast());
		zones.performClick();
		assertNotEquals(View.VISIBLE, zones.getVisibility());
	}
}
