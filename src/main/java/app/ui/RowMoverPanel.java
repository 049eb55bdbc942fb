package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * This component allows for move the selected row up/down in the table associated
 */
public class RowMoverPanel extends JPanel implements NamedElement3 {
    private EmptyBorder panelBorder;
    private BevelButton moveDownButton = new BevelButton(Icons4.MOVE_DOWN);
    private BevelButton moveUpButton = new BevelButton(Icons4.MOVE_UP);
    private JTable table = new JTable();
    private CountedStore model;
    private JScrollPane scrollPane = new JScrollPane();
    private boolean showButtons = true;
    private boolean moveEnabled = true;
    /**
     * Shared by every table this panel is given. setTable adds it to each new table's selection
     * model.
     */
    private ListSelectionListener selectionListener = new SelectionRefreshListener(this);

    /**
     * Creates a panel around the given table, with the reorder buttons shown.
     */
    public RowMoverPanel(JTable table) {
        this(table, true);
    }

    /**
     * Creates a panel around the given model.
     * @param newModel the rows to display and reorder
     */
    public RowMoverPanel(CountedStore newModel, boolean showReorderButtons) {
        showButtons = showReorderButtons;

        // Layout failures are printed, and construction continues with whatever was built.
        try {
            initLayout();
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // setTable runs after setModel and re-reads model from the table, so newModel is kept only
        // if the table's model is then a CountedStore.
        setModel(newModel);
        setTable(table);
    }

    public RowMoverPanel(CountedStore newModel) {
        this(newModel, true);
    }

    /** Moves the selected rows by indexDelta, clamped to the table bounds. */
    public boolean moveSelectedRows(int indexDelta) {
        // Returns false only when there is no model. A selection is required: an empty one makes
        // r[0] throw ArrayIndexOutOfBoundsException, so check canMoveUp or canMoveDown first.
        if (model == null) {
            return false;
        }

        int[] r = table.getSelectedRows();

        if (indexDelta < 0) { // move up
            // Clamping on the top row keeps the whole block in range and shifts every row by the
            // same amount, so gaps are preserved. For example, rows {1, 3} with delta -3 get delta
            // -1 and become {0, 2}.
            if (r[0] + indexDelta < 0) {
                indexDelta = -1 * r[0]; //move to the 0.
            }

            // The selection is cleared first and rebuilt row by row at the new indices.
            table.removeRowSelectionInterval(0, model.getSize() - 1);

            // Moving the top row first keeps selected rows from being swapped past one another.
            for (int k = 0; k < r.length; k++) {
                moveRow(r[k], r[k] + indexDelta); //move up
                table.addRowSelectionInterval(r[k] + indexDelta,
                        r[k] + indexDelta); //reselect
            }

            // Any exception while scrolling is ignored; by then the rows have already moved.
            try {
                int currRowY = 0;

                // Sums the heights of rows 0 to r[0] - 2, using the old top index, and scrolls up
                // only when the view starts below that offset.
                for (int k = 0; k < r[0] - 1; k++) {
                    currRowY += table.getRowHeight(k);
                }

                Rectangle dimRect = scrollPane.getViewport().getViewRect();

                if (dimRect.y > currRowY) {
                    scrollPane.getViewport().setViewPosition(new Point(dimRect.x,
                            currRowY));
                }
            } catch (Exception exc) {}
        } else { // move down
            // The same clamp on the bottom row. For example, with size 5, rows {2, 3} and delta 4,
            // delta becomes 4 - 3 = 1.
            if ((r[r.length - 1] + indexDelta) >= model.getSize()) {
                indexDelta = (model.getSize() - 1) - r[r.length - 1];
            }

            table.removeRowSelectionInterval(0, model.getSize() - 1);

            // Bottom row first, for the same reason the upward move goes top first.
            for (int k = r.length - 1; k >= 0; k--) {
                moveRow(r[k], r[k] + indexDelta); //move down
                table.addRowSelectionInterval(r[k] + indexDelta,
                        r[k] + indexDelta); //reselect
            }

            try {
                int currRowY = 0;

                // Offset of the bottom edge of row r[last] + 1. The view is scrolled so its bottom
                // edge reaches it.
                for (int k = 0; k < (r[r.length - 1] + 2); k++) {
                    currRowY += table.getRowHeight(k);
                }

                Rectangle dimRect = scrollPane.getViewport().getViewRect();

                if ((dimRect.y + dimRect.height) < currRowY) {
                    scrollPane.getViewport().setViewPosition(new Point(dimRect.x,
                            currRowY - dimRect.height));
                }
            } catch (Exception exc) {}
        }

        return true;
    }

    /** Move index <B>fromRow</B> to index <B>toRow</B>.  All intervening
     *   indices are shifted accordingly.
     */
    public void moveRow(int fromRow, int toRow) {
        // Cancels an open cell edit before any row moves, even when there is no model.
        table.editingCanceled(new ChangeEvent(table));

        if (model == null) {
            return;
        }

        // Move it.
        if (fromRow < toRow) {
            // Moves by adjacent swaps. For example, moving from 1 to 4 calls moveDown(1),
            // moveDown(2) and moveDown(3).
            for (int k = fromRow; k < toRow; k++) {
                model.moveDown(k);
            }
        } else {
            for (int k = fromRow; k > toRow; k--) {
                model.moveUp(k);
            }
        }
    }

    public int[] getSelectedRows() {
        return table.getSelectedRows();
    }

    /** returns the index of the row selected or -1 if no row is selected */
    public int getSelectedRow() {
        return table.getSelectedRow();
    }

    public RowMoverPanel(JTable table, boolean showReorderButtons) {
        showButtons = showReorderButtons;

        try {
            initLayout();
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        setTable(table);
    }

    /**
     * Keeps the default table and a null model, so moves return false until setModel or setTable
     * provides one.
     */
    public RowMoverPanel() {
        try {
            initLayout();
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        table.getSelectionModel().addListSelectionListener(selectionListener);
    }

    /**
     * Set the table to display; its model is used for moving rows if it is a CountedStore.
     */
    public void setTable(JTable newTable) {
        table = newTable;
        scrollPane.getViewport().add(table);

        TableModel newModel = table.getModel();

        // Listen for selections.
        table.getSelectionModel().addListSelectionListener(selectionListener);
        // Any other TableModel leaves model null, so every move method then reports false.
        if (newModel instanceof CountedStore) {
            model = (CountedStore) newModel;
        } else {
            model = null;
        }
    }

    /** returns true if the selected rows can be moved up */
    public boolean canMoveUp() {
        if (model == null) {
            return false;
        }

        int[] r = table.getSelectedRows();

        if (r.length == 0) {
            return false;
        }

        // True only for a non-empty selection whose top row is not row 0.
        if (0 < r[0]) {
            return true;
        } else {
            return false;
        }
    }

    /** @return true if the selected rows can be moved down */
    public boolean canMoveDown() {
        if (model == null) {
            return false;
        }

        int[] r = table.getSelectedRows();

        if (r.length == 0) {
            return false;
        }

        // The last selected row must be before the final index, size - 1.
        if (r[r.length - 1] < (model.getSize() - 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Set the model whose rows are moved; it is shown in the table if it is a TableModel.
     */
    public void setModel(CountedStore newModel) {
        model = newModel;

        // A model that is not a TableModel is used only for moving, and the table keeps showing
        // its previous model.
        if (model instanceof TableModel) {
            table.setModel((TableModel) newModel);
        }
    }

    /** Initialize the layout. */
    private void initLayout() throws Exception {
        panelBorder = new EmptyBorder(new Insets(2, 2, 2, 2));
        this.setBorder(panelBorder);
        this.setLayout(new BorderLayout(5, 5));
        // buttonPanel has a field initializer, which Java runs before any constructor body, so it
        // already exists here.
        buttonPanel.setLayout(new GridBagLayout());
        moveUpButton.setPreferredSize(new Dimension(28, 28));
        // Both buttons start disabled until updateButtons or setEnabled turns them on.
        moveUpButton.setEnabled(false);
        moveUpButton.setToolTipText("Move up");
        moveDownButton.setPreferredSize(new Dimension(28, 28));
        moveDownButton.setEnabled(false);
        moveDownButton.setToolTipText("Move down");
        scrollPane.setPreferredSize(new Dimension(100, 100));
        // Without buttons the panel holds only the scroll pane.
        if (showButtons) {
            this.add(buttonPanel, BorderLayout.EAST);
            this.setBorder(panelBorder);
        }

        this.add(scrollPane, BorderLayout.CENTER);
        buttonPanel.add(moveUpButton,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 0, 0));
        buttonPanel.add(moveDownButton,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(5, 0, 0, 0), 0, 0));
        scrollPane.getViewport().add(table);
        moveUpButton.addActionListener(new ClearSelectionListener(this));
        moveDownButton.addActionListener(new ZoomResetAction(this));
    }

    /** A button panel. */
    private JPanel buttonPanel = new JPanel();

    /** Update the enabled state of the buttons. */
    public void updateButtons() {
        moveUpButton.setEnabled(canMoveUp());
        moveDownButton.setEnabled(canMoveDown());
    }

    /** Overidden to enable/disable selective components. */
    public void setEnabled(boolean state) {
        table.setEnabled(state);
        scrollPane.setEnabled(state);
        moveUpButton.setEnabled(state && moveEnabled);
        moveDownButton.setEnabled(state && moveEnabled);
        // updateButtons narrows the state to what the current selection allows. It is skipped when
        // moves are disabled.
        if (state && moveEnabled) {
            updateButtons();
        }

        super.setEnabled(state);
    }

    /**  this gets the JTable
     * @return JTable
     */
    public JTable getTable() {
        return table;
    }

    public boolean isMoveEnabled() {
        return moveEnabled;
    }

    public void setMoveEnabled(boolean enabled) {
        moveEnabled = enabled;

        // Enabling moves on a disabled panel still leaves both buttons off.
        if (enabled && super.isEnabled()) {
            updateButtons();
        } else {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
        }
    }

    /**
     * @return the row model, or null if there is none
     */
    public CountedStore getModel() {
        return model;
    }
}
