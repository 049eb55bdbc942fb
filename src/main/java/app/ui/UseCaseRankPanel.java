/*
 * Shows the elements the model lists under "UseCase" as editable table rows and writes edits back.
 * Each row is a ChoiceSetting copied from its element, kept index-aligned with the elements in
 * rowItems and useCases. Row heights are either fitted to the content of columns 1 and 2 or
 * restored from each item's flags; saveToModel captures the current heights into the items before
 * writing them back, and reload discards the table and builds a new one from the model.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class UseCaseRankPanel extends JPanel implements
                                                    UseCaseDescriptionStrings {
  RowResizeTable table;

  ElementTableModel3 tableModel;

  boolean autoFit = true;

  private JComboBox rankFilter;

  JButton fitSelectedButton = new JButton("Fit Selected Row Height");

  private JButton fitAllButton = new JButton("Fit All Rows Height");

  private DataTypeRepository model;

  /**
   * Index i of rowItems is the editable copy of the element at index i of useCases; saveToModel
   * relies on this pairing.
   */
  private Vector rowItems;

  private Vector useCases;

  public UseCaseRankPanel(DataTypeRepository diagram) {
    super();
    model = diagram;
    // A null iterator leaves both vectors empty and gives a table with no rows.
    Iterator iter = model.iteratorByName("UseCase");

    rowItems = new Vector();
    useCases = new Vector();

    if (iter != null) {
      ChoiceSetting properties = null;
      ModelElement5 element = null;

      while (iter.hasNext()) {
        element = (ModelElement5) iter.next();
        properties = new ChoiceSetting();
        ElementPropertyCopier.readProperties(properties, element);
        useCases.addElement(element);
        rowItems.addElement(properties);
      }
    }

    ChoiceSetting[] elements = new ChoiceSetting[rowItems.size()];

    for (int i = 0; i < elements.length; i++) {
      elements[i] = (ChoiceSetting) rowItems.elementAt(i);
    }

    // One handler instance listens on both the table and, later, the scroll pane's viewport, so
    // clicks below the last row reach it too.
    TableMouseHandler6 handler = new TableMouseHandler6(this);

    tableModel = new ElementTableModel3(elements);
    table = new RowResizeTable(tableModel);
    table.getTableHeader().setReorderingAllowed(false);
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setResizable(true);
    table.addMouseListener(handler);
    table.getSelectionModel().addListSelectionListener(new TableSelectionListener2(
                                                           this));

    // set special cell renderer
    table.getColumnModel().getColumn(0).setCellRenderer(new LabelCellRenderer3());
    // Editors and renderers are bound by column index, so the model must expose columns 0 to 2.
    table.getColumnModel().getColumn(0).setCellEditor(new ComboCellEditor2());
    table.getColumnModel().getColumn(1).setCellRenderer(new TableCellLabelRenderer());
    table.getColumnModel().getColumn(1).setCellEditor(new TextCellEditor2());

    table.getColumnModel().getColumn(2).setCellEditor(new TextAreaCellEditor());
    table.getColumnModel().getColumn(2).setCellRenderer(new MultiLineCellRenderer());

    Container tableHolderPanel = new JPanel(new GridBagLayout());

    rankFilter = new JComboBox();
    populateRankFilter(rankFilter, elements);

    JLabel rankFilterLabel = new JLabel("Show ranks: ");
    rankFilterLabel.setDisplayedMnemonic('R');
    rankFilterLabel.setLabelFor(rankFilter);

    fitSelectedButton.addActionListener(new RefreshActionListener4(this));
    fitSelectedButton.setMnemonic('S');
    // Starts disabled because the new table has no selected row.
    fitSelectedButton.setEnabled(false);

    fitAllButton.addActionListener(new FitAllActionListener(this));
    fitAllButton.setMnemonic('A');

    tableHolderPanel.add(rankFilterLabel,
                         new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                new Insets(0, 3, 6, 3), 0, 0));
    tableHolderPanel.add(rankFilter,
                         new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                new Insets(0, 0, 6, 3), 0, 0));
    tableHolderPanel.add(fitSelectedButton,
                         new GridBagConstraints(2, 0, 1, 1, 0, 0,
                                                GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                new Insets(0, 0, 6, 3), 0, 0));
    tableHolderPanel.add(fitAllButton,
                         new GridBagConstraints(3, 0, 1, 1, 0, 0,
                                                GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                new Insets(0, 0, 6, 3), 0, 0));
    setLayout(new BorderLayout(0, 10));
    scrollPane = new JScrollPane(table);
    scrollPane.getViewport().addMouseListener(handler);
    add(scrollPane, BorderLayout.CENTER);
    add(tableHolderPanel, BorderLayout.SOUTH);
    addComponentListener(new ResizeListener10(this));
  }

  /**
   * Stores each row's current height in its item's flags; a row whose height cannot be read is
   * skipped, since per-row exceptions are swallowed.
   */
  private void captureRowHeights(ElementTableModel3 aModel, JTable theTable) {
    ChoiceSetting[] items = aModel.getElements();
    int rowCount = items.length;

    for (int i = 0; i < rowCount; ++i) {
      try {
        int h = theTable.getRowHeight(i);
        items[i].setFlags(h);
      } catch (Exception ex) {
      }
    }
  }

  /**
   * A flags value of 0 means no stored height, so the row is fitted to its content; any other
   * value, e.g. 48, becomes the row height. Each row's errors are swallowed so later rows still
   * apply.
   */
  final void applyRowHeights(ElementTableModel3 aModel, JTable theTable) {
    // apply overwritten row heights
    ChoiceSetting[] items = aModel.getElements();
    int rowCount = items.length;

    for (int i = 0; i < rowCount; ++i) {
      try {
        int h = items[i].getFlags();

        if (h == 0) {
          fitRowHeight(i);
        } else {
          theTable.setRowHeight(i, h);
        }
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Adds "All" first, at index 0, then each distinct option of every element once; the ranks come
   * in HashSet order, which is unspecified. Every element's getOptions() must be non-null.
   */
  private void populateRankFilter(JComboBox rankFilter,
                                  ChoiceSetting[] elements) {
    HashSet ranks = new HashSet();

    for (int i = 0; i < elements.length; i++) {
      String[] rank = elements[i].getOptions();

      for (int j = 0; j < rank.length; j++) {
        ranks.add(rank[j]);
      }
    }

    rankFilter.addItem("All");

    Iterator it = ranks.iterator();

    while (it.hasNext()) {
      rankFilter.addItem(it.next());
    }

    // Registered only after the items are in, so the automatic selection of the first added item
    // does not trigger it.
    rankFilter.addActionListener(
        new DiagramComboListener(this));
  }

  /**
   * Rebuilds rows, table and scroll pane from the model, repeating the constructor's steps; the
   * filter's entries stay as first built and only its selection returns to "All".
   */
  public void reload() {
    Iterator iter = model.iteratorByName("UseCase");

    rowItems = new Vector();
    useCases = new Vector();

    if (iter != null) {
      ChoiceSetting properties = null;
      ModelElement5 element = null;

      while (iter.hasNext()) {
        element = (ModelElement5) iter.next();
        properties = new ChoiceSetting();
        ElementPropertyCopier.readProperties(properties, element);
        useCases.addElement(element);
        rowItems.addElement(properties);
      }
    }

    ChoiceSetting[] elements = new ChoiceSetting[rowItems.size()];

    for (int i = 0; i < elements.length; i++) {
      elements[i] = (ChoiceSetting) rowItems.elementAt(i);
    }

    rankFilter.setSelectedIndex(0);

    TableMouseHandler6 handler = new TableMouseHandler6(this);

    tableModel = new ElementTableModel3(elements);
    table = new RowResizeTable(tableModel);
    table.getTableHeader().setReorderingAllowed(false);
    table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setResizable(true);
    table.addMouseListener(handler);
    table.getSelectionModel().addListSelectionListener(new SelectionEnableListener(
                                                           this));

    // set special cell renderer
    table.getColumnModel().getColumn(0).setCellRenderer(new LabelCellRenderer3());
    table.getColumnModel().getColumn(0).setCellEditor(new ComboCellEditor2());
    table.getColumnModel().getColumn(1).setCellRenderer(new TableCellLabelRenderer());
    table.getColumnModel().getColumn(1).setCellEditor(new TextCellEditor2());

    table.getColumnModel().getColumn(2).setCellEditor(new TextAreaCellEditor());
    table.getColumnModel().getColumn(2).setCellRenderer(new MultiLineCellRenderer());

    remove(scrollPane);
    scrollPane = new JScrollPane(table);
    scrollPane.getViewport().addMouseListener(handler);
    add(scrollPane, BorderLayout.CENTER);
    doLayout();

    int row = table.getSelectedRow();
    fitSelectedButton.setEnabled(row != -1);

    // Heights come from the flags in the freshly read items, so rows without a stored height are
    // fitted.
    applyRowHeights(tableModel, table);
  }

  /**
   * Captures row heights first so they are in the items when each is written back to the use case
   * at the same index.
   */
  public void saveToModel() {
    int count = rowItems.size();

    captureRowHeights(tableModel, table);

    for (int i = 0; i < count; i++) {
      ElementPropertyCopier.writeProperties((ModelElement5) useCases.elementAt(i),
                                           (ChoiceSetting) rowItems.elementAt(i));
    }
  }

  private JScrollPane scrollPane;

  public boolean hasSelection() {
    return table.getSelectedRow() != -1;
  }

  public void fitSelectedRow() {
    int row = table.getSelectedRow();

    if (row != -1) {
      fitRowHeight(row);
    }
  }

  public void fitAllRows() {
    int count = table.getRowCount();

    for (int i = 0; i < count; i++) {
      fitRowHeight(i);
    }
  }

  /**
   * Uses the larger preferred height of the column 1 and column 2 renderers; column 0 is not
   * measured. E.g. column 1 prefers 18 and column 2, at 200 pixels wide, prefers 54: the row
   * becomes 54.
   */
  public void fitRowHeight(int row) {
    Object o = tableModel.getValueAt(row, 1);
    Component renderer = table.getCellRenderer(row, 1).getTableCellRendererComponent(
                             table, o, false, false, row, 1);
    int height = renderer.getPreferredSize().height;

    o = tableModel.getValueAt(row, 2);
    renderer = table.getCellRenderer(row, 2).getTableCellRendererComponent(table, o,
                                                                           false, false, row, 2);
    // Giving the renderer the column's actual width first lets a wrapping renderer report the
    // height for that width; without it the preferred height could reflect an old width.
    renderer.setSize(table.getColumnModel().getColumn(2).getWidth(),
                     renderer.getHeight());
    height = Math.max(height, renderer.getPreferredSize().height);
    table.setRowHeight(row, height);
  }
}
