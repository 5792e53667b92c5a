package com.dallatec.practical;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import anywheresoftware.b4a.objects.streams.File;

/**
 * Asks the device's camera app for a picture of the ECG, saves the picture that comes back as
 * 1.jpg in File.DirRootExternal, where caliper and caliperp load it on return, and closes.
 */
public class catturaecg extends screen {
	public static catturaecg mostCurrent;

	public static Class<?> getObject() {
		return catturaecg.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance must not ask again: the earlier request's result still comes back
		// here.
		if (savedInstanceState != null)
			return;
		try {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
		} catch (ActivityNotFoundException e) {
			// With no camera app, this closes at once and any earlier 1.jpg stays as it was.
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera's picture comes in the "data" extra; a cancel, null data or missing extra
		// saves nothing.
		Bitmap picture = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
		if (picture != null) {
			try (OutputStream out = new FileOutputStream(new java.io.File(File.getDirRootExternal(), "1.jpg"))) {
				picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
			} catch (IOException e) {
				Log.w("catturaecg", "The picture was not saved", e);
			}
		}
		// Closes whether or not anything was saved.
		finish();
	}
}
