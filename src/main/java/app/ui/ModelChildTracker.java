package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Vector;

/**
 * Keeps, per source element, the targets passed to linkRemoved until linkAdded takes them back.
 */
public abstract class ModelChildTracker implements LinkListener {
		
		private HashMap childrenMap = new HashMap();
		
		/**
		 * Perform the modify action
		 */
		public abstract void perform(PropertyChangeEvent evt);
		/**
		 * Determine whether handle the modification
		 */
		public abstract boolean isRequiredToHandle(PropertyChangeEvent evt);
	
		
		/**
		 * Get the model type that is handled
		 */
		public abstract String getModelType();
		
		/**
		 * Get associated class model element of the source element
		 */
		public abstract ModelElement5[] getClassModels(ModelElement5 source, String childrenRole);
		
		public HashMap getChildrenMap() {
			return childrenMap;
		}

		/**
		 * Creates the source's list on first use. The same target can be listed more than once.
		 */
		public void linkRemoved(ModelElement5 source, ModelElement5 target) {
			Vector list = (Vector) childrenMap.get(source);
			if (list == null) {
				list = new Vector();
				getChildrenMap().put(source, list);
			}
			list.add(target);
		}

		/**
		 * Removes one occurrence of the target. The source's entry is dropped once its list is
		 * empty, so the map holds no empty lists.
		 */
		public void linkAdded(ModelElement5 source, ModelElement5 target) {
			Vector list = (Vector) childrenMap.get(source);
			if (list == null) {
				return;
			}
			list.remove(target);
			if (list.size() == 0) {
				getChildrenMap().remove(source);
			}
		}

	}
