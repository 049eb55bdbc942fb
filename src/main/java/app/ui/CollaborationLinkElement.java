/*
 * A connector element whose type name is "CollaborationLink". For each of its two ends, A and B,
 * it also keeps a flag for whether a role shape is shown and an optional rectangle for that shape.
 * Every setter changes state and then calls notifyChanged. hasProperty and getProperty answer the
 * role keys themselves and pass every other non-null key to Connector2. copyElement builds a new
 * element, copies the base state through copyStateTo, and then copies the flags and rectangles by
 * value.
 */
package app.ui;

import java.awt.Rectangle;

public class CollaborationLinkElement extends Connector2 implements RoleShapeHolder {
  /**
   * Both flags start false and both rectangles start null; the setters create the rectangles on
   * their first call.
   */
  private boolean roleAShape = false;
  private boolean roleBShape = false;
  private Rectangle roleARectangle = null;
  private Rectangle roleBRectangle = null;

  public boolean hasProperty(String property) {
    boolean result = false;

    // A null key yields false without consulting the superclass; getProperty likewise yields null
    // for a null key.
    if (property != null) {
      if ("hasRoleAShape".equals(property)) {
        result = this.hasRoleAShape();
      } else if ("hasRoleBShape".equals(property)) {
        result = this.hasRoleBShape();
      } else {
        result = super.hasProperty(property);
      }

    }

    return result;
  }

  public Rectangle getRoleBRectangle() {
    return roleBRectangle;
  }

  public Rectangle getRoleARectangle() {
    return roleARectangle;
  }

  /**
   * The Rectangle is allocated only on the first call and reused after that. Code holding the
   * object returned by getRoleBRectangle therefore sees later changes to it.
   */
  public void setRoleBRectangle(int x, int y, int width, int height) {
    if (roleBRectangle == null) {
      roleBRectangle = new Rectangle();
    }

    roleBRectangle.setBounds(x, y, width, height);
    notifyChanged();
  }

  public boolean hasRoleAShape() {
    return roleAShape;
  }

  /**
     * Construit et retourne une copie de cet element.
     *
     * @return DiagramElement5
     */
  public DiagramElement5 copyElement() {
    CollaborationLinkElement newElement = new CollaborationLinkElement();

    copyStateTo(newElement);
    newElement.setRoleAShape(hasRoleAShape());
    newElement.setRoleBShape(hasRoleBShape());

    Rectangle roleARectangle = getRoleARectangle();
    if (roleARectangle != null) {
      // The coordinates are passed as plain numbers. The new element's rectangle fields start
      // null, so the copy gets its own Rectangle instead of sharing this element's instance.
      newElement.setRoleARectangle(roleARectangle.x, roleARectangle.y, roleARectangle.width, roleARectangle.height);
    }

    Rectangle roleBRectangle = getRoleBRectangle();
    if (roleBRectangle != null) {
      newElement.setRoleBRectangle(roleBRectangle.x, roleBRectangle.y, roleBRectangle.width, roleBRectangle.height);
    }

    return newElement;
  }

  public void setRoleAShape(boolean b) {
    roleAShape = b;
    notifyChanged();
  }

  public void setRoleBShape(boolean b) {
    roleBShape = b;
    notifyChanged();
  }

  /**
   * Same lazy allocation as setRoleBRectangle: the first call creates the Rectangle and later
   * calls reset its bounds in place.
   */
  public void setRoleARectangle(int x, int y, int width, int height) {
    if (roleARectangle == null) {
      roleARectangle = new Rectangle();
    }

    roleARectangle.setBounds(x, y, width, height);
    notifyChanged();
  }

  /**
     * Retourne un modele voulu.
     * @param modelType Type du modele.
     * @return Objet retourne.
     */
  public Object getProperty(String modelType) {
    Object captionModel = null;

    if (modelType != null) {
      if ("roleARectangle".equals(modelType)) {
        captionModel = this.getRoleARectangle();
      } else if ("roleBRectangle".equals(modelType)) {
        captionModel = this.getRoleBRectangle();
      } else {
        captionModel = super.getProperty(modelType);
      }

    }

    return captionModel;
  }

  public boolean hasRoleBShape() {
    return roleBShape;
  }

  /*
   * Initialisation des attributs de base.
   */
  public CollaborationLinkElement() {
    // Passes the type name "CollaborationLink" to Connector2; the resets below repeat the field
    // initializers.
    super("CollaborationLink");
    roleBShape = false;
    roleARectangle = null;
    roleBRectangle = null;
  }
}
