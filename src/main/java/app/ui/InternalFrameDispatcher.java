/*
 * Passes each internal-frame event to the frame that raised it, provided that frame is a
 * ManagedInternalFrame. Events from any other source are ignored.
 */
package app.ui;

import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

class InternalFrameDispatcher implements InternalFrameListener {

public void internalFrameClosed(InternalFrameEvent evt) {
// The type check comes first, so events from frames of other classes never reach the cast.
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onClosed(evt);
}
}

public void internalFrameClosing(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).handleClosing(evt);
}
}

public void internalFrameActivated(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onActivated(evt);
}
}

/**
 * An opened event is delivered to the frame's onClosing method; closing events go to handleClosing
 * instead.
 */
public void internalFrameOpened(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onClosing(evt);
}
}

public void internalFrameIconified(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onIconified(evt);
}
}

public void internalFrameDeactivated(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onDeactivated(evt);
}
}

public void internalFrameDeiconified(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onDeiconified(evt);
}
}
}
