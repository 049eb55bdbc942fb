/*
 * Shows a 500 by 400 frame with a help toolbar along its top; main only constructs it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;

public class MainFrame2 extends JFrame {

  public MainFrame2() {
    getContentPane().setLayout(new BorderLayout());
    HelpToolBar bar = new HelpToolBar();
    getContentPane().add(bar, BorderLayout.NORTH);
    setSize( new Dimension(500, 400));
    setVisible(true);
  }
    static Class cachedClass;

public static void main(String args[]) {
  new MainFrame2();
}
    static {
        // When MainFrame2 is first initialized, loads the named class once into cachedClass and
        // registers it under its own name.
        ControlHandlerRegistry.registry.put((cachedClass == null ? (cachedClass = classForName("v.C08227")) : cachedClass).getName(), cachedClass == null ? (cachedClass = classForName("v.C08227")) : cachedClass);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, which makes class initialization fail.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
