/*
 * Forwards property changes of an internal frame to its FrameUi: the title when the new value is a
 * String, the icon state with null treated as false, and the content pane. Events from frames
 * whose UI is not a MetalInternalFrameUI are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JInternalFrame;
import javax.swing.plaf.metal.MetalInternalFrameUI;

class MetalFrameListener implements java.beans.PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
        String              name    = evt.getPropertyName();

        JInternalFrame                f = (JInternalFrame)evt.getSource();
        if(!(f.getUI() instanceof MetalInternalFrameUI ))
            return;
        // The UI must also be a FrameUi, or this cast throws ClassCastException.
        FrameUi    ui = (FrameUi)f.getUI();

        if(name.equals(FrameUi.TITLE_PROPERTY)) {
            if(evt.getNewValue() instanceof String)
                ui.setTitle((String)evt.getNewValue());
        } else if(name.equals(FrameUi.ICON_PROPERTY)) {
            if(evt.getNewValue() != null)
                ui.setIcon( ((Boolean)evt.getNewValue()).booleanValue());
            else
                ui.setIcon( false );
        } else if(name.equals("contentPane")) {
            ui.setContentPane(evt.getNewValue());
        }
    }


}
