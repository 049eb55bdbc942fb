/*
 * Writes this element's features into the target's descriptor tree: it finds or creates a
 * ModelNode5 child keyed by the owner element's name, sets its stereotype and label from that name
 * and the diagram id, appends one FollowingFlowElement per non-null child, named by the child's
 * type, and passes the node to setLayout.
 */
package app.ui;

public class ModelUpdater extends AbstractNamedElement2 {
  public ModelUpdater() {
  }

  public void refresh() {
        LicenseDescriptorBase license = getTarget();
        ModelNode4 root = license.getDescriptor();
        EntryManager context = license.getContext();
        context.getOwner();
        license.getSettings();
        AbstractDiagram diagram = getOwner().getDocument();
        DiagramElement5 element = getOwner7();
        // A node found by name is reused, so only its stereotype and label are replaced.
        ModelNode5 action = (ModelNode5) root.findChild(element.getName10());
        if(action == null) {
            action = new ModelNode5();
            root.addChild(action);
        }
        action.setStereotype(element.getName10());
        action.setLabel(diagram.getId());
        for(int i = 0, count = getChildCount(); i < count; i++) {
           AbstractNode featureNameEl = getChild(i);
           if(featureNameEl != null) {
              String featureName = featureNameEl.getType();
              FollowingFlowElement entry = new FollowingFlowElement();
      
      
              entry.setLabel("");
              entry.setDocumentation("");
              entry.setName(featureName);
      
              action.addChild(entry);
           }
        }
        setLayout(action);
  }
}
