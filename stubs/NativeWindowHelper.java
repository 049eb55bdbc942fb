// Stand-in for the native window helper (a JNI library of the host OS), which no registry serves:
// getHandle gives 0 and st (show or skip the window in the task bar) changes nothing.

import java.awt.Window;

public class NativeWindowHelper {

    public int getHandle(Window window) {
        return 0;
    }

    public void st(int handle, boolean skipTaskbar) {
    }
}
