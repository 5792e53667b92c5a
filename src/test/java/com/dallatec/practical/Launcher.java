package com.dallatec.practical;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as Android starts it: answers the first-run notice
 * with "Yes", prints the title and the texts on screen and saves a picture of the screen as
 * target/screen.png. Run it with: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		// Armed before setup, as the modal notice must be answered from another thread while setup
		// runs.
		Screens.answerNextBox(DialogInterface.BUTTON_POSITIVE);
		main app = Robolectric.buildActivity(main.class).setup().get();
		System.out.println("Title: " + app.getTitle());
		for (String text : Screens.texts(app))
			System.out.println("  " + text);
		View screen = app.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// A relative path, so the picture lands under the working directory.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the screen: target/screen.png");
	}
}
