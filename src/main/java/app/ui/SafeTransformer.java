package app.ui;

import java.util.Vector;

public class SafeTransformer extends DiagramSerializer {

    /**
     * Any Throwable, including Errors, is logged and not rethrown. The result is null if building
     * the node fails.
     */
    @Override
    public XmlElementWrapper writeDiagram(XmlElementWrapper parent, AbstractDiagram dia, DiagramElement5[] elements, Vector images) {
        XmlElementWrapper node = null;
        try {
            node = this.buildDiagramNode(parent, dia, elements, images);
            // a diagram of another kind only causes a logged error; the node is still returned
            CrcCardDiagram target = (CrcCardDiagram) dia;
        }
        catch (Throwable e) {
            Log.logThrowableError(e);
        }
        return node;
    }

}
