/*
 * Walks a container tree and attaches key listeners to every descendant component. It also holds a
 * ToggleButtonModel target, and both listeners are built with a reference to this installer.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;

import javax.swing.JEditorPane;
import javax.swing.JTextArea;

public class KeyListenerInstaller {
    ToggleButtonModel target;

    // shortcut keys
    private ShortcutKeyListener globalKeyListener;

    private DefaultButtonKeyAdapter nonTextKeyListener = new DefaultButtonKeyAdapter(this);

    /**
     * The container passed in gets no listener, only its descendants. Calling this twice on the
     * same tree adds each listener twice. Multi-line text components skip the default-button
     * adapter but still get the shortcut listener.
     */
    public void installKeyListeners(Container panel) {
        for (int i = 0, s = panel.getComponentCount(); i < s; i++) {
            Component c = panel.getComponent(i);
            if (!isTextComponent(c)) {
                c.addKeyListener(nonTextKeyListener);
            }
            c.addKeyListener(globalKeyListener);
            if (c instanceof Container) {
                installKeyListeners((Container) c);
            }
        }
    }

    public KeyListenerInstaller() {
        super();
        // The shortcut listener is created here, so the target constructor chains to this one
        // before setting the target.
        globalKeyListener = new ShortcutKeyListener(this);
    }

    public ToggleButtonModel getTarget() {
        return target;
    }

    public KeyListenerInstaller(ToggleButtonModel target) {
        this();
        setTarget(target);
    }

    public void setTarget(ToggleButtonModel target) {
        this.target = target;
    }

    private static boolean isTextComponent(Component c) {
        return (c instanceof TextArea) || (c instanceof JTextArea) || (c instanceof JEditorPane);
    }
}
