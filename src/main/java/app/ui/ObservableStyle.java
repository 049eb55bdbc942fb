/*
 * Wraps the style setters inherited from ColorSettings so that a change can raise a notification,
 * and keeps the diagram model the style belongs to. Each public setter delegates to one superclass
 * method, whose name may differ from its own, such as setWidth to setType, setAlpha to setLevel
 * and setDashLength to setMode. Since notifyChanged is empty, callers see only the returned flag.
 */
package app.ui;

import java.awt.Color;

/**
 * Each setter calls notifyChanged only when the superclass reports a change. The boolean is
 * returned unchanged.
 */
public class ObservableStyle extends ColorSettings {
    /**
     * Only stored by the constructor and returned by getModel; no setter reads it.
     */
    private AbstractDiagram model;

    public boolean setWidth(int w) {
        boolean changed = super.setType(w);
        if (changed)
            notifyChanged();
        return changed;
    }

    /**
     * One combined update gives at most one notification, whereas calling the single setters gives
     * one per changed property.
     */
    public boolean setColors(int width,
                             Color fillColor,
                             Color strokeColor,
                             int alpha,
                             int dashLength) {
        boolean changed =
                super.update(width, strokeColor, fillColor, alpha, dashLength);

        if (changed)
            notifyChanged();
        return changed;
    }

    public ObservableStyle(AbstractDiagram model, int width) {
        // The default color is read from the global diagram options once, at construction.
        super(width, OptionsManager.getInstance().getDiagramOptions().getDefaultShapeForeground());
        this.model = model;
    }

    /**
     * Runs only after a superclass setter reports a change, so code added here runs once per
     * effective change, not once per call.
     */
    private void notifyChanged() {
        // Change notification hook; does nothing yet.
    }

    public boolean setFillColor(Color fillColor) {
        boolean changed = super.setFillColor(fillColor);
        if (changed)
            notifyChanged();
        return changed;
    }

    public boolean setAlpha(int alpha) {
        boolean changed = super.setLevel(alpha);
        if (changed)
            notifyChanged();
        return changed;
    }

    public boolean setStrokeColor(Color strokeColor) {
        boolean changed = super.setLineColor(strokeColor);
        if (changed)
            notifyChanged();
        return changed;
    }

    public boolean setDashLength(int lineSettings) {
        boolean changed = super.setMode(lineSettings);
        if (changed)
            notifyChanged();
        return changed;
    }

    public ObservableStyle(AbstractDiagram model) {
        // Default width of 1.
        this(model, 1);
    }

    public AbstractDiagram getModel() {
        return model;
    }
}
