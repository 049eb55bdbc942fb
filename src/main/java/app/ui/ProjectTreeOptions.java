/*
 * Reads and writes five project tree settings to an XML element. apply expects a "title" element
 * named "Project Tree" whose "option" children each carry a name attribute and a value child,
 * mapping ModelTreeSortType, DiagramTreeSortType and ClassBrowserSortType to margin, icon size and
 * indent, and ShowDataTypes and ShowRelationships to editable and showRoot. revert writes that
 * same structure from the settings, and initialize holds the defaults used whenever the element
 * does not match.
 */
package app.ui;

public class ProjectTreeOptions implements OptionHandler,Configurable2 {
  /**
   * Resets all five settings to 0 or false; other model types are left untouched and raise no
   * exception.
   */
  public void initialize(ObservableModel model) throws NotPersistableException {
    if(model instanceof ProjectTreeSettings) {
      ProjectTreeSettings settings = (ProjectTreeSettings)model;
      settings.setMargin(0);
      settings.setIconSize(0);
      settings.setIndent(0);
      settings.setEditable(false);
      settings.setShowRoot(false);
    }
  }
  public String getOptionTitleFor() {
    return "General";
  }
  public void apply(ObservableModel model,XmlElementWrapper element) throws NotPersistableException {
    if(model instanceof ProjectTreeSettings) {
      ProjectTreeSettings settings = (ProjectTreeSettings)model;
      // Any other tag, a name other than "Project Tree" or a missing name attribute resets the
      // settings to defaults instead of failing.
      if(!element.getTagName().equals("title")) {
        initialize(model);
        return;
      }
      AttrValue nameAttr = element.getAttributeNode2("name");
      if(nameAttr != null) {
        if(!nameAttr.getText().equals("Project Tree")) {
          initialize(model);
          return;
        }
        int optionCount = element.countNamed("option");
        // Options are read in document order, so a repeated name keeps its last value and an
        // option missing from the element keeps whatever value the settings already had.
        for(int index = 0;index < optionCount;index++) {
          XmlElementWrapper option = element.getOrCreate("option",index);
          String name = option.getAttributeNode2("name").getText();
          if(name.equals("ModelTreeSortType")) {
            int fallbackValue = 0;
            try {
              // Surrounding whitespace is trimmed, so " 3 " gives 3, while text such as "abc" or
              // any exception from a missing value falls back to 0.
              fallbackValue = Integer.parseInt(option.getShape(0).getValue().trim());
            }
            catch(Exception ex) {}
            settings.setMargin(fallbackValue);
          }
          else if(name.equals("DiagramTreeSortType")) {
            int fallbackValue = 0;
            try {
              fallbackValue = Integer.parseInt(option.getShape(0).getValue().trim());
            }
            catch(Exception ex) {}
            settings.setIconSize(fallbackValue);
          }
          else if(name.equals("ClassBrowserSortType")) {
            int value = 0;
            try {
              value = Integer.parseInt(option.getShape(0).getValue().trim());
            }
            catch(Exception ex) {}
            settings.setIndent(value);
          }
          else if(name.equals("ShowDataTypes")) {
            try {
              // Boolean.valueOf gives true only for "true" in any case, so "yes" reads as false;
              // an exception also leaves false.
              settings.setEditable(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
            }
            catch(Exception ex) {
              settings.setEditable(false);
            }
          }
          else if(name.equals("ShowRelationships")) {
            try {
              settings.setShowRoot(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
            }
            catch(Exception ex) {
              settings.setShowRoot(false);
            }
          }
        }
      }
      else {
        initialize(model);
        return;
      }
    }
    else {
      // Only ProjectTreeSettings can be stored; any other model raises NotPersistableException.
      throw new NotPersistableException(this,model);
    }
  }
  public void revert(ObservableModel model,XmlElementWrapper element) throws NotPersistableException {
    if(model instanceof ProjectTreeSettings) {
      ProjectTreeSettings settings = (ProjectTreeSettings)model;
      // Builds the title and option structure that apply parses back, one option per setting with
      // its value written as a string.
      XmlElementWrapper title = element.addChild("title");
      title.setAttribute2("name","Project Tree");
      XmlElementWrapper option = title.getOrCreateNamed("option",true);
      option.setAttribute2("name","ModelTreeSortType");
      option.createShapeChild(String.valueOf(settings.getMargin()),true);
      option = title.getOrCreateNamed("option",true);
      option.setAttribute2("name","DiagramTreeSortType");
      option.createShapeChild(String.valueOf(settings.getIconSize()),true);
      option = title.getOrCreateNamed("option",true);
      option.setAttribute2("name","ClassBrowserSortType");
      option.createShapeChild(String.valueOf(settings.getIndent()),true);
      option = title.getOrCreateNamed("option",true);
      option.setAttribute2("name","ShowDataTypes");
      option.createShapeChild(String.valueOf(settings.isEditable()),true);
      option = title.getOrCreateNamed("option",true);
      option.setAttribute2("name","ShowRelationships");
      option.createShapeChild(String.valueOf(settings.isShowRoot()),true);
    }
    else {
      throw new NotPersistableException(this,model);
    }
  }
}
