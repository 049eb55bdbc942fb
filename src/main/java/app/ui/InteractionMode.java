/*
 * Adds an integer mode, starting at MODE_DEFAULT, to a named model element; setMode stores any
 * value without checking it against the two constants.
 */
package app.ui;

public class InteractionMode extends NamedModelElement4
{
	/** Default mode. */
	public static final int MODE_DEFAULT = 0x00;
	/** View mode. */
	public static final int MODE_VIEW = 0x01;

	private int mode = MODE_DEFAULT;

	public InteractionMode(String name, ObservableNode parent)
	{
		super(name, parent);
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public int getMode()
	{
		return mode;
	}
}
