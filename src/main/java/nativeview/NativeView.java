/*
 * A Swing frame whose static initializer tries once to load the native library. The two
 * synchronized native methods then give the window handle and register the program, and both need
 * that load to have worked.
 */
package nativeview;

import javax.swing.JFrame;

/**
 * A frame whose native window the host program on Windows embeds; the native side also registers
 * the program with the system.
 */
public class NativeView extends JFrame
{
	/**
	 * Load failures are swallowed so the class still loads; the native methods then throw
	 * UnsatisfiedLinkError when called.
	 */
	static
	{
		try
		{
			System.loadLibrary("W1");
		}
		catch(Exception ex){}
		catch(Error err){}
	}

	public NativeView()
	{
		super();
	}

	/** The native window handle of this frame. */
	public final synchronized native int getHandle();

	/** Registers the program under the title with its Java home, class path, folder and launcher. */
	protected synchronized native void register(String aTitle, String aJavaHome, String aClassPath, String aWorkingDir, String aExePath);
}
