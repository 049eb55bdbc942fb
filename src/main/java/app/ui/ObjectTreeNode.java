/*
 * Tree node for a DataTypeRepository that shows the repository's top-level elements, those with no
 * owner, as children built by ClassMappingRegistry. Elements whose type name is "DataType" go
 * under a separate dataTypeNode, which is a child only while data types are shown. The node
 * registers modelListener on the repository and propertyListener on its elements. The onObject and
 * onParentChanged methods add or remove child nodes as elements appear, are linked, or gain or
 * lose a parent. setElement wraps a filter with the expanded flag and rechecks the children
 * against it.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class ObjectTreeNode extends ModelTreeNode2 {
	private DataTypeRepository model;

	private boolean dataTypesShown = false;  //default: datatypes are hidden
	protected boolean expanded = false;
	private DataTypesNode dataTypeNode;

	PropertyChangeListener propertyListener = new PropertyChangeHandler5(this);
	private ConnectionListener3 modelListener = new DiagramEventListener3(this);


	/**
	 * Matches by identity (==) on the user object; direct children are searched first, then only
	 * the first match under dataTypeNode is removed.
	 */
	private void removeNodeFor(ModelElement5 object){
		Enumeration e=children();
		while(e.hasMoreElements()){
			Object test=e.nextElement();
			if(test instanceof ModelTreeNode2){
				ModelTreeNode2 node=(ModelTreeNode2)test;
				if(node.getUserObject()==object)
					remove(node);
			}
		}
		Enumeration d=dataTypeNode.children();
		while(d.hasMoreElements()){
			Object test=d.nextElement();
			if(test instanceof ModelTreeNode2 && ((ModelTreeNode2)test).getUserObject()==object){
				dataTypeNode.remove((MutableTreeNode)test);
				break;
			}
		}
	}



	public void rebuild(){
		// Children are copied into an array before removeAllChildren clears them. Each
		// ModelTreeNode2 rebuilds itself first and is then reinserted through insertSorted, while
		// other nodes are appended in their old order.
		MutableTreeNode[] nodes=new MutableTreeNode[getChildCount()];
		for(int i=0;i<nodes.length;++i){
		  nodes[i]=(MutableTreeNode)getChildAt(i);
		  if(nodes[i] instanceof ModelTreeNode2)
		  	((ModelTreeNode2)nodes[i]).rebuild();
		}
		removeAllChildren();
		for(int i=0;i<nodes.length;++i){
			if(nodes[i] instanceof ModelTreeNode2)
				insertSorted((ModelTreeNode2)nodes[i]);
			else
				add(nodes[i]);
		}
	}

	public DataTypesNode getDataTypeNode() {
		return dataTypeNode;
	}



	public String getNodeKind() {
		return getModel().getName();
	}

	public void setDataTypesVisible(boolean visible) {
		// Acts only when the state changes; showing puts dataTypeNode at index 0 and fires an
		// added event.
		if (dataTypesShown != visible)
			if (visible) {
				dataTypesShown = true;
				insert(dataTypeNode, 0);
				fireAdded(dataTypeNode);
			} else {
				dataTypesShown = false;
				remove(dataTypeNode);
			}
	}

	public void onObjectAdded(DataTypeRepository object, ModelElement5 element) {
		element.addPropertyChangeListener(propertyListener);
		addNodeFor(element);
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		// Unwraps an existing ElementFilter to its base filter, so setElement wraps it once with
		// the new expanded value rather than nesting wrappers.
		if (factory instanceof ElementFilter)
			setElement(((ElementFilter) factory).getBaseFilter());
		else
			setElement(factory);
	}

	private void addNodeFor(ModelElement5 object) {
		// Only top-level elements get a node. DataType elements skip the accepts check and go to
		// dataTypeNode; other elements must pass accepts and are given the current factory.
		if ((object != null) && (object.getOwner() == null)) //it is top object!
			if (object.getTypeName().equals("DataType")) {
				if (ClassMappingRegistry.getInstance().hasNodeFor(object)) {
					ModelTreeNode2 node = ClassMappingRegistry.getInstance().createNode(object, nodeOptions);
					if (node != null)
						dataTypeNode.add(node);
				}
			} else if (accepts(object)) {
				if (ClassMappingRegistry.getInstance().hasNodeFor(object)) {
					ModelTreeNode2 node = ClassMappingRegistry.getInstance().createNode(object, nodeOptions);
					if (node != null) {
						add(node);
						node.setElement(factory);
					}
				}
			}
		}

		public void onObjectLinked(DataTypeRepository object, ModelElement5 element) {
		if (element != null) {
			element.removePropertyChangeListener(propertyListener);
			removeNodeFor(element);
		}
	}

	void onParentChanged(PropertyChangeEvent event){
		// Only changes to or from a null parent matter; a move from one parent to another changes
		// nothing here.
		if("parentChanged".equals(event.getPropertyName())){
			if(event.getOldValue()==null && event.getNewValue()!=null){
				//has got a parent: there should be no node for it!
				removeNodeFor((ModelElement5)event.getSource());
			}
			else if(event.getOldValue()!=null && event.getNewValue()==null){
				//has lost its parent: there should be a node for it
				addNodeFor((ModelElement5)event.getSource());
			}
		}
	}


	/**
	 * check if the current litst of children matches the filter and
	 * update appropriately
	 *
	 */
	protected void initChildren() {
		// Rejected nodes are gathered first and removed after the enumeration ends, so the child
		// list is not changed while it is walked. Only ExtensionMarker nodes are checked against
		// the filter.
		Vector rem=new Vector();
		Enumeration e=super.children();
		while(e.hasMoreElements()){
			Object o=e.nextElement();
			if(o instanceof ModelTreeNode2 && o instanceof ExtensionMarker){
				ModelTreeNode2 node=(ModelTreeNode2)o;
				if(!accepts((ModelElement5)node.getUserObject()))
					rem.addElement(node);
			}
		}
		for(Iterator it=rem.iterator();it.hasNext();)
			remove((MutableTreeNode)it.next());

		Iterator it = model.childIterator();
		ClassMappingRegistry reg = ClassMappingRegistry.getInstance();
		while (it.hasNext()) {
			ModelElement5 temp = (ModelElement5) it.next();
			// containsUserObject stops an element that already has a node from being added a
			// second time.
			if ((temp.getOwner() == null) && accepts(temp)
				&& (!containsUserObject(temp)))
				if (reg.hasNodeFor(temp)) {
					ModelTreeNode2 node = reg.createNode(temp, nodeOptions);
					if (node != null)
						add(node);
				}

		}
		int count = getChildCount();
		// Every ModelTreeNode2 child, old or newly added, receives the current factory.
		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			if (node instanceof ModelTreeNode2)
				((ModelTreeNode2) node).setElement(factory);
		}
	}



	public ObjectTreeNode(DataTypeRepository object, ScaleSetting options) {
		super(object, options);
		// dataTypeNode is built before the model check, so removeNodeFor and addNodeFor find it
		// even when the repository is null.
		dataTypeNode = new DataTypesNode(options);
		model = object;
		if (model != null) {
			model.addInterceptor(modelListener);
			// Objects present now get the property listener here, later ones in onObjectAdded.
			Iterator it = model.childIterator();
			while (it.hasNext())
				((ModelElement5) it.next()).addPropertyChangeListener(propertyListener);
		}
	}

	public void onObjectChanged(DataTypeRepository object, ModelElement5 element) {
	}


	public boolean isExpanded() {
		return expanded;
	}

	public DataTypeRepository getModel() {
		return model;
	}

	public boolean isDataTypesShown() {
		return dataTypesShown;
	}

	public void onObjectDeleted(DataTypeRepository object, ModelElement5 element) {
	}





	public void setElement(ElementFilter2 element) {
		// The filter is wrapped with the current expanded flag before the children are rechecked.
		factory = new ElementFilter(element, expanded);
		initChildren();
	}

	protected void onRemoved() {
	}



	public String getSearchText() {
		return  ((DataTypeRepository)getUserObject()).getName();
	}

	public void addDataTypes() {
		if (model != null) {
			if (dataTypesShown) {
				// Nodes are added to dataTypeNode without the containsUserObject check that
				// initChildren uses.
				add(dataTypeNode);
			}

			Iterator it = model.childIterator();
			while (it.hasNext()) {
				ModelElement5 temp = (ModelElement5) it.next();
				if ((temp.getOwner() == null) && temp.getTypeName().equals("DataType"))
					if (ClassMappingRegistry.getInstance().hasNodeFor(temp)) {
						ModelTreeNode2 node = ClassMappingRegistry.getInstance().createNode(temp, nodeOptions);
						if (node != null)
							dataTypeNode.add(node);
					}
			}
		}
	}
}
