package app.ui;

import java.awt.Dimension;
import java.awt.Image;

/**
 * Renders a diagram element's icon in several forms. Every render call takes a variant number.
 */
public interface IconProvider2 {
    /**
     * Renders the element's icon
     */
    Image renderFullIcon(AbstractDiagram adiagram, boolean selected, boolean bSmallIcon, int var_no, boolean bUmlStyle);

    /**
     * Renders the element's icon
     */
    Image renderSmallIcon(AbstractDiagram adiagram, boolean focus, boolean prefBounds, int var_no);

    /**
     * Determines if the icon is visible
     */
    boolean isIconVisible();

    /**
     * Variant values for the var_no arguments.
     */
    int VARIANT_2 = 0x2;

    int VARIANT_4 = 0x4;

    int VARIANT_3 = 0x3;

    /**
     * Renders the element's icon
     */
    Image renderLabelIcon(AbstractDiagram model, int width, int height, boolean selected, boolean bFullIcon, int var_num);

    /**
     * Renders the element's icon
     */
    Image renderDecoratedIcon(AbstractDiagram model, int width, int height, boolean selected, boolean bFullIcon, boolean bUmlStyle, int var_no);

    /**
     * Takes the same arguments as renderDecoratedIcon.
     */
    Image renderOverlayIcon(AbstractDiagram model, int width, int height, boolean selected, boolean bFullIcon, boolean bUmlStyle, int var_no);

    /**
     * Returns the size of the icon
     */

    Dimension getIconSize(AbstractDiagram model, int var_no);


    /**
     * Renders the icon for the given variant only.
     */
    Image renderStateIcon(AbstractDiagram model, int var_no);

}
