/*
 * Color settings bound to one shape element. The constructor seeds the values from the persisted
 * style named after the shape, falling back to the current selection. Each update override applies
 * its change through the superclass with owner notification off. It then fires one fillColor
 * property change on the shape, but only when the change succeeded and the caller asked for
 * notification.
 */
package app.ui;

import java.awt.Color;

public class FillColorPanel extends ColorSettings {
    private ShapeElement owner;

    /**
     * Constructor for FillColorPanel.
     *
     * @param elem a {@link app.ui.ShapeElement} object.
     */
    public FillColorPanel(ShapeElement elem) {
        // The superclass gets null, and every super update below passes false, so any owner
        // notification from here comes from fireFillChanged.
        super(null);
        this.owner = elem;
        ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
        // elem must not be null here, because its name keys the style lookup.
        Style2 style = options.lookupByName(owner.getName());
        if (style == null) {
            style = options.getSelection();
        }

        // With neither a named nor a selected style, the values the superclass set up remain.
        if (style != null) {
            // updateOwner is false, so building the panel never fires a change on the shape.
            updateAll(style.getFillType(), style.getColor1(), style.getColor2(),
                    style.getTransparency(), style.getGradientStyle(), false);
        }
    }

    /** {@inheritDoc} */
    public boolean updateAll(int type, Color line, Color fill, int level,
                             int mode, boolean updateOwner) {
        // retVal is the superclass's result, so a change it reports as failed fires nothing.
        boolean retVal = super.updateAll(type, line, fill, level, mode, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean updateFillColor(Color fill,
                                boolean updateOwner) {
        boolean retVal = super.updateFillColor(fill, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean updateMode(int mode,
                            boolean updateOwner) {
        boolean retVal = super.updateMode(mode, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean updateLevel(int level, boolean updateOwner) {
        boolean retVal = super.updateLevel(level, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean updateType(int typew, boolean updateOwner) {
        boolean retVal = super.updateType(typew, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean updateLineColor(Color line,
                                boolean updateOwner) {
        // Line color changes are also reported to the shape under the fillColor property name.
        boolean retVal = super.updateLineColor(line, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /**
     * <p>Getter for the field <code>owner</code>.</p>
     *
     * @return a {@link app.ui.ShapeElement} object.
     */
    public ShapeElement getOwner() {
        return owner;
    }

    private void fireFillChanged() {
        // With no owner, the notification is skipped without error.
        if (owner != null) {
            owner.notifyPropertyChanged("fillColor");
        }
    }
}
