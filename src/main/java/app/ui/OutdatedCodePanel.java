/*
 * Swing panel showing a translated, wrapped message above a scrolled table of import entries. The
 * constructor builds the layout once. populate then installs a new ImportTableModel built from the
 * provider's elements, with renderers on the first three columns and an editor on the third. The
 * model must therefore expose at least three columns, or getColumn throws. One mouse handler is
 * shared by the table and the scroll pane's viewport.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class OutdatedCodePanel extends JPanel implements
                                                  UIColorKeys {
    // Instance Variables
     private JTextArea        messageArea = new JTextArea();
    private MouseListener mouseHandler;
    public static final float MESSAGE_WEIGHT = 0.2f;

    private static final String MESSAGE_TEXT = " We find that your code is " +
            "updated outside the VP-UML. Please select to follow the exisitng "+
            "model or follow the new version code.";
    JTable table = new JTable();
    JScrollPane scrollPane = new JScrollPane();
    public static final float TABLE_WEIGHT = 0.27F;
    boolean autoUpdate = true;
    ImportTableModel tableModel;

    public static final float EXTRA_WEIGHT = 0.53F;


    public void refresh() {

    }


    /**
   * Constructs this panel.
   */
  public OutdatedCodePanel() {
    super();
    // initLayout attaches this handler to the table and the viewport, so it must exist first.
    // Otherwise a null listener would be registered and no popup handling attached.
    mouseHandler = new PopupMenuMouseListener(this);
    initLayout();

  }

  /**
   * Creates the layout for this panel.
   */
  private void initLayout() {
    setLayout(new GridBagLayout());

    messageArea.setText(LanguageManager.getInstance().translate(MESSAGE_TEXT));
    messageArea.setOpaque(false);
    messageArea.setEditable(false);
    // The area is disabled so it cannot be edited or focused. Setting the disabled text colour to
    // the normal foreground keeps the text from appearing greyed out.
    messageArea.setDisabledTextColor(messageArea.getForeground());
    messageArea.setEnabled(false);
    messageArea.setWrapStyleWord(true);
    messageArea.setLineWrap(true);

    // The viewport also gets the handler, so clicks in the empty space below the last row reach it
    // as well.
    scrollPane.getViewport().add(table);
    scrollPane.getViewport().addMouseListener(mouseHandler);
    table.addMouseListener(mouseHandler);
    // With auto-resize off, the table keeps its columns' own widths and can scroll horizontally.
    // Size changes of the scroll pane go to ColumnResizeListener2.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    scrollPane.addComponentListener(new ColumnResizeListener2(this));

    // The message has weighty 0, so the scroll pane
    // takes all extra height.
    add(messageArea, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0.1, 0, GridBagConstraints.CENTER,
                       GridBagConstraints.HORIZONTAL, new Insets(10, 10, 1, 10), 0, 0));

    add(scrollPane, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 0.1, 0.1, GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH, new Insets(1,10,10,10), 0, 0));

  }

  public void populate(ElementProvider2 p,
                                   ReverseAssociationSettings settings) {
    // Each call replaces the previous model. JTable rebuilds its columns on setModel by default,
    // which is why the renderers and editor below must be set again every time.
    tableModel = new ImportTableModel(p.getElements());
    table.setModel(tableModel);

    // set the table renderers/editors
    table.getColumnModel().getColumn(0).setCellRenderer(new ImportCellRenderer());
    table.getColumnModel().getColumn(1).setCellRenderer(new ImportCellRenderer());
    table.getColumnModel().getColumn(2).setCellRenderer(new ImportCellRenderer());
    table.getColumnModel().getColumn(2).setCellEditor(new ImportFollowCellEditor());
  }
}
