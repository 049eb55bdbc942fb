/*
 * Base for toolbar items whose label, value and title come from the second, third and fourth parts
 * of a FourPartKey, so setParameter must run before those getters. Subclasses supply copying and
 * blank painting, and the selected state is the collapsed flag.
 */
import java.awt.Dimension;
import java.awt.Graphics;

public abstract class CollapsableToolBarItem implements ChangeItem {

    protected FourPartKey info;

    protected boolean collapsed;

    protected Dimension size;

    /**
     * getText returns this name, not any part of the key.
     */
    protected String name = "AbstractCollapsableToolBarItem";

    public abstract ChangeItem copy();

    public CollapsableToolBarItem() {
        // Every item starts with the shared ChangeItem.DEFAULT_SIZE object.
        size = ChangeItem.DEFAULT_SIZE;
    }
    
    public boolean isSelected() {
        return collapsed;
    }

    public String getTitle() {
        return info.getFourth();
    }

    public FourPartKey getParameter() {
        return info;
    }

    public String getValue() {
        return info.getThird();
    }

    public String getText() {
        return name;
    }

    public abstract void paintBlank(Graphics g, int xpos, int ypos);

    public String getLabel() {
        return info.getSecond();
    }

    public void setSelected(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setParameter(FourPartKey info) {
        this.info = info;
    }

    public Dimension getDimension() {
        return size;
    }
    
}
