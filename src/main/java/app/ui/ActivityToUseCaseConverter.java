/*
 * Builds a UseCaseActivityConverter tree from this node. getNodeModel converts each child that
 * implements ModelDescriptor2 recursively and adds each non-null result as a child; other children
 * are skipped.
 */
package app.ui;

public class ActivityToUseCaseConverter extends ModelNode4 implements ModelDescriptor2 {


	public String getKind() {
		return "ActivityDiagramToUseCase";
	}

	public String getName21() {
		return "UseCaseToActivityDiagram";
	}

	public ModelNode4 getNodeModel() {
      UseCaseActivityConverter usecaseactivityconverter;
      int n;
      int i;
      ModelNode4 modelnode;
      ModelNode4 modelnode2;

      usecaseactivityconverter = new UseCaseActivityConverter();
      // The new node's stereotype takes this node's label and its label takes this node's
      // stereotype, so the two values trade places.
      usecaseactivityconverter.setStereotype(getLabel());
      usecaseactivityconverter.setLabel(getStereotype());
      n = childCount();
      i = 0; 
      modelnode = null; 
      for(; i < n; i++) {
	  modelnode = getChild(i);
	  if(modelnode instanceof ModelDescriptor2) {
	      modelnode2 = ((ModelDescriptor2)modelnode).getNodeModel();
	      if(modelnode2 != null) {
		  usecaseactivityconverter.addChild(modelnode2);
	      }
	  }
      }
      return usecaseactivityconverter;
  }
	public ActivityToUseCaseConverter(ModelNode4 parent) {
		super(parent);
	}

	public ActivityToUseCaseConverter() {
	}
}
