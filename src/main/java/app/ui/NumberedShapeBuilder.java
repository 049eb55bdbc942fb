/*
 * Writes a diagram through the inherited buildDiagramNode and adds the diagram's showNumber flag
 * as a boolean attribute. Any Throwable is logged rather than thrown. If building failed the
 * result is null; if only the attribute step failed, the node is returned without it.
 */
package app.ui;

import java.util.Vector;

/** 序列化图表时附加 showNumber 属性。 */
public class NumberedShapeBuilder extends DiagramSerializer {
    public XmlElementWrapper writeDiagram(XmlElementWrapper parent, AbstractDiagram diagram, DiagramElement5[] elements, Vector items) {
        XmlElementWrapper ret = null;
        try {
            ret = this.buildDiagramNode(parent, diagram, elements, items);
            ret.setBooleanAttribute("showNumber", diagram.getBooleanProperty("showNumber"));
        } catch (Throwable e) {
            Log.logThrowableError(e);
        }
        return ret;
    }
}
