/*
 * Pairs a scrollable JList with up and down buttons and moves the selected rows through a
 * ReorderableModel. The model is either passed in directly, and installed on the list when it is
 * also a ListModel, or taken from a supplied list whose model implements ReorderableModel. With no
 * such model, every move and query returns false. moveSelection shifts each selected row by
 * adjacent steps through shiftRange, then reselects the moved rows and scrolls them into view.
 * Button states come from canMoveUp and canMoveDown, gated by both the enabled flag and
 * controlsEnabled.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;

/**
 * <p/>
 * A panel with up and down buttons that reorders the items of a list whose model implements ReorderableModel.
 */
public class ReorderablePanel extends JPanel implements SettingsListener
{
	/**
	 * Both buttons start disabled in initComponents and are turned on only through updateButtons.
	 */
	private IconButton2 upButton = new IconButton2(ButtonIcons.UP);
	private IconButton2 downButton = new IconButton2(ButtonIcons.DOWN);

	private JPanel buttonPanel = new JPanel();
	private JScrollPane scrollPane = new JScrollPane();
	private JList list = new JList<>();
	private EmptyBorder border;
	private boolean controlsEnabled = true;
	/**
	 * One shared listener instance, attached to whichever list the constructors or setList
	 * install.
	 */
	private ListSelectionListener selectionListener = new OwnerSelectionListener(this);

	/**
	 * @param list
	 */
	public ReorderablePanel(JList list)
	{
		// Layout failures are printed and construction continues, so setList still runs on a
		// partly built panel.
		try
		{
			initComponents();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// setList replaces the default list from the field initializer and adds the selection
		// listener itself, so this constructor does not add it again.
		setList(list);
	}

	public ReorderablePanel(ReorderableModel model)
	{
		try
		{
			initComponents();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		setModel(model);
		list.addListSelectionListener(selectionListener);
	}

	public ReorderablePanel()
	{
		try
		{
			initComponents();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		list.addListSelectionListener(selectionListener);
	}

	/**
	 * @param list
	 */
	public void setList(JList list)
	{
		this.list = list;
		// A JViewport shows a single view, so adding the new list replaces the previous one.
		scrollPane.getViewport().add(list);
		// Check to ensure list is bound to ReorderableModel
		ListModel m = list.getModel();
		this.list.addListSelectionListener(selectionListener);
		if (m instanceof ReorderableModel)
			this.model = (ReorderableModel) m;
		else this.model = null;
	}

	/**
	 * Requires at least one selected row, since sel[0] is read without a length check. Rows move
	 * in the direction of dir's sign, and dir is shortened so the block stops at the list's edge:
	 * a selection of [1,3] with dir -2 is clamped to -1, giving [0,2].
	 */
	public boolean moveSelection(int dir)
	{
		if (model == null) return false;
		int[] sel = list.getSelectedIndices();

		if (dir < 0)
		{
			if ((sel[0] + dir) < 0) dir = -1 * sel[0];

			// Clearing the selection first lets each moved row be reselected at its new index with
			// no stale entries.
			list.removeSelectionInterval(0, model.getRowCount() - 1);

			// Ascending order for upward moves keeps each row from stepping past a selected row
			// that has not yet moved.
			for (int i = 0; i < sel.length; i++)
			{
				shiftRange(sel[i], sel[i] + dir);
				list.addSelectionInterval(sel[i] + dir, sel[i] + dir);
			}

			// Ensure all selected rows are visible
			Rectangle r = list.getCellBounds(sel[0] - 1, sel[sel.length - 1] - 1);
			Rectangle v = scrollPane.getViewport().getViewRect();
			if (v.y > r.y)
				scrollPane.getViewport().setViewPosition(new Point(v.x, r.y));
		}
		else
		{
			if ((sel[sel.length - 1] + dir) >= model.getRowCount())
				dir = model.getRowCount() - 1 - sel[sel.length - 1];

			list.removeSelectionInterval(0, model.getRowCount() - 1);

			// Descending order for downward moves: with [2,3] and dir 1, row 3 moves to 4 before
			// row 2 moves to 3, whereas ascending order would step row 2 past the still-unmoved
			// row 3.
			for (int i = sel.length - 1; i >= 0; i--)
			{
				shiftRange(sel[i], sel[i] + dir);
				list.addSelectionInterval(sel[i] + dir, sel[i] + dir);
			}

			// Ensure all selected rows are visible
			Rectangle r = list.getCellBounds(sel[0] + 1, sel[sel.length - 1] + 1);
			Rectangle v = scrollPane.getViewport().getViewRect();
			// When the moved block's bottom falls below the view, the view is scrolled so the two
			// bottoms line up.
			if (v.y + v.height < r.y + r.height)
			{
				scrollPane.getViewport().setViewPosition(new Point(v.x, r.y + r.height - v.height));
			}
		}
		return true;
	}

	/**
	 * Will update the button states when list is changed/<em>reorganised</em>
	 */
	public void updateButtons()
	{
		upButton.setEnabled(canMoveUp());
		downButton.setEnabled(canMoveDown());
	}

	/**
	 * With 5 rows and a selection of [1,4], canMoveUp is true and canMoveDown is false.
	 */
	public boolean canMoveDown()
	{
		if (model == null) return false;
		int[] indices = list.getSelectedIndices();

		if (indices.length == 0)
			return false;
		else
			return (indices[indices.length - 1] < model.getRowCount() - 1);
	}

	public boolean canMoveUp()
	{
		if (model == null) return false;
		int[] indices = list.getSelectedIndices();
		if (indices.length == 0)
			return false;
		else
			return (0 < indices[0]);
	}

	private ReorderableModel model;

	/**
	 * Moves the row at <code>start</code> step by step to <code>end</code>.
	 *
	 * @param start index of the row to move
	 * @param end target index
	 */
	public void shiftRange(int start, int end)
	{
		if (model == null) return;
		// Moves by adjacent steps: start 5 and end 2 call moveRowUp with 5, 4 and 3, leaving the
		// row at index 2; equal indices do nothing.
		if (start < end)
			for (int i = start; i < end; i++)
			{
				model.moveRowDown(i);
			}
		else
			for (int i = start; i > end; i--)
			{
				model.moveRowUp(i);
			}
	}

	public ReorderableModel getModel()
	{
		return model;
	}

	/**
	 * Sets the model and, if it is a ListModel, installs it on the list.
	 *
	 * @param model Model that satisfies ReorderableModel interface
	 */
	public void setModel(ReorderableModel model)
	{
		// When the model is not a ListModel, the list keeps its current model.
		this.model = model;
		if (model instanceof ListModel)
		{
			list.setModel((ListModel) model);
		}
	}

	public int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

	private void initComponents() throws Exception
	{
		border = new EmptyBorder(new Insets(2, 2, 2, 2));
		this.setLayout(new BorderLayout(5, 5));
		this.setBorder(border);
		buttonPanel.setLayout(new GridBagLayout());
		upButton.setPreferredSize(new Dimension(28, 28));
		upButton.setEnabled(false);
		upButton.setToolTipText("Move up");
		downButton.setPreferredSize(new Dimension(28, 28));
		downButton.setEnabled(false);
		downButton.setToolTipText("Move down");
		scrollPane.setPreferredSize(new Dimension(100, 10));
		this.add(buttonPanel, BorderLayout.EAST);
		this.add(scrollPane, BorderLayout.CENTER);
		// Both buttons sit in column 0, each with a 5 pixel inset toward the other, which leaves a
		// 10 pixel gap between them.
		buttonPanel.add(upButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		buttonPanel.add(downButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		scrollPane.getViewport().add(list);
		upButton.addActionListener(new CollapseListener(this));
		downButton.addActionListener(new StepActionListener(this));
	}

	public JList getList()
	{
		return list;
	}

	/**
	 * The buttons are always disabled first and re-enabled from the selection only when both this
	 * flag and controlsEnabled allow it.
	 */
	public void setEnabled(boolean enabled)
	{

		list.setEnabled(enabled);
		scrollPane.setEnabled(enabled);
		upButton.setEnabled(false);
		downButton.setEnabled(false);
		if (enabled && controlsEnabled)
		{
			updateButtons();
		}

		super.setEnabled(enabled);
	}

	public boolean isControlsEnabled()
	{
		return controlsEnabled;
	}

	public void setControlsEnabled(boolean enabled)
	{

		controlsEnabled = enabled;
		// Checks the component's own enabled state through super, so setControlsEnabled(true) on a
		// disabled panel keeps the buttons off.
		if (enabled && super.isEnabled())
		{
			updateButtons();
		}
		else
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
	}

	public int[] getSelectedIndices()
	{
		return list.getSelectedIndices();
	}
}
