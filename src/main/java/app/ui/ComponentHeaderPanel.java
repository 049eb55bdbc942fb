/*
 * Component shape view that places one compartment view directly under its label and keeps the two
 * in step. The constructor creates the compartment with its own mouse handler and adds it as a
 * child. It sets no layout manager, so doLayout must size the compartment. Zoom, foreground
 * colour, selection and model are each passed on to the compartment after the superclass has
 * handled them.
 */
package app.ui;

import java.awt.Color;

/**
 * Component shape view with a compartment below its label.
 */
public class ComponentHeaderPanel extends ShapeView {

    private ClassifierCompartmentView headerLabel;
    private MouseHandler headerView = new CanvasMouseHandler2(this);


    public void refresh() {
        super.refresh();

        headerLabel.setZoom(getDiagram().getZoom());
    }


    public void setForeground(final Color color) {
        super.setForeground(color);

        // Guards against calls that arrive before the constructor has assigned headerLabel.
        if (headerLabel != null) {
            headerLabel.setForeground(color);
        }
    }


    public ComponentHeaderPanel(final DiagramCanvas canvas, final SubsystemFigure fig) {
        super(canvas, fig);

        headerLabel = new ClassifierCompartmentView(headerView);
        setLayout(null);

        add(headerLabel);
        headerLabel.setForeground(getForeground());
    }


    public void setSelected(final boolean selected) {
        super.setSelected(selected);
        // The compartment responds to hits only while the shape is selected.
        headerLabel.setHitEnabled(selected);
    }


    public void setModel(final ShapeElement elem) {
        super.setModel(elem);
        headerLabel.setModel(elem);
    }


    public void doLayout() {
        super.doLayout();
        // The compartment fills the space below the label. With height 100 and a label at y 5 with
        // height 20, the compartment gets row 25 and height 75. With no label, it covers the whole
        // shape.
        int row = 0;
        int col = 0;
        int width = getWidth();
        int height = getHeight();
        AnchoredLabel prop = getLabelView();

        if (prop != null) {
            row = prop.getY() + prop.getHeight();
            height = getHeight() - row;
        }

        headerLabel.setBounds(col, row, width, height);
    }
}
