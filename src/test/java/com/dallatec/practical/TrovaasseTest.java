/*
 * Runs every test twice, once with the portrait qualifier and once with the landscape one, and
 * checks that the axis-finder screen behaves the same in both. Each test opens the screen through
 * Screens.open, taps lead check boxes that it finds by resource name, and reads back the label
 * text and which of the four pictures is visible. Taps within one test add up, because each case
 * starts from the boxes the previous case left checked.
 */
package com.dallatec.practical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The axis finder on a portrait screen, which loads "trovaasse", and a landscape one, which loads "trovaasseL". */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TrovaasseTest {

	/**
	 * The "{0}" pattern adds the orientation to each test's displayed name, so a failure shows
	 * whether it came from the port run or the land run.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> orientations() {
		return Arrays.asList(new Object[][] { { "port" }, { "land" } });
	}

	private final String orientation;

	public TrovaasseTest(String orientation) {
		this.orientation = orientation;
	}

	private trovaasse open() throws Exception {
		// The leading "+" adds the qualifier to the current ones instead of replacing them. It has
		// to be set before the screen opens so that the matching layout is loaded.
		RuntimeEnvironment.setQualifiers("+" + orientation);
		trovaasse a = Screens.open(R.id.imgtrovaasse, trovaasse.class).get();
		// Confirms the qualifier took effect: "land" must give a width greater than the height,
		// and "port" must not.
		assertEquals(orientation.equals("land"), a._activity.getWidth() > a._activity.getHeight());
		return a;
	}

	private static CheckBox box(trovaasse a, String name) {
		// Boxes are found by name, so "d1p" looks up the id chkd1p and "avrn" looks up chkavrn.
		return a.findViewById(a.getResources().getIdentifier("chk" + name, "id", a.getPackageName()));
	}

	/** Taps the boxes named, such as "d1p avrn", that are not checked yet, and those named "-avrn" that are. */
	private static void mark(trovaasse a, String boxes) {
		for (String name : boxes.split(" ")) {
			// A leading "-" means the box must end unchecked, so "-avrn" taps chkavrn only if it
			// is checked now.
			boolean checked = !name.startsWith("-");
			// Tapping only when the state differs keeps a repeated name harmless, because tapping
			// a box that is already checked would uncheck it.
			if (box(a, name.substring(checked ? 0 : 1)).isChecked() != checked)
				box(a, name.substring(checked ? 0 : 1)).performClick();
		}
	}

	private static String label(trovaasse a) {
		return ((TextView) a.findViewById(R.id.lblasse)).getText().toString();
	}

	/** The one picture shown: 1 extreme right, 2 left, 3 normal, 4 right. */
	private static int picture(trovaasse a) {
		int shown = 0;
		int[] pictures = { R.id.img1, R.id.img2, R.id.img3, R.id.img4 };
		for (int i = 0; i < pictures.length; i++) {
			if (a.findViewById(pictures[i]).getVisibility() == View.VISIBLE) {
				// Fails if a second picture is visible, since shown is no longer 0 by then. If no
				// picture is visible the result stays 0, which matches no expected case.
				assertEquals("one picture only", 0, shown);
				// Adds one so the result follows the 1 to 4 numbering in the comment above.
				shown = i + 1;
			}
		}
		return shown;
	}

	/** Each case: the boxes to tap, the start of the label, and the picture. */
	private static void check(trovaasse a, Object[][] cases) {
		for (Object[] c : cases) {
			mark(a, (String) c[0]);
			// Uses startsWith, so any text after the expected start of the label still passes.
			assertTrue(c[0] + ": " + label(a), label(a).startsWith((String) c[1]));
			assertEquals((String) c[0], c[2], picture(a));
		}
	}

	@Test
	public void opensWithEveryLeadPositiveAndANormalAxis() throws Exception {
		trovaasse a = open();
		assertEquals("Find Axes", a.getTitle().toString());
		// Each lead has three boxes, with suffixes p, n and i, and only the p box starts checked.
		for (String lead : new String[] { "d1", "d2", "d3", "avr", "avl", "avf" }) {
			assertTrue(box(a, lead + "p").isChecked());
			assertFalse(box(a, lead + "n").isChecked() || box(a, lead + "i").isChecked());
		}
		assertEquals("Normal axis (45°).", label(a));
		assertEquals(3, picture(a));
	}

	@Test
	public void checkingABoxClearsTheOtherTwoOfItsLead() throws Exception {
		trovaasse a = open();
		box(a, "d3n").performClick();
		assertFalse(box(a, "d3p").isChecked());
		box(a, "d3i").performClick();
		assertFalse(box(a, "d3n").isChecked());
		assertTrue(box(a, "d3i").isChecked());
		// Checking a box affects only its own lead's boxes, so d2 keeps its positive box.
		assertTrue(box(a, "d2p").isChecked());
	}

	@Test
	public void theSignPatternsGiveTheirAxis() throws Exception {
		trovaasse a = open();
		// From the opening state every box in the first case except avrn is already checked, so
		// only aVR changes. In "avfn -avrn" the second step unchecks the box that the previous
		// case checked.
		check(a, new Object[][] {
				{ "d1p d2p d3p avrn avlp avfp", "Left Axis Deviation (-75°). Typical in old people", 2 },
				{ "avrp d2n", "Left Axis Deviation (-45°).", 2 },
				{ "d2p avfn", "Normal axis (-15°).", 3 },
				{ "avfp d3n", "Normal axis (15°).", 3 },
				{ "d3p avln d1n", "Normal axis (105°).", 3 },
				{ "avlp avrn", "Right Axis Deviation (135°). Typical in young", 4 },
				{ "avfn -avrn", "Right Axis Deviation (135°).", 4 },
				{ "avrp d1p avfp", "Normal axis (45°).", 3 },
				{ "d1n", "Normal axis (105°).", 3 },
				{ "d2n d3n avrn avln avfn", "Extreme Right Axis Deviation (-130°).", 1 },
				{ "avfp", "Right Axis Deviation (175°).", 4 } });
	}

	@Test
	public void anIsodiphasicLeadGivesItsAxisFromIOrII() throws Exception {
		trovaasse a = open();
		check(a, new Object[][] {
				{ "d1i d2p", "Normal axis (90°).", 3 }, { "d2n", "Left Axis Deviation (-90°).", 2 },
				{ "d1p d2i", "Normal axis (-30°).", 3 }, { "d1n", "Right Axis Deviation (150°).", 4 },
				{ "d2p d3i d1p", "Normal axis (30°).", 3 }, { "d1n", "Extreme Right Axis Deviation (-150°).", 1 },
				{ "d3p avri d2p", "Right Axis Deviation (120°).", 4 }, { "d2n", "Left Axis Deviation (-60°).", 2 },
				{ "avrp avli d2p", "Normal axis (60°).", 3 }, { "d2n", "Extreme Right Axis Deviation (-120°).", 1 },
				{ "avlp avfi d1p", "Normal axis (0°).", 3 }, { "d1n", "Right Axis Deviation (180°).", 4 } });
	}

	@Test
	public void infoExplainsTheMarking() throws Exception {
		trovaasse a = open();
		a.findViewById(R.id.imginfo2).performClick();
		// Robolectric's latest AlertDialog is the one opened by the info tap just before.
		ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Info", box.getTitle().toString());
		assertTrue(box.getMessage().toString().contains("The aVR is inverted by convention"));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
	}
}
