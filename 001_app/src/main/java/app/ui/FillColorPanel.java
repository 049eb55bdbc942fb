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
        super(null);
        this.owner = elem;
        ApplicationPersistOptions options = OptionsManager.getInstance().getApplicationPersistOptions();
        Style2 style = options.lookupByName(owner.getName());
        if (style == null) {
            style = options.getSelection();
        }

        if (style != null) {
            setStyle(style.getFillColor(), style.getAlpha(),
                    style.getMode(), style.getLevel(), style.getType());
        }
    }

    /** {@inheritDoc} */
    public boolean setColors(int mode, Color fill, Color line, int alpha,
                             int type, boolean updateOwner) {
        boolean retVal = super.setColors(mode, fill, line, alpha, type, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean setFillColor(Color fill,
                                boolean updateOwner) {
        boolean retVal = super.setFillColor(fill, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean setAlpha(int alpha,
                            boolean updateOwner) {
        boolean retVal = super.setAlpha(alpha, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean setLevel(int level, boolean updateOwner) {
        boolean retVal = super.setLevel(level, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean setType(int typew, boolean updateOwner) {
        boolean retVal = super.setType(typew, false);
        if (retVal && updateOwner) {
            fireFillChanged();
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public boolean setLineColor(Color line,
                                boolean updateOwner) {
        boolean retVal = super.setLineColor(line, false);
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
        if (owner != null) {
            owner.notifyPropertyChanged("fillColor");
        }
    }
}
