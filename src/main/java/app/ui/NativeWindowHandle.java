/*
 * Declares native methods; getHandle takes an AWT Window and returns an int from native code.
 */
package app.ui;

import java.awt.Window;

public class NativeWindowHandle {

    public final native void st(int handle, boolean visible);

    public final native int getHandle(Window window);
}
