/*
 * Finds the grid row registered under a model element's model name in the inherited registry.
 */
package app.ui;

import java.util.Hashtable;

public class PartitionedElementCollector2 extends PartitionedElementCollector {

	/**
	 * Returns null when there is no registry or when the node is not a ModelElement5.
	 */
	public GridRow findSubcomponent(Object node) {
		Hashtable registry = this.getRegistry();
		
		if (registry != null) {
			
			if (node != null && node instanceof ModelElement5) {
				String modelName = ((ModelElement5)node).getModelName();
				
				// A FlowOfEventItemContainer with zero children gets null; with one or more
				// children it is looked up like any other name.
				if (modelName.equals("FlowOfEventItemContainer") && ((ModelElement5)node).childrenCount() == 0) {
					return null;
				}
				
				return (GridRow)(registry.get(modelName));
			}
			
			return null;
		}
		
		return null;
	}

}
