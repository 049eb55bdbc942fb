/*
 * Shows a progress message when a report section ends. A diagram value gives its type name and
 * name, and a model element gives its model name and name text. Any other value, or null, leaves
 * the message as it was.
 */
package app.ui;

public class GeneratingStatus extends TextSectionElement {
    public void onStart() {
    }

    public void onEnd() {
        if (this.getValue() == null) return;
        if (this.getValue() instanceof AbstractDiagram) {
            String string = "Generating " + ((AbstractDiagram) this.getValue()).getTypeName() + " : "
                    + ((AbstractDiagram) this.getValue()).getName();
            ReportGenerator2.getProgressMonitor().setMessage(string);
            return;
        }
        if (!(this.getValue() instanceof ModelElement5)) return;
        String string = "Generating document for " + ((ModelElement5) this.getValue()).getModelName() + " : "
                + ((ModelElement5) this.getValue()).getNameText();
        ReportGenerator2.getProgressMonitor().setMessage(string);
    }

    public GeneratingStatus() {
        this.setFactory(ReportGenerator2.getReportContext());
    }
}
