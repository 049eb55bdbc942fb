/*
 * Tree selection listener that formats a report for the newly selected node and shows it in the
 * analyzer frame's text area.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeLabelUpdater implements TreeSelectionListener {

    private final ProjectAnalyzerFrame frame;

    public void valueChanged(TreeSelectionEvent treeselectionevent) {

        String label = null;

        Object node = treeselectionevent.getPath().getLastPathComponent();

        // The types are tried in the order ConfigurableItem, ProjectDescriptor, NamedItem8, and
        // the first match wins; any other node sets the text to null.
        if (node instanceof ConfigurableItem)
            label = ProjectReportFormatter.formatRunConfigReport((ConfigurableItem) node);
        else if (node instanceof ProjectDescriptor)
            label = ProjectReportFormatter.formatProjectReport((ProjectDescriptor) node);
        else if (node instanceof NamedItem8)
            label = ProjectReportFormatter.formatClasspathReport((NamedItem8) node);

        frame.textArea.setText(label);
    }

    TreeLabelUpdater(ProjectAnalyzerFrame frame) {

        this.frame = frame;
    }
}
