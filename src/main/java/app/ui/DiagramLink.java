/*
 * A stroke style bound to one diagram element, which tells that element when its line appearance
 * changes. Each update method runs the StrokeStyle update with repaint off, so the superclass
 * never repaints on its own. It then sends a single "line" change to the element only when the
 * update reported a change and the caller asked for a repaint.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;

public class DiagramLink extends StrokeStyle{

    private DiagramElement5 diagram;

    public boolean updateWidth(float p_width, boolean repaint) {
        boolean ret= super.updateWidth(p_width, false);
        // Both flags must be true: for example, an unchanged width with repaint true sends
        // nothing.
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;
    }

	/**
	 * Tells the owning diagram element that its line style changed.
	 */
	private void notifyChanged()
	{
        // A link made with a null element still stores style changes but notifies no one.
        if (diagram != null) {
            diagram.fireBackgroundChanged("line");
        }
	}

	public DiagramLink(DiagramElement5 d)
	{
        diagram= d;
        ApplicationPersistOptions appOptions=
                OptionsManager.getInstance().getApplicationPersistOptions();
        // The starting stroke is width 1 with butt caps and bevel joins; the dash pattern, depth,
        // colour, zoom and mode come from the shared application options.
        update(new BasicStroke(1.0F,
                               BasicStroke.CAP_BUTT,
                               BasicStroke.JOIN_BEVEL,
                               0.0F,
                               appOptions.getDashPattern(),
                               0.0F),
                            appOptions.getDepth(),
                            appOptions.getForeground(),
                               appOptions.getZoom(),
                            appOptions.getMode());

	}

    public boolean updateEndCap(int p_int, boolean repaint) {
        boolean ret= super.updateEndCap(p_int, false);
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;

    }

    /**
     * The copy is tied to the same diagram element, and copyTo then carries this link's style
     * values onto it.
     */
    public StrokeStyle copy() {
        DiagramLink ret= new DiagramLink(diagram);
        copyTo(ret);
        return ret;
    }

    public boolean updateStroke(BasicStroke l_stroke, boolean repaint) {
        boolean ret= super.updateStroke(l_stroke, false);
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;

    }

    public DiagramElement5 getDiagram() {
        return diagram;

    }

    public boolean updateOpacity(int p_alpha, boolean repaint) {
        boolean ret= super.updateOpacity(p_alpha, false);
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;

    }

    public boolean updateColor(Color l_color, boolean repaint) {
        boolean ret= super.updateColor(l_color, false);
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;

    }

    public boolean update(BasicStroke stroke, float width, Color color, int endcap,
                          int opacity, boolean repaint) {
        boolean ret= super.update(stroke, width, color, endcap, opacity, false);
        if (ret & repaint) {
            notifyChanged();
        }
        return ret;

    }
}
