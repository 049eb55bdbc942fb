/*
 * Pushes edits made on a class figure back into its model element and registers or unregisters a
 * figure's members with the sync services. updateAll drives three passes in fixed order,
 * attributes, operations, then inner classes, and each pass first queues an updater for every
 * child whose state is 'D', scanning the child array from the end, then one for every current
 * member, and only afterwards runs them all, so 'D' entries are always handled before current
 * ones. One shared instance is reached through getInstance.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Vector;

public class ModelUpdater5 {

	/**
	 * Finds the Operation child of classElement whose name and parameter types match op's type
	 * name, or returns null. splitParameters yields the name first and the argument types after
	 * it: for parts {"foo","int","$"} the name is foo and the arguments {"int","$"}, which match a
	 * foo with two Parameter children, the first typed int and the second without a type.
	 */
	ModelElement5 findMatchingOperation(CodeMethodBase op, ModelElement5 classElement) {

		String[] nameParts = SharedInstance.getInstance().splitParameters(op.getTypeName());
		String opName = nameParts[0];
		String[] arguments = new String[nameParts.length - 1];
		Vector v = new Vector(arguments.length);
		for (int i = 1; i < arguments.length + 1; i++) {
			v.add(nameParts[i]);
		}
		v.toArray(arguments);

		ModelElement5 modelOp = null;

		// The loop ends at the first match because modelOp becomes non-null, and a null iterator
		// is treated as having no operations to search.
		for (Iterator iterator = classElement.childIterator("Operation"); 
                                    modelOp == null && 
                                    iterator != null && iterator.hasNext();) {
			ModelElement5 child = (ModelElement5) iterator.next();
			if (opName.equals(child.getName()) && 
					    arguments.length == child.childrenCount("Parameter")) {
				boolean sameArgument = true;
				for (int i = 0; i < arguments.length; i++) {
					ModelElement5 param = child.getChildAt("Parameter", i);
					String type = JavaMemberHandler.getInstance().getTypeName(param);
					// "$" matches only a parameter without a type
					if ("$".equals(arguments[i])) {
						if (type == null || type.length() == 0) {
							continue;
						} else {
							sameArgument = false;
							break;
						}
					}
					// A null type never equals a non-"$" argument, so an untyped parameter fails
					// the match here.
					if (!arguments[i].equals(type)) {
						sameArgument = false;
						break;
					}
				}
				if (sameArgument) {
					modelOp = child;
				}
			}
		}

		return modelOp;
	}

	/**
	 * Runs the three passes with the same recorder and listener; with forceUpdate,
	 * attachClassListener is called on the figure only after all passes have finished.
	 */
	public void updateAll(Figure classFigure, ModelElement5 element, 
			boolean forceUpdate, ChangeRecorder changeRecorder, 
			ValueChangeListener2 progressListener) {
		updateAttributes(classFigure, element, forceUpdate, changeRecorder, progressListener);
		updateOperations(classFigure, element, forceUpdate, changeRecorder, progressListener);
		updateInnerClasses(classFigure, element, forceUpdate, changeRecorder, progressListener);
		if (forceUpdate) {
			ModelRegistry2.getInstance().attachClassListener(classFigure);
		}
	}
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private ModelUpdater5() {
	}

	/**
	 * Reverse of addModelElements: unregisters every pin and box, recurses into each inner figure
	 * from getChildren3, and only then calls attachWireListener on this figure.
	 */
	void removeModelElements(Figure cls) {
		CodeField[] attrs = cls.getPins();
		for (int i = 0; i < attrs.length; i++) {
			CodeField attr = attrs[i];
			ProjectSyncManager.getInstance().unregister(attr);
		}
		CodeMethodBase[] ops = cls.getBoxes();
		for (int i = 0; i < ops.length; i++) {
			CodeMethodBase op = ops[i];
			ModelUpdater4.getInstance().unregisterMethod(op);
		}
		Figure[] innerClasses = cls.getChildren3();
		for (int i = 0; i < innerClasses.length; i++) {
			Figure innerCls = innerClasses[i];
			ModelUpdater5.getInstance().removeModelElements(innerCls);
		}
		ModelRegistry2.getInstance().attachWireListener(cls);
	}

	/**
	 * Registers pins with ProjectSyncManager and boxes with ModelUpdater4, recurses into inner
	 * figures, and ends by attaching a class listener, so the innermost figures get their
	 * listeners before their outer figure.
	 */
	void addModelElements(Figure cls) {

		CodeField[] attrs = cls.getPins();
		for (int i = 0; i < attrs.length; i++) {
			CodeField attr = attrs[i];
			attr.getName2();
			ProjectSyncManager.getInstance().register(attr);
		}
		CodeMethodBase[] ops = cls.getBoxes();
		for (int i = 0; i < ops.length; i++) {
			CodeMethodBase op = ops[i];
			ModelUpdater4.getInstance().registerMethod(op);
		}
		Figure[] innerClasses = cls.getChildren3();
		for (int i = 0; i < innerClasses.length; i++) {
			Figure innerCls = innerClasses[i];
			innerCls.getName2();
			ModelUpdater5.getInstance().addModelElements(innerCls);
		}
		ModelRegistry2.getInstance().attachClassListener(cls);
	}

	/**
	 * Mirrors the inner figures of source into element, highest index first, to any depth. Figures
	 * in state 'D' are skipped together with their subtrees; state '2' leaves the element
	 * untouched but still recurses with the figure's existing owner.
	 */
	public static void syncInnerClasses(Figure source, ModelElement5 element) {
		DataTypeRepository repository = element.getRepository();
		Figure[] innerClasses = source.getChildren3();
		for (int i = innerClasses.length - 1; i >= 0; i--) {
			Figure inner = innerClasses[i];
			char state = inner.getState();
			if (state == 'D') {
				continue;
			}
			ModelElement5 innerClassElement = inner.getOwner();
			if (state != '2') {
				// An owner from the same repository is reused and renamed; otherwise, including a
				// null owner, a new element is built under element.
				if (innerClassElement != null && 
						innerClassElement.getRepository() == repository) {
					if (innerClassElement != null && 
							inner.getState() != 'C') {
						String oldInnerClassName = ModelHelper.getPathName(innerClassElement);
						String innerClassName = inner.getTypeName();
						// When the owner's path name no longer equals the figure's type name, the
						// owner is added as a child of element again; figures in state 'C' skip
						// this check.
						if (!oldInnerClassName.equals(innerClassName)) {
							element.addChild(inner.getOwner());
						}
					}
					String innerNewName = inner.getName2();
					innerClassElement.setName(innerNewName);
				} else {
					String typeName = inner.getTypeName();
					// The new element takes only the last part returned by splitDollarPath, not
					// the full type name.
					String[] nameParts = SharedInstance.getInstance().splitDollarPath(typeName);
					String name = nameParts[nameParts.length - 1];
					innerClassElement = ModelTreeBuilder.getInstance().
							buildElement(inner, element);
					innerClassElement.setName(name);
				}
				// Interface and abstract flags come from getLevel read as
				// java.lang.reflect.Modifier bits, e.g. a level with Modifier.INTERFACE set marks
				// the element as an interface.
				JavaClassifierSupport.getInstance().setInterfaceFlag
						(innerClassElement, Modifier.isInterface(inner.getLevel()));
				JavaClassifierSupport.getInstance().setAbstract
						(innerClassElement, Modifier.isAbstract(inner.getLevel()));
			}
			// Recursion uses whichever element this figure now maps to, so nested figures are
			// placed under a newly built parent when one was created.
			syncInnerClasses(inner, innerClassElement);
		}
	}

	/**
	 * Builds one ModelSynchronizer3 per queued inner class and runs them all against element in
	 * queue order.
	 */
	private void updateInnerClasses(Figure cls, ModelElement5 element, 
			boolean forceUpdate, ChangeRecorder changeRecorder, 
			ValueChangeListener2 progressListener) {
		element.getRepository();

		Vector syncCollection = new Vector();
		CodeElement[] children = cls.getChildArray();
		// A null child array counts as empty rather than failing; the same holds in the other two
		// passes.
		int length = children != null ? children.length : 0;
		for (int i = length - 1; i >= 0; i--) {
			CodeElement child = children[i];
			if (child instanceof Figure == false) {
				continue;
			}
			Figure innerClass = (Figure)child;
			if (innerClass.getState() != 'D') {
				continue;
			}
			ModelElement5 innerClassElement = innerClass.getOwner();
			ModelSynchronizer3 sync = 
					new ModelSynchronizer3(innerClass, innerClassElement, changeRecorder);
			syncCollection.add(sync);
		}
		Figure[] innerClasses = cls.getChildren3();
		for (int i = 0; i < innerClasses.length; i++) {
			Figure inner = innerClasses[i];
			ModelElement5 innerClassElement = null;
			innerClassElement = inner.getOwner();
			// A missing owner is only logged; the synchronizer is still created with a null
			// element.
			if (innerClassElement == null) {
				Log.logThrowableError(new RuntimeException
						("Why update inner class, " + inner.getTypeName()
						+ ", without model!?"));
			}
			ModelSynchronizer3 sync = 
					new ModelSynchronizer3(inner, innerClassElement, changeRecorder);
			syncCollection.add(sync);
		}
		for (Iterator iterator = syncCollection.iterator(); iterator.hasNext();) {
			ModelSynchronizer3 sync = (ModelSynchronizer3) iterator.next();
			Figure inner = sync.getParent();
			// Progress text is sent only when the synchronizer has a parent figure and a listener
			// was given, e.g. "Update class: Inner" for a figure whose getName12 returns Inner.
			if (inner != null && progressListener != null) {
				String innerName = inner.getName12();
				progressListener.onNameChanged("Update class: " + innerName);
			}
			sync.syncElement(element, forceUpdate, progressListener);
		}

	}

	private void updateAttributes(Figure cls, ModelElement5 element, 
			boolean forceUpdate, ChangeRecorder changeRecorder, 
			ValueChangeListener2 progressListener) {
		element.getRepository();

		Vector syncCollection = new Vector();
		CodeElement[] children = cls.getChildArray();
		int length = children != null ? children.length : 0;
		// The reverse scan queues 'D' attributes in last-to-first child order.
		for (int i = length - 1; i >= 0; i--) {
			CodeElement child = children[i];
			if (child instanceof CodeField == false) {
				continue;
			}
			CodeField attr = (CodeField)child;
			if (attr.getState() != 'D') {
				continue;
			}
			ModelElement5 attrElement = attr.getOwner();
			AttributeUpdater sync = new AttributeUpdater(attr, attrElement, changeRecorder);
			syncCollection.add(sync);
		}
		CodeField[] attrs = cls.getPins();
		for (int i = 0; i < attrs.length; i++) {
			CodeField attr = attrs[i];
			AttributeUpdater sync = null;
			// A 'C' attribute always gets an updater with no element, whatever its owner.
			if (attr.getState() == 'C') {
				sync = new AttributeUpdater(attr, null, changeRecorder);
			} else {
				ModelElement5 attrElement = null;
				attrElement = attr.getOwner();
				if (attrElement == null) {
					ModelElement5 owner = attr.getOwner();
					String ownerMetaType = owner != null ? 
							owner.getModelType() : null;
					if ("AssociationEnd".
							equals(ownerMetaType)) {
						attr.setState('C');
					}
				}
				// With no owner the error is logged and the updater still runs with a null
				// element.
				if (attrElement == null) {
					Log.logThrowableError(new RuntimeException
							("Why update attribute, " + attr.getTypeName()
							+ ", without model!?"));
				}
				sync = new AttributeUpdater(attr, attrElement, changeRecorder);
			}
			syncCollection.add(sync);
		}
		// All queued updaters run against the same class element, the 'D' ones first.
		for (Iterator iterator = syncCollection.iterator(); iterator.hasNext();) {
			AttributeUpdater sync = (AttributeUpdater) iterator.next();
			sync.updateModel(element, forceUpdate, progressListener);
		}
	}

	/**
	 * Same two-phase scheme as updateAttributes, using ClassifierWriter for methods taken from
	 * getChildArray and getBoxes.
	 */
	private void updateOperations(Figure source, ModelElement5 element, 
			boolean forceUpdate, ChangeRecorder changeRecorder, 
			ValueChangeListener2 progressListener) {
		element.getRepository();

		Vector syncCollection = new Vector();
		CodeElement[] children = source.getChildArray();
		int length = children != null ? children.length : 0;
		for (int i = length - 1; i >= 0; i--) {
			CodeElement child = children[i];
			if (child instanceof CodeMethodBase == false) {
				continue;
			}
			CodeMethodBase method = (CodeMethodBase)child;
			if (method.getState() != 'D') {
				continue;
			}
			ModelElement5 methodElement = method.getOwner();
			ClassifierWriter sync = 
					new ClassifierWriter(method, methodElement, changeRecorder);
			syncCollection.add(sync);
		}
		CodeMethodBase[] ops = source.getBoxes();
		for (int i = 0; i < ops.length; i++) {
			CodeMethodBase op = ops[i];
			ClassifierWriter sync = null;
			// A 'C' method's writer receives no element, so no owner is looked up or logged.
			if (op.getState() == 'C') {
				sync = new ClassifierWriter(op, null, changeRecorder);
			} else {
				ModelElement5 methodElement = null;
				methodElement = op.getOwner();
				if (methodElement == null) {
					Log.logThrowableError(new RuntimeException
							("Why update operation, " + op.getTypeName()
							+ ", without model!?"));
				}
				sync = new ClassifierWriter(op, methodElement, changeRecorder);
			}
			syncCollection.add(sync);
		}
		for (Iterator iterator = syncCollection.iterator(); iterator.hasNext();) {
			ClassifierWriter sync = (ClassifierWriter) iterator.next();
			sync.updateElement(element, forceUpdate, progressListener);
		}
	}

	/**
	 * Created lazily on the first call and reused afterwards; the field is set nowhere else.
	 */
	public static ModelUpdater5 getInstance() {
		if (instance == null) {
			instance = new ModelUpdater5();
		}
		return instance;
	}

	private static ModelUpdater5 instance;
}
