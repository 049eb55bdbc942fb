/*
 * Wraps native calls inherited from NativeBridge behind a lazily created shared instance and a
 * list of DiagramEventListener objects. configure stores a mode and a legend and passes them to
 * native code, and reapply sends the stored pair again. Most native calls catch
 * UnsatisfiedLinkError, print it and carry on, with lookup returning -1 in that case. perform
 * notifies every registered listener with this bridge as the source.
 */
import java.util.Enumeration;
import java.util.Vector;

public class NativeBridge2 extends NativeBridge {
    private static NativeBridge2 instance = null;
    private Vector listeners = new Vector();
    private int handle;
    private String name;

    public void perform() {
        notifyListeners();
    }

    public int lookup(String keyStr) {
        try {
            return li(keyStr);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void configure(int mode, String legend) {
        this.handle = mode;
        this.name = legend;

        try {
            si(this.handle, this.name);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    protected void finalize() {
        nd();
    }

    public void init() {
        try {
            hi();
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public void removeListener(DiagramEventListener deListener) {
        listeners.removeElement(deListener);
    }

    public void addListener(DiagramEventListener deListener) {
        listeners.addElement(deListener);
    }

    public void reapply() {
        try {
            si(this.handle, this.name);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the shared instance on the first call; the public constructors still allow separate
     * instances.
     */
    public static NativeBridge2 getInstance() {
        if (instance == null) {
            instance = new NativeBridge2();
        }

        return instance;
    }

    public void notifyListeners() {
        // Iterates over a clone of the list, so a listener can add or remove listeners during
        // handleEvent without disturbing this loop.
        Enumeration enu = ((Vector) listeners.clone()).elements();

        while (enu.hasMoreElements()) {
            ((DiagramEventListener) enu.nextElement()).handleEvent(this);
        }
    }

    public NativeBridge2() {
    }

    public NativeBridge2(int mode, String legend) {
        this.handle = mode;
        this.name = legend;
    }

    public void setMode(int x) {
        try {
            di(x);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
