package com.dallatec.practical;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that caliper and caliperp run while Android's image chooser is open. */
public class galleria extends Service {

	public static Class<?> getObject() {
		return galleria.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding gives no binder; the calipers only start and stop this service.
		return null;
	}
}
