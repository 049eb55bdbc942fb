/*
 * Constants for the diagram icon directory and one icon path, plus that icon, loaded once through
 * ResourceLoader when the class initializes.
 */
package app.ui;

import javax.swing.ImageIcon;

public class UmlIcons implements Icons5 {

    public static final String diagramIconDir = "icons/VPUML/diagram/";

    public static final String xmlElementIconPath = diagramIconDir + "XMLElementDT.gif";

    public static final ImageIcon xmlElementIcon = ResourceLoader.getInstance().getResourceIcon(xmlElementIconPath);
}
