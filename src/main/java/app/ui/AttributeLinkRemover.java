/*
 * When opened, this container reads the classifier chosen on the General tab of its enclosing tab
 * pane and refreshes the Attribute Links tab with it.
 */
package app.ui;

public class AttributeLinkRemover extends ModelContainer {
  
  public AttributeLinkRemover(CompositeElement2 parent, DataTypeRepository builder, ModelElement5 element, ClassSet classSet) {
    super(parent, builder, element, classSet);
  }
  

  public void onOpen() {
    // The casts require the parent to be a DiagramTabbedPane and both tabs to have the panel types
    // named here.
    DiagramTabbedPane tabPane = (DiagramTabbedPane) getParent();
    ModelBase classifier = ((ClassSelectorPanel) tabPane.findTab("General/baseClassifier")).getSelectedClassifier();
    ((AttributeLinksPanel2) tabPane.findTab("Attribute Links/attributeLinks")).refresh(classifier);
  }
}
