package com.dallatec.practical;

/** A screen of the menu; its content is not part of this program. */
public class frequenzimetro extends screen {
	/**
	 * Found by name and set through reflection in screen; keep it public static.
	 */
	public static frequenzimetro mostCurrent;

	public static Class<?> getObject() {
		return frequenzimetro.class;
	}

	public static String _process_globals() throws Exception {
		return "";
	}
}
