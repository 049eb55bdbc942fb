/*
 * Walks a container tree and registers two key listeners on every descendant. The accelerator
 * listener goes on all components, and the combo Enter listener goes only on components that are
 * not multi-line text components. Both listeners are created once and shared, and each receives
 * this attacher, whose ToggleOptions context they can read.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;

public class KeyListenerAttacher
{
    private AcceleratorKeyAdapter globalKeyListener;
    private ComboEnterKeyListener nonTextKeyListener = new ComboEnterKeyListener(this);
    ToggleOptions context;

    public ToggleOptions getContext()
    {
        return context;
    }

    /**
     * Delegates to the no-argument constructor, so the global listener exists before the context
     * is set.
     */
    public KeyListenerAttacher(ToggleOptions context)
    {
        this();
        setContext(context);
    }

    public void setContext(ToggleOptions context)
    {
        this.context = context;
    }

    /**
     * Only multi-line text components count; single-line fields such as JTextField return false
     * and so get the Enter listener.
     */
    private static boolean isTextComponent( Component comp )
    {
        if (comp instanceof java.awt.TextArea  || comp instanceof javax.swing.JTextArea  || comp instanceof javax.swing.JEditorPane )
        {
            return true;
        } else {
            return false;
        }
    }

    public KeyListenerAttacher()
    {
        globalKeyListener = new AcceleratorKeyAdapter(this);
    }

    /**
     * Recurses into every nested Container. Each call adds the listeners again, so running it
     * twice on one tree registers them twice.
     */
    public void attachKeyListeners(Container container )
    {
        int num = container.getComponentCount();
        Component comp = null;
        for ( int i = 0; i < num; i++ )
        {
            comp = container.getComponent( i );
        
            if (! isTextComponent(comp))
            {
                comp.addKeyListener(nonTextKeyListener);
            }
            comp.addKeyListener(globalKeyListener);
            if (comp instanceof Container )
            {
                attachKeyListeners((Container)comp);
            }
        }
    }

}
