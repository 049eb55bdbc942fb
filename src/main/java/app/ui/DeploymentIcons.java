/*
 * Loads eleven icons through the shared ResourceLoader. As interface constants they are static and
 * final, so each is read once, when the interface is first initialised, for example when
 * DeploymentDiagramPanel reads deployment.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface DeploymentIcons {
    /**
     * Every field is looked up by a file named after the field itself, plus .gif, in the same
     * folder, so a new icon needs a matching file there.
     */
    ImageIcon DEPLOYMENT_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DEPLOYMENT_CLOSED_FOLDER.gif");
    ImageIcon DEPLOYMENT_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DEPLOYMENT_DIAGRAM.gif");
    ImageIcon DEPLOYMENT_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DEPLOYMENT_OPEN_FOLDER.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/DIAGRAM_ICON.gif");
    ImageIcon ICON_V = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/ICON_V.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/LARGE_ICON.gif");
    ImageIcon NODE = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/NODE.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/SMALL_ICON.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/TOOL_ICON.gif");
    /**
     * Used as the deployment panel's icon: getIcon returns it, and the constructor sets it on the
     * panel's diagram.
     */
    ImageIcon deployment = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/deployment.gif");
    ImageIcon l = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/l.gif");
}
