/*
 * Keeps the subsystem shape's compartment settings as plain fields and calls notifyContextChanged
 * after every store. Each change therefore reaches the shape's listeners, even when it sets the
 * same value again. copyElement builds a new instance, lets copyTo transfer the inherited shape
 * state, then copies the eight settings through the setters. By default both compartments and both
 * captions show, the specification compartment is 70 wide, the operation area is 20 high, fit to
 * operations is on and the visibility style is 0.
 */
package app.ui;

/**
 * The view of a UML subsystem: a shape with a specification elements compartment (of width
 * specificationElemWidth, operation area operationAreaHeight high) beside a realization elements
 * compartment, each with an optional caption. Every setter notifies the shape's listeners.
 */
public class SubsystemPresentation extends ShapeElement {
    /**
     * Labels of the visibility styles 0, 1 and 2.
     */
    public static final String[] STYLE_NAMES = { "Icon", "UML", "Off" };

    private int specificationElemWidth = 70;
    private int operationAreaHeight = 20;
    private boolean fitToOperations = true;
    private boolean specificationCaptionVisible = true;
    private boolean realizationCaptionVisible = true;
    private boolean specificationElements = true;
    private boolean realizationElementsVisible = true;
    private int visibilityStyle = 0;

    public SubsystemPresentation() {
        super("Subsystem");
    }

    /**
     * A fresh SubsystemPresentation keeps the type; copyTo carries the shape state, the
     * compartment settings are copied here.
     */
    public DiagramElement5 copyElement() {
        SubsystemPresentation result = new SubsystemPresentation();
        // copyTo runs first, so the settings copied after it are the ones the copy ends with. Each
        // setter call fires one notification on the copy, eight in all.
        copyTo(result);
        result.setSpecificationElemWidth(getSpecificationElemWidth());
        result.setOperationAreaHeight(getOperationAreaHeight());
        result.setFitToOperations(getFitToOperations());
        result.setSpecificationCaptionVisible(getSpecificationCaptionVisible());
        result.setRealizationCaptionVisible(getRealizationCaptionVisible());
        result.setSpecificationElements(getSpecificationElements());
        result.setRealizationElementsVisible(getRealizationElementsVisible());
        result.setVisibilityStyle(getVisibilityStyle());
        return result;
    }

    public int getSpecificationElemWidth() {
        return specificationElemWidth;
    }

    /**
     * The width is stored as given, zero or negative included.
     */
    public void setSpecificationElemWidth(int width) {
        specificationElemWidth = width;
        notifyContextChanged();
    }

    public int getOperationAreaHeight() {
        return operationAreaHeight;
    }

    public void setOperationAreaHeight(int height) {
        operationAreaHeight = height;
        notifyContextChanged();
    }

    public boolean getFitToOperations() {
        return fitToOperations;
    }

    public void setFitToOperations(boolean fit) {
        fitToOperations = fit;
        notifyContextChanged();
    }

    public boolean getSpecificationCaptionVisible() {
        return specificationCaptionVisible;
    }

    public void setSpecificationCaptionVisible(boolean visible) {
        specificationCaptionVisible = visible;
        notifyContextChanged();
    }

    public boolean getRealizationCaptionVisible() {
        return realizationCaptionVisible;
    }

    public void setRealizationCaptionVisible(boolean visible) {
        realizationCaptionVisible = visible;
        notifyContextChanged();
    }

    /**
     * Whether the specification elements compartment is shown.
     */
    public boolean getSpecificationElements() {
        return specificationElements;
    }

    public void setSpecificationElements(boolean visible) {
        specificationElements = visible;
        notifyContextChanged();
    }

    public boolean getRealizationElementsVisible() {
        return realizationElementsVisible;
    }

    public void setRealizationElementsVisible(boolean visible) {
        realizationElementsVisible = visible;
        notifyContextChanged();
    }

    /**
     * 0 icon, 1 UML, 2 off (see STYLE_NAMES).
     */
    public int getVisibilityStyle() {
        return visibilityStyle;
    }

    public void setVisibilityStyle(int style) {
        // The style is stored unchecked. STYLE_NAMES has labels only for 0, 1 and 2, so callers
        // that look up a label must keep the style in that range.
        visibilityStyle = style;
        notifyContextChanged();
    }
}
