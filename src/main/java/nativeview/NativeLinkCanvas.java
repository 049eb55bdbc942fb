/*
 * Declares an AWT canvas whose handle, resize and URL open/close operations are native, backed by
 * a library loaded in the static block; load failures are swallowed, so later native calls throw
 * UnsatisfiedLinkError.
 */
package nativeview;

import java.awt.Canvas;

public class NativeLinkCanvas extends Canvas
{
	static
	{
		try
		{
			System.loadLibrary("E1");
		}
		catch(Exception ex){}
		catch(Error err){}
	}
	
	protected final synchronized native boolean createFinished();
	
	protected final synchronized native int getHandle();
	
	protected synchronized native void containerResized(int aXWindowHandle, int width, int height);
	
	protected synchronized native void openLink(int aXWindowHandle, String aURL);
	
	protected synchronized native void closeLink(int aXWindowHandle);
	
	protected static native void closeAllLink();
}
