/*
 * Turns a change of the javaFinal property into an edit of a parsed declaration and hands it to
 * the tool. propertyChange resolves the element to its proxy, buildFinalChange updates the token
 * list of the proxy's node and records the node found by findNode(29) as start and end of a
 * RelationEndpoints, and the tool applies that result.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class FinalPropertyListener extends AbstractToolBinding {

    private RelationEndpoints buildFinalChange(ElementProxy2 c, boolean finalValue) {
        ParseNode2 c1 = (ParseNode2) c.getNode();
        ShapeSelector c2 = new ShapeSelector(c1.getFirstToken(), ShapeSelector.rootKinds, c1);
        TextNode c3 = null;
        // findNode(29) is read before update when finalValue is false and after it when true, so
        // moving either lookup changes which node the endpoints receive.
        if (!finalValue) {
            c3 = c2.findNode(29);
        }
        c2.update(29, finalValue);
        // Stores the selector's head back, so the parse node starts from the token list as update
        // left it.
        c1.setFirstToken(c2.getHead());
        if (finalValue) {
            c3 = c2.findNode(29);
        }
        RelationEndpoints c4 = new RelationEndpoints();
        c4.setSource(c);
        c4.setStartPoint(c3);
        c4.setEndPoint(c3);
        return c4;
    }

    public RelationEndpoints buildFinalCommand(ModelElement5 c, boolean finalValue) {
        ModelElement5 c1 = resolveElement(c);
        return buildFinalChange((ElementProxy2) getTool().findProxy(c1), finalValue);
    }

    FinalPropertyListener(PropertyChangeHandler c) {
        super(c);
    }

    public RelationEndpoints prepareFinalChange(ElementProxy2 c) {
        boolean z = false;
        FieldDeclarationWriter c1 = c.getPortView();
        try {
            // A Throwable from isFinal is logged and counts as not final, so the method returns
            // null.
            z = c1.isFinal();
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);
        }
        c1.setElement(null);
        RelationEndpoints c2 = new RelationEndpoints();
        c2.setSource(c);
        if (z) {
            RelationEndpoints c3 = buildFinalChange(c, z);
            c2.assignEndpoint(c3.getStartPoint());
            c2.assignEndpoint(c3.getEndPoint());
        }
        if (z) {
            return c2;
        } else {
            return null;
        }
    }

    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        ModelElement5 source = (ModelElement5) event.getSource();
        RelationEndpoints c = null;
        if ("javaFinal".equals(propertyName)) {
            c = buildFinalCommand(source, ((Boolean) event.getNewValue()).booleanValue());
        }
        if (c != null) {
            getTool().apply(c);
        }
    }

    @Override
    public void onNodeMoved(ModelElement5 c, ModelElement5 c1) {
        super.onNodeMoved(c, c1);
    }
}
