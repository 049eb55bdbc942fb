package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeLabelUpdater implements TreeSelectionListener {

    private final ProjectAnalyzerFrame frame;

    /**
     * Shows a report for run configuration, project or classpath nodes. For any other node, label
     * stays null.
     */
    public void valueChanged(TreeSelectionEvent treeselectionevent) {

        String label = null;

        Object obj = treeselectionevent.getPath().getLastPathComponent();

        // ConfigurableItem is tested first, so an object of several of these types gets the run
        // configuration report.
        if (obj instanceof ConfigurableItem)
            label = ProjectReportFormatter.formatRunConfigReport((ConfigurableItem) obj);
        else if (obj instanceof ProjectDescriptor)
            label = ProjectReportFormatter.formatProjectReport((ProjectDescriptor) obj);
        else if (obj instanceof NamedItem8)
            label = ProjectReportFormatter.formatClasspathReport((NamedItem8) obj);

        frame.textArea.setText(label);
    }

    TreeLabelUpdater(ProjectAnalyzerFrame frame) {

        this.frame = frame;
    }
}
