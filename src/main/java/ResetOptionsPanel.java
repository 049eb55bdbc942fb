/*
 * Shows the rows of an OptionTableModel in a single-selection table with a status column and an
 * editable value column, above right-aligned Reset Options and Reset to Defaults buttons. reload
 * applies the model and refresh saves it, and each then redraws the table. The two button actions
 * go to InvokeActionListener and TriggerListener, which both receive this panel.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class ResetOptionsPanel extends JPanel {
private JButton resetOptionsButton;
private JButton resetDefaultsButton;
  private JPanel buttonPanel;
private OptionTableModel model;
/**
 * Built in the field initializer, so the table exists before the constructor body gives it a
 * model.
 */
private JTable table = new TooltipTable(this);
private JScrollPane tableScroll;

private static final int ROW_HEIGHT = 20;

	public ResetOptionsPanel(OptionTableModel in_model) {
      tableScroll = new JScrollPane();
      resetDefaultsButton = new JButton();
      resetOptionsButton = new JButton();
      buttonPanel = new JPanel();

	  model = in_model;
	  table.setModel(model);
	  table.getColumnModel().getColumn(0).setCellRenderer(new StatusCellRenderer());
	  table.getColumnModel().getColumn(1).setCellRenderer(new ValueCellRenderer());
	  // Only column 1 gets an editor, so values are edited in place while status cells are not;
	  // these indices need a model with at least two columns.
	  table.getColumnModel().getColumn(1).setCellEditor(new CompositeCellEditor());
	  table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  table.getTableHeader().setReorderingAllowed(false);
	  table.setRowHeight(ROW_HEIGHT);

	  try {
		  // A layout failure is only printed, so the panel can be left partly built without its
		  // buttons or table view.
		  buildLayout();
	  }	catch(Exception ex) {
	  	ex.printStackTrace();
	  }
    }

    final String findItemAt(MouseEvent e) {
        final int rowIndex = table.rowAtPoint(e.getPoint());
        // Column 0 must hold an ItemDescriptor; its caption names the row under the mouse.
        final ItemDescriptor d = (ItemDescriptor) model.getValueAt(rowIndex, 0);
        return d.getCaption();
    }

	  public void reload() {
		  model.apply();
        table.updateUI();
	  }

    private void buildLayout() throws Exception{
      setLayout(new BorderLayout(0,0));
      buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,5,5));
      resetDefaultsButton.setText(TranslationManager.getInstance().translate("Reset to Defaults"));
      resetDefaultsButton.setMnemonic('f');
      resetOptionsButton.setText(TranslationManager.getInstance().translate("Reset Options"));
      resetOptionsButton.setMnemonic('p');
      buttonPanel.add(resetOptionsButton, null);
      buttonPanel.add(resetDefaultsButton, null);
      this.add(buttonPanel, BorderLayout.SOUTH);
      this.add(tableScroll, BorderLayout.CENTER);
      tableScroll.getViewport().add(table, null);
      resetOptionsButton.addActionListener(new InvokeActionListener(this));
      resetDefaultsButton.addActionListener(new TriggerListener(this));
    }

	public void refresh() {
	  model.save();
      table.updateUI();
	}

    public void repaintTable() {
    	table.updateUI();
    }
}
