package com.dallatec.practical;

/** A screen of the menu; its content is not part of this program. */
public class imparaecg extends screen {
	/**
	 * Found by name and set through reflection in screen; keep it public static.
	 */
	public static imparaecg mostCurrent;

	public static Class<?> getObject() {
		return imparaecg.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
