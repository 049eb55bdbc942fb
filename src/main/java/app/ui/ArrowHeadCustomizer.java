/*
 * Builds a frame that lets the user pick an arrow head class and a size from two combo boxes, then
 * shows the chosen head in a property table and a preview side by side. applyArrowHead creates the
 * chosen class by reflection and hands the same instance to both the preview and the table model.
 * onSizeChanged writes a new size index into that instance. The selectedHead field is the state
 * the two methods share. buildLayout creates the combos before the split pane, so the table and
 * preview only exist once construction ends; both combos get their initial selection before their
 * listeners are added.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Frame for choosing an arrow head renderer and its size, editing its
 * properties in a table and previewing the result.
 */
public class ArrowHeadCustomizer extends JFrame {
   private JSplitPane splitPane;
   private Component createSplitPane() {
      // The table goes on the left and the preview on the right. The two helpers assign table,
      // tableModel and preview as side effects, and applyArrowHead needs all three.
      splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, createTablePanel(), createPreview());
      // The divider starts 240 pixels from the left edge, which is the width of the table side.
      splitPane.setDividerLocation(240);
      return splitPane;
   }
   JTable table;
   private JLabel arrowLabel;
   private JComboBox arrowCombo;
   private PropertyTableModel3 tableModel;
   private JLabel sizeLabel;
   private JComboBox sizeCombo;
   ConnectorPanel preview;
   private LineShape2 selectedHead;
   public ArrowHeadCustomizer() {
      super("Arrow Head Customizer");
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      buildLayout();
   }
   private Component createPreview() {
      preview = new ConnectorPanel();
      return preview;
   }
   private Component createTopPanel() {
      JPanel topPanel = new JPanel();
      // BorderLayout NORTH stretches the panel to the frame width, so the 10 has no effect. The 70
      // fits the two rows, whose maximum heights are 32 and 28 pixels.
      topPanel.setPreferredSize(new Dimension(10, 70));
      topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));
      topPanel.add(createArrowPanel());
      topPanel.add(createSizePanel());
      return topPanel;
   }
   private Component createArrowPanel() {
      JPanel panel = new JPanel();
      panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      panel.setMaximumSize(new Dimension(2000, 32));    // just should be big horizontally, and not too thick vertically
      // to create left component with fixed size.
      panel.setLayout(new BorderLayout());
      arrowLabel = new JLabel("Arrow head: ", SwingConstants.LEFT);
      arrowLabel.setDisplayedMnemonic('a');
      arrowLabel.setPreferredSize(new Dimension(90, 20));
      java.util.Vector names = new java.util.Vector();
      // This builds 45 names, from arrowheadrenderer.VArrowHead1 to
      // arrowheadrenderer.VArrowHead45. applyArrowHead loads each one with Class.forName.
      for( int i = 1; i <= 45; i++ ) {
         names.add(new StringBuffer().append("arrowheadrenderer.VArrowHead").append(i).toString());
      }
      arrowCombo = new JComboBox(names);
      arrowCombo.setRenderer(new StringCellRenderer());
      // The selection is cleared before the listener is added, so no event fires while table and
      // preview are still null. The frame opens with no head chosen.
      arrowCombo.setSelectedItem(null);
      arrowCombo.addActionListener(new RefreshActionListener61(this));
      arrowLabel.setLabelFor(arrowCombo);
      panel.add(BorderLayout.WEST, arrowLabel);
      panel.add(BorderLayout.CENTER, arrowCombo);
      return panel;
   }
   private Component createSizePanel() {
      JPanel sizePanel = new JPanel();
      sizeLabel = new JLabel("Size: ", SwingConstants.LEFT);
      sizeLabel.setDisplayedMnemonic('z');
      sizeLabel.setPreferredSize(new Dimension(90, 20));
      sizeCombo = new JComboBox(LineShape2.SIZE_NAMES);
      // Index 2 of SIZE_NAMES is selected before the listener exists, so this does not call
      // onSizeChanged. applyArrowHead reads this index for every new head.
      sizeCombo.setSelectedIndex(2);
      sizeCombo.addActionListener(new BoundActionListener(this));
      sizeLabel.setLabelFor(sizeCombo);
      sizePanel.setLayout(new BorderLayout());
      sizePanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      sizePanel.setMaximumSize(new Dimension(2000, 28));
      sizePanel.add(BorderLayout.WEST, sizeLabel);
      sizePanel.add(BorderLayout.CENTER, sizeCombo);
      return sizePanel;
   }
   private Component createTablePanel() {
      tableModel = new PropertyTableModel3(new RepaintCallback(this));
      table = new JTable(tableModel);
      table.setRowHeight(40);
      table.getColumnModel().getColumn(1).setCellRenderer(new DelegatingCellRenderer());
      table.getColumnModel().getColumn(1).setCellEditor(new CellEditorDelegate());
      return new JScrollPane(table);
   }
   final void applyArrowHead() {
      // Any edit in progress is committed first, so its value lands on the old head before the
      // table model is switched to the new one.
      if( table.isEditing() )
         table.getCellEditor().stopCellEditing();
      Object name = arrowCombo.getSelectedItem();
      if( name != null ) {
         try {
            // The class needs a public no-argument constructor and must be a LineShape2. A missing
            // class, a failed instantiation or a wrong type is caught by the Throwable clause
            // below.
            selectedHead = (LineShape2)Class.forName((String)name).newInstance();
            selectedHead.setSizeIndex(sizeCombo.getSelectedIndex());
         }
         catch( Throwable e ) {
            // When the name fails, a message is printed and the selection becomes null, so the
            // preview and the table are both cleared.
            System.out.println(new StringBuffer().append("No such arrow head: ").append(name).toString());
            selectedHead = null;
         }
      }
      else selectedHead = null;
      // Preview and table share one instance, so edits made in the table change the very object
      // the preview paints.
      preview.setDecorator(selectedHead);
      tableModel.setModel(selectedHead);
      System.out.println(new StringBuffer().append("Set: ").append(selectedHead).toString());
      // updateUI reinstalls the table's UI so the rows of the replaced model are drawn again.
      table.updateUI();
   }
   final void onSizeChanged() {
      int size = sizeCombo.getSelectedIndex();
      // With no head chosen, the new size stays only in the combo and takes effect at the next
      // applyArrowHead.
      if( selectedHead != null ) {
         selectedHead.setSizeIndex(size);
         preview.repaint();
      }
   }
   private void buildLayout() {
      JComponent contentPane = (JComponent)getContentPane();
      contentPane.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
      contentPane.setLayout(new BorderLayout());
      contentPane.add(BorderLayout.NORTH, createTopPanel());
      contentPane.add(BorderLayout.CENTER, createSplitPane());
      setSize(800, 500);
   }
}
