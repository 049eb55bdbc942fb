/*
 * Gives an EditableTable a context menu whose items are labelled for details, phases, iterations,
 * workflow groups and workflows. The constructor builds the menu once, with separators between the
 * groups, and binds each item to an action object that receives the same table and menu. On every
 * mouse press, the cell under the pointer becomes the only selected cell. When the press has the
 * meta modifier, which Swing sets for the right mouse button, the clicked position is stored in
 * the menu and the menu is shown at the pointer. All other mouse events are ignored.
 */
package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

public class WorkflowTableMouseHandler2 extends NoOpInputListener {
    /**
     * Built once in the constructor and reused for every popup. mousePressed writes the clicked
     * position into it before each show.
     */
    private ContextMenu4 menu;

    private EditableTable table;

    private NoOpInputListener popupOwner;

    public void setPopupOwner(NoOpInputListener popupOwner2) {
        if (this.getPopupOwner() != popupOwner2) {
            this.popupOwner = popupOwner2;
        }
    }

    public void mouseEntered(MouseEvent event) {
    }

    public WorkflowTableMouseHandler2(EditableTable table2) {
        this.setTable(table2);
        // The table and the menu must both be set before the items are added, because addMenuItem
        // reads the menu through getMenu and each action receives getTable() and getMenu().
        this.setMenu(new ContextMenu4());
        this.addMenuItem(new JMenuItem("show detail"), new TableCellActionListener(this.getTable(), this.getMenu()));
        this.getMenu().addSeparator();
        this.addMenuItem(new JMenuItem("add phase"), new DefaultLayoutPanel2(this.getTable(), this.getMenu()));
        this.addMenuItem(new JMenuItem("insert phase"), new DefaultActions(
                this.getTable(), this.getMenu()));
        this.addMenuItem(new JMenuItem("remove phase"), new ModelSelectionAction(this.getTable(),
                this.getMenu()));
        this.getMenu().addSeparator();
        this.addMenuItem(new JMenuItem("add iteration"), new AddIterationAction(this.getTable(),
                this.getMenu()));
        this.addMenuItem(new JMenuItem("insert iteration"), new SequenceDiagramAction2(this
                .getTable(), this.getMenu()));
        this.addMenuItem(new JMenuItem("remove iteration"), new ModelBinding2(this.getTable(), this
                .getMenu()));
        this.getMenu().addSeparator();
        this.addMenuItem(new JMenuItem("add workflow group"), new ViewCommand(this.getTable(), this.getMenu()));
        this
                .addMenuItem(new JMenuItem("insert workflow group"), new ModelCommand2(this.getTable(),
                        this.getMenu()));
        this.addMenuItem(new JMenuItem("remove workflow group"), new ViewSelectionHandler(this
                .getTable(), this.getMenu()));
        this.getMenu().addSeparator();
        this.addMenuItem(new JMenuItem("add workflow"), new StepToolPanel(this.getTable(), this.getMenu()));
        this.addMenuItem(new JMenuItem("insert workflow"),
                new ScheduledUpdatePanel(this.getTable(), this.getMenu()));
        this.addMenuItem(new JMenuItem("remove workflow"), new DiagramReloader(this.getTable(), this
                .getMenu()));
    }

    public void mouseDragged(MouseEvent event) {
    }

    public void mouseClicked(MouseEvent event) {
    }

    public void mouseExited(MouseEvent event) {
    }

    public NoOpInputListener getPopupOwner() {
        return this.popupOwner;
    }

    public void setMenu(ContextMenu4 menu) {
        this.menu = menu;
    }

    public void setTable(EditableTable table2) {
        this.table = table2;
    }

    public ContextMenu4 getMenu() {
        return this.menu;
    }

    public void mouseMoved(MouseEvent event) {
    }

    public void mousePressed(MouseEvent event) {
        // Turning on cell selection lets the row and column intervals below select exactly the one
        // cell under the pointer.
        this.getTable().setCellSelectionEnabled(true);
        /*
         * Set up the current cell as "selected"
         */
        this.getTable().setRowSelectionInterval(
                this.getTable().rowAtPoint(event.getPoint()),
                this.getTable().rowAtPoint(event.getPoint()));
        this.getTable().setColumnSelectionInterval(
                this.getTable().columnAtPoint(event.getPoint()),
                this.getTable().columnAtPoint(event.getPoint()));
        /*
         * Context menu processing
         */
        if (event.isMetaDown()) {
            // Note how the values are paired. The column start goes to setAnchorY and the column
            // index to setLastIndex; the row index goes to setAnchorX and getRowGroupIndex(row) to
            // setSelectedIndex. Example: a press on row 3, column 2 gives setLastIndex(2) and
            // setAnchorX(3).
            int columnIndex = this.getTable().columnAtPoint(event.getPoint());
            int colStartY = this.getTable().getColumnStart(columnIndex);
            int rowIndex = this.getTable().rowAtPoint(event.getPoint());
            int rowStartX = this.getTable().getRowGroupIndex(rowIndex);
            this.getMenu().setAnchorY(colStartY);
            this.getMenu().setLastIndex(columnIndex);
            this.getMenu().setSelectedIndex(rowStartX);
            this.getMenu().setAnchorX(rowIndex);
            // The coordinates are the press point in the table's own coordinate space.
            this.getMenu().show(this.getTable(), event.getX(), event.getY());
        }
    }

    /**
     * Items appear in the order of the calls, so the constructor's call order fixes the menu
     * layout.
     */
    public void addMenuItem(JMenuItem item, ActionListener listener) {
        this.getMenu().add(item);
        item.addActionListener(listener);
    }

    public void mouseReleased(MouseEvent event) {
    }

    public EditableTable getTable() {
        return this.table;
    }
}
