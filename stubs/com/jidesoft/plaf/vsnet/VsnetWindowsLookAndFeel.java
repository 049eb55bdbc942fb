// Stand-in for the JIDE look and feel that the code and its settings name "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel",
// which no registry serves: the WindowsLookAndFeel look and feel with jide-oss's Vsnet extension installed.
package com.jidesoft.plaf.vsnet;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.UIManager;

import com.jidesoft.plaf.LookAndFeelFactory;

public class VsnetWindowsLookAndFeel extends com.sun.java.swing.plaf.windows.WindowsLookAndFeel {

    public String getName() {
        return "VsnetWindowsLookAndFeel";
    }

    public String getID() {
        return "VsnetWindowsLookAndFeel";
    }

    public String getDescription() {
        return "Vsnet style on the " + super.getName() + " look and feel";
    }

    /** Once this look and feel is set, jide-oss's extension goes on top of its defaults. */
    public void initialize() {
        super.initialize();
        UIManager.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if ("lookAndFeel".equals(evt.getPropertyName()) && evt.getNewValue() == VsnetWindowsLookAndFeel.this) {
                    UIManager.removePropertyChangeListener(this);
                    LookAndFeelFactory.installJideExtension(LookAndFeelFactory.VSNET_STYLE);
                }
            }
        });
    }
}
