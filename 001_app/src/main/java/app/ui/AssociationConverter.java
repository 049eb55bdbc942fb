package app.ui;

/**
 * Converts an Association node in two stages. loadFromNode and restore build the model and the
 * view. initialize later binds them and connects both ends through converters looked up by shape
 * id.
 */
public class AssociationConverter extends ElementConverter
{
    protected static final String ROLE_B_CONSTRAINTS = "roleBConstraints";

    protected static final String ROLE_A_CONSTRAINTS = "roleAConstraints";

    protected static final String ROLE_B_MULTIPLICITY = "roleBMultiplicity";

    protected static final String ROLE_B_NAMEF = "roleBNavigable";

    protected ElementContainer4 association;

    protected AssociationEnd roleA;

    protected AssociationEnd roleB;

    protected static final String ROLE_A_NAME = "roleAName";

    protected static final String ROLE_A_NAMEF = "roleANavigable";

    protected static final String ROLE_A_MULTIPLICITY = "roleAMultiplicity";

    protected static final String ROLE_B_NAME = "roleBName";

    private AssociationFigure associationView;

    private String fromShapeId;

    private String toShapeId;

    public void loadFromNode(DataTypeRepository repository,
                             ConversionContext misc,
                             SourceNode node)
    {
        try
        {
            // Any failure below stops reading the remaining attributes. Fields keep whatever was
            // set before it, and a severity-4 error is posted.
            association = (ElementContainer4) repository.createElement("Association",
                    true);

            /* --- M A I N E L E M E N T --- */

            String id = node.getAttribute("document");
            association.setStringProperty("document", id);
            fromShapeId = node.getAttribute("fromShapeId");
            // Registered under the node's id so other converters can look this one up in the
            // context.
            misc.register(
                    node.getAttribute("id"), this);

            String name = node.getAttribute("name");
            association.setName(name);
            roleA = association.getRoleA();

            String roleAConstraintValue = node
                .getAttribute(ROLE_A_CONSTRAINTS);
            roleA.setStringProperty("documentation", roleAConstraintValue);

            String roleAMultValue = node.getAttribute(ROLE_A_MULTIPLICITY);
            // A missing or empty multiplicity becomes "Unspecified". The same rule applies to role
            // B.
            if (roleAMultValue != null && roleAMultValue.length() != 0)
                roleA.setEnumProperty("multiplicity", roleAMultValue);
            else
                roleA.setEnumProperty("multiplicity", "Unspecified");

            String roleAValue = node.getAttribute(ROLE_A_NAME);
            roleA.setName(roleAValue);

            boolean roleANavigable = node.getBooleanAttribute(ROLE_A_NAMEF);
            roleA.setBooleanProperty("navigable", roleANavigable);

            roleB = association.getRoleB();

            String roleBConstraintValue = node
                .getAttribute(ROLE_B_CONSTRAINTS);
            roleB.setStringProperty("documentation", roleBConstraintValue);

            String roleMultValue = node.getAttribute(ROLE_B_MULTIPLICITY);
            if (roleMultValue != null && roleMultValue.length() != 0)
                roleB.setEnumProperty("multiplicity", roleMultValue);
            else
                roleB.setEnumProperty("multiplicity", "Unspecified");

            String roleBValue = node.getAttribute(ROLE_B_NAME);
            roleB.setName(roleBValue);
            boolean roleBNavigable = node.getBooleanAttribute(ROLE_B_NAMEF);
            roleB.setBooleanProperty("navigable", roleBNavigable);

            String stereoT = node.getAttribute("stereotype");
            association.setReferenceProperty("stereotype", stereoT);

            // Read last, so an earlier failure leaves toShapeId null and initialize leaves role B
            // unconnected.
            toShapeId = node.getAttribute("toShapeId");
        }
        catch (Exception ex)
        {
            ErrorLog.logException(ex);

            Message err = new ErrorMessage();

            err.setText(
                    "Error in converting the model of Association");
            err.setSeverity(4);
            MessageCenter.getInstance().post(err);
        }

    }

    public void restore(Diagram diagram,
                        ConversionContext misc,
                        SourceNode node)
    {
        try
        {
            /* --- V I E W --- */
            associationView = (AssociationFigure) diagram
                .createView("Association",
                    true);
            // If view creation fails, associationView stays null. bindModel in initialize then
            // throws, and that exception is only logged.
            loadViewProperties(associationView, node);
        }
        catch (Exception ex)
        {
            ErrorLog.logException(ex);

            Message err = new ErrorMessage();

            err.setText("Error in converting the view of Association");
            err.setSeverity(4);
            MessageCenter.getInstance().post(err);
        }
    }

    public void initialize(ConversionContext misc)
    {
        // The flag is set before any work. A cycle of converters initializing each other therefore
        // returns here instead of recursing.
        if (initialized == false) {
            initialized = true;

            try
            {
                associationView.bindModel(association);

                if (fromShapeId != null) {
                    // This local shadows the association field. Inside the block it names the
                    // converter of the source shape.
                    Converter association =
                        (Converter) misc.lookup(fromShapeId);

                    if (association != null) {
                        // The endpoint converter is initialized first so its view and model exist
                        // before they are attached.
                        if (association.isInitialized() == false) {
                            association.initialize(misc);
                        }

                        // A DelegatingConverter supplies the view and model through its delegate,
                        // not itself.
                        if (association instanceof DelegatingConverter)
                        {
                            ConversionResult imp = ((DelegatingConverter) association)
                                .getDelegate();

                            roleA.setParticipant((ParticipantElement) imp
                                .getModelElement());
                            associationView.setSourceView((NodeView) imp
                                .getView());
                        }
                        else
                        {
                            associationView.setSourceView((NodeView) association
                                .getView());

                            roleA.setParticipant((ParticipantElement) association
                                .getModelElement());
                        }
                    }
                }

                if (toShapeId != null) {
                    Converter association =
                        (Converter) misc.lookup(toShapeId);

                    // If no converter is registered for toShapeId, role B gets no participant and
                    // the view no target.
                    if (association != null) {
                        if (association.isInitialized() == false) {

                            association.initialize(misc);
                        }

                        if (association instanceof DelegatingConverter)
                        {
                            ConversionResult imp = ((DelegatingConverter) association)
                                .getDelegate();

                            roleB.setParticipant((ParticipantElement)imp
                                .getModelElement());
                            associationView.setTargetView((NodeView)imp
                                .getView());
                        }
                        else
                        {
                            associationView.setTargetView(
                                (NodeView) association
                                    .getView());
                            roleB.setParticipant((ParticipantElement) association
                                .getModelElement());
                        }
                    }
                }
            }

            catch (Exception ex)
            {
                ErrorLog.logException(ex);
            }
        }

    }

    /**
     * null until loadFromNode has created the association.
     */
    public ModelElement5 getModelElement()
    {
        return association;
    }

    /**
     * null until restore has created the view.
     */
    public ElementView getView()
    {
        return associationView;
    }
}
