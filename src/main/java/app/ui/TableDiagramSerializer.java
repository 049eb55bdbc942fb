/*
 * Saves and restores a DocumentPanel's layout as XML. Saving writes the id and size, then one
 * element per card: the centre card records the column order, widths and row heights of its table,
 * and every other card records its position and passes its contents to the SaveLoadHandler.
 * Loading reverses this: it sizes the document, builds a fresh scroll pane and EditableTable
 * backed by the session, restores columns and rows, registers the table with ServiceLocator2, and
 * then recreates each non-centre region around that table.
 */
package app.ui;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class TableDiagramSerializer implements ComponentNames{
  public void saveTableLayout (DocumentPanel documentWindow, XmlElementWrapper root, SaveLoadHandler layoutSaver)
  {
    // Only width and height are read back on load; the id is written here but loadTableLayout does
    // not use it.
    root.setAttribute2("id", documentWindow.getLayoutName());
    root.setIntAttribute("width", documentWindow.getWidth());
    root.setIntAttribute("height", documentWindow.getHeight());

    for (int i = 0; i < documentWindow.cardCount(); i++)
    {
      if (documentWindow.nameAt(i) == "center")
      {
        //save center
        JScrollPane center = (JScrollPane) documentWindow.cardAt(i);
        XmlElementWrapper centerElement = root.addChild("JScrollPane");
        centerElement.setAttribute2("position",
                                    documentWindow.nameOf(center));
        // The centre card must be a JScrollPane whose view is an EditableTable, or these casts
        // throw.
        JTable table = (EditableTable) center.getViewport().getView();
        XmlElementWrapper TableElement = centerElement.addChild("ETable");
        // Columns are written in view order, each with its model index and preferred width; a
        // table with 3 columns yields 3 TableColumn children.
        for (int j = 0; j < table.getColumnCount(); j++)
        {
          TableColumn column = table.getColumnModel().getColumn(j);
          XmlElementWrapper tableColumn = TableElement.addChild("TableColumn");
          tableColumn.setIntAttribute("modelIndex", column.getModelIndex());
          tableColumn.setIntAttribute("preferredWidth",
                                      column.getPreferredWidth());
        }
        // One Row element is written for every row, even when all rows share the same height.
        for (int j = 0; j < table.getRowCount(); j++)
        {
          XmlElementWrapper rowElement = TableElement.addChild("Row");
          rowElement.setIntAttribute("height", table.getRowHeight(j));
        }
      }
      else
      {
        //save regions
    	  ResizablePanel splitterPanel = (ResizablePanel) documentWindow.cardAt(i);
        XmlElementWrapper UPPaneElement = root.addChild("EUPPane");
        UPPaneElement.setAttribute2("position", documentWindow.nameOf(splitterPanel));
        //save loaderPanelBox contents
        layoutSaver.loadEntries(splitterPanel, UPPaneElement);
      }
    }
  }
  /**
   * @param attrRoot XmlElementWrapper
   * @param document DocumentPanel
   * @param session SequenceDiagramModel
   */
  public void loadTableLayout (XmlElementWrapper attrRoot, DocumentPanel document,
                                      SequenceDiagramModel session, SaveLoadHandler diagramloader)
  {
    // The size is set before any child is added, so the added regions are laid out against the
    // saved dimensions.
    document.setSize(attrRoot.getIntValue("width"),
                     attrRoot.getIntValue("height"));
    //load JScrollPane center
    XmlElementWrapper centerElement = attrRoot.getOrCreate("JScrollPane", 0);
    JScrollPane center = new JScrollPane();
    // The horizontal and vertical scroll bars get different listener classes.
    center.getHorizontalScrollBar().addAdjustmentListener(new
        ScrollAdjustmentListener());
    center.getVerticalScrollBar().addAdjustmentListener(new ScrollListener());
    document.add(center, centerElement.getStringValue("position"));
    XmlElementWrapper TableElement = centerElement.getOrCreate("ETable", 0);
    EditableTable table = new EditableTable();
    // The table model comes from the session, so the column count is set by the session and not by
    // the saved XML.
    table.setModel(new ElementTableModel5(session));
    table.setTableHeader(null);
    center.getViewport().setView(table);
    //load tableCloumns
    for (int j = 0; j < TableElement.countNamed("TableColumn"); j++)
    {
      XmlElementWrapper tableColumn = TableElement.getOrCreate("TableColumn", j);
      // Saved column j is applied to the table's column j, which must exist in the session model;
      // both the width and the preferred width take the saved preferredWidth.
      table.getColumnModel().getColumn(j).setModelIndex(
          tableColumn.getIntValue("modelIndex"));
      table.getColumnModel().getColumn(j).setWidth(tableColumn.
                                                   getIntValue(
          "preferredWidth"));
      table.getColumnModel().getColumn(j).setPreferredWidth(tableColumn.
          getIntValue("preferredWidth"));
    }
    //load loaderRows
    for (int j = 0; j < TableElement.countNamed("Row"); j++)
    {
      XmlElementWrapper attrRow = TableElement.getOrCreate("Row", j);
      // Row heights are applied by index, so saved row j sets the height of table row j.
      table.setRowHeight(j,
                         attrRow.getIntAttribute("height", j));
    }
    //add revertable model adapter;
    ServiceLocator2.getInstance().initialize(document, table);
    // ServiceLocator2 is initialised with this document and table before the table is handed to
    // it, so this order must be kept.
    table.call(ServiceLocator2.getInstance());
    //load regions
    for (int i = 0; i < attrRoot.countNamed("EUPPane"); i++)
    {
      XmlElementWrapper UPPaneElement = attrRoot.getOrCreate("EUPPane", i);
      // Entries at the center position are skipped because the centre scroll pane was already
      // built above.
      if (!UPPaneElement.getStringValue("position").equals("center"))
      {
        ResizablePanel regionPanel = new ResizablePanel();
        // Only west and east regions get a SplitPaneLayout; other positions keep the panel's
        // default layout.
        if (UPPaneElement.getStringValue("position").equals("west") ||
            UPPaneElement.getStringValue("position").equals("east"))
        {
          regionPanel.setLayout(new SplitPaneLayout());
        }
        // The owner is set before the panel is added and its contents loaded, so the loaded
        // entries can reach the table.
        regionPanel.setOwner(table);
        document.add(regionPanel, UPPaneElement.getStringValue("position"));
        //loaderPanelBox contents
        diagramloader.saveEntries(UPPaneElement, regionPanel, session);
      }
    }
  }

}
