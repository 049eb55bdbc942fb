/*
 * Runs one deferred refresh of a UseCaseRankPanel on its first resize while autoFit is set.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.SwingUtilities;

	class ResizeListener10 extends ComponentAdapter {

	final UseCaseRankPanel owner;

		public void componentResized(ComponentEvent ev) {
			// After the first resize, autoFit is false.
			if (owner.autoFit){
				SwingUtilities.invokeLater( new RefreshThread(this));
				// Clearing autoFit makes later resizes do nothing.
				owner.autoFit = false;
			}
		}

	ResizeListener10(UseCaseRankPanel owner){
		this.owner = owner;
	}
	}
