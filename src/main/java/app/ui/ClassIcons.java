/*
 * Gathers the diagram editor's icons as interface constants, so any class implementing ClassIcons
 * can name them unqualified. Each field is a ResourceLoader lookup under icons/class/, and all
 * lookups run in declaration order when the interface is first initialized, on the first use of
 * any field. The set covers relationship kinds, class and diagram nodes, folders and tool images.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface ClassIcons {
    /**
     * The file name is always the field name plus .gif, case included, so a new icon follows the
     * same pattern and its GIF must be on the class path under icons/class/.
     */
    ImageIcon ABSTRACTION = ResourceLoader.getInstance().getResourceIcon("icons/class/ABSTRACTION.gif");
    ImageIcon AGGREGATION = ResourceLoader.getInstance().getResourceIcon("icons/class/AGGREGATION.gif");
    ImageIcon ASSOCIATION = ResourceLoader.getInstance().getResourceIcon("icons/class/ASSOCIATION.gif");
    ImageIcon ASSOCIATION_CLASS = ResourceLoader.getInstance().getResourceIcon("icons/class/ASSOCIATION_CLASS.gif");
    /**
     * ASSOCIATION_ICON loads its own file and is a separate object from ASSOCIATION;
     * GENERALIZATION_ICON and REALIZATION_ICON likewise stand apart from GENERALIZATION and
     * REALIZATION.
     */
    ImageIcon ASSOCIATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/ASSOCIATION_ICON.gif");
    ImageIcon BINDING = ResourceLoader.getInstance().getResourceIcon("icons/class/BINDING.gif");
    ImageIcon BINDING_DEPENDENCY = ResourceLoader.getInstance().getResourceIcon("icons/class/BINDING_DEPENDENCY.gif");
    ImageIcon CLASS = ResourceLoader.getInstance().getResourceIcon("icons/class/CLASS.gif");
    ImageIcon CLASS_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/class/CLASS_CLOSED_FOLDER.gif");
    /**
     * CLASS_DIAGRAM and classDiagram differ only by case and load two separate files,
     * CLASS_DIAGRAM.gif and classDiagram.gif, so both files must exist.
     */
    ImageIcon CLASS_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/class/CLASS_DIAGRAM.gif");
    /**
     * The same holds for CLASS_ICON and classIcon, which load CLASS_ICON.gif and classIcon.gif.
     */
    ImageIcon CLASS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/CLASS_ICON.gif");
    ImageIcon CLASS_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/class/CLASS_OPEN_FOLDER.gif");
    ImageIcon COMPOSITION = ResourceLoader.getInstance().getResourceIcon("icons/class/COMPOSITION.gif");
    ImageIcon CONNECTOR = ResourceLoader.getInstance().getResourceIcon("icons/class/CONNECTOR.gif");
    ImageIcon DEPENDENCY = ResourceLoader.getInstance().getResourceIcon("icons/class/DEPENDENCY.gif");
    ImageIcon DIAGRAM_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/DIAGRAM_ICON.gif");
    ImageIcon GENERALIZATION = ResourceLoader.getInstance().getResourceIcon("icons/class/GENERALIZATION.gif");
    ImageIcon GENERALIZATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/GENERALIZATION_ICON.gif");
    ImageIcon LARGE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/LARGE_ICON.gif");
    ImageIcon NARY = ResourceLoader.getInstance().getResourceIcon("icons/class/NARY.gif");
    ImageIcon P = ResourceLoader.getInstance().getResourceIcon("icons/class/P.gif");
    ImageIcon PERMISSION = ResourceLoader.getInstance().getResourceIcon("icons/class/PERMISSION.gif");
    ImageIcon REALIZATION = ResourceLoader.getInstance().getResourceIcon("icons/class/REALIZATION.gif");
    ImageIcon REALIZATION_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/REALIZATION_ICON.gif");
    ImageIcon REALTIME_CLASS_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/class/REALTIME_CLASS_DIAGRAM.gif");
    ImageIcon SELECT_CLASS = ResourceLoader.getInstance().getResourceIcon("icons/class/SELECT_CLASS.gif");
    ImageIcon SMALL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/SMALL_ICON.gif");
    ImageIcon SYNC_CLASS_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/class/SYNC_CLASS_DIAGRAM.gif");
    ImageIcon TOOL_ICON = ResourceLoader.getInstance().getResourceIcon("icons/class/TOOL_ICON.gif");
    ImageIcon USAGE = ResourceLoader.getInstance().getResourceIcon("icons/class/USAGE.gif");
    ImageIcon V = ResourceLoader.getInstance().getResourceIcon("icons/class/V.gif");
    ImageIcon classDiagram = ResourceLoader.getInstance().getResourceIcon("icons/class/classDiagram.gif");
    ImageIcon classIcon = ResourceLoader.getInstance().getResourceIcon("icons/class/classIcon.gif");
    ImageIcon r = ResourceLoader.getInstance().getResourceIcon("icons/class/r.gif");
    ImageIcon selectIcon = ResourceLoader.getInstance().getResourceIcon("icons/class/selectIcon.gif");
    ImageIcon syncClass = ResourceLoader.getInstance().getResourceIcon("icons/class/syncClass.gif");
}
