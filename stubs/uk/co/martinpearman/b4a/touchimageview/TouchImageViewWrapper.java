/*
 * Stand-in for the martinpearman touch image view library (no registry serves it): an image
 * view that one finger moves and two fingers zoom, within a minimum and a maximum scale.
 */
package uk.co.martinpearman.b4a.touchimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class TouchImageViewWrapper extends ViewWrapper<ImageView> {

	static class TouchImageView extends ImageView {
		final Matrix matrix = new Matrix();
		float minScale = 1, maxScale = 1, zoom = 1;
		int translatePadding, gravity;
		private float lastX, lastY;
		private final ScaleGestureDetector pinch;

		TouchImageView(Context context) {
			super(context);
			setScaleType(ScaleType.MATRIX);
			pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
				@Override
				public boolean onScale(ScaleGestureDetector d) {
					if (allows(d.getScaleFactor())) {
						matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
						setImageMatrix(matrix);
					}
					return true;
				}
			});
		}

		/** Takes the factor into the zoom (1 as last fitted) if it stays within the scales, and says whether it did. */
		boolean allows(float factor) {
			if (zoom * factor < minScale || zoom * factor > maxScale)
				return false;
			zoom *= factor;
			return true;
		}

		void fit(RectF src, RectF dest, Matrix.ScaleToFit how) {
			matrix.setRectToRect(src, dest, how);
			zoom = 1;
			setImageMatrix(matrix);
		}

		/** Moves the picture, keeping at least the padding of it inside the view. */
		void translate(float dx, float dy) {
			RectF r = new RectF(getDrawable().getBounds());
			matrix.mapRect(r);
			dx = Math.max(translatePadding - r.right, Math.min(getWidth() - translatePadding - r.left, dx));
			dy = Math.max(translatePadding - r.bottom, Math.min(getHeight() - translatePadding - r.top, dy));
			matrix.postTranslate(dx, dy);
			setImageMatrix(matrix);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (getDrawable() == null)
				return false;
			pinch.onTouchEvent(e);
			if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && !pinch.isInProgress())
				translate(e.getX() - lastX, e.getY() - lastY);
			lastX = e.getX();
			lastY = e.getY();
			return true;
		}
	}

	private TouchImageView image() {
		return (TouchImageView) view;
	}

	@Override
	protected ImageView createView(Context context) {
		return new TouchImageView(context);
	}

	/** The gravity FILL stretches a new bitmap over the view until it is scaled otherwise. */
	public void SetBitmap(BA ba, Bitmap bitmap) {
		view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
		if (bitmap != null && image().gravity == Gravity.FILL)
			image().fit(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.FILL);
	}

	/** Maps the source rectangle of the bitmap onto the destination rectangle of the view. */
	public void ScaleSrcRectToDestRect(Rect src, Rect dest, String scaleToFit) {
		image().fit(new RectF(src), new RectF(dest), Matrix.ScaleToFit.valueOf(scaleToFit));
	}

	/** Zooms by the factor around the point; a view with no picture throws. */
	public void PreScale(float factor, int px, int py) {
		if (view.getDrawable() == null)
			throw new IllegalStateException("No bitmap to scale");
		if (image().allows(factor)) {
			image().matrix.preScale(factor, factor, px, py);
			view.setImageMatrix(image().matrix);
		}
	}

	public void setMinScale(float scale) {
		image().minScale = scale;
	}

	public void setMaxScale(float scale) {
		image().maxScale = scale;
	}

	public void setTranslatePadding(int padding) {
		image().translatePadding = padding;
	}

	public void setGravity(int gravity) {
		image().gravity = gravity;
	}
}
