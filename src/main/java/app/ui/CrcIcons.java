/*
 * Constants of an interface are static, so all six icons are loaded through the shared
 * ResourceLoader when the interface is first initialised, and every user reads the same ImageIcon
 * objects.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * Icons shared by the diagram editor; each loaded once from the class path.
 */
public interface CrcIcons {
    ImageIcon CRC_CARD = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CRC_CARD.gif");
    ImageIcon CRC_CARD_CLOSED_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CRC_CARD_CLOSED_FOLDER.gif");
    ImageIcon CRC_CARD_DIAGRAM = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CRC_CARD_DIAGRAM.gif");
    ImageIcon CRC_CARD_OPEN_FOLDER = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CRC_CARD_OPEN_FOLDER.gif");
    ImageIcon CRC_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/CRC_ICON.gif");
    /**
     * Named and looked up in a different case from CRC_CARD; both are loaded separately.
     */
    ImageIcon crcCard = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/diagram/crcCard.gif");
}
