/*
 * Binds diagram figures, packages, attributes, operations and parameters to model elements, and
 * syncs each one from its element. updatePackage and updateClass walk the figure tree depth first.
 * Each node is bound to its element and synced, its children are handled recursively, and only
 * then is the node itself updated and finished. In batch load mode a ModelRegistry2 listener is
 * attached after each node is done. The build and resolve methods find or create the element for a
 * node through a lookup object that holds a reference back to this builder. One shared instance is
 * created lazily by getInstance.
 */
package app.ui;

public class ModelTreeBuilder {

	/**
	 * Set on the first getInstance call. The private constructor prevents any other creation.
	 */
	private static ModelTreeBuilder instance;

	/**
	 * Always creates a new Parameter child under propertyElement and links both the node and its
	 * linked item to it. It then writes the node's values into the element and refreshes the node.
	 * Only persistent calls get a listener attached.
	 */
	private ModelElement5 buildParameter(AbstractParameter parameterNode,
			ModelElement5 propertyElement, boolean persistent,
			ChangeRecorder cache) {
		ModelElement5 modelElement = propertyElement.createChild("Parameter");
		parameterNode.setModelElement(modelElement);
		parameterNode.getLinkedItem().setModel(modelElement);
		UpdateParameterCommand.updateParameter(modelElement, parameterNode,
				cache);
		UpdateParameterCommand.refreshParameter(parameterNode);
		if (persistent) {
			ModelRegistry2.getInstance().attachParameterListener(parameterNode);
		}
		return modelElement;
	}

	/**
	 * Looks up the node's name in the factory and falls back to the factory's model when the name
	 * is absent.
	 */
	private ModelElement5 resolvePackageElement(CompositeNode2 node,
			ModelHolder3 factory) {
		ModelElement5 model = factory.getByName(node.getName());

		if (model == null) {
			model = factory.getModel();
		}

		ModelElement5 existing = node.getModelElement();

		// If the node's old element is in the same repository as the new one, a debug line and a
		// stack trace are logged. The node is rebound either way.
		if ((existing != null)
				&& (existing.getRepository() == model.getRepository())) {
			Log.logStringDebug("model of package is still alive...");
			Log.logStackTrace();
		}

		node.setModelElement(model);
		return model;
	}

	/**
	 * Returns null unless right is a RelationshipModel. It first tries left's own association end
	 * whose name equals roleName. Next it tries an end that ModelHelper finds for left, roleName
	 * and right. As a last resort it creates a new Association in left's repository.
	 */
	private ModelElementLink findOrCreateAssociation(ModelElement5 left,
			String roleName, ModelElement5 right) {
		ModelElementLink cElement = null;

		if (!(right instanceof RelationshipModel)) {
			return null;
		}

		ModelElementLink[] cends = ModelHelper.collectAssociationEnds(left);
		int endCount = cends.length;

		// The loop stops at the first name match, so when role names repeat the earliest end wins.
		for (int i = 0; (i < endCount) && (cElement == null); i++) {
			ModelElementLink cend = cends[i];

			if (roleName.equals(cend.getName())) {
				cElement = cend;
			}
		}

		if (cElement == null) {
			DataTypeRepository tree = left.getRepository();
			ElementContainer4 container = null;
			ModelElementLink aElement = ModelHelper.findAssociationEnd(left,
					roleName, right);

			if (aElement != null) {
				container = aElement.getOwningContainer();
				cElement = aElement;
			}

			// This branch also runs when an end was found but has no owning container. In that
			// case a new Association replaces it. Left is cast to RelationshipModel here, so it
			// must be one.
			if (container == null) {
				container = (ElementContainer4) tree
						.createAndAdd("Association", true);
				container.getParentElement().linkElement((RelationshipModel) left);
				container.getRootElement().linkElement((RelationshipModel) right);
				// The returned end is the root end, which is linked to right. The parent end,
				// linked to left, is marked not navigable.
				cElement = container.getRootElement();
				container.getParentElement().setBooleanProperty(
						"navigable", false);
			}
		}

		return cElement;
	}

	/**
	 * Uses the same lookup, fallback and same-repository debug check as resolvePackageElement,
	 * applied to a class figure through an ElementLookup.
	 */
	private ModelElement5 resolveClassElement(Figure node, ElementLookup decoder) {
		ModelElement5 model = decoder.findChild(node.getName());

		if (model == null) {
			model = decoder.getRoot();
		}

		ModelElement5 claxxie = node.getModelElement();

		if ((claxxie != null)
				&& (claxxie.getRepository() == model.getRepository())) {
			Log.logStringDebug("model of class is still alive...");
			Log.logStackTrace();
		}

		node.setModelElement(model);
		return model;
	}

	/**
	 * Returns the first child of kind aString, at index position or later, whose name equals
	 * propertyKey, or null if there is none. For example, with children named A, B, A, a position
	 * of 1 and key A, the child at index 2 is returned. A position at or past the count returns
	 * null.
	 */
	public static ModelElement5 findChildByName(final ModelElement5 element,
			final String propertyKey, String aString, int position) {
		ModelElement5 aValue = null;
		int aSize = element.childrenCount(aString);

		for (int i = 0; i < aSize; i++) {
			element.getChildAt(aString, i);
		}
		for (int i = position; i < aSize; i++) {
			final ModelElement5 child = element.getChildAt(aString, i);
			final String name = child.getName();
			if (propertyKey.equals(name)) {
				aValue = child;
				break;
			}
		}
		return aValue;
	}

	/**
	 * Resolves the target from the locator's string, first as a data type and then by element
	 * name. The result may still be null.
	 */
	ModelElement5 findAssociationTarget(ElementLocator modelLocator,
			DataTypeRepository factory) {
		String targetName = modelLocator.getIdeString();
		ModelElement5 associatedElement = factory.findDataType(targetName);

		if (associatedElement == null) {
			associatedElement = ModelHelper.findElementByName(factory,
					targetName);
		}

		return associatedElement;
	}

	/**
	 * Resolves a class figure against a whole repository through a ModelElementFinder that holds
	 * this builder.
	 */
	public ModelElement5 buildClass(Figure classNode, DataTypeRepository factory) {
		return resolveClassElement(classNode, new ModelElementFinder(this,
				factory));
	}

	/**
	 * Binds claxxie to classModel and syncs it from the model. It then builds attributes from
	 * getPins and operations from getBoxes under classModel, and recurses into nested class
	 * figures. A null array counts as empty, and progress is reported to context only when context
	 * is given.
	 */
	public void updateClass(ModelElement5 classModel, Figure claxxie,
			boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		claxxie.setModelElement(classModel);
		JavaClassifierSupport.getInstance().setConnectToCodeModel(classModel, 2);
		ModelSynchronizer3.syncClassFromModel(classModel, claxxie, cache);
		if (context != null) {
			context.onValueChanged(1);
		}

		CodeField[] array = claxxie.getPins();
		int arraySize = array != null ? array.length : 0;

		for (int index = 0; index < arraySize; index++) {
			CodeField attribute = array[index];
			buildAttribute(attribute, classModel, batchLoadMode, cache, context);
		}

		CodeMethodBase[] operationArray = claxxie.getBoxes();
		int operationSize = operationArray != null ? operationArray.length : 0;

		for (int index = 0; index < operationSize; index++) {
			CodeMethodBase operation = operationArray[index];
			buildOperation(operation, classModel, batchLoadMode, cache, context);
		}

		Figure[] nodeArray = claxxie.getChildren3();
		int nodeSize = nodeArray != null ? nodeArray.length : 0;

		for (int index = 0; index < nodeSize; index++) {
			Figure child = nodeArray[index];
			// Nested figures are matched by getName among the Class children of classModel, and
			// whatever that lookup returns goes to the recursive call.
			ModelElement5 childModel = classModel.getChildByName("Class", child
					.getName());

			if (context != null) {
				context.onNameChanged("Update class: "
						+ child.getName12());
			}
			this.updateClass(childModel, child, batchLoadMode, cache, context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().attachClassListener(child);
			}
		}

		// Runs only after every member and nested class has been built, so update and persist see
		// the complete structure.
		claxxie.update();
		ModelSynchronizer3.persist(claxxie);

		if (batchLoadMode) {
			ModelRegistry2.getInstance().attachClassListener(claxxie);
		}
	}

	private ModelTreeBuilder() {

	}

	/**
	 * Treats the attribute as an association end. Its name becomes the role, and its container
	 * locator names the target class.
	 */
	public ModelElement5 findAttribute(ModelElement5 classifierModel,
			CodeField attribute) {
		String attributeName = attribute.getName();
		ElementLocator modelLocator = attribute.getContainer();
		return findOrCreateAssociationEnd(classifierModel, attributeName,
				modelLocator);
	}

	/**
	 * Resolves a class figure against the children of a given model root instead of a repository.
	 */
	public ModelElement5 buildElement(Figure classNode, ModelElement5 modelRoot) {
		ElementLookup factory = null;

		if ("Class".equals(modelRoot.getMetaType())) {
			factory = new ModelElementFactory4(this, modelRoot);
		} else {
			factory = new ModelElementFactory4(this, modelRoot);
		}

		return resolveClassElement(classNode, factory);
	}

	/**
	 * The package counterparts of buildElement and buildClass. buildPackageFromModel resolves
	 * under a model element, and buildPackage resolves against a repository.
	 */
	public ModelElement5 buildPackageFromModel(CompositeNode2 modelNode,ModelElement5 element){
		return resolvePackageElement(modelNode,new ModelElementFactory4(this,element));
	}
	
	public ModelElement5 buildPackage(CompositeNode2 modelNode,
			DataTypeRepository repository) {
		return resolvePackageElement(modelNode, new ModelElementFinder(this,
				repository));
	}
	
	/**
	 * Creates the shared builder on the first call and returns that same object afterwards.
	 */
	public static ModelTreeBuilder getInstance() {
		if (instance == null) {
			instance = new ModelTreeBuilder();
		}

		return instance;
	}

	/**
	 * Unlike buildParameter, this gets a uniquely named Parameter from ModelRepository3. It
	 * inserts the parameter at targetPosition among modelUpdated's children and registers it in
	 * the repository before linking and syncing.
	 */
	public ModelElement5 buildParameterAt(AbstractParameter node,
			ModelElement5 modelUpdated, int targetPosition, boolean batchLoadMode,
			ChangeRecorder cache) {
		ModelRepository3 factory = ModelRepository3.getInstance();
		DataTypeRepository tree = modelUpdated.getRepository();
		String metaModelName = "Parameter";
		ModelElement5 parameterModel = factory.createUniqueName(metaModelName, tree);
		node.setModelElement(parameterModel);
		modelUpdated.addChild(parameterModel, targetPosition);
		tree.addElement(parameterModel);
		node.getLinkedItem().setModel(parameterModel);
		UpdateParameterCommand.updateParameter(parameterModel, node, cache);
		UpdateParameterCommand.refreshParameter(node);
		if (batchLoadMode) {
			ModelRegistry2.getInstance().attachParameterListener(node);
		}
		return parameterModel;
	}

	/**
	 * Always creates a fresh Operation child under classModel and binds both the operation and any
	 * return type locator to it. After writing the modifiers, it builds one Parameter child per
	 * parameter in array order, so the model's parameter order matches the operation's.
	 */
	public ModelElement5 buildOperation(CodeMethodBase operation,
			ModelElement5 classModel, boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		String operationTypeName = "Operation";
		ModelElement5 operationModel = classModel.createChild(operationTypeName);
		operation.setModelElement(operationModel);
		ModelController2.getInstance().setConnectToCodeModel(operationModel, 2);
		ElementLocator signature = operation.getReturnType();
		if (signature != null) {
			signature.setModel(operationModel);
		}

		ClassifierWriter.writeModifiers(operationModel, operation, cache);
		AbstractParameter[] parameterArray = operation.getParameterArray();
		int parameterSize = parameterArray != null ? parameterArray.length : 0;

		for (int index = 0; index < parameterSize; index++) {
			AbstractParameter parameter = parameterArray[index];
			buildParameter(parameter, operationModel, batchLoadMode, cache);
		}

		if (context != null) {
			context.onValueChanged(1);
		}
		// discard and update run only after all parameters exist. In batch mode the listener is
		// attached last.
		ClassifierWriter.discard(operation);
		operation.update();

		if (batchLoadMode) {
			ModelRegistry2.getInstance().attachMethodListener(operation);
		}
		return operationModel;
	}

	/**
	 * Returns null when the locator's target cannot be found or is not a RelationshipModel.
	 * Otherwise it reuses the end for class1Model, roleName and the target, or creates one,
	 * renames it to roleName and points the locator at it. In both cases the end gets roleName as
	 * its code attribute name and is made navigable.
	 */
	public ModelElement5 findOrCreateAssociationEnd(ModelElement5 class1Model,
			String roleName, ElementLocator modelLocator) {
		AttributeTypeAdapter adapter = AttributeTypeAdapter.getInstance();
		DataTypeRepository tree = class1Model.getRepository();
		ModelElementLink cElement = null;
		ModelElement5 class2Model = findAssociationTarget(
				modelLocator, tree);

		if ((class2Model != null) && (class2Model instanceof RelationshipModel)) {
			cElement = ModelHelper.findAssociationEnd(class1Model, roleName,
					class2Model);

			if (cElement == null) {
				cElement = findOrCreateAssociation(class1Model, roleName,
						class2Model);
				cElement.rename(roleName);
				modelLocator.setModel(cElement);
			}

			adapter.setJavaCodeAttributeName(cElement, roleName);
			adapter.setNavigable(cElement, true);
		}
		return cElement;
	}

	/**
	 * The current visibility setting chooses the model shape. With abstractVisibility, only an
	 * Attribute child is made. With finalVisibility, only an association end is used. With any
	 * other value, both are made and the end refers to the new Attribute.
	 */
	public ModelElement5 buildAttribute(CodeField attribute,
			ModelElement5 classifierModel, boolean batchLoadMode,
			ChangeRecorder cache, ValueChangeListener2 context) {
		char visibilityMode = CodeGenSettings2.getCurrentVisibility();
		ModelElement5 attributeAsModelElement = null;
		ModelElement5 reverseAssociationEnd = null;

		// Skipped under abstractVisibility. With any other setting, the association end may still
		// be null when the target is not a RelationshipModel.
		if (visibilityMode != CodeGenSettings2.abstractVisibility) {
			attributeAsModelElement = findAttribute(classifierModel, attribute);
			reverseAssociationEnd = attributeAsModelElement;
		}

		ModelElement5 attributeModel = null;

		if (visibilityMode != CodeGenSettings2.finalVisibility) {
			attributeModel = classifierModel.createChild("Attribute");

			// When there is no association end, the new Attribute takes its place as the returned
			// element and the container locator points at it.
			if (attributeAsModelElement != null) {
				AttributeTypeAdapter.getInstance().setReferencedAttribute(
						attributeAsModelElement, attributeModel);
			} else {
				reverseAssociationEnd = attributeModel;
				attribute.getContainer().setModel(attributeModel);
			}
		}

		// The figure binds to the Attribute child whenever one was made, and to the association
		// end only under finalVisibility.
		if (attributeModel != null) {
			attribute.setModelElement(attributeModel);
			JavaAttributeHelper.getInstance().setConnectToCodeModel(attributeModel, 2);
		} else {
			attribute.setModelElement(attributeAsModelElement);
			AttributeTypeAdapter.getInstance().setConnectToCodeModel(
					attributeAsModelElement, 2);
		}

		// Receives the returned element: the association end when one exists, otherwise the
		// Attribute child.
		AttributeUpdater.updateAttribute(reverseAssociationEnd, attribute, cache);

		if (context != null) {
			context.onValueChanged(1);
		}

		AttributeUpdater.finish(attribute);
		attribute.update();

		if (batchLoadMode) {
			ModelRegistry2.getInstance().attachAttributeListener(attribute);
		}
		return reverseAssociationEnd;
	}

	/**
	 * Binds the package node and reparents treeModel under it through ModelUpdater3. It then
	 * recurses into sub-packages before class figures, looking each one up by name among the
	 * Package and Class children.
	 */
	public void updatePackage(ModelElement5 treeModel, CompositeNode2 packageNode,
			boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		packageNode.setModelElement(treeModel);

		SingletonView modelUpdater = SingletonView.getInstance();
		modelUpdater.setConnectToCodeModel(treeModel, 2);
		ModelUpdater3.reparent(treeModel, packageNode, cache);

		if (context != null) {
			context.onValueChanged(1);
		}

		CompositeNode2[] array = packageNode.getComposites();
		int arraySize = array != null ? array.length : 0;

		for (int index = 0; index < arraySize; index++) {
			CompositeNode2 subPackage = array[index];
			ModelElement5 subPackageModel = treeModel.getChildByName("Package",
					subPackage.getName());

			if (context != null) {
				context.onNameChanged("Update package: "
						+ subPackage.getLabel());
			}

			this.updatePackage(subPackageModel, subPackage, batchLoadMode, cache,
					context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().attachCompositeListener(subPackage);
			}
		}

		Figure[] nodeArray = packageNode.getChildren3();
		int nodeSize = nodeArray != null ? nodeArray.length : 0;

		for (int index = 0; index < nodeSize; index++) {
			Figure claxxie = nodeArray[index];
			ModelElement5 claxxieModel = treeModel.getChildByName("Class", claxxie
					.getName());

			if (context != null) {
				context.onNameChanged("Update class: "
						+ claxxie.getName12());
			}

			this.updateClass(claxxieModel, claxxie, batchLoadMode, cache, context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().attachClassListener(claxxie);
			}
		}

		// Finishing waits until every sub-package and class below has been updated.
		packageNode.update();
		ModelUpdater3.finish(packageNode);

		if (batchLoadMode) {
			ModelRegistry2.getInstance().attachCompositeListener(packageNode);
		}
	}
}
