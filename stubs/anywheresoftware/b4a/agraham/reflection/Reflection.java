/* Stand-in for the agraham reflection library (no registry serves it): methods and fields of Target, by name. */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}
}
