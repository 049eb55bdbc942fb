package app.ui;

import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Routes each internal frame event to the matching handler on its source frame. Frames that are
 * not ManagedInternalFrame are ignored.
 */
class InternalFrameDispatcher implements InternalFrameListener {

/**
 * Every method repeats the same instanceof guard, so a new event type needs the same check.
 */
public void internalFrameClosed(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameClosed(evt);
}
}

public void internalFrameClosing(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameClosing(evt);
}
}

public void internalFrameActivated(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameActivated(evt);
}
}

public void internalFrameOpened(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameOpened(evt);
}
}

public void internalFrameIconified(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameIconified(evt);
}
}

public void internalFrameDeactivated(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameDeactivated(evt);
}
}

public void internalFrameDeiconified(InternalFrameEvent evt) {
if (evt.getSource() instanceof ManagedInternalFrame) {
((ManagedInternalFrame) evt.getSource()).onFrameDeiconified(evt);
}
}
}
