/*
 * Reads and writes a workflow container as XML. load restores the id and name, then creates one
 * link figure per EWorkFlow child and loads its styles. save writes the id, the name and the
 * owner's id, then adds one EWorkFlow child per item and saves that item's styles into it.
 */
package app.ui;

public class WorkflowModelCodec implements DbTableNames {
    public void load(XmlElementWrapper element, DelegatingContainer container,
            SaveLoadHandler handler) {
        container.setId(element.getStringValue("id"));
        container.setName(element.getStringValue("name"));

        // The child count is read again on each pass, and each figure is added to the container
        // before its styles are loaded.
        for (int i = 0; i < element
                .countNamed("EWorkFlow"); i++) {
            ModelLinkFigure item = new ModelLinkFigure(container);
            XmlElementWrapper sub = element.getOrCreate(
                    "EWorkFlow", i);
            container.add(item);
            handler.loadStyles(sub, item);
        }
    }

    public void save(DelegatingContainer container, XmlElementWrapper element,
            SaveLoadHandler handler) {
        element.setAttribute2("id", container.getId());
        element.setAttribute2("name",
                container.getName());

        // Stored as projectID; load does not read this attribute back.
        element.setAttribute2("projectID",
                container.getOwner().getId());

        // Every item's styles are saved into the element that addChild("EWorkFlow") returns.
        for (int i = 0; i < container.size(); i++) {
            handler.saveStyles(container.elementAt(i), element
                    .addChild("EWorkFlow"));
        }
    }
}
