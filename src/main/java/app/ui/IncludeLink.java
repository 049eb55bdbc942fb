package app.ui;

/**
 * A <CODE>IncludeLink</CODE> is a link element that connects a use case to
 * another use case. It tells us which use case (the source) _includes_ another 
 * use case (the target)
 */
public class IncludeLink extends SequenceEditor {

    /**
     * Defines the value of the source
     */
    private ShapeElement source;

    /**
     * Defines the value of the target
     */
    private ShapeElement target = null;

    /**
     * 标签
     * Defines the value of the label
     */
    private String label;

    /**
     * 源形状
     * Defines the value of the sourceShape
     */
    private Connector2 sourceShape;

    /**
     * 目标形状
     * Defines the value of the targetShape
     */
    private Connector2 targetShape;

    /**
     * Defines the value of the sourceEnd
     */
    private ShapeElement sourceEnd;

    /**
     * Defines the value of the targetEnd
     */
    private ShapeElement targetEnd = null;

    /**
     * gets the value of the source
     */
    public ShapeElement getSource() {
        return source;
    }

    /**
     * sets the value of the source
     */
    public void setSource(ShapeElement aSource) {
        // Setters assign plainly with no checks. Setting a source does not change sourceShape or
        // sourceEnd, nor the target side.
        source = aSource;
    }

    /**
     * Class constructor
     */
    public IncludeLink() {
        // Every field starts null; target and targetEnd do so through their initializers.
        label = null;
        sourceShape = null;
        source = null;
        targetShape = null;
        sourceEnd = null;
    }

    /**
     * gets the value of the sourceEnd
     */
    public ShapeElement getSourceEnd() {
        return sourceEnd;
    }

    /**
     * sets the value of the target
     * @param aTarget
     */
    public void setTarget(ShapeElement aTarget) {
        target = aTarget;
    }

    /**
     * labels the targetEnd with the include stereotype
     */
    public void update() {
        // Needs targetEnd to be set first, or it throws NullPointerException. Replaces any
        // existing label text.
        targetEnd.getModelElement().setStringProperty("stereotype", "include");
    }

    /**
     * sets the value of the targetEnd
     * @param aTargetEnd
     */
    public void setTargetEnd(ShapeElement aTargetEnd) {
        targetEnd = aTargetEnd;
    }

    /**
     * gets the value of the targetShape
     */
    public Connector2 getTargetShape() {
        return targetShape;
    }

    /**
     * gets the value of the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * gets the value of the target
     */
    public ShapeElement getTarget() {
        return target;
    }

    /**
     * gets the value of the targetEnd
     */
    public ShapeElement getTargetEnd() {
        // Null until setTargetEnd is called.
        return targetEnd;
    }

    /**
     * sets the value of the sourceEnd
     * @param newSourceEnd
     */
    public void setSourceEnd(ShapeElement newSourceEnd) {
        sourceEnd = newSourceEnd;
    }

    /**
     * sets the value of the targetShape
     * @param newTargetShape
     */
    public void setTargetShape(Connector2 newTargetShape) {
        targetShape = newTargetShape;
    }

    /**
     * gets the value of the sourceShape
     */
    public Connector2 getSourceShape() {
        return sourceShape;
    }

    /**
     * sets the value of the label
     * @param newLabel
     */
    public void setLabel(String newLabel) {
        label = newLabel;
    }

    /**
     * sets the value of the sourceShape
     * @param newSourceShape
     */
    public void setSourceShape(Connector2 newSourceShape) {
        sourceShape = newSourceShape;
    }
}
