/*
 * Deletes the element selected in the tool bar's tree, choosing the action from the types of the
 * selected node and its parent. Composite nodes, figures, fields, methods and parameters delete
 * themselves and are passed to applyAbstract, while labels and links are removed from their parent
 * Figure, which then goes to applyModifiers. The tree UI is refreshed for any selection with a
 * parent, even when no branch matched.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.TreePath;

class TreeDeleteListener implements ActionListener{
	private final ModelToolBar toolBar;

	TreeDeleteListener(ModelToolBar toolBar){
		this.toolBar = toolBar;
	}

	public void actionPerformed(ActionEvent event){
		TreePath path = toolBar.tree.getSelectionPath();
		if(path == null)
			return;
		int pathCount = path.getPathCount();
		// A one-element path holds only the root, which has no parent and is left alone.
		if(pathCount < 2)
			return;
		Object lastElement = path.getPathComponent(pathCount - 1);
		Object parent = path.getPathComponent(pathCount - 2);
		// The instanceof tests run in order, so an element matching several types is handled only
		// by the first branch that lists it.
		if(lastElement instanceof CompositeNode2){
			if(parent instanceof DefaultRootModel){
				((CompositeNode2) lastElement).delete();
				toolBar.applyAbstract((CompositeNode2) lastElement);
			}else if(parent instanceof CompositeNode2){
				((CompositeNode2) lastElement).delete();
				toolBar.applyAbstract((CompositeNode2) lastElement);
			}
		}else if(lastElement instanceof Figure){
			if(parent instanceof DefaultRootModel){
				((Figure) lastElement).delete();
				toolBar.applyAbstract((Figure) lastElement);
			}else if(parent instanceof CompositeNode2){
				((Figure) lastElement).delete();
				toolBar.applyAbstract((Figure) lastElement);
			}else if(parent instanceof Figure){
				((Figure) lastElement).delete();
				toolBar.applyAbstract((Figure) lastElement);
			}
		}else if(lastElement instanceof DefaultPresentationBase){
			if(parent instanceof Figure){
				((Figure) parent).removeLabel((DefaultPresentationBase) lastElement);
				toolBar.applyModifiers((Figure) parent);
			}
		}else if(lastElement instanceof PresentationBase){
			if(parent instanceof Figure){
				((Figure) parent).removeLink((PresentationBase) lastElement);
				toolBar.applyModifiers((Figure) parent);
			}
		}else if(lastElement instanceof CodeField){
			if(parent instanceof Figure){
				((CodeField) lastElement).delete();
				toolBar.applyAbstract((CodeField) lastElement);
			}
		}else if(lastElement instanceof CodeMethodBase){
			if(parent instanceof Figure){
				((CodeMethodBase) lastElement).delete();
				toolBar.applyAbstract((CodeMethodBase) lastElement);
			}
		}else if(lastElement instanceof AbstractParameter){
			if(parent instanceof CodeMethodBase){
				((AbstractParameter) lastElement).delete();
				toolBar.applyAbstract((AbstractParameter) lastElement);
				// Removing a parameter also calls toggleVisibility on the owning method.
				toolBar.toggleVisibility((CodeElement) parent);
			}
		}
		toolBar.tree.updateUI();
	}
}
