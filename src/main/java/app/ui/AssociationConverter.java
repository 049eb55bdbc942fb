/*
 * Converts one association from a legacy XML node into a model Association and a diagram link, in
 * three steps. loadFromNode builds the model element, fills both role ends from the node and
 * registers this converter under the node's id. restore creates the link view. initialize then
 * looks up the from and to shape ids through the converter registry and wires both the role ends
 * and the view ends. initialize reads association, roleA, roleB and associationView, so it needs
 * the first two steps to have run, and errors in those steps are logged and posted as error
 * entries instead of being thrown.
 */
package app.ui;

public class AssociationConverter extends ConnectorSerializer
{
    protected static final String ROLE_B_CONSTRAINTS = "roleBConstraints";

    protected static final String ROLE_A_CONSTRAINTS = "roleAConstraints";

    protected static final String ROLE_B_MULTIPLICITY = "roleBMultiplicity";

    /**
     * Key of the boolean that is read into role B's navigable property.
     */
    protected static final String ROLE_B_NAMEF = "roleBNavigable";

    protected ElementContainer4 association;

    protected ModelElementLink roleA;

    protected ModelElementLink roleB;

    protected static final String ROLE_A_NAME = "roleAName";

    protected static final String ROLE_A_NAMEF = "roleANavigable";

    protected static final String ROLE_A_MULTIPLICITY = "roleAMultiplicity";

    protected static final String ROLE_B_NAME = "roleBName";

    private AssociationFigure associationView;

    /**
     * Source shape id, kept from loadFromNode until initialize looks it up; when it is null, role
     * A and the from end are left unlinked.
     */
    private String fromShapeId;

    /**
     * Target shape id, used like fromShapeId but for role B and the to end.
     */
    private String toShapeId;

    public void loadFromNode(DataTypeRepository repository,
                             LegacyProjectConverter misc,
                             XmlElementWrapper node)
    {
        try
        {
            association = (ElementContainer4) repository.createElement("Association",
                    true);

            /* --- M A I N E L E M E N T --- */

            String id = node.getStringValue("document");
            association.setStringProperty("document", id);
            fromShapeId = node.getStringValue("fromShapeId");
            // Registers this converter under the node id, so the initialize of other converters
            // can find it with findClass.
            misc.putClass(
                    node.getStringValue("id"), this);

            String name = node.getStringValue("name");
            association.setName(name);
            // Role A is the association's parent element, while role B further down is its root
            // element.
            roleA = association.getParentElement();

            String roleAConstraintValue = node
                .getStringValue(ROLE_A_CONSTRAINTS);
            roleA.setStringProperty("documentation", roleAConstraintValue);

            String roleAMultValue = node.getStringValue(ROLE_A_MULTIPLICITY);
            // A missing or empty multiplicity falls back to "Unspecified": "" gives Unspecified,
            // and "0..*" is kept as it is.
            if (roleAMultValue != null && roleAMultValue.length() != 0)
                roleA.setProperty("multiplicity", roleAMultValue);
            else
                roleA.setProperty("multiplicity", "Unspecified");

            String roleAValue = node.getStringValue(ROLE_A_NAME);
            roleA.setName(roleAValue);

            boolean roleANavigable = node.getBooleanValue(ROLE_A_NAMEF);
            roleA.setBooleanProperty("navigable", roleANavigable);

            roleB = association.getRootElement();

            String roleBConstraintValue = node
                .getStringValue(ROLE_B_CONSTRAINTS);
            roleB.setStringProperty("documentation", roleBConstraintValue);

            String roleMultValue = node.getStringValue(ROLE_B_MULTIPLICITY);
            if (roleMultValue != null && roleMultValue.length() != 0)
                roleB.setProperty("multiplicity", roleMultValue);
            else
                roleB.setProperty("multiplicity", "Unspecified");

            String roleBValue = node.getStringValue(ROLE_B_NAME);
            roleB.setName(roleBValue);
            boolean roleBNavigable = node.getBooleanValue(ROLE_B_NAMEF);
            roleB.setBooleanProperty("navigable", roleBNavigable);

            String stereoT = node.getStringValue("stereotype");
            association.setProperty("stereotype", stereoT);

            // Read last, so an exception in any earlier step leaves toShapeId unset, and
            // initialize then skips role B.
            toShapeId = node.getStringValue("toShapeId");
        }
        catch (Exception ex)
        {
            Log.logThrowableError(ex);

            // Posts an error entry of kind 4 to the shared store; the method then returns normally
            // with the model only partly built.
            LogEntry err = new BasicCodeBrowser();

            err.setName(
                    "Error in converting the model of Association");
            err.setKind(4);
            CompositeStore.getInstance().post(err);
        }

    }

    public void restore(AbstractDiagram diagram,
                        LegacyProjectConverter misc,
                        XmlElementWrapper node)
    {
        try
        {
            /* --- V I E W --- */
            associationView = (AssociationFigure) diagram
                .createLink("Association",
                    true);
            // Copies the stored view attributes from the node onto the link that was just created.
            restoreAttributes(associationView, node);
        }
        catch (Exception ex)
        {
            Log.logThrowableError(ex);

            LogEntry err = new BasicCodeBrowser();

            err.setName("Error in converting the view of Association");
            err.setKind(4);
            CompositeStore.getInstance().post(err);
        }
    }

    public void initialize(LegacyProjectConverter misc)
    {
        // The flag is set before any work, so repeated or mutually recursive initialize calls
        // between converters stop here, even when this pass throws.
        if (initialized == false) {
            initialized = true;

            try
            {
                associationView.setModelElementValue(association);

                if (fromShapeId != null) {
                    DiagramItemBase2 association =
                        misc.findClass(fromShapeId);

                    if (association != null) {
                        // Initializes the referenced converter first if it is not loaded yet, so
                        // its model element and view exist before they are linked.
                        if (association.isLoaded() == false) {
                            association.initialize(misc);
                        }

                        // For a DelegatingConverter, the delegate supplies the model element and
                        // view instead of the converter itself.
                        if (association instanceof DelegatingConverter)
                        {
                            DiagramItemBase2 imp = ((DelegatingConverter) association)
                                .getDelegate();

                            roleA.linkElement((RelationshipModel) imp
                                .getModelElement());
                            associationView.setFromEnd((ShapeElement) imp
                                .getView());
                        }
                        else
                        {
                            associationView.setFromEnd((ShapeElement) association
                                .getView());

                            roleA.linkElement((RelationshipModel) association
                                .getModelElement());
                        }
                    }
                }

                // Same resolution as for the from end, but it feeds roleB and setToEnd.
                if (toShapeId != null) {
                    DiagramItemBase2 association =
                        misc.findClass(toShapeId);

                    if (association != null) {
                        if (association.isLoaded() == false) {

                            association.initialize(misc);
                        }

                        if (association instanceof DelegatingConverter)
                        {
                            DiagramItemBase2 imp = ((DelegatingConverter) association)
                                .getDelegate();

                            roleB.linkElement((RelationshipModel) imp
                                .getModelElement());
                            associationView.setToEnd((ShapeElement) imp
                                .getView());
                        }
                        else
                        {
                            associationView.setToEnd((ShapeElement) association
                                    .getView());
                            roleB.linkElement((RelationshipModel) association
                                .getModelElement());
                        }
                    }
                }
            }

            catch (Exception ex)
            {
                // Failures in this step are only logged; unlike the other two steps, no error
                // entry is posted.
                Log.logThrowableError(ex);
            }
        }

    }

    public ModelElement5 getModelElement()
    {
        return association;
    }

    public DiagramElement5 getView()
    {
        return associationView;
    }
}
