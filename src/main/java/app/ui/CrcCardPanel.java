/*
 * Swing panel that shows a CRC card: an editable title at the top, a scrollable table of the
 * card's hierarchical model in the middle, and a footer holding a status label and a resize grip.
 * It loads a card template and builds its model from the backing CrcCard's object model. It keeps
 * two companion panels, a shadow offset by five pixels and an overlay, in the host canvas's
 * layered pane. refreshFromModel copies bounds and row states from the CrcCard into the panel, and
 * syncWithDiagram copies them back. In title-only mode, paint draws a plain title bar and body
 * instead of the child components.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

public class CrcCardPanel
  extends JPanel {
  /**
   * MIN_HEIGHT and MIN_WIDTH are the lower bounds resizeToContent applies to the card size.
   */
  public static final int MIN_HEIGHT = 250;
  /**
   * Set by showOverlay, cleared by hideOverlay and read through isEditing.
   */
  private boolean editing;
  private static final Color TITLE_BACKGROUND = new Color(128,196,255);
  private static final Color BORDER_COLOR = new Color(64,64,64);
  private static final Color TITLE_COLOR = new Color(128,196,255);
  private static final Color BODY_COLOR = new Color(223,223,223);
  /**
   * Companion panel kept five pixels right of and below this panel; it is added to the host's
   * layered pane, not to this panel.
   */
  JPanel shadow;
  /**
   * Translucent grey (alpha 128) given to the shadow while editing; TRANSPARENT replaces it when
   * editing ends.
   */
  private static final Color SHADE_COLOR = new Color(96,96,96,128);
  private static final Color TRANSPARENT = new Color(0,0,0,0);
  /**
   * When true, the shadow is hidden and paint draws the simplified card.
   */
  private boolean titleOnly = false;
  private ElementList31 template;
  public static final String CARD_TYPE = "CRCCard";
  public static final int MIN_WIDTH = 300;
  private CrcCardModel classModel;
  private RowHeightTable listView;
  private CrcCard diagram;
  private JLabel statusLabel;
  /**
   * Second companion in the layered pane, placed two layers above the shadow while editing.
   */
  private JPanel overlay;
  private EditableLabel nameField;
  /**
   * Set by the constructor and addToHost and cleared by removeFromHost; showOverlay, hideOverlay
   * and detach all need it to be set.
   */
  private DiagramCanvas4 host;
  private JPanel footer;

  /**
   * Removes every mouse, motion, key and focus listener from c, then recurses into its children
   * when c is a container, so the whole subtree stops reacting to input. Each listener array is
   * fetched before its loop, so the removals do not change what the loop walks.
   */
  private void stripListeners(Component c) {
    MouseListener[] mlis = c.getMouseListeners();
    MouseMotionListener[] mmlis = c.getMouseMotionListeners();
    KeyListener[] klis = c.getKeyListeners();
    FocusListener[] flis = c.getFocusListeners();
    int i;

    for (i = mlis.length - 1; i >= 0; i--) {
      c.removeMouseListener(mlis[i]);
    }

    for (i = mmlis.length - 1; i >= 0; i--) {
      c.removeMouseMotionListener(mmlis[i]);
    }

    for (i = klis.length - 1; i >= 0; i--) {
      c.removeKeyListener(klis[i]);
    }

    for (i = flis.length - 1; i >= 0; i--) {
      c.removeFocusListener(flis[i]);
    }

    if (c instanceof Container) {
      Container cont = (Container)c;
      Component[] children = cont.getComponents();

      for (i = children.length - 1; i >= 0; i--) {
        stripListeners(children[i]);
      }
    }
  }

  /**
   * Order matters here: the diagram must be set before the card model is built from it, and the
   * list view must exist before refreshFromModel, which sets the bounds and replaces the table
   * model.
   */
  public CrcCardPanel(CrcCard diagram, DiagramCanvas4 host) {
    template = CardTemplateLoader.getInstance().loadCard("templateModel.xml");
    setDiagram(diagram);
    classModel = new CrcCardModel(this.diagram.getModel(),
                                  template);
    this.host = host;
    setLayout(new BorderLayout());
    shadow = new BackgroundPanel(this);
    shadow.setSize(getSize());
    shadow.setLocation(getX() + 5,getY() + 5);
    shadow.setOpaque(false);
    addComponentListener(new ComponentSyncListener(this));
    overlay = new OverlayPanel(this);
    overlay.setOpaque(false);

    JPanel nameBox = new JPanel(new BorderLayout());
    nameBox.setSize(20,30);
    // The preferred size copies the size just set, so BorderLayout keeps the title strip 30 pixels
    // tall; the footer below is held at 20 pixels the same way.
    nameBox.setPreferredSize(nameBox.getSize());
    nameBox.setBorder(BorderFactory.createLineBorder(Color.black));
    nameField = new EditableLabel(this);
    nameField.setBackground(TITLE_BACKGROUND);
    nameBox.add(nameField,BorderLayout.CENTER);
    footer = new JPanel(new BorderLayout());
    footer.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    footer.setLayout(new BorderLayout());
    footer.setSize(20,20);
    footer.setPreferredSize(footer.getSize());
    statusLabel = new JLabel();

    BeveledLabel resizeIcon = new BeveledLabel(this);
    resizeIcon.setSize(15,15);
    resizeIcon.setPreferredSize(resizeIcon.getSize());
    footer.add(statusLabel,BorderLayout.CENTER);
    footer.add(resizeIcon,BorderLayout.EAST);
    // This first table model is replaced by a fresh wrapper when refreshFromModel runs a few lines
    // later.
    listView = new RowHeightTable(new HierarchicalTableModel(getClassModel()));

    JScrollPane scroller = new JScrollPane(listView);
    refreshFromModel();

    final TablePopupMenu popupMenu = new TablePopupMenu(this);
    add(nameBox,BorderLayout.NORTH);
    add(scroller,BorderLayout.CENTER);
    add(footer,BorderLayout.SOUTH);

    // One listener instance is shared by several components, and the name label alone receives
    // five different listeners.
    FocusOnPressListener mouseAdapter1 = new FocusOnPressListener(this);
    nameBox.addMouseListener(mouseAdapter1);
    scroller.addMouseListener(mouseAdapter1);
    footer.addMouseListener(mouseAdapter1);
    resizeIcon.addMouseListener(mouseAdapter1);

    GuardedPressAdapter mouseAdapter2 = new GuardedPressAdapter(this);
    nameField.addMouseListener(mouseAdapter2);

    TableEditSafeMouseHandler mouseAdapter4 = new TableEditSafeMouseHandler(this);
    listView.addMouseListener(mouseAdapter4);

    DragAutoScroll mouseAdapter5 = new DragAutoScroll(this);
    nameBox.addMouseListener(mouseAdapter5);
    nameBox.addMouseMotionListener(mouseAdapter5);

    SelectableMouseHandler mouseAdapter6 = new SelectableMouseHandler(this);
    nameField.addMouseListener(mouseAdapter6);
    nameField.addMouseMotionListener(mouseAdapter6);

    ResizeDragHandler mouseAdapter3 = new ResizeDragHandler(this,overlay);
    resizeIcon.addMouseListener(mouseAdapter3);
    resizeIcon.addMouseMotionListener(mouseAdapter3);

    PopupMouseListener mouseAdapter7 = popupMenu.getDispatcher();
    nameField.addMouseListener(mouseAdapter7);
    listView.addMouseListener(mouseAdapter7);
    scroller.addMouseListener(mouseAdapter7);

    // The tooltip handler is attached to the panel and to each inner component, because Swing
    // delivers mouse events to the deepest component that has mouse listeners, so the panel alone
    // would not see events over its children.
    TableTooltipHandler tips = new TableTooltipHandler(this);
    addMouseListener(tips);
    addMouseMotionListener(tips);
    nameField.addMouseListener(tips);
    nameField.addMouseMotionListener(tips);
    listView.addMouseListener(tips);
    listView.addMouseMotionListener(tips);
    scroller.addMouseListener(tips);
    scroller.addMouseMotionListener(tips);
    addKeyListener(new CardKeyListener(this));
  }

  protected void setStatus(String message) {
    statusLabel.setText(message);
  }

  /**
   * Builds a three-layer stack starting at level: shadow at level, card at level + 1 and overlay
   * at level + 2, so level 10 gives 10, 11 and 12. The shadow is resized and moved first so it
   * matches the card's current bounds.
   */
  protected void showOverlay(int level) {
    setEditing(true);
    shadow.setVisible(true);
    shadow.setSize(getSize());
    shadow.setLocation(getX() + 5,getY() + 5);
    shadow.setBackground(SHADE_COLOR);
    host.getLayeredPane().setLayer(shadow,level);
    host.getLayeredPane().setLayer(this,level + 1);
    host.getLayeredPane().setLayer(overlay,level + 2);
  }

  /**
   * Removes only the companions, not this panel. Because host is null afterwards, addToHost must
   * run before showOverlay, hideOverlay or detach is called again.
   */
  protected void removeFromHost() {
    host.getLayeredPane().remove(shadow);
    host.getLayeredPane().remove(overlay);
    host = null;
  }

  public void setDiagram(CrcCard diagram) {
    this.diagram = diagram;
  }

  public void moveTo(int x, int y, boolean updateName) {
    moveTo(new Point(x,y), updateName);
  }

  /**
   * Puts both companions into the layered pane and aligns them with this panel. The shadow follows
   * this panel's visibility at a 5-pixel offset, and the overlay starts hidden over the same
   * bounds.
   */
  protected void addToHost(DiagramCanvas4 host) {
    this.host = host;
    host.getLayeredPane().add(shadow);
    host.getLayeredPane().add(overlay);
    shadow.setVisible(isVisible());
    shadow.setSize(getSize());
    shadow.setLocation(getX() + 5,getY() + 5);
    overlay.setVisible(false);
    overlay.setSize(getSize());
    overlay.setLocation(getLocation());
  }

  public void setTitleOnly(boolean titleOnly) {
    this.titleOnly = titleOnly;
    shadow.setVisible(!titleOnly);
    repaint();
    setOpaque(!titleOnly);
  }

  protected DiagramCanvas4 getHost() {
    return host;
  }

  /**
   * Counts layers down from level: shadow at level - 2, card at level - 1 and overlay at level, so
   * level 12 gives 10, 11 and 12. The list view is told that editing stopped before the layers
   * change.
   */
  protected void hideOverlay(int level) {
    setEditing(false);
    listView.editingStopped(null);
    host.getLayeredPane().setLayer(shadow,level - 2);
    host.getLayeredPane().setLayer(this,level - 1);
    host.getLayeredPane().setLayer(overlay,level);
    shadow.setBackground(TRANSPARENT);
  }

  protected RowHeightTable getListView() {
    return listView;
  }

  private void setEditing(boolean editing) {
    this.editing = editing;
  }

  public boolean isEditing() {
    return editing;
  }

  /**
   * Every plain setLocation call is routed through moveTo with the name update turned off.
   */
  public void setLocation(Point p) {
    moveTo(p, false);
  }

  /**
   * Width is the wider of the title label and the table plus 5; height is the sum of the title,
   * table and footer heights plus 6; each is then raised to its minimum. For example, a 120-wide
   * title and a 280-wide table give 285, raised to 300, and heights 30 + 180 + 20 + 6 = 236 become
   * 250.
   */
  public void resizeToContent() {
    int newWidth = Math.max(nameField.getPreferredSize().width,
                            listView.getPreferredWidth()) + 5;
    int newHeight = nameField.getHeight() + listView.getHeight() +
        footer.getHeight() + 6;
    setSize(Math.max(newWidth,MIN_WIDTH),Math.max(newHeight,MIN_HEIGHT));
    setPreferredSize(getSize());
    validate();
  }

  public String getModelName() {
    return getClassModel().getName();
  }

  /**
   * commitEdit and startEdit change the title editor's state only when it is not already in the
   * target state.
   */
  protected void commitEdit() {
    if (getNameField().isEditing()) {
      getNameField().stopEditing();
    }
  }

  protected CrcCardModel getClassModel() {
    return classModel;
  }

  protected void startEdit() {
    if (!getNameField().isEditing()) {
      getNameField().startEditing();
    }
  }

  /**
   * Walks the model tree depth-first: a container recurses into its children, and each leaf
   * becomes one card row holding its name, whether it is effectively visible, and the largest gap
   * among its items. A leaf with item gaps 3, 7 and 5 gets index 7, and a leaf with no items gets
   * 0.
   */
  private void addClassToDiagram(CrcCard diagram, ModelNode6 model) {
    NamedItem2 row;
    ElementStyle2[] rows;

    if (model instanceof ContainerNode5) {
      ModelNode6[] children = ((ContainerNode5)model).toArray();

      for (int i = 0, len = children.length; i < len; i++) {
        addClassToDiagram(diagram, children[i]);
      }
    }
    else {
      rows = model.getItems();

      int gap = 0;

      for (int j = rows.length - 1; j >= 0; j--) {
        gap = Math.max(gap, rows[j].getGap());
      }

      row = new NamedItem2();
      row.setDescription(model.getName());
      row.setModified(model.isEffectivelyVisible());
      row.setIndex(gap);
      diagram.containsRow(row);
    }
  }

  /**
   * When the flag is set, the card model's name is written into the backing object model's "name"
   * description after the move.
   */
  public void moveTo(Point newLocation, boolean fromDrag) {
    super.setLocation(newLocation);

    if (fromDrag) {
      String fileName = getModelName();
      diagram.getModel().setDescription("name",fileName);
    }
  }

  /**
   * In title-only mode, fills the title strip with the title colour and the rest with the body
   * colour, outlines the card and the bottom edge of the title, and draws the model name at x 1
   * with baseline 20. The child components are not painted in this mode. The title height is the
   * name label's current height, so the strip lines up with the normal layout.
   */
  public void paint(Graphics g) {
    if (titleOnly) {
      int w = getWidth();
      int h = getHeight();
      int titleH = nameField.getHeight();
      g.setColor(TITLE_COLOR);
      g.fillRect(0,0,w - 1,titleH - 1);
      g.setColor(BODY_COLOR);
      g.fillRect(0,titleH,w - 1,h - titleH);
      g.setColor(BORDER_COLOR);
      g.drawRect(0,0,w - 1,h - 1);
      g.drawLine(0,titleH - 1,w - 1,titleH - 1);
      g.setFont(nameField.getLabelFont());
      g.setColor(Color.BLACK);
      g.drawString(classModel.getName(),1,20);

      return;
    }

    super.paint(g);
  }

  /**
   * Does nothing when no CrcCard is set. Otherwise it copies the panel bounds into the card,
   * re-adds each existing row, writes the card model back, and then adds one row per model leaf
   * through addClassToDiagram.
   */
  public void syncWithDiagram() {
    CrcCard diagram = this.diagram;

    if (diagram != null) {
      diagram.setBounds(getX(), getY(), getWidth(), getHeight());

      // The rows are read into an array first, so adding rows in the second loop does not change
      // the count being walked.
      NamedItem2[] rows = new NamedItem2[diagram.getRowCount()];

      for (int i = rows.length - 1; i >= 0; i--) {
        rows[i] = diagram.getRow(i);
      }

      for (int i = rows.length - 1; i >= 0; i--) {
        diagram.addRow(rows[i]);
      }

      CrcCardModel model = classModel;
      model.writeBack();

      Iterator iterator = model.iterator();

      while (iterator.hasNext()) {
        addClassToDiagram(diagram,(ModelNode6)iterator.next());
      }
    }
  }

  /**
   * The write is skipped when the CrcCard has no object model; the CrcCard itself must be set.
   */
  protected void setNameInModel(String name) {
    ObjectModel model = diagram.getModel();

    if (model != null) {
      model.setDescription("name", name);
    }
  }

  /**
   * host must still be set here, so this has to run before removeFromHost.
   */
  protected void detach() {
    stripListeners(this);
    host.removeElement(this);
    diagram.setParent(null);
  }

  /**
   * Takes the bounds from the CrcCard and reloads the card model from its object model. It then
   * looks up each stored row's name in the model and applies the saved state to the matching node.
   * A row whose name matches no node is skipped.
   */
  public void refreshFromModel() {
    CrcCard diagram = this.diagram;

    if (diagram != null) {
      setBounds(diagram.getX(), diagram.getY(), diagram.getWidth(), diagram.getHeight());
      classModel.loadFrom(diagram.getModel());

      int rowCount = diagram.getRowCount();

      for (int j = 0; j < rowCount; j++) {
        NamedItem2 row = diagram.getRow(j);
        ModelNode6 value = ModelPathUtil.findNodeInModel(classModel,row.getDescription());

        if (value != null) {
          value.setExpanded(row.isModified());

          // Visibility is propagated only when the saved flag and the node's current state differ,
          // so nodes already in the saved state are left alone.
          if (row.isModified() && !value.isEffectivelyVisible()) {
            value.propagateVisibility(true);
          }
          else if (!row.isModified() && value.isEffectivelyVisible()) {
            value.propagateVisibility(false);
          }

          // The row's index, which addClassToDiagram fills from the largest item gap, is applied
          // as the inner height of every item on the node.
          ElementStyle2[] items = value.getItems();

          for (int k = items.length - 1; k >= 0; k--) {
            items[k].setInnerHeight(row.getIndex());
          }
        }
      }

      // A new table model is installed so the table shows the reloaded tree.
      listView.setModel(new HierarchicalTableModel(classModel));
    }
  }

  private EditableLabel getNameField() {
    return nameField;
  }
}
