/*
 * Defines the "SubActivity" figure type: a tape outline at least 80x40 that cannot be resized.
 * Each view it creates gets its label view added as a child.
 */
package app.ui;

import java.awt.Dimension;

public class SubActivityFigure extends ClassLookupElement
{

    public DiagramShape createView(DiagramCanvas6 i_engine)
    {
        DiagramShape result = super.createView(i_engine);
        AnchoredLabel tempLabel = result.getLabelView();
        if(result != null && tempLabel != null)
            result.add(tempLabel);
        return result;
    }

    public SubActivityFigure()
    {
        super("SubActivity");
        setFigure(new TapeFigure());
        setMinimumSize(new Dimension(80, 40));
        setShortName("_Sub_Activity");
        setDescription(StereotypeController.class.getName());
        setResizable(false);
    }
}
