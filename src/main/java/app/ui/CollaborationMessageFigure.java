/*
 * Figure for a collaboration message that must sit on a collaboration link. After a drag it
 * attaches to every link crossing its bounds padded by 10 pixels, and removes itself from the
 * diagram if none does. It also holds a plain kind value, starting at 1, and a second selection
 * flag, and it can log the elements at the ends of its message.
 */
package app.ui;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

/**
 * Components used to draw {@link CollaborationMessageShape} instances on screen.
 *
 */
public class CollaborationMessageFigure extends ShapeView implements Ids {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private int kind;
    private boolean selected2 = false;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new CollaborationMessageFigure object.
     *
     * @param pxCanvas Canvas of the owning diagram.
     * @param cmm      Underlying drawing model.
     */
    public CollaborationMessageFigure(DiagramCanvas pxCanvas, CollaborationMessageShape cmm) {
        super(pxCanvas, cmm);
        kind = 1;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public int getKind() {
        return kind;
    }

    /**
     * Runs the base mouse-enter handling and then logs the message ends. A
     * CollaborationMessageFrom element logs its source, its parent and the first from end; any
     * other type logs the target name.
     */
    public void logMessageEnds(MouseEvent e) {
        super.onMouseEnter(e);

        ModelElement5 ce = ((NamedDiagramElement) getOwnerDiagram()).getElement();

        if ("CollaborationMessageFrom".equals(ce.getTypeName())) {
            ElementContainer4 am = (ElementContainer4) ce;
            Log.logLine("from: " + am.getFromElements().getName() + ", " +
                am.getParentElement().getDisplayName());

            RelationshipModel rm = am.getFromElements();
            Log.logLine("mm: " + rm.getFromEnd(0).getDisplayName());
        } else {
            RelationshipEndpoints rel = (ElementContainer4) ce;
            Log.logLine("to: " + rel.getToElements().getName());
        }
    }

    public void setSelected2(boolean s) {
        selected2 = s;
    }

    public void setKind(int nk) {
        kind = nk;
    }

    public void finishDrag() {
        if (getContainerLink() == null) {
            Enumeration en = getDiagram().getLinksByType("CollaborationLink").elements();
            Rectangle r = new Rectangle(getBounds());
            // Grows the bounds by 10 on every side, so 100 by 40 at (50,50) becomes 120 by 60 at
            // (40,40). A link that passes near the figure, not only one that passes exactly
            // through it, then counts as crossing.
            r.x -= 10;
            r.y -= 10;
            r.width += 20;
            r.height += 20;

            while (en.hasMoreElements()) {
                Connector ef = (Connector) en.nextElement();

                if (ef.crossesRect(r)) {
                    ef.addChildShape(this);
                    updateAngle();
                }
            }
        }

        // Checked again because the loop above may have attached the figure. An unattached message
        // is removed, and an attached one has its angle refreshed before the base drag ends.
        if (getContainerLink() == null) {
            removeFromDiagram(null);
        } else {
            updateAngle();
        }

        super.finishDrag();
    }

    public boolean isSelected2() {
        return selected2;
    }
}
