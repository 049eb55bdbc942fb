/*
 * Builds the UI model from the XML resource at UML_UI_RESOURCE. It fills a pane list and a
 * popup-menu list. loadUi first resolves "extend" inheritance among abstract panes by copying
 * parent pages into children, then turns each Panes child into an ItemGroup and each PopupMenus
 * child into a DelegatingList. Pane building recurses: pages become editor panes, and editor
 * entries are dispatched on the kind SchemaRegistry reports for their type, to nested editors,
 * simple panes or table panes. Layout comes from a VerticalFlowConstraints or GridBagConstraints
 * child, and UIProperties children are copied onto each built item as name/value properties.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.InputStream;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Class for reading ui stream data of the model in a
 * toolkit and create its graphical features.  This class
 * is in effect a factory that can assemble the GUI based
 * on a data stream.
 */
public class UiConfigLoader {

  private static final String    GRID_BAG_CONSTRAINTS         = "GridBagConstraints";
  private static final String    VERTICAL_FLOW_CONSTRAINTS    = "VerticalFlowConstraints";
  /**
   * A fresh GridBagConstraints whose field values serve as fallbacks for any attribute a
   * GridBagConstraints element leaves out.
   */
  private static final GridBagConstraints DEFAULT_CONSTRAINTS  = new GridBagConstraints();
  /**
   * Default returned when no mnemonic is given; a result equal to it means no mnemonic is set.
   */
  private static final char      NUL_CHAR                     = 0;
  private static final String    LEFT                         = "left";
  private static final String    BOTTOM                       = "bottom";
  private static final String    RIGHT                        = "right";
  private static final String    TOP                          = "top";
  private static final String    LABEL_WIDTH                  = "labelWidth";
  private static final String    UI_PROPERTY                  = "UIProperty";
  private static final String    PROPERTY_NAME                = "propertyName";
  private static final String    VALUE                        = "value";
  private static final String    CAPTION                      = "caption";
  private static final String    MODEL_TYPE_ELEMENT           = "ModelType";
  private static final String    UI_PROPERTIES               = "UIProperties";
  private static final String    WEIGHTX                      = "weightx";
  private static final String    WEIGHTY                      = "weighty";
  private static final String    IPADX                        = "ipadx";
  private static final String    IPADY                        = "ipady";
  private static final String    GRID_WIDTH                   = "gridwidth";
  private static final String    GRID_HEIGHT                  = "gridheight";
  private static final String    GRIDX                        = "gridx";
  private static final String    GRIDY                        = "gridy";
  private static final String    MNEMONIC                     = "mnemonic";
  private static final String    NAME                         = "name";
  private static final String    ANCHOR                       = "anchor";
  private static final String    ALLOW_ADD                    = "allowAdd";
  private static final String    ALLOW_REMOVE                 = "allowRemove";
  private static final String    ALLOW_MODEL_TYPES           = "AllowModelTypes";
  private static final String    FILL                         = "fill";
  private static final String    USE_BOTTOM_PADDING          = "useBottomPadding";
  private static final String    COLUMN                       = "Column";
  private static final String    WIDTH                        = "width";
  private static final String    HEIGHT                       = "height";
  private static final String    PREFERRED_HEIGHT             = "preferredHeight";
  private static final String    POPUP_ITEM                  = "PopupItem";
  private static final String    MODEL_TYPE                  = "modelType";
  private static final String    SEQUENCE_NUMBER              = "sequenceNumber";
  private static final String    MODEL_POPUP_MENU            = "ModelPopupMenu";
  private static final String    SHAPE_TYPE                   = "shapeType";
  private static final String    POPUP_MENUS                  = "PopupMenus";
  private static final String    ABSTRACT_MODEL_PANE          = "AbstractModelPane";
  private static final String    PANES                        = "Panes";
  private static final String    INDEX                        = "index";
  private static final String    EDITORS                      = "Editors";
  private static final String    EXTEND                       = "extend";
  private static final String    INSETS                       = "Insets";
  private static final String    TYPE                         = "type";
  private static final String    PAGES                        = "Pages";
  private static final String    DIALOG_TITLE_SUFFIX         = "dialogTitleSuffix";
  private static final String    TITLE                        = "title";
  private static final String    UML_UI_RESOURCE              = "vpmodel/umlui.xml";

  public UiConfigLoader() {
  }

  /**
   * Prefers a VerticalFlowConstraints child and tries GridBagConstraints only when that lookup
   * yields null; a null element gives null.
   */
  private static XmlElementWrapper findConstraintsElement(XmlElementWrapper e) {

    XmlElementWrapper lo = null;
    if (e != null) {
      lo = e.getOrCreate(VERTICAL_FLOW_CONSTRAINTS, 0);
      if (lo == null) {
        lo = e.getOrCreate(GRID_BAG_CONSTRAINTS, 0);
      }
    }
    return lo;
  }

  /**
   * Dispatches on the schema kind of the type attribute: 2 builds an editor pane, 4 a table pane
   * and 3 a simple pane. Any other kind, or a missing type, returns null. UI properties and the
   * type are applied only to a built pane; for kind 2 the properties are applied again on top of
   * what createEditorPane set.
   */
  private GridBagCell createModelPane(XmlElementWrapper e) {

    GridBagCell        pane   = null;
    String             type   = e.getStringValue(TYPE);
    if (type != null) {
      int k  = SchemaRegistry.getInstance().getKind(type);
      if (k == 2) {
        pane = createEditorPane(e);
      }
      else if (k == 4) {
        pane  =  createTablePane(e);
      }
      else if (k == 3) {
        pane = createSimplePane(e);
      }
      if (pane != null) {
        applyUiProperties(pane, e);
        pane.setType(type);
      }
    }
    return pane;
  }

  /**
  *
  * Load configuration file and create content for the model pane node.
  * The model pane node contains the content for the ui of the panes and composite
  * model elements
  */
  public void loadUi(ElementCollection19 paneList, ItemCollection28 menuList) {

    // Any exception while reading or building is logged and ends loading, so the lists keep only
    // what had been added up to that point.
    try {

      String path = UML_UI_RESOURCE;
      InputStream s =
          ResourceLoader.getInstance().getResourceStream(path);
      XmlDocumentLoader dp = new XmlDocumentLoader();
      DomDocument d =  dp.readStream(s);
      XmlElementWrapper lo  =  d.getRootElement();
      // merge the abstract panes
      mergePanes(lo);
      XmlElementWrapper paneHolder = lo.getOrCreate(PANES, 0);
      int nSize = paneHolder.size13();
      // Every child of Panes is built, whatever its element name, and the element name becomes the
      // ItemGroup type.
      for (int i = 0; i < nSize;i++) {
          XmlElementWrapper paneHolderItem = paneHolder.getAt(i);
          ItemGroup aPane = createPane(paneHolderItem);
          paneList.add(aPane);
      }

      XmlElementWrapper menuHolder = lo.getOrCreate(POPUP_MENUS, 0);
      nSize = menuHolder.size13();
      for (int i  = 0;i < nSize;i++) {
          XmlElementWrapper menuItem = menuHolder.getAt(i);
          DelegatingList menu =  createPopupMenu(menuItem);
          menuList.add(menu);
      }

    }
    catch(Exception exc) {
        Log.logStackTraceDebug(exc);
     }
  }

  /**
   * The element name picks the result. VerticalFlowConstraints gives a DiagramLayoutConstraints
   * with gridy from index and ipady from preferredHeight. GridBagConstraints gives full
   * constraints, and any other name gives null. Example: <GridBagConstraints gridx="1"
   * weightx="0.5"/> with no Insets child yields gridx 1, weightx 0.5, zero insets, and the library
   * defaults for the rest (gridy RELATIVE, gridwidth and gridheight 1, anchor CENTER, fill NONE).
   */
  private static GridBagConstraints createGridBagConstraints(XmlElementWrapper lo) {

      GridBagConstraints g = null;
      String str = lo.getElementName();
      if (VERTICAL_FLOW_CONSTRAINTS.equals(str)) {
        DiagramLayoutConstraints vfc = new DiagramLayoutConstraints();
        vfc.setGridy(lo.getIntValue(INDEX));
        vfc.setIpady( lo.getIntValue(PREFERRED_HEIGHT));
        g = vfc;
      }
      else if (GRID_BAG_CONSTRAINTS.equals(str)) {
      int nGridX;
      int nGridY;
      int nGridWidth;
      int nGridHeight;
      double dWeightX;
      double dWeightY;
      int nAnchor;
      int nFill;
      int nIpadX;
      int nIpadY;
      Insets in = null;

        nGridX =
          lo.getIntAttribute(GRIDX, DEFAULT_CONSTRAINTS.gridx);

        nGridY =
          lo.getIntAttribute(GRIDY, DEFAULT_CONSTRAINTS.gridy);

        nGridWidth =
          lo.getIntAttribute(GRID_WIDTH, DEFAULT_CONSTRAINTS.gridwidth);

        nGridHeight =  lo.getIntAttribute(GRID_HEIGHT,
                                  DEFAULT_CONSTRAINTS.gridheight);

        dWeightX = lo.getDoubleAttribute(WEIGHTX, DEFAULT_CONSTRAINTS.weightx);
        dWeightY = lo.getDoubleAttribute(WEIGHTY, DEFAULT_CONSTRAINTS.weighty);
        nAnchor = lo.getIntAttribute(ANCHOR, DEFAULT_CONSTRAINTS.anchor);
        nFill = lo.getIntAttribute(FILL, DEFAULT_CONSTRAINTS.fill);
        nIpadX =  lo.getIntAttribute(IPADX, DEFAULT_CONSTRAINTS.ipadx);
        nIpadY = lo.getIntAttribute(IPADY, DEFAULT_CONSTRAINTS.ipady);

        // An Insets child supplies each side separately, and a side it omits stays 0.
        XmlElementWrapper in1 = lo.getOrCreate(INSETS, 0);
        if (in1 != null) {
            int nTop    = 0;
            int nLeft   = 0;
            int nBottom = 0;
            int nRight  = 0;

            nTop = in1.getIntAttribute(TOP, nTop);
            nLeft = in1.getIntAttribute(LEFT, nLeft);
            nBottom = in1.getIntAttribute(BOTTOM, nBottom);
            nRight = in1.getIntAttribute(RIGHT, nRight);
            in = new Insets(nTop, nLeft, nBottom, nRight);
        }
        else {
            in = new Insets(0, 0, 0, 0);
        }

        g =
          new GridBagConstraints(
                              nGridX,
                              nGridY,
                              nGridWidth,
                              nGridHeight,
                              dWeightX,
                              dWeightY,
                              nAnchor,
                              nFill,
                              in, nIpadX, nIpadY
                              );

      }
      return g;
   }


  /**
   * Maps dialogTitleSuffix to the title, caption to the description, labelWidth to the index, and
   * name to both name setters; the mnemonic is set as the kind only when one is present.
   */
  private GridBagCell createSimplePane(XmlElementWrapper lo) {
    GridBagCell item = new GridBagCell();
    String              dialogTitle     = null;
    String              caption        = null;
    String              title          = null;
    XmlElementWrapper lo1            = null;
    int                 label        = 0;

    dialogTitle  =  lo.getStringValue(DIALOG_TITLE_SUFFIX);
    item.setTitle(dialogTitle);
    caption      =  lo.getStringValue(CAPTION);
    item.setDescription(caption);
    label        =  lo.getIntValue(LABEL_WIDTH);
    item.setIndex(label);

    title        =  lo.getStringValue(NAME);
    item.setName(title);
    item.setName9(title);
   char nmon = lo.getCharValue(MNEMONIC, NUL_CHAR);
   if (nmon != NUL_CHAR) {
     item.setKind(nmon);
   }

    lo1          =  findConstraintsElement(lo);
    GridBagConstraints vc = createGridBagConstraints(lo1);
    item.setConstraints(vc);
    return item;
  }


  /**
   * Indexes the abstract panes by type, then sends every Panes child through mergeAbstractPane.
   * The shared vector records the types already merged, so each abstract parent is expanded at
   * most once across the whole pass.
   */
  private void mergePanes(XmlElementWrapper lo) {
    XmlElementWrapper pc = lo.getOrCreate(PANES, 0);
    if (pc != null) {
    Hashtable h = indexAbstractPanes(pc);
    Vector v   = new Vector();

      int nSize = pc.size13();
      for (int i = 0; i < nSize;i++) {
          XmlElementWrapper lo3 = pc.getAt(i);
          mergeAbstractPane(h, v, pc, lo3);
      }
    }
  }

  /**
   * An abstract pane whose type is already in v is treated as merged and skipped. Any other
   * element records its type, if it has one, and then resolves its "extend" parent. The parent is
   * merged first, recursively, so its own pages already include what it inherits before they are
   * copied down. An extend name with no indexed abstract pane, or a parent with no pages, leaves
   * the element unchanged.
   */
  private void mergeAbstractPane(Hashtable h, Vector v, XmlElementWrapper pc, XmlElementWrapper lo3) {
      boolean merged = true;
      String type   = null;
      if (!ABSTRACT_MODEL_PANE.equals(lo3.getElementName())) {
        merged = false; // not an abstract pane
      }
      else {
        type   = lo3.getStringValue(TYPE);
        if (!v.contains(type)) {
          merged =    false;
        }
      }
     if (merged == false) {
      if (type != null) {
        v.add(type);
      }
      String pn = lo3.getStringValue(EXTEND);
      if (pn != null) {
          XmlElementWrapper lo4 = (XmlElementWrapper)h.get(pn);
          if (lo4 != null) {
            mergeAbstractPane(h, v, pc, lo4);
            XmlElementWrapper ctrls = lo4.getOrCreate(PAGES, 0);
            if (ctrls != null) {
            int nSize2 = ctrls.size13();
            if (nSize2 > 0) {
                XmlElementWrapper tbcol = lo3.getOrCreate(PAGES, 0);
                if (tbcol == null) {
                  tbcol =   lo3.addChild(PAGES);
                }
             // Collects the element's existing pages followed by the parent's pages, so one sort
             // can interleave them.
             Vector v1 = new Vector();
             int n  = tbcol.size13();
             for (int ii = 0; ii < n;ii++) {
                 v1.add(tbcol.getAt(ii));
             }

                for (int i = 0; i < nSize2;i++) {
                  v1.add(ctrls.getAt(i));
                }

                // Example: with own page A and parent pages B and C, where the comparator orders
                // them B, A, C, the Pages element goes from [A] to [A, B', A', C'] after the
                // append, and to [B', A', C'] after the removal loop.
                Collections.sort(v1, new SequenceComparator(this));
                int nSize = v1.size();

                XmlElementWrapper[] lo5 = new XmlElementWrapper[nSize];
                v1.toArray(lo5);

                // Appends a deep copy of every page in sorted order.
                for (int i = 0; i < nSize; i++) {
                  XmlElementWrapper lo6     = lo5[i];
                  tbcol.importAppend(lo6, true);
                }
                // The original n pages sit at the front; removing them from the highest index down
                // keeps each remaining index valid, and this happens only after they have been
                // copied into the sorted list.
                for (int ii= n-1;ii >= 0;ii--) {
                    tbcol.removeAt(ii);
                }
               }
            }
        }
      }
    }
  }

  /**
   * Sets type, title as name and useBottomPadding as visibility. Each Editors child of kind 2
   * becomes a nested editor; any other child is flattened into this pane through addEditors.
   */
  private CompositeElement2 createEditorPane(XmlElementWrapper lo) {
    CompositeElement2 item = new CompositeElement2();
      applyUiProperties(item, lo);

    String               type        = null;
    XmlElementWrapper  lo2       = null;
    CompositeElement2 item1           = null;
    String title;
    type        =  lo.getStringValue(TYPE);
    item.setType(type);

    title        =  lo.getStringValue(TITLE);
    item.setName(title);
    boolean visible = lo.getBooleanValue(USE_BOTTOM_PADDING);
    item.setVisible(visible);
    lo2          =  lo.getOrCreate(EDITORS, 0);
    if (lo2 != null) {

        int nSize = lo2.size13();
        for (int k1 = 0; k1 < nSize; k1++) {
            XmlElementWrapper lo3 = lo2.getAt(k1);
            type          = lo3.getStringValue(TYPE);
        int kind = SchemaRegistry.getInstance().getKind(type);
        if (kind == 2) {
            item1      = createEditor(lo3);
            if (item1 != null) {
              item.add(item1);
            }
        }
        else {
          addEditors(item, lo3);
        }
      }
    }
    return item;
  }

  /**
   * Adds the pane built from lo3 to item and then repeats for each child of lo3, depth first, so a
   * whole subtree lands flat in one composite. A child that builds no pane stops descent along
   * that branch only.
   */
  private void addEditors(CompositeElement2 item, XmlElementWrapper lo3) {
  GridBagCell child = createModelPane(lo3);
  if (child != null) {
    item.add(child);
    int nSize2 = lo3.size13();
    for (int i = 0; i < nSize2;i++) {
      addEditors(item, lo3.getAt(i));
    }
  }
  }

    /**
     * Maps height to the position, modelType to the description, title to name5 and width to the
     * level, and builds an editor pane for each child of Pages.
     */
    private ItemGroup createPane(XmlElementWrapper lo) {

    ItemGroup item = new ItemGroup();
    applyUiProperties(item, lo);
    String               model          = null;
    String               title          = null;
    XmlElementWrapper  lo2            = null;
    XmlElementWrapper  lo3            = null;
    CompositeElement2 item1           = null;
    int nHeight;
    int nWidth;
    item.setType(lo.getElementName());
    nHeight = lo.getIntValue(HEIGHT);
    item.setPosition(nHeight);
    model        =  lo.getStringValue(MODEL_TYPE);
    item.setDescription(model);
    title =  lo.getStringValue(TITLE);
    item.setName5(title);
    nWidth = lo.getIntValue(WIDTH);
    item.setLevel(nWidth);
    lo2          =  lo.getOrCreate(PAGES, 0);
    if (lo2 != null) {
      int nSize1 = lo2.size13();

      for (int ii=0; ii < nSize1; ii++) {
        lo3 = lo2.getAt(ii);
        item1 = createEditorPane(lo3);
        item.add(item1);
      }
    }
    return item;
  }

  /**
   * The menu takes its shape type and type from the element, and each direct child becomes a
   * property node tree.
   */
  private DelegatingList createPopupMenu(XmlElementWrapper menuElement) {
    DelegatingList menu = null;
    String               className       = null;
    String               type          = null;
    XmlElementWrapper  lo2            = null;
    ModelNode8           child          = null;

    className        =  menuElement.getStringValue(SHAPE_TYPE);
    type          = menuElement.getStringValue(TYPE);
    menu          = new DelegatingList(className, type);
    int nSize1 = menuElement.size13();

    for (int i = 0; i < nSize1; i++) {
      lo2 = menuElement.getAt(i);
      child = createPropertyNode(lo2);
      menu.add(child);
    }
    return menu;
  }

  /**
   * Builds a table pane. The allowed model types come from the value of each AllowModelTypes
   * child, or an empty array when there are none. allowAdd and allowRemove default to false. Each
   * Column element adds a NamedValue3 named by its name attribute, with its caption as the value.
   */
  private DialogState createTablePane(XmlElementWrapper lo) {
    DialogState patm = new DialogState();
    String dialogTitle = lo.getStringValue(DIALOG_TITLE_SUFFIX);
    patm.setTitle(dialogTitle);

    String caption = lo.getStringValue(CAPTION);
    patm.setDescription(caption);

    int labelWidth = lo.getIntValue(LABEL_WIDTH);
    patm.setIndex(labelWidth);

    XmlElementWrapper mt = lo.getOrCreate(ALLOW_MODEL_TYPES, 0);

    if (mt != null) {
      int nSize = mt.size13();
      String vType[] = new String[nSize];

      for (int i = 0; i < nSize; i++) {
        XmlElementWrapper allowType = mt.getAt(i);
        String type = allowType.getStringValue(VALUE);
        vType[i] = type;
      }
      patm.setNames(vType);
    }
    else {
      String allowType[] = new String[0];
      patm.setNames(allowType);
    }

    String panModel = lo.getStringValue(NAME);
    patm.setName(panModel);
    patm.setName9(panModel);

    XmlElementWrapper lo1 = findConstraintsElement(lo);

    GridBagConstraints vc = createGridBagConstraints(lo1);

    patm.setConstraints(vc);

    boolean bAllowAdd = lo.getBooleanAttribute(ALLOW_ADD, false);
    patm.setActive(bAllowAdd);

    boolean bAllowRemove = lo.getBooleanAttribute(ALLOW_REMOVE, false);
    patm.setEnabled(bAllowRemove);
    ElementList19 holder = new ElementList37();
    patm.setTarget(holder);
    String sV;

    // Column elements are counted by name, and each one is fetched by its index among the Column
    // children.
    int nTypes = lo.countNamed(COLUMN);

    for (int ik = 0; ik < nTypes; ik++) {
      lo1 = lo.getOrCreate(COLUMN, ik);

        String type = lo1.getStringValue(NAME);
        NamedValue3 nv = new NamedValue3(type);
        holder.add(nv);
        sV = lo1.getStringValue(CAPTION);
        nv.setValue(sV);
    }
    return patm;
  }


    /**
     * Recurses over the element's children, so the node tree mirrors the XML nesting. propertyName
     * and type go to the constructor and caption becomes the description.
     */
    private ModelNode8 createPropertyNode(XmlElementWrapper lo2) {

    ModelNode8 child = null;
    String type        = null;
    String value          = null;
    int nSize3;

    type           = lo2.getStringValue(PROPERTY_NAME);
    value         = lo2.getStringValue(TYPE);
    child = new ModelNode8(type, value);
    value         = lo2.getStringValue(CAPTION);
    child.setDescription(value);
    nSize3 = lo2.size13();
    for (int is = 0; is < nSize3; is++) {
      child.add(createPropertyNode(lo2.getAt(is)));
    }
    return child;
  }


  /**
   * Abstract panes with no type attribute are left out; for a repeated type, the later pane
   * replaces the earlier one in the table.
   */
  private Hashtable indexAbstractPanes(XmlElementWrapper pc) {
    Hashtable h = new Hashtable();
    int nSize = pc.countNamed(ABSTRACT_MODEL_PANE);
    for (int i = 0; i < nSize;i++) {
      XmlElementWrapper lo = pc.getOrCreate(ABSTRACT_MODEL_PANE, i);
      String        nm = lo.getStringValue(TYPE);
      if (nm != null) {
        h.put(nm, lo);
      }
    }
    return h;
  }

  /**
   * Returns null when lo3 has no type attribute. Otherwise it builds the composite and handles its
   * children as createEditorPane does with Editors children: kind 2 nests an editor pane and other
   * kinds are flattened. Here, though, a child without a type attribute is skipped.
   */
  private CompositeElement2 createEditor(XmlElementWrapper lo3) {
    CompositeElement2 item1 = null;
    XmlElementWrapper lo5;
    String type;

    type      = lo3.getStringValue(TYPE);
    if (type != null) {
      item1                = new CompositeElement2();
      item1.setType(type);
      lo5                  = findConstraintsElement(lo3);
      GridBagConstraints vc = createGridBagConstraints(lo5);
      item1.setConstraints(vc);
      applyUiProperties(item1, lo3);
      type      = lo3.getStringValue(CAPTION);
      item1.setDescription(type);
      boolean k = lo3.getBooleanValue(USE_BOTTOM_PADDING);
      item1.setVisible(k);
      int nSize1 = lo3.size13();

      for (int ik = 0; ik < nSize1;ik++) {
        lo5 = lo3.getAt(ik);
        type = lo5.getStringValue(TYPE);
        if (type != null) {
          int kind = SchemaRegistry.getInstance().getKind(type);
          if (kind == 2) {
            CompositeElement2 c = createEditorPane(lo5);
            item1.add(c);
          }
          else {
            addEditors(item1, lo5);
          }
        }
      }
    }
    return item1;
  }

  /**
   * Copies each UIProperties child onto the item as a name/value property in document order, so a
   * repeated name is set again by each later entry.
   */
  private static void applyUiProperties(PropertyHolder4 item, XmlElementWrapper lo) {
    XmlElementWrapper   plo =  lo.getOrCreate(UI_PROPERTIES, 0);
    if (plo != null) {
      XmlElementWrapper se;
      int nUiCnt = plo.size13();
      for (int is = 0; is < nUiCnt;is++) {
        se = plo.getAt(is);
        item.setProperty(se.getStringValue(NAME),
                         se.getStringValue(VALUE)
                        );

      }
    }
  }

}
