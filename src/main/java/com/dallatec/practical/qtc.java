package com.dallatec.practical;

/** A screen of the menu; its content is not part of this program. */
public class qtc extends screen {
	/**
	 * Found by name and set through reflection in screen; keep it public static.
	 */
	public static qtc mostCurrent;

	public static Class<?> getObject() {
		return qtc.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
