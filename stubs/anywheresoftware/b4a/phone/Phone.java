/*
 * Stand-in for the anywheresoftware.b4a phone library (no registry serves it): the screen's
 * orientation, and the content chooser, which answers "<event>_result(success, dir, filename)".
 */
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {

	/** 0 is landscape, 1 portrait, -1 either, as Android numbers them. */
	public static void SetScreenOrientation(BA ba, int orientation) {
		ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
	}

	public static class ContentChooser {
		private String resultEvent;

		public void Initialize(String eventName) {
			resultEvent = eventName.toLowerCase(BA.cul) + "_result";
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.ResultListener() {
				public void onResult(int resultCode, Intent data) {
					Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
					if (uri == null) {
						ba.raiseEvent2(null, true, resultEvent, false, false, "", "");
					} else if ("file".equals(uri.getScheme())) {
						java.io.File f = new java.io.File(uri.getPath());
						ba.raiseEvent2(null, true, resultEvent, false, true, f.getParent(), f.getName());
					} else {
						ba.raiseEvent2(null, true, resultEvent, false, true, File.ContentDir, uri.toString());
					}
				}
			}, Intent.createChooser(pick, title));
		}
	}
}
