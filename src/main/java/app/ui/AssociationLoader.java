/*
 * Rebuilds an association figure from its saved XML element: first the common connector data, then
 * each role name rectangle whose flag is set. The figure is returned even when reading fails part
 * way, after the error has been logged and posted, so a caller always gets an object back.
 */
package app.ui;

/**
 * Restores an association connector ("AssociationUIModel"), with the role name rectangles that
 * AssociationUIModel saves as RoleARectangle / RoleBRectangle when hasRoleAShape / hasRoleBShape
 * is set.
 */
public class AssociationLoader extends ConnectorElementBuilder {

    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 shapes) {
        AssociationFigure assoc = new AssociationFigure();
        try {
            readConnector(element, assoc, shapes);
            if (element.getBooleanValue("hasRoleAShape")) {
                // If the rectangle element is missing, the role gets no shape even though its flag
                // was set. x, y, width and height are read as integers.
                XmlElementWrapper r = element.getOrCreate("RoleARectangle", 0);
                if (r != null) {
                    assoc.setRoleAShape(true);
                    assoc.setRoleARectangle(r.getIntValue("x"), r.getIntValue("y"), r.getIntValue("width"), r.getIntValue("height"));
                }
            }
            if (element.getBooleanValue("hasRoleBShape")) {
                XmlElementWrapper r = element.getOrCreate("RoleBRectangle", 0);
                if (r != null) {
                    assoc.setRoleBShape(true);
                    assoc.setRoleBRectangle(r.getIntValue("x"), r.getIntValue("y"), r.getIntValue("width"), r.getIntValue("height"));
                }
            }
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Association");
            entry.setKind(4);
            CompositeStore.getInstance().post(entry);
        }
        return assoc;
    }
}
