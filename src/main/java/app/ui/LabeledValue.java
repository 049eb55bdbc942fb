/*
 * Plain holder of three values on top of Graphics2DRenderer. The font setters write the same
 * fields as setLabel, setPriority and setIndex, so either set of names can be used and the last
 * write wins.
 */
package app.ui;

/**
 * A recorded setFont call of a graphics context: the font name, style and size, kept for the
 * graphics named by the renderer name. The readers and writers use two sets of names for the same
 * values: label/fontName, priority/fontStyle, index/fontSize; getTarget is the graphics name.
 */
public class LabeledValue extends Graphics2DRenderer {
    private String label;
    private int priority;
    private int index;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setFontName(String name) {
        setLabel(name);
    }

    public void setFontStyle(int style) {
        setPriority(style);
    }

    public void setFontSize(int size) {
        setIndex(size);
    }

    /**
     * Returns the inherited name; there is no field of its own behind it.
     */
    public String getTarget() {
        return getName();
    }
}
