package app.ui;

public class ModelUpdater extends AbstractNamedElement2 {
  public ModelUpdater() {
  }

  /**
   * Finds or creates the action named after the owner element, points it at this diagram, and
   * appends one entry per non-null child.
   */
  public void refresh() {
        LicenseDescriptorBase license = getLicense();
        ModelNode4 root = license.getDescriptor();
        GraphStateContainerBase context = license.getContext();
        context.flush();
        license.getSettings();
        AbstractDiagram diagram = getDiagramHolder().getDiagram();
        DiagramElement5 element = getOwner7();
        // The cast requires any child found under that name to be this action type, otherwise
        // ClassCastException.
        ModelNode5 action = (ModelNode5) root.findChild(element.getName10());
        // Creating only when missing keeps one action per element name across refreshes.
        if(action == null) {
            action = new ModelNode5();
            root.addChild(action);
        }
        action.setName(element.getName10());
        action.setDiagramId(diagram.getId());
        for(int i = 0, count = getChildCount(); i < count; i++) {
           AbstractNode featureNameEl = getChildAt(i);
           if(featureNameEl != null) {
              String featureName = featureNameEl.getType();
              // Label and note start empty. Only the child's type is carried over as the name.
              FollowingFlowElement entry = new FollowingFlowElement();
      
      
              entry.setLabel("");
              entry.setNote("");
              entry.setName(featureName);
      
              action.addElement(entry);
           }
        }
        setLayout(action);
  }
}
