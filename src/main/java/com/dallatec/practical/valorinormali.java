package com.dallatec.practical;

/** A screen of the menu; its content is not part of this program. */
public class valorinormali extends screen {
	/**
	 * Found by name and set through reflection in screen; keep it public static.
	 */
	public static valorinormali mostCurrent;

	public static Class<?> getObject() {
		return valorinormali.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
