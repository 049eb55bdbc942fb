/*
 * A connector figure built with the label "Association" that carries two optional role rectangles
 * and two role-shape flags. Its typed setters store a value and then call notifyContextChanged.
 * hasProperty and getProperty also expose these values by string name and pass any other name to
 * the superclass. copyElement builds a fresh figure, copies the inherited state through
 * copyStateTo, then replays the flags and rectangle bounds through the setters.
 */
package app.ui;

import java.awt.Rectangle;

public class AssociationFigure extends Connector2 implements RoleShapeHolder {

    /**
     * Stays null until setRoleARectangle first runs; after that the same Rectangle instance is
     * reused and only its bounds change.
     */
    private Rectangle roleARectangle; 
    private boolean roleBShape;
    private boolean roleAShape = false;
    private Rectangle roleBRectangle;
    
    
    public AssociationFigure() {
        super("Association");
        roleBShape = false;
        roleARectangle = null;
        roleBRectangle = null;
    }
    
    /**
     * A null name gives false without asking the superclass; only the two role-shape names are
     * answered here.
     */
    public boolean hasProperty(String name) {
        boolean result = false;
        
        if (name != null) {
            if ("hasRoleAShape".equals(name)) {
                result = hasRoleAShape();
            }
            else if ("hasRoleBShape".equals(name)) {
                result = hasRoleBShape();
            }
            else {
                result = super.hasProperty(name);
            }
        }
        
        return result;
    }
    
    /**
     * Hands out the live field rather than a copy, so changing the returned Rectangle alters the
     * figure without any notifyContextChanged call.
     */
    public Rectangle getRoleBRectangle() {
        return roleBRectangle;
    }
    public Rectangle getRoleARectangle() {
        return roleARectangle;
    }

    /**
     * The first call creates the Rectangle, and later calls reset its bounds in place; for example
     * (10, 20, 30, 40) on a fresh figure yields a rectangle at 10,20 sized 30x40.
     */
    public void setRoleBRectangle(int x, int y, int width, int height) {
        if (roleBRectangle == null) {
            roleBRectangle = new Rectangle();
        }
        
        roleBRectangle.setBounds(x, y, width, height);

        notifyContextChanged();
    }


    public boolean hasRoleAShape() {
        return roleAShape;
    }


    /**
     * Passing the coordinates instead of the Rectangle gives the copy its own instance; a null
     * rectangle here stays null in the copy, and each setter fires notifyContextChanged on the
     * copy.
     */
    public DiagramElement5 copyElement() {
        AssociationFigure copy = new AssociationFigure();
        
        copyStateTo(copy);

        copy.setRoleAShape(hasRoleAShape());
        copy.setRoleBShape(hasRoleBShape());
        
        Rectangle selfRectangle = getRoleARectangle();
        if (selfRectangle != null) {
            copy.setRoleARectangle(selfRectangle.x, selfRectangle.y, selfRectangle.width, selfRectangle.height);
        }
        Rectangle selfRectangle2 = getRoleBRectangle();
        if (selfRectangle2 != null) {
            copy.setRoleBRectangle(selfRectangle2.x, selfRectangle2.y, selfRectangle2.width, selfRectangle2.height);
        }
        
        return copy;
    }

    public void setRoleAShape(boolean b) {
        this.roleAShape = b;

        notifyContextChanged();
    }


    public void setRoleBShape(boolean b) {
        this.roleBShape = b;

        notifyContextChanged();
    }


    public void setRoleARectangle(int x, int y, int width, int height) {
        if (roleARectangle == null) {
            roleARectangle = new Rectangle();
        }
        
        roleARectangle.setBounds(x, y, width, height);

        notifyContextChanged();
    }

    /**
     * Only the two rectangles are served here, and a null name returns null; the role-shape flags
     * go through hasProperty instead.
     */
    public Object getProperty(String name) {
        Object result = null;
        
        if (name != null) {
            if ("roleARectangle".equals(name)) {
                result = getRoleARectangle();
            }
            else if ("roleBRectangle".equals(name)) {
                result = getRoleBRectangle();
            }
            else {
                result = super.getProperty(name);
            }
        }
        
        return result;       
    }

    public boolean hasRoleBShape() {
        return roleBShape;
    }
}
