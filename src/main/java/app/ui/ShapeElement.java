package app.ui;

import java.awt.Color;

/**
 * A visual element of a diagram which represents a model element.
 */
public class ShapeElement extends DiagramElement5 {

    /**
     * Property key for the connection point type.
     */
    public static final String CONNECTION_POINT_TYPE_KEY = "connectionPointType";
    /**
     * Key value for the fill colour.
     */
    public static final String FILL_COLOR_KEY = "fillColor";

    /**
     * Each key starts with its own prefix character, 0 to 9 and then a to m, so sorting the keys
     * as strings keeps the order in which they are declared here. New keys need a unique prefix
     * that continues the sequence.
     */
    public static final String FS_KEY = "0fs";
    public static final String SD2BK_KEY = "1sd2bk";
    public static final String BG_FD_KEY = "2bgFd";
    public static final String SD_BW_KEY = "3sdBw";
    public static final String BG2FT_KEY = "4bg2Ft";
    public static final String AL_TP_KEY = "5AlTp";
    public static final String AL_BM_KEY = "6AlBm";
    public static final String AL_LF_KEY = "7AlLf";
    public static final String AL_RT_KEY = "8AlRt";
    public static final String AL_HR_KEY = "9AlHr";
    public static final String AL_VT_KEY = "aAlVt";
    public static final String AL_SW_KEY = "bAlSw";
    public static final String AL_SH_KEY = "cAlSh";
    public static final String AL_AL_SHPS_KEY = "dAlAlShps";
    public static final String DSP_HR_KEY = "eDspHr";
    public static final String DSP_VT_KEY = "fDspVt";
    public static final String DSP_LF_KEY = "gDspLf";
    public static final String DSP_HR_CT_KEY = "hDspHrCt";
    public static final String DSP_RT_KEY = "iDspRt";
    public static final String DSP_TP_KEY = "jDspTp";
    public static final String DSP_VT_CT_KEY = "kDspVtCt";
    public static final String DSP_BM_KEY = "lDspBm";
    public static final String DSP_SHPS_KEY = "mDspShps";

    /**
     * Values held by connectionType. They are stored and reported through setConnectionType, which
     * does not check them.
     */
    public static final int CONNECTION_POINT_SINGLE = 1;
    public static final int CONNECTION_POINT_MULTIPLE = 2;

    /**
     * The fill colour.
     */
    private Color fill;

    /**
     * The outline colour.
     */
    private Color outline;

    /**
     * Set in the constructor from the diagram options' default connection type.
     */
    private int connectionType;

    /**
     * The colour settings returned for the fill colour key.
     */
    private FillColorPanel fillColorPanel = new FillColorPanel(this);

    /**
     * The layer on which this element appears.
     */
    private int layer;


    private DiagramElement5 target;

    private boolean selectable;

    /**
     * Rotation of this element.
     */
    private int rotation;

    private double scale;

    /**
     * Create a diagram element.
     */
    public ShapeElement(String text) {
        super(text);
        // This fires a background change for CONNECTION_POINT_TYPE_KEY while the object is still
        // being constructed.
        setConnectionType(OptionsManager.getInstance().getDiagramOptions().getDefaultConnectionType());
    }

    /**
     * Assign a model element and link it to the relationships of the attached
     * connectors.
     *
     * @param me the model element
     */
    public void setModelElementValue(ModelElement5 me) {
        super.setModelElementValue(me);
        // The value is read back from the superclass rather than using me. A null element, such as
        // the one passed by accept, skips all relinking.
        ModelElement5 meNow = getModelElement();
        if (meNow != null) {
            if (getOutputPortCount() > 0) {
                Connector2[] outs = getOutputPorts();
                for (Connector2 out : outs) {
                    if (out != null && out.getModelElement() instanceof RelationshipEndpoints) {
                        ModelElement5 from = out.getModelElement();
                        // Relationships on output connectors take this element as their source,
                        // and those on input connectors take it as their target. Nothing changes
                        // unless the element is a RelationshipModel.
                        if (from instanceof ModelElementSource && meNow instanceof RelationshipModel) {
                            ((ModelElementSource) from).canAccept((RelationshipModel) meNow);
                        } else if (from instanceof ElementContainer4 && meNow instanceof RelationshipModel) {
                            ((ElementContainer4) from).getParentElement().linkElement((RelationshipModel) meNow);
                        }
                    }
                }
            }
            if (getInputPortCount() > 0) {
                Connector2[] ins = getInputPorts();
                for (Connector2 in : ins) {
                    if (in != null && in.getModelElement() instanceof RelationshipEndpoints) {
                        ModelElement5 to = in.getModelElement();
                        if (to instanceof ModelElementSource && meNow instanceof RelationshipModel) {
                            ((ModelElementSource) to).accepts((RelationshipModel) meNow);
                        } else if (to instanceof ElementContainer4 && meNow instanceof RelationshipModel) {
                            ((ElementContainer4) to).getRootElement().linkElement((RelationshipModel) meNow);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copy this element.
     *
     * @return the copy
     */
    public DiagramElement5 copyElement() {
        // The copy starts from this element's name. The rest of its state comes from copyTo.
        ShapeElement de = new ShapeElement(getNameValue());
        copyTo(de);
        return de;
    }

    /**
     * Get the target element.
     *
     * @return the element
     */
    public DiagramElement5 getTarget() {
        return target;
    }

    /**
     * Get the cell fill colour.
     *
     * @return the colour
     */
    public Color getFill() {
        return fill;
    }

    /**
     * Get the outline around the cell.
     *
     * @return the colour
     */
    public Color getOutline() {
        return outline;
    }

    /**
     * The fill colour key returns the colour settings object, the same instance as
     * getConnectionPoints. Every other id goes to the superclass.
     */
    public Object getProperty(String id) {
        if (FILL_COLOR_KEY.equals(id)) {
            return getConnectionPoints();
        } else {
            return super.getProperty(id);
        }
    }

    /**
     * Copies the layer, colour settings, rotation and selectable flag. The setters send a change
     * notification on the copy for each of these.
     */
    protected void copyTo(ShapeElement de) {
        copyStateTo(de);
        de.setLayer2(getLayer());
        getConnectionPoints().copyTo(de.getConnectionPoints());
        de.setRotation(getRotation());
        de.setSelectable(isSelectable());
    }

    public boolean hasAnchors() {
        return getConnectionPoints().isMaxLevel();
    }

    public void setLayer2(int i) {
        layer = i;
        notifyContextChanged();
    }


    public double getScale() {
        return scale;
    }

    /**
     * Unlike the other setters, this sends no change notification.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Get the colour settings of this element.
     *
     * @return the settings
     */
    public ColorSettings getConnectionPoints() {
        // Always the same instance, created with this element, so it is never null.
        return fillColorPanel;
    }

    public final ColorSettings getFillSettings() {
        return getConnectionPoints();
    }

    /**
     * Rotate the diagram element.
     *
     * @param i the rotation
     */
    public void setRotation(int i) {
        rotation = i;
        notifyContextChanged();
    }

    /**
     * Get the rotation.
     *
     * @return the rotation
     */
    public int getRotation() {
        return rotation;
    }

    protected void setTarget(DiagramElement5 de) {
        target = de;
    }

    /**
     * Get the layer on which this element appears.
     *
     * @return the layer
     */
    public int getLayer() {
        return layer;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyContextChanged();
    }

    public boolean hasConnections() {
        return getConnectionPoints().isZeroLevel();
    }

    /**
     * Visit this element together with its children and connectors.
     *
     * @param v the visitor, or null to use a default one
     */
    public final void accept(ElementSelectionListener2 v) {
        // A null visitor is replaced with one made by ObjectFactory.
        if (v == null) {
            v = (ElementSelectionListener2) ObjectFactory.getInstance().create(null);
        }

        // All of the following runs only when the visitor answers false.
        if (!v.canRemove(this)) {
            v.onRemove(this);
            // The element is captured before it is cleared, so onSelect gets the element this
            // shape had. Clearing with null also skips the relinking in setModelElementValue.
            ModelElement5 rememberME = getModelElement();
            setModelElementValue(null);
            for (ShapeElement de : getChildren()) {
                de.accept(v);
                // After the loop, target holds the last child visited.
                setTarget(de);
            }

            // Each connector is visited and then removed from this element's outgoing or incoming list.
            Connector2[] outs = getOutputPorts();
            for (Connector2 out : outs) {
                out.accept(v);
                removeOutgoingConnector(out);
            }

            Connector2[] ins = getInputPorts();
            for (Connector2 in : ins) {
                in.accept(v);
                removeIncomingConnector(in);
            }

            if (parent != null) {
                parent.remove(this);
            }

            // The event is fired and onSelect is called only after the children, connectors and
            // parent have been handled.
            fireEvent(v);
            v.onSelect(rememberME);
        }
    }

    public int getConnectionType() {
        return connectionType;
    }

    /**
     * The change is fired on every call, even when the value is unchanged.
     */
    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
        fireBackgroundChanged(CONNECTION_POINT_TYPE_KEY);
    }
}
