/*
 * Builds collaboration-diagram settings from an XML element. The shared loader fills the common
 * diagram attributes first, and the showNumber flag is then set only when the element carries that
 * attribute.
 */
package app.ui;

public class ComponentFactory2 extends AbstractDiagramLoader {


    public AbstractDiagram createDiagram(XmlElementWrapper elem, ProjectOpenTask postConnect,
                                         ItemCollection7 config, ItemCollection24 parentContext) {
        CollaborationDiagramSettings retVal =
                new CollaborationDiagramSettings();
        loadDiagramAttributes(elem, retVal, postConnect, config, parentContext);
        if (elem.hasAttribute2("showNumber")) {
            retVal.setShowNumber(elem.getBooleanValue("showNumber"));
        }
        return retVal;
    }
}
