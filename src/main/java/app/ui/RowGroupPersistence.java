package app.ui;

public class RowGroupPersistence extends DiagramElementHandler {

    /**
     * Restores size and visibility, then creates one ContainerLabel for each child XML element. The
     * i-th child is bound to the diagram's i-th message item, so children must be in the order
     * handle wrote them.
     */
    public void process(XmlElementWrapper element,
            ComponentPanel panel, SequenceDiagramModel dia,
            SaveLoadHandler handler) {

        panel.setSize(element.getIntValue("width")
                , element.getIntValue("height"));
        panel.setVisible(element.getBooleanValue("visible"));
        ServiceLocator2 renderer = ServiceLocator2.getInstance();
        ((RowGroupRow) panel).accept(renderer);

        for (int i = 0; i < element.size13(); i++) {

            XmlElementWrapper child = element.getAt(i);

            ContainerLabel node = new ContainerLabel();

            // The node is registered both as a logical child and as a Swing child component.
            panel.addChild(node);

            panel.add(node);

            DelegatingContainer m = dia.itemAt(i);

            node.setContainer(m);

            node.setName(m.getName());

            handler.loadSymbols(child, node, dia);
        }

    }

    /**
     * Writes id, size and visibility. Null children are skipped, and every other child must be a
     * ContainerLabel.
     */
    public void handle(ComponentPanel panel, XmlElementWrapper element,
            SaveLoadHandler handler) {

        element.setAttribute2("id", panel
                .getTitle());

        element.setIntAttribute("width", panel.getWidth());
        element.setIntAttribute("height", panel.getHeight());
        element.setBooleanAttribute("visible", panel.isVisible());

        for (int i = 0; i < panel.getChildCount(); i++) {

            Object node = panel.getChild(i);

            if (node != null)
                handler.saveSymbols((ContainerLabel) node, element
                        .addChild("RowGroupUI"));
        }

    }
}
