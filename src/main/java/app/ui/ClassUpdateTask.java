/*
 * Updates model elements from a batch of diagram classes in two passes and reports progress as it
 * goes. initialize must run first: it stores the options and the synchronizer, fills the pending
 * list without any class whose enclosing class is also pending, and sets the progress maximum.
 * synchronize then resolves each pending class to a model element and caches it. A second pass
 * runs a ModelSynchronizer3 for each class against the repository.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class ClassUpdateTask extends SynchronizingTask {
	private Vector pendingClasses = new Vector();
	private DiagramModelSynchronizer project;
	private ChangeRecorder importOptions;

	protected void synchronize() {
		DataTypeRepository c = project.getModelRepository();
		boolean realtimeSync = project.isRealtimeSyncEnabled();
		HashMap hashmap = new HashMap();
		onNameChanged("Preparing...");
		for (Figure c2 : (Vector<Figure>) pendingClasses) {
			// State 'D' marks a deleted class. A deleted class that has no model element is
			// skipped in both passes.
			boolean deleted = c2.getState() == 'D';
			ModelElement5 c5 = ModelHelper.resolveClass(c, c2, !deleted);
			if (c5 != null && !deleted)
				ModelUpdater5.syncInnerClasses(c2, c5);
			if (deleted && c5 == null)
				continue;
			hashmap.put(c2, c5);
		}

		onValueChanged(1);
		ModelUpdater5.getInstance();
		for (Figure c2 : (Vector<Figure>) pendingClasses) {
			boolean deleted = c2.getState() == 'D';
			ModelElement5 c5 = (ModelElement5) hashmap.get(c2);
			if (deleted && c5 == null)
				continue;
			onNameChanged((new StringBuffer("Update class: ")).append(c2.getName12()).toString());
			(new ModelSynchronizer3(c2, c5, importOptions)).syncPackage(c, realtimeSync, this);
		}

	}

	public void initialize(Figure aclass[], ChangeRecorder classinitializer,

	DiagramModelSynchronizer objectXmlWriter) {
		importOptions = classinitializer;
		project = objectXmlWriter;
		collectClasses(aclass);
	}

	private void collectClasses(Figure[] classes) {
		int classesCount = classes.length;
		for (int i = 0; i < classesCount; i++)
			pendingClasses.add(classes[i]);

		// drop classes whose enclosing class is already pending
		for (int i = 0; i < classesCount; i++) {
			CodeElement c = classes[i];
			CodeElement c1 = c.getParent();
			while (c1 != null) {
				if (pendingClasses.contains(c1)) {
					pendingClasses.remove(c);
					c1 = null;
					continue;
				}
				c1 = c1.getParent();
				// The walk up the parents stops at the first ancestor that is not a Figure.
				if (!(c1 instanceof Figure))
					c1 = null;
			}

		}

		// Starts at 1, so the maximum is one more than the summed element counts of the remaining
		// classes.
		int i = 1;
		for (Iterator iterator = pendingClasses.iterator(); iterator.hasNext();) {
			Figure c2 = (Figure) iterator.next();
			i += countElements(c2);
		}

		setMaximum(i);
	}

}
