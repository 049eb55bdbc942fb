import java.awt.Dimension;
import java.awt.Graphics;

public abstract class CollapsableToolBarItem implements ChangeItem {

    /**
     * Supplies the icon (second part), tooltip (third) and title (fourth); those getters fail
     * until setInfo is called.
     */
    protected FourPartKey info;

    protected boolean collapsed;

    protected Dimension size;

    protected String name = "AbstractCollapsableToolBarItem";

    public abstract ChangeItem copy();

    /**
     * Holds the DEFAULT_SIZE instance itself, not a copy.
     */
    public CollapsableToolBarItem() {
        size = ChangeItem.DEFAULT_SIZE;
    }
    
    public boolean isCollapsed() {
        return collapsed;
    }

    public String getTitle() {
        return info.getFourth();
    }

    public FourPartKey getInfo() {
        return info;
    }

    public String getTooltip() {
        return info.getThird();
    }

    public String getName() {
        return name;
    }

    public abstract void paint(Graphics g, int xpos, int ypos);

    public String getIcon() {
        return info.getSecond();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setInfo(FourPartKey info) {
        this.info = info;
    }

    public Dimension getSize() {
        return size;
    }
    
}
