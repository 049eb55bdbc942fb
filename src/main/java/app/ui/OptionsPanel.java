/*
 * Shows an OptionTableModel as a two-column table above a right-aligned row of two buttons. Column
 * 0 draws keys with LabelCellRenderer5, and column 1 draws values with OptionValueCellRenderer and
 * edits them with MultiTypeCellEditor. Both buttons get forwarding listeners built from this
 * panel. refreshAfterReset calls the model's load and resetDefaults calls its apply, each followed
 * by updateUI so the table shows the model's new state.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class OptionsPanel extends JPanel {
   private JButton resetOptionsButton;
   private JButton resetDefaultsButton;
   private JPanel buttonPanel;
   private static final int ROW_HEIGHT = 20;
   private OptionTableModel model;
   private JScrollPane scrollPane;
   /**
    * Built during field initialisation, before the constructor body gives it a model, renderers
    * and an editor.
    */
   private JTable table = new ToolTipTable(this);

   public OptionsPanel(OptionTableModel model) {
      this.scrollPane = new JScrollPane();
      this.resetDefaultsButton = new JButton();
      this.resetOptionsButton = new JButton();
      this.buttonPanel = new JPanel();
      this.model = model;
      this.table.setModel(this.model);
      // The model must have at least two columns, because setModel builds the column model from it
      // and getColumn(1) is read next.
      this.table.getColumnModel().getColumn(0).setCellRenderer(new LabelCellRenderer5());
      this.table.getColumnModel().getColumn(1).setCellRenderer(new OptionValueCellRenderer());
      this.table.getColumnModel().getColumn(1).setCellEditor(new MultiTypeCellEditor());
      // One row at a time.
      this.table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.table.getTableHeader().setReorderingAllowed(false);
      // Fixed 20-pixel rows, the same value as ROW_HEIGHT.
      this.table.setRowHeight(20);

      // A failure in initComponents is printed and swallowed, so the panel is still built,
      // possibly without its layout or buttons.
      try {
         this.initComponents();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Maps the mouse point to a row and returns the tooltip of column 0's EditableValue; a point
    * below the last row gives -1, which goes straight to getValueAt.
    */
   final String getIdAtPoint(MouseEvent event) {
      int row = this.table.rowAtPoint(event.getPoint());
      EditableValue key = (EditableValue)this.model.getValueAt(row, 0);
      return key.getTooltip();
   }

   public void refreshAfterReset() {
      this.model.load();
      this.table.updateUI();
   }

   private void initComponents() throws Exception {
      this.setLayout(new BorderLayout(0, 0));
      // Right alignment, with 5-pixel gaps.
      this.buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
      this.resetDefaultsButton.setText(LanguageManager.getInstance().translate("Reset to Defaults"));
      this.resetDefaultsButton.setMnemonic('f');
      this.resetOptionsButton.setText(LanguageManager.getInstance().translate("Reset Options"));
      this.resetOptionsButton.setMnemonic('p');
      // The options button is added first, so under right alignment it sits to the left of the
      // defaults button.
      this.buttonPanel.add(this.resetOptionsButton, (Object)null);
      this.buttonPanel.add(this.resetDefaultsButton, (Object)null);
      this.add(this.buttonPanel, "South");
      this.add(this.scrollPane, "Center");
      this.scrollPane.getViewport().add(this.table, (Object)null);
      this.resetOptionsButton.addActionListener(new ActionForwarder(this));
      this.resetDefaultsButton.addActionListener(new DelegateActionListener3(this));
   }

   public void resetDefaults() {
      this.model.apply();
      this.table.updateUI();
   }

   public void refreshView() {
      this.table.updateUI();
   }
}
