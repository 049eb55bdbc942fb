/*
 * Reads a component diagram's XML children in document order and sends each known tag to its parse
 * hook. Four element kinds go through importChildElement and the dependency kind through
 * importDependency. Both write into elementMap, which importElement first points at the caller's
 * table.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Imports the elements of a component diagram (PetalDiagramLoader's "ComponentDiagram" importer).
 * AssociationImporter, the deployment diagram importer, reuses its parse methods. Components,
 * interfaces, component instances and objects are created, registered and queued under their
 * parent like any nested element; a component dependency always becomes a Dependency.
 */
public class DiagramXmlParser extends AbstractModelImporter {

    /**
     * Each parse method is a protected hook, so a subclass can change how one tag is handled
     * without touching the dispatch.
     */
    protected void parseComponent(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper header) {
        importChildElement(dtSet, wl, header);
    }

    protected void parseInterface(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper header) {
        importChildElement(dtSet, wl, header);
    }

    protected void parseComponentInstance(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper header) {
        importChildElement(dtSet, wl, header);
    }

    protected void parseObject(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper header) {
        importChildElement(dtSet, wl, header);
    }

    protected void parseDependency(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper header) {
        importDependency(dtSet, wl, header);
    }

    /**
     * Dispatches on each child's tag and skips unknown tags. elementMap is replaced with the
     * caller's table before any element is registered.
     */
    public void importElement(DataTypeRepository dtSet, ItemList24 wl, XmlElementWrapper el, Hashtable table) {
        // Set first because importChildElement and importDependency register into elementMap, so
        // entries made here land in the caller's table.
        this.elementMap = table;
        int size = el.getChildCount();
        // Tags other than the five listed are skipped together with everything beneath them.
        for (int i = 0; i < size; i++) {
            XmlElementWrapper header = el.getAt(i);
            String type = header.getTagName();
            if ("Component".equals(type)) {
                parseComponent(dtSet, wl, header);
            } else if ("Interface".equals(type)) {
                parseInterface(dtSet, wl, header);
            } else if ("ComponentInstance".equals(type)) {
                parseComponentInstance(dtSet, wl, header);
            } else if ("Object".equals(type)) {
                parseObject(dtSet, wl, header);
            } else if ("ComponentDependency".equals(type)) {
                parseDependency(dtSet, wl, header);
            }
        }
    }
}
