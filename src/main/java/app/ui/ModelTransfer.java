/*
 * Lazily created singleton that moves packages, then classes, between a model repository and a
 * root diagram group, in either direction. importElements marks the group with state 'o' and
 * regenerates its packages and classes from the repository's Package and Class elements fetched
 * with a null parent. exportElements queues the group for update only while its state is still
 * 'o', syncs its composites and child figures against those same elements, and records the group
 * last.
 */
package app.ui;

public class ModelTransfer {
	private static ModelTransfer instance;

	public static ModelTransfer getInstance() {
		if (instance == null) {
			instance = new ModelTransfer();
		}
		return instance;
	}

	private ModelTransfer() {
	}

	public void importElements(DataTypeRepository models,
			DefaultRootModel rootGroup, ChangeRecorder initializer) {
		rootGroup.setState('o');

		ModelElement5 packages[] = ModelHelper.getChildrenWithParent(models,
				"Package", null);
		(new PackageUpdater(rootGroup, initializer)).updatePackages(packages);

		ModelElement5 classes[] = ModelHelper.getChildrenWithParent(models,
				"Class", null);
		(new ClassNameUpdater(rootGroup, initializer)).regenerateElements(classes);
	}

	public void exportElements(DataTypeRepository models,
			DefaultRootModel rootGroup, OrderedElementList updateManager,
			ChangeRecorder initializer, ValueChangeListener2 updateObserver) {
		if (rootGroup.getState() == 'o')
			updateManager.add(rootGroup);

		CompositeNode2 commands[] = rootGroup.getComposites();
		ModelElement5 packages[] = ModelHelper.getChildrenWithParent(models,
				"Package", null);
		(new PackageUpdater(rootGroup, initializer)).updateAll(packages,
				commands, updateManager, updateObserver);

		Figure classes[] = rootGroup.getChildren3();
		ModelElement5 classElements[] = ModelHelper.getChildrenWithParent(models,
				"Class", null);
		(new ClassNameUpdater(rootGroup, initializer)).syncClasses(classElements, classes,
				updateManager, updateObserver);
		initializer.record(rootGroup);
	}
}
