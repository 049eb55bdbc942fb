/*
 * Converts this node tree into an ActivityToUseCaseConverter tree. getNodeModel copies the
 * stereotype and label, then converts each ModelDescriptor2 child recursively. Children of other
 * types and null results are skipped. getName21 and getKind return fixed strings.
 */
package app.ui;

public class UseCaseActivityConverter extends NamedElement7
		implements ModelDescriptor2{

	public UseCaseActivityConverter() {

	}

	public UseCaseActivityConverter(ModelNode4 node) {
		super(node);
	}

	public ModelNode4 getNodeModel(){
		
		ActivityToUseCaseConverter m = new ActivityToUseCaseConverter();
		m.setStereotype(getStereotype());
		m.setLabel(getLabel());

		int len = childCount();

		for (int i = 0; i < len; i++){

			ModelNode4 mn1 = getChild(i);

			if (mn1 instanceof ModelDescriptor2) {

				ModelNode4 mn2 = ((ModelDescriptor2) mn1).getNodeModel();

				if (mn2 != null){
					m.addChild(mn2);
				} 
			} 
		}

		return m;
	}

	public String getName21(){
		return "ActivityDiagramToUseCase";
	}

	public String getKind(){
		return "UseCaseToActivityDiagram";
	}

}
