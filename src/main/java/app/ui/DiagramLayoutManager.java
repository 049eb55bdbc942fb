/*
 * Abstract base for layout strategies that hold an optional LicenseDescriptorBase parent;
 * subclasses supply layout, arrange and reset.
 */
package app.ui;

public abstract class DiagramLayoutManager {

    private LicenseDescriptorBase parent;

    public DiagramLayoutManager() {
        parent = null;
    }

    public DiagramLayoutManager(LicenseDescriptorBase transformer) {
        parent = null;
        // Logs only the text after the last dot, so a.b.Grid logs Grid; a name without dots is
        // logged whole, because lastIndexOf returns -1.
        String s = getClass().getName();
        int i = s.lastIndexOf(".");
        Log.logLine((new StringBuffer()).append("[#] DiagramLayoutManager: ").append(s.substring(i + 1)).toString());
        setParent(transformer);
    }

    public abstract void layout();

    public abstract void arrange();

    public LicenseDescriptorBase getParent() {
        return parent;
    }

    public void setParent(LicenseDescriptorBase transformer) {
        parent = transformer;
    }

    public abstract void reset();
}
