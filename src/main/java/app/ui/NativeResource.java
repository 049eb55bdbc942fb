package app.ui;

/** 
Base class whose members are partly implemented in native code.
*/
public abstract class NativeResource {
	public int count = 0;

	/**
	 * The native methods are final, so subclasses can supply only refresh.
	 */
	public final native void hi();

	public final native void nd();

	public abstract void refresh();

	public final native void di(int value);

	public final native void si(int index, String value);

	public final native int li(String name);
}
