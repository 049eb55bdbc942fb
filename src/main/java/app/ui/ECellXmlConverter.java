/*
 * Maps a DelegatingNodeList to and from XML. Loading sets id and name and appends one
 * DelegatingElementList per ECell child, whose contents the SaveLoadHandler fills later from the
 * queued XML. Saving writes id, name and the default item's id as phaseID, then one ECell child
 * per element through the handler.
 */
package app.ui;

public class ECellXmlConverter implements DbTableNames {
    public void loadFromXml(XmlElementWrapper point, DelegatingNodeList chain, SaveLoadHandler controller) {
        chain.setId(point.getStringValue("id"));
        chain.setName(point.getStringValue("name"));
        for (int i = 0; i < point.countNamed("ECell"); i++) {
            DelegatingElementList store = new DelegatingElementList();
            store.setParent(chain);
            XmlElementWrapper cellData = point.getOrCreate("ECell", i);
            chain.addElement(store);
            controller.addPendingUpdate(cellData, store);
        }
    }

    /**
     * chain.getDefaultItem() must be non-null, because its id is written as phaseID.
     */
    public void saveToXml(DelegatingNodeList chain, XmlElementWrapper point, SaveLoadHandler controller) {
        point.setAttribute2("id", chain.getId());
        point.setAttribute2("name", chain.getName());
        point.setAttribute2("phaseID", chain.getDefaultItem().getId());
        for (int i = 0; i < chain.size(); i++) {
            controller.saveConnection(chain.getElement(i), point.addChild("ECell"));
        }
    }
}
