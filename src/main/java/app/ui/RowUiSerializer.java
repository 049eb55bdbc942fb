/*
 * Reads and writes a sequence diagram's row header panel as XML. process restores size and
 * visibility, rebuilds one named header label per child element and leaves each element's symbols
 * to the SaveLoadHandler. handle writes id, size, visibility and one RowUI child per non-null
 * panel child.
 */
package app.ui;

public class RowUiSerializer extends DiagramElementHandler {

    public void process(XmlElementWrapper document, ComponentPanel ctx, SequenceDiagramModel diagram,
            SaveLoadHandler service) {
        ctx.setSize(document.getIntValue("width"), document.getIntValue("height"));
        ctx.setVisible(document.getBooleanValue("visible"));
        RowHeaderPanel bar = (RowHeaderPanel) ctx;
        bar.accept(ServiceLocator2.getInstance());
        int objIndex = 0;
        int rowIndex = 0;
        for (int i = 0; i < document.getChildCount(); i++) {
        	XmlElementWrapper el = document.getAt(i);
            HeaderLabel tip = new DefaultElement2();
            ctx.addChild(tip);
            ctx.add(tip);
            rowIndex = 0;
            objIndex = 0;
            // Turns the flat child index i into an item and row of the diagram by stepping i times
            // through the rows, moving on to the next item when the current one runs out. Example:
            // items with 2 and 3 rows and i = 3 give objIndex 1, rowIndex 1.
            for (int j = 0; j < i; j++) {
                rowIndex++;
                if (rowIndex >= diagram.itemAt(objIndex).size()) {
                    objIndex++;
                    rowIndex = 0;
                }
            }
            tip.setName(diagram.itemAt(objIndex).get(rowIndex).getName());
            service.loadSymbols(el, tip, diagram);
        }
    }

    public void handle(ComponentPanel ctx, XmlElementWrapper node, SaveLoadHandler service) {
        node.setStringAttribute("id", ctx.getTitle());
        node.setIntAttribute("width", ctx.getWidth());
        node.setIntAttribute("height", ctx.getHeight());
        node.setBooleanAttribute("visible", ctx.isVisible());
        // Null children are skipped; every other child must be a DefaultElement2.
        for (int i = 0; i < ctx.getChildCount(); i++) {
            if (ctx.getChild(i) != null)
                service.saveSymbols((DefaultElement2) ctx.getChild(i),
                        node.addChild("RowUI"));
        }
    }

}
