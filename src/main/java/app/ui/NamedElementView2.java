/*
 * Label view for one end of an association that reads and writes its text through the owning
 * AssociationEnd. getName reads the source model name when selected3 is set and the target name
 * otherwise. setName writes the target name when selected3 is set and the source name otherwise.
 */
package app.ui;

public class NamedElementView2 extends AutoRefreshView
{

    private boolean selected3;
    private AssociationEnd owner;

    /**
     * A set flag (the source end) places the view by the path's first point, a cleared one
     * (reversed) by its last.
     */
    public void setSelected3(boolean sourceEnd)
    {
        selected3 = sourceEnd;
        setReversed(!selected3);
    }

    public String getName()
    {
        AssociationEnd associationend = getOwner();
        // With no owner, the name is the empty string.
        String s = "";
        if(associationend != null)
            if(isSelected3())
                s = associationend.getSourceModelName();
            else
                s = associationend.getTargetModelName();
        return s;
    }

    public boolean isSelected3()
    {
        return selected3;
    }

    public AssociationEnd getOwner()
    {
        return owner;
    }

    public void setName(String s)
    {
        super.setName(s);
        if(getOwner() != null)
            if(isSelected3())
                getOwner().setTargetModelName(s);
            else
                getOwner().setSourceModelName(s);
        // The label text and the repaint happen only when a label view exists; the owner is
        // updated either way.
        if(getLabelView() != null)
        {
            getLabelView().setText(s);
            repaint();
        }
    }

    public boolean isVisible2()
    {
        return false;
    }

    public NamedElementView2(DiagramCanvas diagramcanvas, ElementTool elementtool)
    {
        super(diagramcanvas, elementtool);
    }

    public void setOwner(AssociationEnd associationend)
    {
        owner = associationend;
    }
}
