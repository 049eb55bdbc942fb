/*
 * A Swing panel that edits an arrow head shape taken from the link drawer, using a type combo
 * filled from the shape registry, a size combo and a property table bound to the current shape. In
 * compact mode the property table is not laid out inline; a ">>" button opens it in an undecorated
 * dialog placed beside the button. Choosing a type replaces the shape with a new registry
 * instance, copies any pending properties onto it, rebinds the table and renderer, and sends
 * observers onElementAdded. Size changes and Callback2 calls send observers onElementRemoved
 * instead. The refreshing flag makes changeSelectedType do nothing while refreshFromModel sets the
 * type combo from the model.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class ArrowHeadPropertyPanel extends JPanel
  implements Callback2
{
  private LinkDrawer owner;
  private boolean compactMode;
  private JLabel typeLabel;
  private JComboBox typeCombo;
  private JLabel sizeLabel;
  private JComboBox sizeCombo;
  private Component propertiesView;
  private PropertyTableModel3 tableModel;
  private RowFittingTable table;
  /**
   * ElementListener3 observers; addObserver keeps out nulls and duplicates.
   */
  private Vector observers = new Vector();
  private LineShape2 arrowHead;
  /**
   * Shape class names are this prefix followed by a 1-based number, which refreshFromModel turns
   * into a type combo index.
   */
  private static final String RENDERER_PREFIX = "arrowheadrenderer.VArrowHead";
  private boolean refreshing = false;
  private JButton expandButton;
  /**
   * Exists only while detached is true: toggleDialog creates it on opening and disposes it on
   * closing.
   */
  JDialog dialog;

  boolean detached = false;
  private Component root;
  private DelegatingCellRenderer cellRenderer;
  private WindowListener windowListener = new ColorChooserFocusListener(this);
  private ComponentListener componentListener = new ComponentRefreshListener(this);
  /**
   * Property values that changeSelectedType copies onto the next shape it creates; cleared after
   * each copy.
   */
  Hashtable pendingProperties = new Hashtable();
  private PropertyChangeListener propertyListener = new PropertyMapListener(this);

  /**
   * Hands the current shape back to the owner as its target; changeSelectedType itself never
   * updates the owner.
   */
  public void showEditor()
  {
    this.owner.setTarget(this.arrowHead);
  }

  public void refreshFromModel()
  {
    String str = this.arrowHead.getClass().getName();
    // Precondition: the class name must be the prefix followed by digits, or parseInt throws.
    // Example: a suffix of "3" selects combo index 2, so registry key i must match class number i
    // + 1.
    int i = Integer.parseInt(str.substring(RENDERER_PREFIX.length())) - 1;
    this.refreshing = true;
    try
    {
      this.typeCombo.setSelectedIndex(i);
    }
    finally
    {
      // Reset in finally so that an exception from setSelectedIndex cannot leave type changes
      // suppressed for good.
      this.refreshing = false;
    }
    this.sizeCombo.setSelectedIndex(this.arrowHead.getSizeIndex());
    this.tableModel.setModel(this.arrowHead);
    this.cellRenderer.setDelegate(this.arrowHead);
    // Reinstalls the table UI so that it redraws with the new model and renderer delegate.
    this.table.updateUI();
  }

  private Component createContentPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    if (!this.compactMode)
    {
      panel.add("North", createControlsPanel());
      panel.add("Center", createPropertiesPanel());
    }
    else
    {
      panel.add("Center", createCompactPanel());
    }

    return panel;
  }

  private Component createCompactPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.add("Center", createControlsPanel());
    panel.add("East", createLeftPanel());
    // The properties table is built here but not added; toggleDialog later puts it into the
    // detached dialog.
    this.propertiesView = createPropertiesPanel();
    return panel;
  }

  private Component createLeftPanel()
  {
    JPanel panel = new JPanel();
    // As the East child of a BorderLayout only the 52-pixel width counts; the height is stretched
    // to fit.
    panel.setPreferredSize(new Dimension(52, 10));
    // Children stack vertically.
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add((JComponent)createArrowButton());
    return panel;
  }

  private Component createControlsPanel()
  {
    JPanel panel = new JPanel();
    // In full mode this panel sits in North, where BorderLayout uses the 70-pixel preferred height
    // and stretches the width.
    panel.setPreferredSize(new Dimension(10, 70));
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add(createTypePanel());
    panel.add(createSizePanel());
    return panel;
  }

  private Component createTypePanel()
  {
    JPanel panel = new JPanel();
    // The maximum height of 28 stops the vertical BoxLayout from stretching this row, while the
    // width of 2000 lets it fill the panel.
    panel.setMaximumSize(new Dimension(2000, 28));
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setLayout(new BorderLayout());
    this.typeLabel = new JLabel("Type: ", SwingConstants.LEFT);
    this.typeLabel.setPreferredSize(new Dimension(50, 20));
    String[] strings = ShapeRegistry.getInstance().getKeys();
    this.typeCombo = new JComboBox(strings);

    this.typeCombo.addActionListener(new ActionDelegate8(this));
    this.typeCombo.setRenderer(new StringCellRenderer());

    this.typeLabel.setLabelFor(this.typeCombo);
    panel.add("Center", this.typeCombo);
    panel.add("West", this.typeLabel);
    return panel;
  }

  private Component createSizePanel()
  {
    JPanel panel = new JPanel();
    panel.setMaximumSize(new Dimension(2000, 28));
    panel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
    panel.setLayout(new BorderLayout());
    this.sizeLabel = new JLabel("Size: ", SwingConstants.LEFT);
    this.sizeLabel.setPreferredSize(new Dimension(50, 20));
    this.sizeCombo = new JComboBox(LineShape2.SIZE_NAMES);
    this.sizeCombo.addActionListener(new ActionForwarder16(this));

    this.sizeLabel.setLabelFor(this.sizeCombo);
    panel.add("Center", this.sizeCombo);
    panel.add("West", this.sizeLabel);
    return panel;
  }

  private Component createArrowButton() {
    this.expandButton = new JButton(">>");
    this.expandButton.addActionListener(new ExecuteListener7(this));
    JComponent component = (JComponent)LookAndFeelHelper.wrapWithPadding(this.expandButton, 3, 4, 0, 0);
    // Caps the button row at 20 pixels high inside the vertical BoxLayout.
    component.setMaximumSize(new Dimension(2000, 20));
    return component;
  }

  private Component createPropertiesPanel()
  {
    this.tableModel = new PropertyTableModel3(this);
    this.table = new RowFittingTable(this.tableModel);
    // Only compact mode, where the table is shown in the detached dialog, gets the key handler.
    if (this.compactMode)
    {
      this.table.addKeyListener(new EscapeKeyHandler(this));
    }
    this.cellRenderer = new DelegatingCellRenderer();
    // One renderer serves both columns, so a single setDelegate call retargets the whole table.
    this.table.getColumnModel().getColumn(1).setCellRenderer(this.cellRenderer);
    this.table.getColumnModel().getColumn(0).setCellRenderer(this.cellRenderer);

    CellEditorDelegate cellEditorDelegate = new CellEditorDelegate();
    // Only the value column gets the delegating editor.
    this.table.getColumnModel().getColumn(1).setCellEditor(cellEditorDelegate);

    JScrollPane scrollPane = new JScrollPane(this.table);
    Border border = scrollPane.getBorder();
    // The titled border wraps the scroll pane's own border instead of replacing it.
    scrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Properties"), border));
    return scrollPane;
  }

  private void buildLayout()
  {
    setLayout(new BorderLayout());
    add("Center", createContentPanel());
  }

  public ArrowHeadPropertyPanel(LinkDrawer linkDrawer)
  {
    // The single-argument form always builds the compact layout.
    this(linkDrawer, true);
  }

  public ArrowHeadPropertyPanel(LinkDrawer owner, boolean compactMode)
  {
    this.owner = owner;
    // The shape and its listener must be in place before buildLayout and refreshFromModel, because
    // refreshFromModel reads the shape into the combos, table model and renderer that buildLayout
    // creates.
    this.arrowHead = owner.getTarget();
    this.arrowHead.addPropertyChangeListener(this.propertyListener);
    this.compactMode = compactMode;
    buildLayout();
    refreshFromModel();
  }

  public void addObserver(ElementListener3 elementListener)
  {
    if ((elementListener != null) && (!this.observers.contains(elementListener)))
      this.observers.add(elementListener);
  }

  /**
   * Places the 294x160 dialog at the button's top-right corner in screen coordinates. It flips to
   * the left when 240 pixels would pass the right edge of the screen and moves up 140 pixels when
   * 160 would pass the bottom. Example: on a screen 1024 wide, a button 30 wide whose right edge
   * is at x=900 gives 900+240>1024, so x=900-240-30=630.
   */
  final void positionDialog()
  {
    Point point = new Point(this.expandButton.getX() + this.expandButton.getWidth(), this.expandButton.getY());
    SwingUtilities.convertPointToScreen(point, this.expandButton.getParent());
    Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
    double x = point.getX();
    double y = point.getY();
    if (x + 240.0D > size.getWidth())
    {
      x = x - 240.0D - this.expandButton.getWidth();
    }

    if (y + 160.0D > size.getHeight())
      y -= 140.0D;
    this.dialog.setBounds((int)x, (int)y, 294, 160);
  }

  private void updateRootWindow()
  {
    Component component = SwingUtilities.getRoot(this);
    // Listeners are added only when the root changes, so calling this again under the same root
    // does not add them twice.
    if (this.root != component)
    {
      this.root = component;
      if ((this.root instanceof Window))
      {
        Window window = (Window)this.root;
        window.addComponentListener(this.componentListener);
        window.addWindowListener(this.windowListener);
      }
    }
  }

  final void onSizeChanged()
  {
    // Commits any open cell edit to the current shape before its size changes.
    stopEditing();
    this.arrowHead.setSizeIndex(this.sizeCombo.getSelectedIndex());
    notifyObservers();
  }

  /**
   * propertiesView is set only by createCompactPanel, so detaching relies on compact mode.
   */
  final void toggleDialog()
  {
    this.detached = (!this.detached);
    if (!this.detached)
    {
      // Commits any open edit before the dialog holding the table goes away.
      stopEditing();
      this.dialog.dispose();
    }
    else
    {
      updateRootWindow();
      // The root must be a JFrame here, or the cast throws ClassCastException.
      this.dialog = new JDialog((JFrame)this.root);
      this.dialog.setUndecorated(true);
      this.dialog.getContentPane().setLayout(new BorderLayout());
      this.dialog.getContentPane().add("Center", this.propertiesView);
      ((JComponent)this.dialog.getContentPane()).setBorder(BorderFactory.createEtchedBorder());
      // Positioned before setVisible so that the dialog first appears at its final place.
      positionDialog();
      this.dialog.setVisible(true);
      this.table.requestFocus();
    }
  }

  private void stopEditing()
  {
    if (this.table.isEditing())
      this.table.getCellEditor().stopCellEditing();
  }

  final void changeSelectedType()
  {
    if (this.refreshing)
      return;
    // Commits an open edit to the old shape before that shape is replaced.
    stopEditing();
    String str = (String)this.typeCombo.getSelectedItem();
    this.arrowHead = ShapeRegistry.getInstance().createShape(str);

    Enumeration en = this.pendingProperties.keys();
    while (en.hasMoreElements())
    {
      String key = (String)en.nextElement();
      Object value = this.pendingProperties.get(key);
      this.arrowHead.setProperty(key, value);
    }
    this.pendingProperties.clear();

    // The new shape needs the panel's property listener, just as the constructor adds it to the
    // first shape.
    this.arrowHead.addPropertyChangeListener(this.propertyListener);

    this.tableModel.setModel(this.arrowHead);

    this.cellRenderer.setDelegate(this.arrowHead);
    this.table.updateUI();
    notifyTypeChanged(this.arrowHead);
  }

  /**
   * Copies the observers into an array first, so a listener that adds or removes observers during
   * the callback does not disturb the loop.
   */
  private void notifyTypeChanged(LineShape2 lineShape)
  {
    int i = this.observers.size();
    if (i > 0)
    {
      ElementListener3[] elementListeners = new ElementListener3[i];
      this.observers.toArray(elementListeners);
      for (int j = 0; j < i; j++)
      {
        elementListeners[j].onElementAdded(this, lineShape);
      }
    }
  }

  /**
   * Uses the same copying as notifyTypeChanged; each observer receives onElementRemoved with this
   * panel, after size changes and on call().
   */
  private void notifyObservers()
  {
    int i = this.observers.size();
    if (i > 0)
    {
      ElementListener3[] elementListeners = new ElementListener3[i];
      this.observers.toArray(elementListeners);
      for (int j = 0; j < i; j++)
      {
        elementListeners[j].onElementRemoved(this);
      }
    }
  }

  public LineShape2 getCurrentModel()
  {
    return this.arrowHead;
  }

  public void removeObserver(ElementListener3 elementListener)
  {
    this.observers.remove(elementListener);
  }

  public LinkDrawer getOwner()
  {
    return this.owner;
  }

  public void call()
  {
    notifyObservers();
  }
}
