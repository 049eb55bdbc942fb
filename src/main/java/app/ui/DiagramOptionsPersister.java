/*
 * Reads and writes thirteen diagram settings as option elements under a title element named
 * FormDiagram. revert writes every setting under an option name, and apply reads the same names
 * back, so both must keep the same names and value formats. Input that is not such a title resets
 * the settings to initialize's defaults instead. initialize ignores models that are not
 * DiagramSettings4, but apply and revert throw NotPersistableException for them.
 */
package app.ui;

public class DiagramOptionsPersister
  implements OptionHandler, DiagramOptionKeys
{
  /**
   * Defaults: grid, auto layout, antialiasing and read-only on, every other flag off, and both
   * sizes zero; a model of another type is left untouched without error.
   */
  public void initialize(ObservableModel model)
    throws NotPersistableException
  {
    if ((model instanceof DiagramSettings4)) {
      DiagramSettings4 settings = (DiagramSettings4)model;
      settings.setPrintable(false);
      settings.setSnapToGrid(false);
      settings.setShowGrid(true);
      settings.setVisible(false);
      settings.setAutoLayout(true);
      settings.setShadow(false);
      settings.setAntialias(true);
      settings.setShowTitle(false);
      settings.setReadOnly(true);
      settings.setFontSize(0);
      settings.setAutoSize(false);
      settings.setLineWidth(0);
      settings.setShowBorder(false);
    }
  }

  public String getOptionTitleFor()
  {
    return null;
  }

  public void apply(ObservableModel model, XmlElementWrapper map) throws NotPersistableException
  {
    if ((model instanceof DiagramSettings4)) {
      DiagramSettings4 settings = (DiagramSettings4)model;
      // A tag other than title, a title without a name attribute, or a name other than FormDiagram
      // resets the settings to defaults and reads nothing.
      if (!map.getTagName().equals("title"))
      {
        initialize(model);
        return;
      }
      AttrValue titleAttr = map.getAttributeNode2("name");
      if (titleAttr != null) {
        if (!titleAttr.getText().equals("FormDiagram")) {
          initialize(model);
          return;
        }

        // Only the options present are read. Settings without a matching option keep their current
        // values, because this branch does not apply the defaults first. Unknown names are
        // skipped, and matching is case-sensitive, so showResidents must stay lowercase.
        int count = map.countNamed("option");
        for (int i = 0; i < count; i++) {
          XmlElementWrapper option = map.getOrCreate("option", i);
          String name = option.getAttributeNode2("name").getText();
          if ("ShowSuperClasses".equals(name)) {
            // Boolean.valueOf gives true only for text equal to true ignoring case, so TRUE gives
            // true and yes gives false. Any exception thrown while reading the value is swallowed
            // and leaves the setting unchanged.
            try {
              settings.setAntialias(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowSubClasses".equals(name)) {
            try {
              settings.setPrintable(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowNavigableClasses".equals(name)) {
            try {
              settings.setAutoLayout(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowNonNavigableClasses".equals(name)) {
            try {
              settings.setShadow(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowSuppliers".equals(name)) {
            try {
              settings.setReadOnly(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowClients".equals(name)) {
            try {
              settings.setSnapToGrid(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowContainers".equals(name)) {
            try {
              settings.setShowGrid(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("showResidents".equals(name)) {
            try {
              settings.setShowTitle(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
            }catch (Exception e) {
            }
          } else if ("ShowContainmentsConnectors".equals(name)) {
            try {
              settings.setVisible(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
            }catch (Exception e) {
            }
          } else if ("ShowAttributesType".equals(name)) {
            try {
              // Integer.parseInt accepts only a plain integer: 12 sets size 12, while 12.5 or
              // empty text throws, is caught, and leaves the font size as it was; line width is
              // parsed the same way.
              settings.setFontSize(Integer.parseInt(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowInitValues".equals(name)) {
            try {
              settings.setAutoSize(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
            }catch (Exception e) {
            }
          } else if ("ShowOperationType".equals(name)) {
            try {
              settings.setLineWidth(Integer.parseInt(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          } else if ("ShowParametersSignatures".equals(name)) {
            try {
              settings.setShowBorder(Boolean.valueOf(option.getShape(0).getValue().trim()));
            }catch (Exception e) {
            }
          }
        }
      } else {
        initialize(model);
      }
    } else {
      // Unlike initialize, apply rejects models of other types with an exception.
      throw new NotPersistableException(this, model);
    }
  }

  /**
   * Writes one FormDiagram title holding thirteen options. Each option has a name attribute and
   * text from String.valueOf, so booleans become true or false and sizes become decimal digits,
   * which apply parses back.
   */
  public void revert(ObservableModel model, XmlElementWrapper map)
    throws NotPersistableException
  {
    if ((model instanceof DiagramSettings4)) {
      DiagramSettings4 settings = (DiagramSettings4)model;
      XmlElementWrapper title = map.getOrCreateNamed("title", true);
      title.setAttribute2("name", "FormDiagram");
      XmlElementWrapper node = title.getOrCreateNamed("option", true);
      // Each name pairs with the same setter as in apply; for example, ShowSuperClasses carries
      // the antialias flag.
      node.setAttribute2("name", "ShowSuperClasses");
      node.createShapeChild(String.valueOf(settings.isAntialias()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowSubClasses");
      node.createShapeChild(String.valueOf(settings.isPrintable()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowNavigableClasses");
      node.createShapeChild(String.valueOf(settings.isAutoLayout()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowNonNavigableClasses");
      node.createShapeChild(String.valueOf(settings.isShadow()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowSuppliers");
      node.createShapeChild(String.valueOf(settings.isReadOnly()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowClients");
      node.createShapeChild(String.valueOf(settings.isSnapToGrid()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowContainers");
      node.createShapeChild(String.valueOf(settings.isShowGrid()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "showResidents");
      node.createShapeChild(String.valueOf(settings.isShowTitle()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowContainmentsConnectors");
      node.createShapeChild(String.valueOf(settings.isVisible()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowAttributesType");
      node.createShapeChild(String.valueOf(settings.getFontSize()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowInitValues");
      node.createShapeChild(String.valueOf(settings.isAutoSize()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowOperationType");
      node.createShapeChild(String.valueOf(settings.getLineWidth()), true);
      node = title.getOrCreateNamed("option", true);
      node.setAttribute2("name", "ShowParametersSignatures");
      node.createShapeChild(String.valueOf(settings.isShowBorder()), true);
    } else {
      throw new NotPersistableException(this, model);
    }
  }
}
