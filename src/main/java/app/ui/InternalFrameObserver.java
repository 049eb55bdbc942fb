/*
 * Reacts to preference changes by installing the frame's own title bar in the internal frame's
 * north pane. Only PreferenceSettings notifications count, and only when title bars are supported
 * and the look and feel is not Motif; the bar is then added, given the north pane's font, and laid
 * out.
 */
package app.ui;

import java.awt.Font;
import java.util.Observable;
import java.util.Observer;

import javax.swing.plaf.basic.BasicInternalFrameUI;

class InternalFrameObserver implements Observer {
	public void update(final Observable source, final Object value ) {
		// Notifications from any other observable are ignored.
		if (source instanceof PreferenceSettings ) {
			final PreferenceSettings theSettings = (PreferenceSettings ) source;
			if ((DecoratedInternalFrame.isTitleBarSupported()) && //NOSONAR
				!"com.sun.java.swing.plaf.motif.MotifLookAndFeel".equals(
				theSettings.getLookAndFeel())) {

				((BasicInternalFrameUI ) frame.getUI()).getNorthPane().add(
				frame.titleBar);

				Font font = ((BasicInternalFrameUI ) frame.getUI()).getNorthPane().getFont();
				frame.titleBar.setFont(font); //NOSONAR
				// now to snap the titleBar in we have to set the layout
				frame.layoutTitleBar();
			}
		}
	}

	InternalFrameObserver(DecoratedInternalFrame internalFrame) {
		frame = internalFrame;
	}
	private final DecoratedInternalFrame frame;
}
