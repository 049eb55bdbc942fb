/*
 * Writes a nested model element to XML as its id, name and owner's id plus one EIteration child
 * per contained item, and reads it back by creating one DelegatingNodeList per EIteration child.
 */
package app.ui;

/**
 * Handles writing to and reading from persistent storage for a Iteration
 */
public class IterationSerializer implements DbTableNames {


    public IterationSerializer() {
    }

    public void writeEntry(NestedModelElement salvo, XmlElementWrapper xe, SaveLoadHandler saveService) {
        xe.setAttribute2("id", salvo.getId());
        xe.setAttribute2("name", salvo.getName());

        // The owner's id is written but readEntry does not read projectID back.
        xe.setAttribute2("projectID", salvo.getOwner().getId());

        for (int i = 0; i < salvo.size(); i++) {
            saveService.loadChain(salvo.get(i), xe.addChild("EIteration"));
        }
    }

    public void readEntry(XmlElementWrapper xe, NestedModelElement salvo, SaveLoadHandler saveService) {
        salvo.setId(xe.getStringValue("id"));
        salvo.setName(xe.getStringValue("name"));

        DelegatingNodeList specification = null;

        for (int i = 0; i < xe.countNamed("EIteration"); i++) {
            // Each new list is added to salvo before loadChainNode fills it from the i-th
            // EIteration child.
            specification = new DelegatingNodeList(salvo);
            XmlElementWrapper el1 = xe.getOrCreate("EIteration", i);
            salvo.add(specification);
            saveService.loadChainNode(el1, specification);
        }

    }
}
