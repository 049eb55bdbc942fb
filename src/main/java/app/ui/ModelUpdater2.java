/*
 * Singleton that keeps a DefaultRootModel's packages (CompositeNode2) and classes (Figure) in step
 * with their ModelElement5 counterparts. update runs a fixed sequence: reparent, package updates,
 * class updates, finish, and attaches the composite listener for a newly created model. The state
 * character drives the choices. Nodes in state 'D' are still updated but are skipped by syncModel,
 * and nodes in state '2' keep their existing model element in syncModel. detach and releaseModel
 * are opposites: one deletes or removes every package and class and detaches the listener, the
 * other adds them and attaches it.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Vector;

public class ModelUpdater2 {

	private static ModelUpdater2 instance;

	public static ModelUpdater2 getInstance() {
		if (null == instance) {
			instance = new ModelUpdater2();
		}
		return instance;
	}

	public void update(DefaultRootModel mainModel, DataTypeRepository classPool, boolean modelCreated, ChangeRecorder changeCollector, ValueChangeListener2 uiLink) {
		// The order matters: reparenting comes first, packages are updated before classes, and
		// finish runs only after both.
		ModelUpdater3.reparent(null, mainModel, changeCollector);

		updatePackages(mainModel, classPool, modelCreated, changeCollector, uiLink);

		updateClasses(mainModel, classPool, modelCreated, changeCollector, uiLink);

		ModelUpdater3.finish(mainModel);

		// An existing model is not given the listener here. releaseModel attaches it separately.
		if (modelCreated)
			ModelRegistry2.getInstance().attachCompositeListener(mainModel);

	}

	/**
	 * @param mainModel the data model to update.
	 */
	public void detach(DefaultRootModel mainModel) {
		final CompositeNode2[] packages = mainModel.getComposites();
		for (int i = 0; i < packages.length; i++) {
			CompositeNode2 pkg = packages[i];
			ProjectSynchronizer2.getInstance().delete(pkg);
		}

		final Figure[] classes = mainModel.getChildren3();
		for (int i = 0; i < classes.length; i++) {
			Figure clazz = classes[i];
			ModelUpdater5.getInstance().removeModelElements(clazz);
		}

		ModelRegistry2.getInstance().detachCompositeListener(mainModel);
	}

	private ModelUpdater2() {
	}

	/**
	 * @param mainModel the data model to update.
	 */
	private void updatePackages(DefaultRootModel mainModel, DataTypeRepository classPool, boolean modelCreated, ChangeRecorder changeCollector, ValueChangeListener2 uiLink) {
		// Updaters are all collected first and then run in collection order: packages in state 'D'
		// from getChildren, then every package from getComposites.
		Vector toBeUpdated = new Vector();

		// first all packages marked for delete
		CodeElement[] children = mainModel.getChildren();
		// Counts down from the length (0 when children is null). For three children i takes the
		// values 2, 1 and 0.
		for (int i = (null != children) ? children.length : 0; 0 <= --i;) {
			CodeElement aChild = children[i];
			if (aChild instanceof CompositeNode2) {
				CompositeNode2 p2 = (CompositeNode2) aChild;
				final char marker2 = p2.getState();
				if ('D' == marker2) {
					final ModelElement5 m = p2.getModelElement();
					toBeUpdated.add(new ModelUpdater3(p2, m, changeCollector));
				}
			}
		}

		// now "normal" packages
		final CompositeNode2[] packages = mainModel.getComposites();
		for (int i = 0; i < packages.length; i++) {
			final CompositeNode2 p = packages[i];
			final ModelElement5 m = p.getModelElement();
			// A missing model element is only logged. An updater is still created with a null
			// model.
			if (null == m) {
				// should not occur
				Log.logThrowableError(new RuntimeException("Why update package, " + p.getLabel() + ", without model!?"));
			}

			toBeUpdated.add(new ModelUpdater3(p, m, changeCollector));
		}

		for (Iterator i = toBeUpdated.iterator(); i.hasNext();) {
			ModelUpdater3 pu = (ModelUpdater3) i.next();
			CompositeNode2 p = pu.getContext();
			// A progress message is sent only when both the context and the listener are present.
			if ((null != p) && (null != uiLink))
				uiLink.onNameChanged("Update package: " + p.getLabel());
			pu.updateFromSource(classPool, modelCreated, uiLink);
		}
	}

	/**
	 * @param mainModel the data model to update.
	 */
	private void updateClasses(DefaultRootModel mainModel, DataTypeRepository classPool, boolean modelCreated, ChangeRecorder changeCollector, ValueChangeListener2 valueChangeListener) {
		// Same two-phase scheme as updatePackages: 'D' classes from getChildren first, then every
		// class from getChildren3, each wrapped in a ModelSynchronizer3.
		final Vector toBeUpdated = new Vector();

		// first all classes marked for delete
		CodeElement[] children = mainModel.getChildren();
		for (int i = (null != children) ? children.length : 0; 0 <= --i;) {
			CodeElement aChild = children[i];
			if (aChild instanceof Figure) {
				Figure aClass = (Figure) aChild;
				if ('D' == aClass.getState()) {
					final ModelElement5 m = aClass.getModelElement();
					toBeUpdated.add(new ModelSynchronizer3(aClass, m, changeCollector));
				}
			}
		}

		final Figure[] classes = mainModel.getChildren3();
		for (int i = 0; i < classes.length; i++) {
			Figure clazz = classes[i];
			final ModelElement5 m = clazz.getModelElement();
			// As with packages, a missing model element is logged and the class is still queued.
			if (null == m) {
				// should not occur
				Log.logThrowableError(new RuntimeException("Why update class, " + clazz.getQualifiedName() + ", without model!?"));
			}
			toBeUpdated.add(new ModelSynchronizer3(clazz, m, changeCollector));
		}

		for (Iterator it = toBeUpdated.iterator(); it.hasNext();) {
			ModelSynchronizer3 sync = (ModelSynchronizer3) it.next();
			Figure clazz = sync.getParent();
			if ((null != clazz) && (null != valueChangeListener))
				valueChangeListener.onNameChanged("Update class: " + clazz.getName());
			// Each synchronizer runs with the same pool, creation flag and listener passed in to
			// update.
			sync.syncPackage(classPool, modelCreated, valueChangeListener);
		}
	}

	/**
	 * Links the classes and packages of the model to model elements of the
	 * given repository, building new ones where they are missing.
	 *
	 * @param mainModel the data model to update.
	 * @param classPool the repository the model elements belong to
	 */
	public static void syncModel(DefaultRootModel mainModel, final DataTypeRepository classPool) {
		// Classes are walked from last to first. A class in state 'D' is skipped completely, inner
		// classes included.
		final Figure[] classes = mainModel.getChildren3();
		for (int i = classes.length - 1; i >= 0; i--) {
			Figure clazz = classes[i];

			final char marker = clazz.getState();
			if ('D' == marker) {
				continue;
			}
			ModelElement5 jc = clazz.getModelElement();

			// In state '2' the existing model element is kept as it is, even if null, and only the
			// inner classes are synced.
			if ('2' != marker) {
				// An element is reused only when it belongs to classPool, and it is then renamed
				// to the figure's name. Otherwise a new one is built and named after the last
				// element of splitDollarPath on the qualified name.
				if (null != jc && jc.getRepository() == classPool) {
					jc.setName(clazz.getName());
				} else {
					final String[] data = SharedInstance.getInstance().splitDollarPath(clazz.getQualifiedName());
					final String name = data[data.length - 1];

					jc = ModelTreeBuilder.getInstance().buildClass(clazz, classPool);
					jc.setName(name);
				}

				// The interface and abstract flags come from the java.lang.reflect.Modifier bits
				// of getModifiers. They are applied to both reused and newly built elements.
				final boolean interfaceFlag = Modifier.isInterface(clazz.getModifiers());
				JavaClassifierSupport.getInstance().setInterfaceFlag(jc, interfaceFlag);
				final boolean abstractFlag = Modifier.isAbstract(clazz.getModifiers());
				JavaClassifierSupport.getInstance().setAbstract(jc, abstractFlag);
			}
			// sync inner classes
			ModelUpdater5.syncInnerClasses(clazz, jc);
		}

		// link up packages
		final CompositeNode2[] packages = mainModel.getComposites();
		for (int i = packages.length - 1; i >= 0; i--) {
			CompositeNode2 p = packages[i];
			char m = p.getState();
			if (m == 'D') {
				continue;
			}
			ModelElement5 mp = p.getModelElement();

			// Unlike classes, a reused package element keeps its current name. Only a newly built
			// one gets the last element of splitDotPath.
			if (m != '2') {
				if (null == mp || mp.getRepository() != classPool) {
					String ppName = p.getLabel();
					String[] ppParts = SharedInstance.getInstance().splitDotPath(ppName);
					String partName = ppParts[ppParts.length - 1];

					mp = ModelTreeBuilder.getInstance().buildPackage(p, classPool);
					mp.setName(partName);
				}
			}

			// sync subpackages etc
			ProjectSynchronizer2.syncModel(p, mp);
		}
	}

	/**
	 * Registers every package with ProjectSynchronizer2 and every class's model elements with
	 * ModelUpdater5, and then attaches the composite listener.
	 */
	public void releaseModel(DefaultRootModel mainModel) {
		final CompositeNode2[] packages = mainModel.getComposites();
		for (int i = 0; i < packages.length; i++) {
			CompositeNode2 pkg = packages[i];
			pkg.getName();

			ProjectSynchronizer2.getInstance().add(pkg);
		}

		final Figure[] classes = mainModel.getChildren3();
		for (int i = 0; i < classes.length; i++) {
			Figure clazz = classes[i];
			clazz.getName();


			ModelUpdater5.getInstance().addModelElements(clazz);
		}

		ModelRegistry2.getInstance().attachCompositeListener(mainModel);
	}

}
