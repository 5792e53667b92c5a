/*
 * Runs each check twice, once for caliper and once for caliperp, through the parameters. Every
 * test opens the screen the way a user would: from the menu, and for caliperp through the
 * caliper's switch. It then clicks or touches buttons and reads back the bar positions, the three
 * readouts and the photo view. The photo tests share 1.jpg in File.DirRootExternal with
 * catturaecg, which writes it, and the gallery tests go through galleria and Android's chooser.
 * Positions are pixels, so at 100 pixels a centimetre a gap of 200 pixels reads as 20 mm.
 */
package com.dallatec.practical;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BALayout;
import uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper;

/** Both calipers, on a landscape screen of 254 dpi: 100 pixels a centimetre, 1 pixel a dip. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "land-254dpi")
public class CaliperTest {

	/**
	 * The name {0} labels each run with its module class. Each row gives the module, the name of
	 * its public field holding the photo wrapper, the tick count and the x of the last tick. At
	 * 254 dpi a millimetre is 10 pixels, so caliper's 100 ticks end near x 1000; 31.75 pixels is
	 * an eighth of an inch, so caliperp's 32 ticks end near 32 × 31.75 = 1016.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> modules() {
		return Arrays.asList(new Object[][] { { caliper.class, "_timgvw", 100, 1000 }, { caliperp.class, "_photo", 32, 1017 } });
	}

	/**
	 * Set once per run by the runner, from one row of modules().
	 */
	private final Class<? extends Activity> module;
	private final String photoField;
	private final int ticks, lastTick;

	public CaliperTest(Class<? extends Activity> module, String photoField, int ticks, int lastTick) {
		this.module = module;
		this.photoField = photoField;
		this.ticks = ticks;
		this.lastTick = lastTick;
	}

	/**
	 * The file catturaecg writes; tests that want a photo shown on open write it themselves first.
	 */
	private static File photoFile() {
		return new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "1.jpg");
	}

	/**
	 * A real JPEG of the given size, so decoding it gives back those dimensions; only the width is
	 * checked later.
	 */
	private static byte[] jpeg(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	private static void write(File f, byte[] data) throws Exception {
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(data);
		}
	}

	/** Opens the caliper from the menu, and the inch caliper from the caliper's switch. */
	private ActivityController<? extends Activity> open() throws Exception {
		// caliperp is reached only through the caliper's switch, so both runs start with the
		// caliper.
		ActivityController<caliper> c = Screens.open(R.id.imgcaliper, caliper.class);
		if (module == caliper.class)
			return c;
		// The click only asks Android to start caliperp; follow builds it from that intent and
		// fails if another screen was started.
		c.get().findViewById(R.id.btnpollici).performClick();
		return Screens.follow(c.get(), caliperp.class);
	}

	/**
	 * Runs the main looper's tasks that fall due within ms milliseconds of simulated time; idle(0)
	 * runs only what is already due.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * The x that the layout gives the view, in pixels, read from its BALayout parameters.
	 */
	private static int left(Activity a, int id) {
		return ((BALayout.LayoutParams) a.findViewById(id).getLayoutParams()).left;
	}

	/**
	 * Joins the time, rate and distance labels, e.g. "800 ms, 75 bpm, 20 mm" for bars 200 pixels
	 * apart.
	 */
	private static String readouts(Activity a) {
		return ((TextView) a.findViewById(R.id.label3)).getText() + " ms, " + ((TextView) a.findViewById(R.id.lblfc)).getText()
				+ " bpm, " + ((TextView) a.findViewById(R.id.lblmm1)).getText() + " mm";
	}

	/**
	 * The two modules name the wrapper field differently, so it is read by the name from the
	 * parameters and its ImageView unwrapped.
	 */
	private ImageView photo(Activity a) throws Exception {
		return ((TouchImageViewWrapper) module.getField(photoField).get(a)).getObject();
	}

	/**
	 * The horizontal scale of the image matrix, that is the current zoom.
	 */
	private static float scale(ImageView v) {
		float[] values = new float[9];
		v.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * A one-pointer event at (1, 1), with down time and event time both now. It goes through
	 * dispatchTouchEvent, so the view's touch listener sees it as a real touch.
	 */
	private static void touch(View v, int action) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	@Test
	public void opensFullScreenInLandscapeWithTheBarsTwoCentimetresApart() throws Exception {
		Activity a = open().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The bars start 200 pixels apart: 2 cm, read as 800 ms, and 60000 / 800 = 75 bpm.
		assertEquals(300, left(a, R.id.imgblu));
		assertEquals(500, left(a, R.id.imgrosso));
		assertEquals("800 ms, 75 bpm, 20 mm", readouts(a));
		// The scale is drawn into the background bitmap of pnlcanvas. A tick counts where row 2
		// turns from transparent to opaque, so a tick counts once whatever its width; x starts at
		// 1 because each step looks at the pixel to its left.
		Bitmap scale = ((BitmapDrawable) a.findViewById(R.id.pnlcanvas).getBackground()).getBitmap();
		int found = 0, last = 0;
		for (int x = 1; x < scale.getWidth(); x++) {
			if (Color.alpha(scale.getPixel(x, 2)) > 0 && Color.alpha(scale.getPixel(x - 1, 2)) == 0) {
				found++;
				last = x;
			}
		}
		assertEquals(ticks, found);
		// A tolerance of one pixel covers the rounding of 1016 on the inch scale.
		assertEquals(lastTick, last, 1);
	}

	@Test
	public void anArrowMovesItsBarOneDipAndTheDoubleArrowsKeepTheGap() throws Exception {
		Activity a = open().get();
		// One click moves the blue bar right by one pixel, to a gap of 199: 796 ms and 19.9 mm,
		// while 60000 / 796 still gives 75.
		a.findViewById(R.id.btndestra).performClick();
		assertEquals(301, left(a, R.id.imgblu));
		assertEquals("796 ms, 75 bpm, 19.9 mm", readouts(a));
		// The red bar's left arrow narrows the gap to 198, or 792 ms.
		a.findViewById(R.id.btnsinistra2).performClick();
		assertEquals("792 ms, 75 bpm, 19.8 mm", readouts(a));
		// The double arrows move both bars together. After this click red is at 499; two steps
		// right and one left leave blue at 302 and red at 500, so the gap and readouts don't
		// change.
		a.findViewById(R.id.btndd).performClick();
		a.findViewById(R.id.btndd).performClick();
		a.findViewById(R.id.btnds).performClick();
		assertEquals(302, left(a, R.id.imgblu));
		assertEquals(500, left(a, R.id.imgrosso));
		assertEquals("792 ms, 75 bpm, 19.8 mm", readouts(a));
	}

	@Test
	public void holdingAnArrowMovesItsBarEvery40msUntilReleased() throws Exception {
		Activity a = open().get();
		View arrow = a.findViewById(R.id.btndestra2);
		// Holding starts a repeat: 200 ms at one move every 40 ms gives five moves, from 500 to
		// 505.
		touch(arrow, MotionEvent.ACTION_DOWN);
		idle(200);
		assertEquals(505, left(a, R.id.imgrosso));
		// The release counts as a click and adds a sixth move. The 206-pixel gap reads 824 ms, and
		// 60000 / 824 = 72.8 shows as 72, so the rate is cut, not rounded.
		touch(arrow, MotionEvent.ACTION_UP);
		idle(200);
		assertEquals("the release also clicks", 506, left(a, R.id.imgrosso));
		assertEquals("824 ms, 72 bpm, 20.6 mm", readouts(a));
	}

	@Test
	public void readoutsStayPositiveWhenTheBarsCrossAndFullWhenTheyMeet() throws Exception {
		Activity a = open().get();
		// 200 clicks bring the blue bar from 300 onto the red one at 500. With a zero gap the rate
		// shows Integer.MAX_VALUE, and the other readouts keep two integer digits.
		for (int i = 0; i < 200; i++)
			a.findViewById(R.id.btndestra).performClick();
		assertEquals("00 ms, 2,147,483,647 bpm, 00 mm", readouts(a));
		// Two more clicks put blue at 502, 2 pixels past red. The readouts use the size of the
		// gap: 8 ms and 60000 / 8 = 7,500 bpm.
		a.findViewById(R.id.btndestra).performClick();
		a.findViewById(R.id.btndestra).performClick();
		assertEquals("08 ms, 7,500 bpm, 00.2 mm", readouts(a));
	}

	@Test
	public void thePhotoIsShownOnOpenAndPlusMinusZoomByOnePercent() throws Exception {
		// Written before opening, so the screen shows it as it opens.
		write(photoFile(), jpeg(200, 100));
		Activity a = open().get();
		ImageView photo = photo(a);
		assertEquals(200, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
		assertEquals(View.VISIBLE, photo.getVisibility());
		float fitted = scale(photo);
		// The view fits the 200-pixel width to the window, so the starting scale is the decor
		// width over 200.
		assertEquals(a.getWindow().getDecorView().getWidth() / 200f, fitted, 0.1f);
		// Plus multiplies the scale it finds by 1.01 and minus by 0.99, each working from the
		// scale the previous step left.
		a.findViewById(R.id.btnpiu).performClick();
		assertEquals(fitted * 1.01f, scale(photo), 1e-4);
		a.findViewById(R.id.btnmeno).performClick();
		assertEquals(fitted * 1.01f * 0.99f, scale(photo), 1e-4);
	}

	@Test
	public void resumingKeepsOnePhotoView() throws Exception {
		write(photoFile(), jpeg(200, 100));
		ActivityController<? extends Activity> c = open();
		// Each resume reloads 1.jpg. After three rounds the test expects just one view of the
		// photo's class among its siblings, so a reload must not add another.
		for (int i = 0; i < 3; i++) {
			c.pause().resume();
			idle(0);
		}
		ViewGroup screen = (ViewGroup) photo(c.get()).getParent();
		int views = 0;
		for (int i = 0; i < screen.getChildCount(); i++)
			if (screen.getChildAt(i).getClass() == photo(c.get()).getClass())
				views++;
		assertEquals(1, views);
	}

	@Test
	public void clearDeletesThePhotoAndBlanksTheView() throws Exception {
		write(photoFile(), jpeg(200, 100));
		Activity a = open().get();
		// Clear removes both the file and the picture, so the next resume has nothing to reload.
		a.findViewById(R.id.btnpulisci).performClick();
		assertFalse(photoFile().exists());
		assertNull(photo(a).getDrawable());
	}

	@Test
	public void aPhotoThatCannotBeReadIsDeleted() throws Exception {
		ActivityController<? extends Activity> c = open();
		// The file is written after opening, so the resume is what reads it. A file that does not
		// decode is expected to be deleted, leaving the view empty.
		write(photoFile(), "not a picture".getBytes());
		c.pause().resume();
		idle(0);
		assertFalse(photoFile().exists());
		assertNull(photo(c.get()).getDrawable());
	}

	@Test
	public void theGalleryShowsTheChosenPictureAndStopsItsService() throws Exception {
		Activity a = open().get();
		// The gallery button starts galleria and, for a result, a chooser whose wrapped intent
		// asks for any image type.
		a.findViewById(R.id.btngalleria).performClick();
		assertEquals(galleria.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		Uri picture = Uri.parse("content://pictures/ecg");
		// Makes the content resolver return a 300-pixel-wide JPEG for this uri, which the result
		// then carries back.
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg(300, 150)));
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
		idle(0);
		assertEquals(300, ((BitmapDrawable) photo(a).getDrawable()).getBitmap().getWidth());
		// The picture must be loaded and in the window; the cancel case below expects neither.
		assertTrue(photo(a).isAttachedToWindow());
		assertEquals(galleria.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void aChooserClosedWithoutAChoiceShowsNothingAndStopsItsService() throws Exception {
		Activity a = open().get();
		a.findViewById(R.id.btngalleria).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		// A cancelled chooser brings back no intent at all, so the result path gets null data.
		shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		idle(0);
		assertNull(photo(a).getDrawable());
		assertFalse(photo(a).isAttachedToWindow());
		// galleria is stopped whether or not a picture was chosen.
		assertEquals(galleria.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void theCameraPictureIsSavedAndShownOnReturn() throws Exception {
		ActivityController<? extends Activity> c = open();
		// The capture button starts catturaecg, which asks for ACTION_IMAGE_CAPTURE. The camera's
		// answer carries the picture in the data extra, and catturaecg saves it as 1.jpg before
		// finishing.
		c.get().findViewById(R.id.btncatturaecg).performClick();
		catturaecg camera = Screens.follow(c.get(), catturaecg.class).get();
		Intent request = shadowOf(camera).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
		Bitmap taken = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		shadowOf(camera).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", taken));
		assertTrue(camera.isFinishing());
		assertTrue(photoFile().exists());
		// Going back to the caliper is a resume, which loads the saved 160-pixel picture.
		c.pause().resume();
		idle(0);
		assertEquals(160, ((BitmapDrawable) photo(c.get()).getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void theCameraClosesWithoutAPicture() throws Exception {
		Activity a = open().get();
		a.findViewById(R.id.btncatturaecg).performClick();
		catturaecg camera = Screens.follow(a, catturaecg.class).get();
		Intent request = shadowOf(camera).getNextStartedActivityForResult().intent;
		// With no result data nothing is written, yet the screen still finishes.
		shadowOf(camera).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertTrue(camera.isFinishing());
		assertFalse(photoFile().exists());
	}

	@Test
	public void infoShowsTheHelpTitledCaliper() throws Exception {
		Activity a = open().get();
		a.findViewById(R.id.imginfo2).performClick();
		// The info button opens a box titled Caliper on both modules.
		assertEquals("Caliper", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
	}

	@Test
	public void theSwitchOpensTheOtherCaliperAndBackCloses() throws Exception {
		Activity a = open().get();
		boolean inches = module == caliperp.class;
		// From caliperp the switch is btncm, from caliper btnpollici. Either way the current
		// screen finishes and starts the other.
		a.findViewById(inches ? R.id.btncm : R.id.btnpollici).performClick();
		assertTrue(a.isFinishing());
		Class<? extends Activity> otherModule = inches ? caliper.class : caliperp.class;
		Activity other = Screens.follow(a, otherModule).get();
		// Back is sent as a key event, and the looper is then run so that any posted close takes
		// effect.
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
		assertTrue(other.isFinishing());
	}
}
