package app.ui;

import java.awt.event.ActionEvent;

class ExportTemplateAction2 extends BaseActionListener3 {

    public ExportTemplateAction2(SequenceDiagramModel controller, DocumentPanel panel) {
        super(controller, panel);
    }

    /**
     * Passes the template archive of the current target to the save/load handler.
     * @param ev an <code>ActionEvent</code> value
     */
    public void actionPerformed(ActionEvent ev) {
        final var sys = new SaveLoadHandler(getTarget().getModel());
        // A new handler is made for each action, and the archive name is fixed rather than chosen
        // by the user.
        sys.loadProjectLegacy(getModel(), getTarget(), "templateZip.vpe");
    }

}
