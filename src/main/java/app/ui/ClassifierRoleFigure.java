/*
 * Defines a hidden ClassifierRole element with a fixed renderer, an 80 by 40 minimum size, a
 * translated "Object" stereotype and a default short name, and adds the label view to each shape
 * it creates.
 */
package app.ui;

import java.awt.Dimension;

public class ClassifierRoleFigure extends ClassLookupElement {

  private static LanguageManager resources = LanguageManager.getInstance();

  public ClassifierRoleFigure() {
    super("ClassifierRole");
    resetPresentation();
    setRenderer(new ShapeRenderer4());
    setMinimumSize(new Dimension(80, 40));
    setStereotype(resources.translate("Object"));
    setShortName("Object_1");
    setDescription(StereotypeController.class.getName());
    // The class is looked up by name only once and cached in the static objectClass. If that
    // lookup fails, classForName turns the failure into a NoClassDefFoundError.
    setClassName((objectClass == null ? (objectClass = classForName("app.ui.UmlCaption")) : objectClass).getName());
    setVisible(false);
  }//ClassifierRoleFigure

  public DiagramShape createView(DiagramCanvas container) {

    DiagramShape fig = super.createView(container);
    AnchoredLabel textView = fig.getLabelView();
    if(fig != null && textView != null)
      fig.add(textView);


    return fig;
  }//createView

  static Class objectClass;
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}//class ClassifierRoleFigure
