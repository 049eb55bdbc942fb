/*
 * Adds visibility, selection and expansion state, plus a refresh call, on top of DiagramAction3.
 */
package app.ui;

public interface Checkable extends DiagramAction3 {

    boolean isVisible();

    boolean isSelected();

    boolean isExpanded();

    void refresh();
}
