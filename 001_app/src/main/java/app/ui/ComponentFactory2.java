package app.ui;

public class ComponentFactory2 extends AbstractDiagramLoader {


    public AbstractDiagram createDiagram(XmlElementWrapper elem, ProcessingContext postConnect,
                                         DiagramContext config, CallContext parentContext) {
        CollaborationDiagramSettings retVal =
                new CollaborationDiagramSettings();
        loadDiagramAttributes(elem, retVal, postConnect, config, parentContext);
        if (elem.hasAttribute2("showNumber")) {
            retVal.setShowNumber(elem.getBooleanValue("showNumber"));
        }
        return retVal;
    }
}
