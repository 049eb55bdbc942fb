/**
 * Abstract base with a public int field, an abstract perform method and five native final methods.
 */
public abstract class NativeBridge
{
	public int value = 0;

	public abstract void perform();

	public final native void hi();

	public final native void nd();

	public final native void di(int i);

	public final native int li(String s);

	public final native void si(int i, String s);

}
