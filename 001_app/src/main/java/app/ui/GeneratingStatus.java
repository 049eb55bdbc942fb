package app.ui;

public class GeneratingStatus extends TextSectionElement {
    public void onStart() {
    }

    /**
     * Sets the progress message for the subject just finished. Subjects that are neither diagrams
     * nor ModelElement5 leave the previous message.
     */
    public void onEnd() {
        if (this.getSubject() == null) return;
        if (this.getSubject() instanceof AbstractDiagram) {
            String string = "Generating " + ((AbstractDiagram) this.getSubject()).getTypeName() + " : "
                    + ((AbstractDiagram) this.getSubject()).getName();
            ReportGenerator2.getProgressMonitor().setMessage(string);
            return;
        }
        if (!(this.getSubject() instanceof ModelElement5)) return;
        String string = "Generating document for " + ((ModelElement5) this.getSubject()).getModelName() + " : "
                + ((ModelElement5) this.getSubject()).getNameText();
        ReportGenerator2.getProgressMonitor().setMessage(string);
    }

    public GeneratingStatus() {
        // The report context is taken once, when the element is built.
        this.setContext(ReportGenerator2.getReportContext());
    }
}
