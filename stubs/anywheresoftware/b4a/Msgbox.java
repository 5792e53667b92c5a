/*
 * Stand-in for the anywheresoftware.b4a runtime (no registry serves it): the message boxes that are
 * open, and the wait of a modal one, which runs the main thread's messages until it is closed.
 */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(final Dialog dialog) {
		open.add(dialog);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				open.remove(dialog);
			}
		});
		dialog.show();
	}

	/** Closes every open box, as when the activity pauses. */
	public static void dismiss(boolean pausing) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		open.clear();
	}

	/** Shows the box and returns once it is closed, running the main thread's messages meanwhile. */
	public static void showAndWait(Dialog dialog) {
		show(dialog);
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (open.contains(dialog)) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
