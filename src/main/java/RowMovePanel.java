/*
 * Shows a JTable in a scroll pane beside up and down buttons and moves the selected rows through a
 * ReorderableModel. The model is taken from the table's own model in setTable, and the move checks
 * and moves answer false or do nothing when none is found. canMoveUp and canMoveDown judge from
 * the first and last selected row, and moveSelectedRows clamps the step, walks each row one
 * position at a time through shiftRow, reselects the rows and scrolls them into view.
 */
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
 * A panel that holds a row-reorderable table along with
 * a pair of buttons to let the user move rows up and down.
 */
public class RowMovePanel extends JPanel implements SettingsListener
{
    private EmptyBorder paddingBorder;
    private JPanel buttonPanel = new JPanel();
    private boolean showButtons = true;
    private JScrollPane tableScroll = new JScrollPane();
    private IconButton2 moveUpButton = new IconButton2(ButtonIcons.MOVE_UP);
    private IconButton2 moveDownButton = new IconButton2(ButtonIcons.MOVE_DOWN);
    private JTable table = new JTable();
    /**
     * Null when the table's model is not a ReorderableModel; every move check then answers false.
     */
    private ReorderableModel tableModel;
    private boolean moveEnabled = true;
    private ListSelectionListener selectionListener = new SelectionChangeListener(this);

    public RowMovePanel()
    {
        try
        {
            initLayout();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        table.getSelectionModel().addListSelectionListener(selectionListener);
    }

    public RowMovePanel(JTable table)
    {
        this(table,true);
    }

    public RowMovePanel(JTable table, boolean showButtons)
    {
        // Set before initLayout because initLayout reads it to decide whether to add the button
        // panel.
        this.showButtons = showButtons;
        try
        {
            initLayout();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        setTable(table);
    }

    public RowMovePanel(ReorderableModel model)
    {
        this(model,true);
    }

    public RowMovePanel(ReorderableModel model, boolean showButtons)
    {
        this.showButtons = showButtons;
        try
        {
            initLayout();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // setTableModel installs the model on the default table only if it is also a TableModel;
        // setTable then recomputes tableModel from the table's actual model, so the field ends up
        // as the ReorderableModel the table really holds, or null.
        setTableModel(model);
        setTable(table);
    }

    public void setTable(JTable table)
    {
        this.table = table;
        tableScroll.getViewport().add(this.table,null);
        TableModel model = table.getModel();
        this.table.getSelectionModel().addListSelectionListener(selectionListener);

        if (model instanceof ReorderableModel)
        {
            tableModel = (ReorderableModel) model;
        }
        else
        {
            tableModel = null;
        }

    }

    public JTable getTable()
    {
        return table;
    }

    public void setTableModel(ReorderableModel tableModel)
    {
        this.tableModel = tableModel;
        if (tableModel instanceof TableModel)
        {
            table.setModel((TableModel) tableModel);
        }
    }

    public ReorderableModel getTableModel()
    {
        return this.tableModel;
    }

    public void setMoveEnabled(boolean f)
    {
        moveEnabled = f;
        // Buttons are enabled only while both this flag and the panel are enabled, and then only
        // as far as the selection allows.
        if (moveEnabled && super.isEnabled())
        {
            updateButtonStates();
        }
        else
        {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
        }
    }

    public boolean isMoveEnabled()
    {
        return moveEnabled;
    }

    public void updateButtonStates()
    {
        moveUpButton.setEnabled(canMoveUp());
        moveDownButton.setEnabled(canMoveDown());
    }

    public void setEnabled(boolean isEnabled)
    {
        table.setEnabled(isEnabled);
        tableScroll.setEnabled(isEnabled);
        moveUpButton.setEnabled(isEnabled && moveEnabled);
        moveDownButton.setEnabled(isEnabled && moveEnabled);

        // Buttons are first set from the two flags, then narrowed to what the current selection
        // allows; super.setEnabled comes last.
        if (isEnabled && moveEnabled)
        {
            updateButtonStates();
        }
        super.setEnabled(isEnabled);
    }

    public int getSelectedRow()
    {
        return table.getSelectedRow();
    }

    public int[] getSelectedRows()
    {
        return table.getSelectedRows();
    }

    public boolean canMoveUp()
    {
        if (tableModel == null)
        {
            return false;
        }
        int[] rows = table.getSelectedRows();
        if (rows.length == 0)
        {
            return false;
        }
        // getSelectedRows lists rows in ascending order, so rows[0] is the topmost; e.g. selection
        // {2, 4} can move up, {0, 3} cannot.
        return (0 < rows[0]); // can move if topmost selected row is not the first row
    }

    public boolean canMoveDown()
    {
        if (tableModel == null)
        {
            return false;
        }
        int[] rows = table.getSelectedRows();
        if (rows.length == 0)
        {
            return false;
        }
        // e.g. with 5 rows, selection {1, 3} can move down, {1, 4} cannot.
        return (rows[rows.length - 1] < (tableModel.getRowCount() - 1)); //can move down if last row selected is not
        // the last row of model
    }

    /**
     * Moves the selected rows by the given number of rows, keeps them
     * selected and scrolls them into view.
     */
    public boolean moveSelectedRows(int direction)
    {
        if (tableModel == null)
            return false;

        int r, i;
        // Needs a non-empty selection, since the first and last entries of row_list are read
        // directly.
        int[] row_list = table.getSelectedRows();

        if (direction < 0)
        {
            // Clamps the step so the top row stops at row 0: selection {2, 4} with direction -3
            // becomes -2, keeping the gap between the rows.
            if (row_list[0] + direction < 0)
                direction = -1 * row_list[0];
            table.removeRowSelectionInterval(0, tableModel.getRowCount() - 1);
            // Top-first order: for {2, 4} by -2 this calls shiftRow(2, 0) and then shiftRow(4, 2),
            // and reselects rows 0 and 2; row 4's walk starts only after row 2 has already left
            // index 2.
            for (i = 0; i < row_list.length; i++)
            {
                shiftRow(row_list[i], row_list[i] + direction);
                table.addRowSelectionInterval(row_list[i] + direction, row_list[i] + direction);
            }
            try
            {
                r = 0;
                // Sums the heights of rows above row_list[0] - 1, giving the top of the row just
                // above the old first row, where a one-row step puts it; e.g. height 16 and first
                // row 5 give 64, and the view scrolls up only if its top lies below that.
                for (int j = 0; j < row_list[0] - 1; j++)
                {
                    r += table.getRowHeight(j);
                }
                Rectangle rectangle = tableScroll.getViewport().getViewRect();
                if (rectangle.y > r)
                    tableScroll.getViewport().setViewPosition(new Point(rectangle.x, r));
            }
            catch (Exception ex)
            {}
        }
        else
        {
            // Same clamp downward: with 5 rows, selection {1, 3} and direction 3 become 1.
            if (row_list[row_list.length - 1] + direction >= tableModel.getRowCount())
                direction = tableModel.getRowCount() - 1 - row_list[row_list.length - 1];
            table.removeRowSelectionInterval(0, tableModel.getRowCount() - 1);
            // Rows move bottom first, mirroring the upward case so no selected row is walked over
            // before it moves.
            for (i = row_list.length - 1; i >= 0; i--)
            {
                shiftRow(row_list[i], row_list[i] + direction);
                table.addRowSelectionInterval(row_list[i] + direction, row_list[i] + direction);
            }
            try
            {
                r = 0;
                // Sums heights through the row after the old last row, giving the bottom edge a
                // one-row step ends at; the view scrolls down only when its bottom lies above
                // that.
                for (int j = 0; j < row_list[row_list.length - 1] + 2; j++)
                {
                    r += table.getRowHeight(j);
                }
                Rectangle rectangle = tableScroll.getViewport().getViewRect();
                if (rectangle.y + rectangle.height < r)
                    tableScroll.getViewport().setViewPosition(new Point(rectangle.x, r - rectangle.height));
            }
            catch (Exception ex)
            {}

        }
        // Reports true whenever a model exists, even if clamping left the step at 0.
        return true;
    }

    public void shiftRow(int from, int to)
    {
        // Any open cell editor is dropped before the rows change under it, even when there is no
        // model.
        table.editingCanceled(new ChangeEvent(table));
        if (tableModel == null)
            return;

        // Moves one position per call: shiftRow(2, 0) calls moveRowUp(2) then moveRowUp(1);
        // shiftRow(1, 3) calls moveRowDown(1) then moveRowDown(2).
        if (from < to)
        {
            for (int i = from; i < to; i++)
                tableModel.moveRowDown(i);
        }
        else
        {
            for (int i = from; i > to; i--)
                tableModel.moveRowUp(i);
        }
    }

    // ---------------------------------------------------------

    private void initLayout() throws Exception
    {
        paddingBorder = new EmptyBorder(new Insets(2, 2, 2, 2));
        this.setBorder(paddingBorder);
        this.setLayout(new BorderLayout(5, 5));
        buttonPanel.setLayout(new GridBagLayout());

        moveUpButton.setPreferredSize(new Dimension(28, 28));
        // Both buttons start disabled until a selection lets updateButtonStates enable them.
        moveUpButton.setEnabled(false);
        moveUpButton.setToolTipText("Move up");

        moveDownButton.setPreferredSize(new Dimension(28, 28));
        moveDownButton.setEnabled(false);
        moveDownButton.setToolTipText("Move down");

        tableScroll.setPreferredSize(new Dimension(100, 100));

        if (showButtons)
        {
            this.add(buttonPanel, BorderLayout.EAST);
            this.setBorder(paddingBorder);
        }
        this.add(tableScroll, BorderLayout.CENTER);
        // Buttons stack in one column; the 5-pixel bottom and top insets leave 10 pixels between
        // them.
        buttonPanel.add(moveUpButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                             GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        buttonPanel.add(moveDownButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                               GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));

        tableScroll.getViewport().add(table,null);

        moveUpButton.addActionListener(new ResetActionListener(this));
        moveDownButton.addActionListener(new ActionHandler3(this));
    }

}
