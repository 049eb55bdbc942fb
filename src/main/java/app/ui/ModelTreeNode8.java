/*
 * Tree node for one Connector2 that keeps its text in step with it. setData stores the connector
 * and registers modelListener on it, and onRemoved unregisters it. getSearchText and getLabel
 * build "name(from -> to)" text from the connector's element and ends. Child nodes are added and
 * removed per shape.
 */
package app.ui;

import java.util.Enumeration;

/**
TreeNode class for connectors, based on the Model connector.
*/
public class ModelTreeNode8 extends ModelTreeNodeBase implements Searchable
{
	/**
	 * The same instance is added in setData and removed in onRemoved, so removeListener finds it.
	 */
	private ModelChangeListener19 modelListener
	 = new TreeNodeListener(this);
	
	private Connector2 model6;

	/**
	 * model6 is used without a null check, so setData must first have received a Connector2.
	 */
	public String getSearchText() {
		ModelElement5 modelElement5 = model6.getElement();
		if (modelElement5 == null) {
			return "No Model";
		}
		final String name = modelElement5.getName();


		// Example: element "Order", from end "A", to end "B", and no related or connected
		// connector gives "Order(A -> B)"; a null name starts the text empty.
		StringBuffer stb = new StringBuffer(name == null ? "" : name);
		stb.append("(");
		// Add graphical representation text...
		if (model6.getRelatedConnector() !=null
			&& model6.getRelatedConnector().getElement() !=null) {
			stb.append(model6.getRelatedConnector().getElement().getName());
		}

		if (model6.getFromEnd() !=null 
			&& model6.getFromEnd().getElement() !=null) {
			stb.append(model6.getFromEnd().getElement().getName());
		}

		stb.append(" -> ");

		if (model6.getConnectedConnector() !=null 
			&& model6.getConnectedConnector().getElement() !=null) {
			stb.append(model6.getConnectedConnector().getElement().getName());
		}

		if (model6.getToEnd() !=null 
			&& model6.getToEnd().getElement() !=null) {
			stb.append(model6.getToEnd().getElement().getName());
		}
		
		stb.append(")");
		return stb.toString();

	}



	public void addNodesFor(DiagramElement5 dme,ShapeElement shape) {
		SortableTreeNode ntn = TreeNodeFactory2.getInstance().createNode(shape,model);
		// A null factory result adds nothing.
		if (ntn != null) {
			add(ntn);
		}
	}

	
	
	/**
	Returns a human readable label.
  */
	public String getLabel() {
		ModelElement5 element = model6.getElement();

		// Without an element, Containment connectors show "Containment" and all others show "No
		// Model".
		if (element == null) {
			if ("Containment".equals( model6.getConnectorType() )) {
				return "Containment";
			}
			return "No Model";
		}
		final String name = element.getName();


		StringBuffer stb = new StringBuffer(name == null ? "" : name);
		stb.append("(");
		// Add graphical representation text...
		if (model6.getRelatedConnector() !=null
				&& model6.getRelatedConnector().getElement() !=null) {

			stb.append(model6.getRelatedConnector().getElement().getName());
        }
		if (model6.getFromEnd() !=null
				&& model6.getFromEnd().getElement() !=null) {

			stb.append(model6.getFromEnd().getElement().getName());
        }
		stb.append(" -> ");
		if (model6.getConnectedConnector() !=null 
				&& model6.getConnectedConnector().getElement() !=null ) {

			stb.append(model6.getConnectedConnector().getElement().getName());
        }
		if (model6.getToEnd() !=null
				&& model6.getToEnd().getElement() !=null) {

			stb.append(model6.getToEnd().getElement().getName());
        }

		stb.append(")");
		stb.append(" : ");
		// The type label comes from the registry and is then translated, giving for example
		// "Order(A -> B) : " followed by that text.
		stb.append(LanguageManager.getInstance()
		 .translate( UmlElementRegistry.getInstance()
			.getLabel(element.getElementType()) )
		 );

		return stb.toString();
	}


	public ModelTreeNode8(ZoomLevelPanel off){
		super(off);
	}

	/**
	Removes all children corresponding to the shape
	*/
	public void removeNodesFor(DiagramElement5 dme, ShapeElement sh){

		for (Enumeration enumeration = children(); enumeration.hasMoreElements();){
			Object elem = enumeration.nextElement();

			// Only SubdiagramTreeNode children are checked, and one is removed when its model is
			// the very same shape object, compared by identity.
			if (elem instanceof SubdiagramTreeNode) {
				SubdiagramTreeNode node = (SubdiagramTreeNode)elem;
				// ** Checks the node's shape
				if (node.getModel3() == sh) {
					remove(node);
				}
			}
		 }

	}

	public void setData(Object data){
			super.setData(data);
			// Other data leaves model6 unchanged and adds no listener.
			if (data instanceof Connector2){
				model6 = (Connector2)data;
				model6.addListener(modelListener);
			}
	}

	protected void onRemoved(){
		// Covers nodes whose setData never got a Connector2.
		if (getModel4() != null) {
			getModel4().removeListener(modelListener);
		}
	}

	public Connector2 getModel4(){
		return model6;
	}
}
