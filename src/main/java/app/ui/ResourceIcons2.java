/*
 * Holds icons for diagram types and workflow shapes as interface constants, loaded through the
 * shared ResourceLoader when the interface is first initialised.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ResourceIcons2 {
    ImageIcon BUSINESS_WORKFLOW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/BUSINESS_WORKFLOW_ICON.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon FREEHAND_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/FREEHAND_DIAGRAM.gif");
    ImageIcon PROCESS = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/PROCESS.gif");
    ImageIcon WORKER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/WORKER.gif");
    /**
     * A separate constant and resource from BUSINESS_WORKFLOW_ICON, even though the names differ
     * only in case.
     */
    ImageIcon businessWorkflow = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/businessWorkflow.gif");
}
