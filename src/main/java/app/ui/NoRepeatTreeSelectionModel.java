/*
 * Tree selection model that ignores a new selection when every requested node is already selected,
 * comparing last path components by identity.
 */
package app.ui;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class NoRepeatTreeSelectionModel extends DefaultTreeSelectionModel {


	public NoRepeatTreeSelectionModel() {
	}

	public void setSelectionPaths(TreePath[] paths) {
		// A null array, or one holding an unselected node, goes to the superclass; an empty array
		// is ignored only while something is selected.
		if (paths!= null && containsAllSelected(paths))return;
		super.setSelectionPaths(paths);
	}

	private boolean containsAllSelected(TreePath[] paths){
		boolean result = true;
		TreePath[] actual = getSelectionPaths();
		if (actual != null) {
			for(int i=0; i < paths.length; i++) {
				boolean found = false;
				for(int j=0; j < actual.length; j++) {
					if (paths[i].getLastPathComponent() == actual[j].getLastPathComponent()) {
						found = true;
						break;
					}
				}
				if  (!found){
					result = false;
					break;
				}
			}
		} else {
			result = false;
		}

		return result;
	}



}
