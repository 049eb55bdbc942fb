package app.ui;

/**
 * Singleton that links code-side nodes to model elements, creating model elements where needed and
 * pushing code values into them.
 */
public class ModelTreeBuilder {

	private static ModelTreeBuilder instance;

	/**
	 * Creates a new Parameter child under propertyElement and links it to the node both ways. It
	 * then copies the node's values in and notifies the registry only when persistent is true.
	 */
	private XmlElement buildParameter(CodeParameter parameterNode,
			XmlElement propertyElement, boolean persistent,
			ChangeRecorder cache) {
		XmlElement modelElement = propertyElement.createChild("Parameter");
		parameterNode.setModelElement(modelElement);
		parameterNode.getLinkedItem().add(modelElement);
		UpdateParameterCommand.updateParameter(modelElement, parameterNode,
				cache);
		UpdateParameterCommand.refreshParameter(parameterNode);
		if (persistent) {
			ModelRegistry2.getInstance().notifyParameterUpdated(parameterNode);
		}
		return modelElement;
	}

	/**
	 * Uses the model found under the node's name, or else the factory's default model, and always
	 * rebinds the node to it. An earlier element in the same repository is only logged, never
	 * removed.
	 */
	private XmlElement resolvePackageElement(CompositeNode2 node,
			ModelHolder3 factory) {
		XmlElement model = factory.getByName(node.getName());

		if (model == null) {
			model = factory.getModel();
		}

		XmlElement existing = node.getModelElement();

		if ((existing != null)
				&& (existing.getRepository() == model.getRepository())) {
			Log.logStringDebug("model of package is still alive...");
			Log.logStackTrace();
		}

		node.setModelElement(model);
		return model;
	}

	/**
	 * Returns null unless right is a RelationshipModel. Lookup order: an existing end of left
	 * named roleName, then an end found through ModelHelper, else a new Association. When a new
	 * Association is made, left must be a RelationshipModel or the cast throws ClassCastException.
	 */
	private ClassifierElement findOrCreateAssociation(XmlElement left,
			String roleName, XmlElement right) {
		ClassifierElement cElement = null;

		if (!(right instanceof RelationshipModel)) {
			return null;
		}

		ClassifierElement[] cends = ModelHelper.collectAssociationEnds(left);
		int endCount = cends.length;

		for (int i = 0; (i < endCount) && (cElement == null); i++) {
			ClassifierElement cend = cends[i];

			if (roleName.equals(cend.getName())) {
				cElement = cend;
			}
		}

		if (cElement == null) {
			DataTypeRepository tree = left.getRepository();
			ElementContainer4 container = null;
			ClassifierElement aElement = ModelHelper.findAssociationEnd(left,
					roleName, right);

			if (aElement != null) {
				container = aElement.getOwningContainer();
				cElement = aElement;
			}

			// A new Association holds left on the parent end and right on the root end. The root
			// end is returned, and the parent end is made non-navigable.
			if (container == null) {
				container = (ElementContainer4) tree
						.createElement("Association");
				container.getParentElement().add((RelationshipModel) left);
				container.getRootElement().add((RelationshipModel) right);
				cElement = container.getRootElement();
				container.getParentElement().setBooleanProperty(
						"navigable", false);
			}
		}

		return cElement;
	}

	/**
	 * Same resolution as resolvePackageElement, applied to classes through an ElementLookup.
	 */
	private XmlElement resolveClassElement(XmlNode node, ElementLookup decoder) {
		XmlElement model = decoder.findChild(node.getName());

		if (model == null) {
			model = decoder.getRoot();
		}

		XmlElement claxxie = node.getModelElement();

		if ((claxxie != null)
				&& (claxxie.getRepository() == model.getRepository())) {
			Log.logStringDebug("model of class is still alive...");
			Log.logStackTrace();
		}

		node.setModelElement(model);
		return model;
	}

	/**
	 * Returns the first child of type aString whose name equals propertyKey, searching from
	 * position onward, or null. propertyKey must not be null, and a position at or past the count
	 * returns null.
	 */
	public static XmlElement findChildByName(final XmlElement element,
			final String propertyKey, String aString, int position) {
		XmlElement aValue = null;
		int aSize = element.childrenCount(aString);

		for (int i = 0; i < aSize; i++) {
			element.getChildAt(aString, i);
		}
		for (int i = position; i < aSize; i++) {
			final XmlElement child = element.getChildAt(aString, i);
			final String name = child.getName();
			if (propertyKey.equals(name)) {
				aValue = child;
				break;
			}
		}
		return aValue;
	}

	/**
	 * Tries the data type lookup first and falls back to a search by name. It may return null.
	 */
	private XmlElement findAssociationTarget(ElementLocator modelLocator,
			DataTypeRepository factory) {
		String targetName = modelLocator.getIdeString();
		XmlElement associatedElement = factory.findDataType(targetName);

		if (associatedElement == null) {
			associatedElement = ModelHelper.findElementByName(factory,
					targetName);
		}

		return associatedElement;
	}

	public XmlElement buildClass(XmlNode classNode, DataTypeRepository factory) {
		return resolveClassElement(classNode, new DataTypeModelHolder(this,
				factory));
	}

	/**
	 * The class is bound and synced before its attributes, operations and nested classes are
	 * built. update and persist run only after all children are done. Null child arrays count as
	 * empty.
	 */
	public void updateClass(XmlElement classModel, XmlNode claxxie,
			boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		claxxie.setModelElement(classModel);
		JavaClassifierSupport.getInstance().setModelKind(classModel, 2);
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

		XmlNode[] nodeArray = claxxie.getChildren3();
		int nodeSize = nodeArray != null ? nodeArray.length : 0;

		for (int index = 0; index < nodeSize; index++) {
			XmlNode child = nodeArray[index];
			XmlElement childModel = classModel.getChildByName("Class", child
					.getName());

			if (context != null) {
				context.onNameChanged("Update class: "
						+ child.getName12());
			}
			// Nested classes are handled by recursion with the same flags, cache and listener.
			this.updateClass(childModel, child, batchLoadMode, cache, context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().notifyClassUpdated(child);
			}
		}

		claxxie.update();
		ModelSynchronizer3.persist(claxxie);

		if (batchLoadMode) {
			ModelRegistry2.getInstance().notifyClassUpdated(claxxie);
		}
	}

	private ModelTreeBuilder() {

	}

	public XmlElement findAttribute(XmlElement classifierModel,
			CodeField attribute) {
		String attributeName = attribute.getName();
		ElementLocator modelLocator = attribute.getContainer();
		return findOrCreateAssociationEnd(classifierModel, attributeName,
				modelLocator);
	}

	public XmlElement buildElement(XmlNode classNode, XmlElement modelRoot) {
		ElementLookup factory = null;

		if ("Class".equals(modelRoot.getMetaType())) {
			factory = new ClassElementFactory(this, modelRoot);
		} else {
			factory = new ModelElementFactory4(this, modelRoot);
		}

		return resolveClassElement(classNode, factory);
	}

	public XmlElement buildPackageFromModel(CompositeNode2 modelNode,XmlElement element){
		return resolvePackageElement(modelNode,new ModelElementFactory4(this,element));
	}
	
	public XmlElement buildPackage(CompositeNode2 modelNode,
			DataTypeRepository repository) {
		return resolvePackageElement(modelNode, new DataTypeModelHolder(this,
				repository));
	}
	
	public static ModelTreeBuilder getInstance() {
		if (instance == null) {
			instance = new ModelTreeBuilder();
		}

		return instance;
	}

	/**
	 * Unlike buildParameter, this inserts the new Parameter at targetPosition and registers it in
	 * the repository.
	 */
	public XmlElement buildParameterAt(CodeParameter node,
			XmlElement modelUpdated, int targetPosition, boolean batchLoadMode,
			ChangeRecorder cache) {
		ModelRepository3 factory = ModelRepository3.getInstance();
		DataTypeRepository tree = modelUpdated.getRepository();
		String metaModelName = "Parameter";
		XmlElement parameterModel = factory.createUniqueName(metaModelName, tree);
		node.setModelElement(parameterModel);
		modelUpdated.addChild(parameterModel, targetPosition);
		tree.addElement(parameterModel);
		node.getLinkedItem().add(parameterModel);
		UpdateParameterCommand.updateParameter(parameterModel, node, cache);
		UpdateParameterCommand.refreshParameter(node);
		if (batchLoadMode) {
			ModelRegistry2.getInstance().notifyParameterUpdated(node);
		}
		return parameterModel;
	}

	/**
	 * Builds the Operation model for a method, then its modifiers and parameters. It then updates
	 * the method and, in batch mode, notifies the registry.
	 */
	public XmlElement buildOperation(CodeMethodBase operation,
			XmlElement classModel, boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		String operationTypeName = "Operation";
		XmlElement operationModel = classModel.createChild(operationTypeName);
		operation.setModelElement(operationModel);
		JavaOperationHelper.getInstance().setModelKind(operationModel, 2);
		ElementLocator signature = operation.getSignature();
		if (signature != null) {
			signature.setModel(operationModel);
		}

		ClassifierWriter.writeModifiers(operationModel, operation, cache);
		CodeParameter[] parameterArray = operation.getParameterItems();
		int parameterSize = parameterArray != null ? parameterArray.length : 0;

		for (int index = 0; index < parameterSize; index++) {
			CodeParameter parameter = parameterArray[index];
			buildParameter(parameter, operationModel, batchLoadMode, cache);
		}

		if (context != null) {
			context.onValueChanged(1);
		}
		ClassifierWriter.discard(operation);
		operation.update();

		if (batchLoadMode) {
			ModelRegistry2.getInstance().notifyOperationUpdated(operation);
		}
		return operationModel;
	}

	/**
	 * Returns null when the target cannot be found or is not a RelationshipModel. Only a newly
	 * found or created end is renamed and bound to the locator. Every returned end gets the role
	 * name and is made navigable.
	 */
	public XmlElement findOrCreateAssociationEnd(XmlElement class1Model,
			String roleName, ElementLocator modelLocator) {
		AttributeTypeAdapter adapter = AttributeTypeAdapter.getInstance();
		DataTypeRepository tree = class1Model.getRepository();
		ClassifierElement cElement = null;
		XmlElement class2Model = findAssociationTarget(
				modelLocator, tree);

		if ((class2Model != null) && (class2Model instanceof RelationshipModel)) {
			cElement = ModelHelper.findAssociationEnd(class1Model, roleName,
					class2Model);

			if (cElement == null) {
				// The target is a RelationshipModel here, so this call never returns null.
				cElement = findOrCreateAssociation(class1Model, roleName,
						class2Model);
				cElement.rename(roleName);
				modelLocator.setModel(cElement);
			}

			adapter.setAssociationName(cElement, roleName);
			adapter.setNavigable(cElement, true);
		}
		return cElement;
	}

	/**
	 * The visibility mode picks the form. Any mode other than abstractVisibility resolves the
	 * attribute as an association end, and any mode other than finalVisibility creates an
	 * Attribute child. When both apply, the Attribute's type is bound to the end, and the end is
	 * what gets updated and returned.
	 */
	public XmlElement buildAttribute(CodeField attribute,
			XmlElement classifierModel, boolean batchLoadMode,
			ChangeRecorder cache, ValueChangeListener2 context) {
		char visibilityMode = CodeGenSettings2.getVisibilityMode();
		XmlElement attributeAsModelElement = null;
		XmlElement reverseAssociationEnd = null;

		if (visibilityMode != CodeGenSettings2.abstractVisibility) {
			attributeAsModelElement = findAttribute(classifierModel, attribute);
			reverseAssociationEnd = attributeAsModelElement;
		}

		XmlElement attributeModel = null;

		if (visibilityMode != CodeGenSettings2.finalVisibility) {
			attributeModel = classifierModel.createChild("Attribute");

			if (attributeAsModelElement != null) {
				AttributeTypeAdapter.getInstance().bindType(
						attributeAsModelElement, attributeModel);
			} else {
				// Without an association end, the Attribute model itself becomes the update target
				// and the locator is pointed at it.
				reverseAssociationEnd = attributeModel;
				attribute.getContainer().setModel(attributeModel);
			}
		}

		if (attributeModel != null) {
			attribute.setModelElement(attributeModel);
			JavaAttributeHelper.getInstance().setModelKind(attributeModel, 2);
		} else {
			attribute.setModelElement(attributeAsModelElement);
			AttributeTypeAdapter.getInstance().setModelKind(
					attributeAsModelElement, 2);
		}

		AttributeUpdater.updateAttribute(reverseAssociationEnd, attribute, cache);

		if (context != null) {
			context.onValueChanged(1);
		}

		AttributeUpdater.refreshAttribute(attribute);
		attribute.update();

		if (batchLoadMode) {
			ModelRegistry2.getInstance().notifyAttributeUpdated(attribute);
		}
		return reverseAssociationEnd;
	}

	/**
	 * Sub-packages are updated before classes. The package itself is updated and finished only
	 * after both. Null arrays count as empty.
	 */
	public void updatePackage(XmlElement treeModel, CompositeNode2 packageNode,
			boolean batchLoadMode, ChangeRecorder cache,
			ValueChangeListener2 context) {
		packageNode.setModelElement(treeModel);

		ElementCreator4 modelUpdater = SingletonView.getInstance();
		modelUpdater.setModelKind(treeModel, 2);
		ModelUpdater3.reparent(treeModel, packageNode, cache);

		if (context != null) {
			context.onValueChanged(1);
		}

		CompositeNode2[] array = packageNode.getComposites();
		int arraySize = array != null ? array.length : 0;

		for (int index = 0; index < arraySize; index++) {
			CompositeNode2 subPackage = array[index];
			XmlElement subPackageModel = treeModel.getChildByName("Package",
					subPackage.getName());

			if (context != null) {
				context.onNameChanged("Update package: "
						+ subPackage.getLabel());
			}

			this.updatePackage(subPackageModel, subPackage, batchLoadMode, cache,
					context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().notifyPackageUpdated(subPackage);
			}
		}

		XmlNode[] nodeArray = packageNode.getChildren3();
		int nodeSize = nodeArray != null ? nodeArray.length : 0;

		for (int index = 0; index < nodeSize; index++) {
			XmlNode claxxie = nodeArray[index];
			XmlElement claxxieModel = treeModel.getChildByName("Class", claxxie
					.getName());

			if (context != null) {
				context.onNameChanged("Update class: "
						+ claxxie.getName12());
			}

			this.updateClass(claxxieModel, claxxie, batchLoadMode, cache, context);

			if (batchLoadMode) {
				ModelRegistry2.getInstance().notifyClassUpdated(claxxie);
			}
		}

		packageNode.update();
		ModelUpdater3.finish(packageNode);

		if (batchLoadMode) {
			ModelRegistry2.getInstance().notifyPackageUpdated(packageNode);
		}
	}
}
