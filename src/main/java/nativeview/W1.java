/*
 * A NativeView subclass that adds nothing beyond the inherited constructor.
 */
package nativeview;

/**
 * The frame of the W1 native library: a NativeView that a Windows host shows inside its own
 * window.
 */
public class W1 extends NativeView
{
	public W1()
	{
		super();
	}
}
