/*
 * Figure type RLine that accepts and rejects every tool button label, and creates elbow
 * connections for a canvas.
 */
package app.ui;

class RLineType extends ClassFigure
    {
    public boolean accepts(String toolbuttonLabel)
        {return true;}

    public RLineType()
        {
        super("RLine");
        }

    public boolean rejects(String toolbuttonLabel)
        {return true;}

    public Connector createFigure(DiagramCanvas6 view)
        {return new ElbowConnection(view,this);}
    }
