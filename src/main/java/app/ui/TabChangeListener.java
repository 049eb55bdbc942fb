/*
 * Handles tab changes in a ReportPanel's tabbed pane. Selecting tab index 1 renders a preview to
 * bytes and loads them into a new Acrobat Viewer in the preview panel, hiding the placeholder
 * label. Leaving that tab deactivates and removes any viewer and shows the label again. Any
 * failure while building the viewer is logged and the panel reverts to the label.
 */
package app.ui;

import com.adobe.acrobat.Viewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabChangeListener implements ChangeListener {

	private final ReportPanel owner;

	public void stateChanged(ChangeEvent e) {
		if (e.getSource() instanceof JTabbedPane) {
			if (((JTabbedPane) e.getSource()).getSelectedIndex() == 1) { // Preview tab
				ByteArrayOutputStream output = owner.renderPreview();
				// A null render result changes nothing, and the label stays shown.
				if (output != null) {
					try { // create a new Viewer for the preview
						// A fresh viewer is created each time the preview tab is selected.
						owner.viewer = new Viewer();
						owner.previewPanel.add(owner.viewer, BorderLayout.CENTER);
						ByteArrayInputStream data = new ByteArrayInputStream(output.toByteArray());
						owner.viewer.setDocumentInputStream(data);
						owner.viewer.activate();
						owner.previewLabel.setVisible(false);
						((Component) owner.viewer).setVisible(true);
						owner.refreshView();
					} catch (Exception ex) { // an error occurred
                        Log.logStackTraceDebug(ex);
						// This removes the partly set up viewer so the label alone shows.
						owner.previewPanel.remove(owner.viewer);
						owner.previewLabel.setVisible(true);
						owner.refreshView();
					}
				}
			} else {
				// This is skipped until a viewer has been created at least once.
				if (owner.viewer != null) {
					owner.viewer.deactivate();
					owner.previewPanel.remove(owner.viewer);
					owner.previewLabel.setVisible(true);
					owner.refreshView();
				}
			}
		}
	}

	TabChangeListener(ReportPanel owner) {
		this.owner = owner;
	}
}
