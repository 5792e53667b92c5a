/* Stand-in for the anywheresoftware.b4a runtime (no registry serves it): an image view. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {

	@Override
	protected ImageView createView(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	/** FILL stretches the picture over the view; any other gravity keeps its proportions. */
	public void setGravity(int gravity) {
		view.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
