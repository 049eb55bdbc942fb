/*
 * Turns one XMI element into a model element and its diagram shape in stages. parseElement records
 * the element type and id, collects child tags into properties, and takes parentId from a
 * Model_Management.Package child. createModel looks up a model element for the mapped type and
 * applies the properties, and linkToParent adds it under the model of the loader registered for
 * parentId. createUI then builds a shape of the first type registered for the model's type, placed
 * and colored from ModelLookup data for xmiId, and linkDiagramToParent attaches that shape under
 * the parent loader's shape. Each stage relies on state set by the earlier ones, and the linking
 * steps also need the parent loader's stages to be done.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

public class XmiDiagramElementLoader {
  /**
   * Left unchanged when the parsed element is a reference carrying xmi.idref.
   */
  protected String xmiId;

  /**
   * Set from the idref of a Model_Management.Package child. It stays null when there is no such
   * child, and then both linking steps do nothing.
   */
  protected String parentId;

  protected ModelElement5 model;

  protected DiagramElement5 diagramElement;

  /**
   * Maps XMI tag names to their String text; a later tag with the same name replaces the earlier
   * value.
   */
  protected Hashtable properties = new Hashtable();

  protected String elementType;

  /**
   * Subtracted from x and y before scaling in setGeometry.
   */
  public final int DEFAULT_OFFSET = 200;

  protected String name;

  /**
   * Divisor applied to all four geometry values.
   */
  public final int GRID_SCALE = 3;

  public String getName4() {
    return name;
  }

  /**
   * Names the item only when both the model element and the item are non-null.
   */
  public void applyKind(NamedItem9 item, String s, ModelElement5 mme) {
    if (mme != null && item != null) {
      item.setName(s);
    }
  }

  /**
   *  parse xmi element
   */
  public void parseElement(XmlElementWrapper element) {
    if (element != null) {
      // A reference element keeps the previously recorded type and id, but its children are still
      // parsed into properties.
      if (!element.hasAttribute2("xmi.idref")) {
        elementType = element.getName();
        xmiId = element.getStringValue("xmi.id");
      }
      Iterator iterator = element.iterateNodes();
      while (iterator.hasNext()) {
        parseProperty((XmlElementWrapper) iterator.next());
      }
    }
  }

  public String getElementType() {
    return elementType;
  }

  public void setAssociationValue(NamedElementNode namedElement, String s, ModelElement5 mme) {
    if (mme != null && namedElement != null) {
      namedElement.setName(s);
    }
  }

  /**
   * Unmapped feature names are ignored. A mapped name is dispatched on the runtime type of the
   * model attribute it names, and attributes of any other type are skipped.
   */
  public void setFeature(ModelElement5 mme, String featureName, String value) {
    String mappedFeatureName = XmiMapping.lookupElementName(featureName);
    if (mappedFeatureName == null || mappedFeatureName.length() <= 0) {
      // * if attribute not found
    }
    else {
      BaseNode2 feature = mme.getAttribute(mappedFeatureName);
      if (feature instanceof BooleanOption2) {
        setBooleanValue((BooleanOption2) feature, value, mme);
      }
      else if (feature instanceof NamedElementNode) {
        if (value != null) {
          setAssociationValue((NamedElementNode) feature, value, mme);
        }
        else {
          // A missing value names the association with the empty string.
          setAssociationValue((NamedElementNode) feature, "", mme);
        }
      }
      else if (feature instanceof NamedItem9 && value != null) {
        // Values are compared trimmed and case-insensitively and stored in canonical spelling, so
        // " PUBLIC " becomes public; anything unrecognized becomes the empty string.
        value = value.trim();
        value = value.toLowerCase();
        ((NamedItem9) feature).getAliases();
        String s = "";
        if ("None".toLowerCase().equals(value)) {
          s = "None";
        }
        else if ("Aggregation".toLowerCase().equals(value)) {
          s = "Aggregation";
        }
        else if ("Composited".toLowerCase().equals(value)) {
          s = "Composited";
        }
        else if ("private".toLowerCase().equals(value)) {
          s = "private";
        }
        else if ("public".toLowerCase().equals(value)) {
          s = "public";
        }
        else if ("protected".toLowerCase().equals(value)) {
          s = "protected";
        }
        else if ("package".toLowerCase().equals(value)) {
          s = "package";
        }
        applyKind((NamedItem9) feature, s, mme);
      }
    }
  }

  public DiagramElement5 getDiagramElement() {
    return diagramElement;
  }

  public void setElementType(String elementType) {
    this.elementType = elementType;
  }

  /**
   * Reads "x,y,width,height". x and y lose 200, all four are divided by 3 with integer truncation,
   * and each is then clamped to at least 1. For "500,260,300,2" that gives x 100, y 20, width 100
   * and height 1. Missing trailing values leave those sides untouched, and the element must be a
   * ShapeElement or the cast throws.
   */
  protected void setGeometry(String geometry, DiagramElement5 diagramElement) {
    if (geometry != null) {
      StringTokenizer tokenizer = new StringTokenizer(geometry, ",");
      if (tokenizer.hasMoreTokens()) {
        int x = (toIntOrDefault(tokenizer.nextToken())-DEFAULT_OFFSET)/GRID_SCALE;
        if (x<1) x=1;
        ((ShapeElement) diagramElement).setX(x);
      }
      if (tokenizer.hasMoreTokens()) {
        int y = (toIntOrDefault(tokenizer.nextToken())-DEFAULT_OFFSET)/GRID_SCALE;
        if (y<1) y=1;
        ((ShapeElement) diagramElement).setY(y);
      }
      if (tokenizer.hasMoreTokens()) {
        int width = (toIntOrDefault(tokenizer.nextToken()))/GRID_SCALE;
        if (width<1) width=1;
        ((ShapeElement) diagramElement).setWidth(width);
      }
      if (tokenizer.hasMoreTokens()) {
        int height = (toIntOrDefault(tokenizer.nextToken()))/GRID_SCALE;
        if (height<1) height=1;
        ((ShapeElement) diagramElement).setHeight(height);
      }
    }
  }

  /**
   * deferred operation, must occur
   * after mme creation
   */
  public void linkToParent() {
    String parent = parentId;
    if (parent != null) {
      if (model != null) {
        // A parent id with no registered loader is skipped without logging.
        XmiDiagramElementLoader actionInfo = ModelRegistry3.getInstance().find(parent);
        if (actionInfo != null) {
          ModelElement5 parentElement = actionInfo.getModel();
          if (parentElement != null) {
            parentElement.addChild(model);
          }
          else {
            Log.logLine(getClass().getName() + " afterCreateModel : " + "parent do not have mme ");
          }
        }
      }
      else {
        Log.logLine(getClass().getName() + " : " + "have ref id, but mme not exist afterCreateModel : ");
      }
    }
  }

  protected void parseChildren(XmlElementWrapper element) {
    Iterator iterator = (element).iterateNodes();
    while (iterator.hasNext()) {
      parseProperty((XmlElementWrapper) iterator.next());
    }
  }

  /**
   * Returns 50 for any string that does not parse, including null, whose trim throws inside the
   * try. A bad x token therefore becomes (50-200)/3 = -50 in setGeometry and is clamped to 1.
   */
  protected int toIntOrDefault(String s) {
    int x = 50;
    try {
      x = Integer.parseInt(s.trim());
    }
    catch (Exception e) {
      Log.logLine(getClass().getName() + " geometry data not a number :" + s);
    }
    return x;
  }

  public void applyProperties(ModelElement5 m) {
    // Hashtable enumeration order is unspecified, so features are applied in no fixed order.
    for (Enumeration e = properties.keys(); e.hasMoreElements();) {
      Object k = e.nextElement();
      setFeature(m, k.toString(), (String) properties.get(k));
    }
  }

  /**
   * Reads comma-separated entries such as LineColor.Red=10, matched by prefix, and takes the
   * number after the first '='. Channels not mentioned stay 0, and an entry without '=' is parsed
   * whole, fails and yields 50. java.awt.Color throws IllegalArgumentException for any channel
   * outside 0 to 255.
   */
  protected void setColors(String colorInfo, DiagramElement5 elem) {
    int lineRed = 0;
    int lineGreen = 0;
    int lineBlue = 0;
    int fillRed = 0;
    int fillGreen = 0;
    int fillBlue = 0;
    if (colorInfo != null && colorInfo.length() > 0) {
      StringTokenizer tokens = new StringTokenizer(colorInfo, ",");
      while (tokens.hasMoreTokens()) {
        String s = tokens.nextToken();
        if (s.indexOf("LineColor.Blue") == 0) {
          lineBlue = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }
        if (s.indexOf("LineColor.Green") == 0) {
          lineGreen = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }
        if (s.indexOf("LineColor.Red") == 0) {
          lineRed = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }

        if (s.indexOf("FillColor.Blue") == 0) {
          fillBlue = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }
        if (s.indexOf("FillColor.Green") == 0) {
          fillGreen = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }
        if (s.indexOf("FillColor.Red") == 0) {
          fillRed = toIntOrDefault(s.substring(s.indexOf("=")+1));
        }
      }
    }
    // This exact fill triple counts as the default and gives the element the options' default fill
    // instead of the triple. The line triple below works the same way.
    if (fillRed == 255 && fillGreen == 255 && fillBlue == 204) {
      elem.setBackground(OptionsManager.getInstance().getDiagramOptions().getBackgroundColor());
    }
    else {
      elem.setBackground(new Color(fillRed,fillGreen,fillBlue));
    }
    if (lineRed == 153 && lineGreen == 0 && lineBlue == 51) {
      elem.setForeground(OptionsManager.getInstance().getDiagramOptions().getForeground());
    }
    else {
      elem.setForeground(new Color(lineRed,lineGreen,lineBlue));
    }
  }

  /**
   * Branch order matters. The name and multiplicity tags store their first shape's text. Mapped
   * tags without xmi.value are flattened, their children parsed into this same map. Visibility and
   * other mapped tags with xmi.value store that attribute, and a package tag sets parentId. Tags
   * that match no branch are dropped.
   */
  protected void parseProperty(XmlElementWrapper element) {

    /**
     * handle special cases
     */
    if ("Foundation.Core.ModelElement.name".equals(element.getName())) {
      // Also kept in name, which getName4 returns.
      if (element.getShapeCount() > 0) {
        name = element.getShape(0).getText();
        properties.put(element.getName(), name);
      }
    }
    else if ("Foundation.Data_Types.MultiplicityRange.lower".equals(element.getName())) {
      if (element.getShapeCount() > 0) {
        properties.put(element.getName(), element.getShape(0).getText());
      }
    }
    else if ("Foundation.Data_Types.MultiplicityRange.upper".equals(element.getName())) {
      if (element.getShapeCount() > 0) {
        properties.put(element.getName(), element.getShape(0).getText());
      }
    }
    else if (XmiMapping.hasElementName(element.getName()) && !element.hasAttribute2("xmi.value")) {
      parseChildren(element);
    }
    else if ("Foundation.Core.ModelElement.visibility".equals(element.getName()) && element.hasAttribute2("xmi.value")) {
      properties.put(element.getName(), element.getStringValueOrEmpty("xmi.value"));
    }
    else
    if (XmiMapping.hasElementName(element.getName()) && element.hasAttribute2("xmi.value")) {
      properties.put(element.getName(), element.getStringValueOrEmpty("xmi.value"));
    }
    else if ("Model_Management.Package".equals(element.getName())) {
      parentId = element.getStringValueOrEmpty("xmi.idref");
    }
  }

  public void onLoaded() {
  }

  public void onCreated() {
  }

  /**
   *  * set mme value
   */
  public void setBooleanValue(BooleanOption2 attrib, String text, ModelElement5 mme) {
    if (mme != null && attrib != null) {
      if (text.equals("true")) {
        attrib.setFlag(true);
      }
      else if (text.equals("false")) {
        attrib.setFlag(false);
      }
    }
  }

  public String getXmiId() {
    return xmiId;
  }

  public String getParentId() {
    return parentId;
  }

  public ModelElement5 getModel() {
    return model;
  }

  /**
   * Run after the parent loader's createUI, or the parent has no shape yet and only a log line
   * results. Whenever the parent loader is found, the caption is resized to 250 by 250, even if
   * there was no shape to attach to.
   */
  public void linkDiagramToParent() {
    if (parentId != null && diagramElement != null) {
      XmiDiagramElementLoader actionInfo = ModelRegistry3.getInstance().find(parentId);
      if (actionInfo != null) {
        DiagramElement5 parentDe = actionInfo.getDiagramElement();
        if (parentDe != null) {
          parentDe.addChild((ShapeElement) diagramElement);
        }
        else {
          Log.logLine(getClass().getName() + " afterCreateUI : " + "parent do not have diagram element ");
        }

        ShapeBounds caption = diagramElement.getCaptionModelValue();
        caption.setHeight(250);
        caption.setWidth(250);
      }
    }
  }

  /**
   * Uses only the first shape type registered for the model's type.
   */
  public void createUI() {
    if (model != null) {
      String[] types = ElementTypeRegistry.getInstance().getElementTypes(model.getModelType());
      if (types != null) {
        if (types.length > 0) {
          diagramElement = ModelRepository3.getInstance().createElement((types[0]));
        }
        else {
          Log.logLine(getClass().getName() + " " + "XMIDiagramElementInfo - " + "- getShapeTypesForModelType < 1: createUI " +
                      " " + model.getModelType());
        }

        // Geometry comes from ModelLookup.findValue and colors from ModelLookup.getNameOf, both
        // keyed by xmiId.
        if (diagramElement != null) {
          diagramElement.setModelElementValue(model);
          setGeometry(ModelLookup.getInstance().findValue(xmiId), diagramElement);
          setColors(ModelLookup.getInstance().getNameOf(xmiId),diagramElement);
        }
      }
    }
  }

  /**
   * Must follow parseElement, which sets elementType. An exception from the lookup leaves model
   * unchanged, and one from applyProperties leaves the model assigned but partly filled. Either
   * way the failure is logged with the element type only.
   */
  public void createModel(DataTypeRepository controller) {
    try {
      model = controller.getElementByName(XmiMapping.lookupElementName(elementType));
      if (model != null) {
        applyProperties(model);
      }
    }
    catch (Exception e) {
      Log.logLine(getClass().getName() + " create model : " + elementType);
    }
  }
}
