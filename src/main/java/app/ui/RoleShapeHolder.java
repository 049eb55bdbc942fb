package app.ui;

import java.awt.Rectangle;

/**
 * For elements that may show a view for role A and for role B. Each role has a rectangle and a
 * flag saying whether the view exists.
 */
public interface RoleShapeHolder {


    public static final String ROLE_A_RECTANGLE_KEY = "roleARectangle";

    public static final String ROLE_B_RECTANGLE_KEY = "roleBRectangle";

    public static final String HAS_ROLE_A_SHAPE_KEY = "hasRoleAShape";

    public static final String HAS_ROLE_B_SHAPE_KEY = "hasRoleBShape";

    /**
     * Gets the rectangle occupied by the role A view.
     */
    public abstract Rectangle getRoleARectangle();

    /**
     * Gets the rectangle occupied by the role B view.
     */
    public abstract Rectangle getRoleBRectangle();

    /**
     * Returns true if this element has a role A view.
     */
    public abstract boolean hasRoleAShape();

    /**
     * Returns true if this element has a role B view.
     */
    public abstract boolean hasRoleBShape();

    /**
     * The rectangle is given as four ints instead of a Rectangle.
     */
    public abstract void setRoleARectangle(int x, int y, int width, int height);

    public abstract void setRoleBRectangle(int x, int y, int width, int height);

    /**
     * Sets whether this element provides a role A view.
     */
    public abstract void setRoleAShape(boolean visibility);

    /**
     * Sets whether this element provides a role B view.
     */
    public abstract void setRoleBShape(boolean visibility);
}
