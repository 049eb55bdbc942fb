/*
 * Table header UI that replaces the default mouse input listener with its own handler. The handler
 * requires the installed header to be an EditableTableHeader, or the cast throws
 * ClassCastException.
 */
package app.ui;

import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableHeaderUI;

public class ColumnHeaderUI extends BasicTableHeaderUI {

    // pattern:factory method
    protected MouseInputListener createMouseInputListener() {
        return new ColumnHeaderMouseHandler2(this, (EditableTableHeader) header);
    }
}
