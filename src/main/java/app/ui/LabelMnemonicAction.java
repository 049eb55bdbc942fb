/*
 * Handles a label's mnemonic by registering Alt-release bindings on the label and then moving
 * focus to the component the label is for.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.plaf.InputMapUIResource;

/** 
*  The Action to take when a label component's
*  mnemonic is activated. It transfers the
*  focus to the label's associated component,
*  if enabled.
*/

class LabelMnemonicAction extends AbstractAction
{
    public void actionPerformed(ActionEvent e)
    {
        // The cast requires the event source to be a JLabel; any other source throws
        // ClassCastException.
        JLabel b = (JLabel)e.getSource();
        Component c = b.getLabelFor();
        
        if(c != null && c.isEnabled())
        {
            // The label's focused UI input map is created and installed when missing, so the
            // bindings below always have a map to go into.
            InputMap map = SwingUtilities.getUIInputMap(b, JComponent.WHEN_FOCUSED);
       
            if (map == null) 
            {
                map = new InputMapUIResource();
                SwingUtilities.replaceUIInputMap(b, JComponent.WHEN_FOCUSED, map);
            }
      
            // Both the release of Alt plus the mnemonic and a release with an undefined key code
            // are bound to the action named release.
            map.put(KeyStroke.getKeyStroke(b.getDisplayedMnemonic(), KeyEvent.ALT_MASK, true), "release");
            map.put(KeyStroke.getKeyStroke(KeyEvent.VK_UNDEFINED, KeyEvent.ALT_MASK, true), "release");

            c.requestFocus();
        }
    }
}
