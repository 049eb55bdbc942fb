/*
 * Element type for nodes: a hidden entry drawn with a ruler tab shape, at least 100 by 100, with a
 * translated stereotype, whose created views also carry their label view.
 */
package app.ui;

import java.awt.Dimension;

public class NodeTemplate extends ClassLookupElement
{
    private static LanguageManager languageManager = LanguageManager.getInstance();
    public NodeTemplate()
    {
        super("Node");
        setShape(new RulerTabShape());
        setMinimumSize(new Dimension(100,100));
        setMaxDepth(6);
        setStereotype(languageManager.translate("Node"));
        setShortName("Node");
        setDescription(StereotypeController.class.getName());
        setVisible(false);
    }

    /**
     * The label view is added only when one exists.
     */
    public DiagramShape createView(DiagramCanvas6 diagram)
    {
        DiagramShape result;
        result = super.createView(diagram);
        AnchoredLabel label = result.getLabelView();
        if(result != null && label != null)
            result.add(label);
        return result;
    }

}
