/*
 * Turns one EndRelationship config element into a RelationshipElementModel. It first reads scalar
 * attributes and the lists of containable model types and sub-diagram types, then builds the model
 * from them. After that it adds self-connection rules, typed rule items and property editors to
 * the built model. Each ModelProperties child goes to the reader stored in the constructor's table
 * under its tag name; tags that are not in the table are logged and skipped.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds a RelationshipElementModel from an "EndRelationship" config node. Property readers are keyed
 * by the property's element name.
 */
public class EndRelationshipBuilder implements ModelPropertyFactory {

	private static final String ID_KEY = "id";

	/**
	 * Filled only in the constructor. Values are cast to AbstractEditorFactory at lookup, so every
	 * reader put here must be one, and a repeated key replaces the earlier reader.
	 */
	private Hashtable propertyFactories;

	public EndRelationshipBuilder() {
		propertyFactories = new Hashtable();
		propertyFactories.put("StringProperty", new ParameterXmlParser());
		propertyFactories.put("BooleanProperty", new ParameterDeclarationReader());
		propertyFactories.put("TextMetaModelElementProperty",
				new ModelTypeFactory());
		propertyFactories.put("StereotypeProperty", new PropertyFactory());
		propertyFactories.put("CompositeMetaModelElementProperty",
				new ModelTypeParser());
		propertyFactories.put("StringSelectionProperty",
				new ParameterTagParser());
		propertyFactories.put("MetaModelElementProperty",
				new AllowModelTypeParser());
	}

	/**
	 * Returns null unless the node is non-null and named "EndRelationship".
	 */
	public RelationshipElementModel createEndRelationship(XmlElementWrapper node) {
		RelationshipElementModel modelSpec = null;
		if (node != null && "EndRelationship".equals(node.getTagName())) {
			String modelType = node.getStringValue("modelType");
			boolean allowChildren = node.getBooleanAttribute("allowChildren", false);

			// AllowContainModelTypes
			boolean allowAllContainModels = false;
			String[] allowContainModelTypes = null;
			// A null result is treated as "element absent"; the else branch then gives an empty
			// array rather than null.
			XmlElementWrapper allowContainModelTypeList = node.getOrCreate(
					"AllowContainModelTypes", 0);
			// Without AllowContainModelTypes, the list is empty and allowAll stays false.
			if (allowContainModelTypeList != null) {
				allowAllContainModels = allowContainModelTypeList.getBooleanAttribute(
						"allowAll", false);
				// The array is sized by the ModelType children alone, so a present but childless
				// element also yields an empty array, with allowAll still read.
				int size = allowContainModelTypeList.countNamed("ModelType");
				allowContainModelTypes = new String[size];
				for (int i = 0; i < size; i++) {
					XmlElementWrapper modelTypeNode = allowContainModelTypeList
							.getOrCreate("ModelType", i);
					allowContainModelTypes[i] = modelTypeNode.getStringValue("value");
				}
			} else {
				allowContainModelTypes = new String[0];
			}

			// Only the child count is taken now; the children are turned into properties after the
			// model exists, and a count of zero skips them even when the element is present.
			XmlElementWrapper propertiesNode = node.getOrCreate("ModelProperties", 0);
			int nProperties = 0;
			if (propertiesNode != null) {
				nProperties = propertiesNode.size13();
			}
			// allowDuplicateName and addToRepository are ints that default to 1 when absent.
			int allowDuplicateName = node.getIntAttribute("allowDuplicateName", 1);
			String[] allowContainDiagramTypes = null;
			String[] preferredContainDiagramTypes = null;
			// Read before the diagram lists because it decides whether their elements are looked
			// at at all.
			boolean allowSubDiagrams = node.getBooleanAttribute("allowSubDiagrams", false);
			// When sub-diagrams are not allowed, both diagram lists are empty and their child
			// elements are never read.
			if (!allowSubDiagrams) {
				allowContainDiagramTypes = new String[0];
				preferredContainDiagramTypes = new String[0];
			} else {
				XmlElementWrapper allowContains = node.getOrCreate("AllowContainSubDiagrams", 0);
				if (allowContains == null) {
					allowContainDiagramTypes = new String[0];
				} else if (allowContains
						.getBooleanAttribute("allowContainAllDiagramType", false)) {
					// The registry array itself is passed on; no copy is made here.
					allowContainDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
				} else {
					// Every child counts here, whatever its element name, unlike the ModelType
					// lookup above, which goes by name.
					int size = allowContains.size13();
					allowContainDiagramTypes = new String[size];
					for (int i = 0; i < size; i++) {
						XmlElementWrapper configNode = allowContains.getAt(i);
						allowContainDiagramTypes[i] = configNode
								.getStringValue("diagramModelType");
					}
				}
				// The preferred list is read independently of the allowed list, with the same
				// rules.
				XmlElementWrapper preferredContains = node.getOrCreate(
						"PreferredContainSubDiagrams", 0);
				if (preferredContains == null) {
					preferredContainDiagramTypes = new String[0];
				} else if (preferredContains.getBooleanAttribute(
						"allowContainAllDiagramType", false)) {
					preferredContainDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
				} else {
					int size = preferredContains.size13();
					preferredContainDiagramTypes = new String[size];
					for (int i = 0; i < size; i++) {
						XmlElementWrapper configNode = preferredContains.getAt(i);
						preferredContainDiagramTypes[i] = configNode
								.getStringValue("diagramModelType");
					}
				}
			}
			int addToRepository = node.getIntAttribute("addToRepository", 1);
			boolean nameOptional = node.getBooleanAttribute("nameOptional", false);
			boolean saveOnlyWhenNotEmpty = node.getBooleanAttribute(
					"saveOnlyWhenNotEmpty", false);
			boolean hasRelationship = node.getBooleanAttribute("hasRelationship", false);
			// Arguments are positional. allowAllContainModels comes after the diagram lists rather
			// than next to allowContainModelTypes, so any change must follow the constructor's
			// parameter order.
			modelSpec = new RelationshipElementModel(modelType, allowChildren,
					allowDuplicateName, allowContainModelTypes,
					addToRepository, allowSubDiagrams, allowContainDiagramTypes,
					preferredContainDiagramTypes, allowAllContainModels,
					nameOptional, saveOnlyWhenNotEmpty, hasRelationship);
			// Set after construction because the constructor takes no stereotype.
			modelSpec.setDefaultStereotype(node.getStringValue("defaultStereotype"));

			// ConnectionRuleItems
			XmlElementWrapper connectionRuleItemList = node.getOrCreate(
					"ConnectionRules", 0);
			// Without ConnectionRules the model gets no rules of either kind.
			if (connectionRuleItemList != null) {
				// Each SelfConnectionRuleItem adds one rule for its modelType.
				int count = connectionRuleItemList.countNamed("SelfConnectionRuleItem");

				for (int i = 0; i < count; i++) {
					XmlElementWrapper selfConnectionRuleItemNode = connectionRuleItemList.getOrCreate(
							"SelfConnectionRuleItem", i);
					String modelTypeI = selfConnectionRuleItemNode.getStringValue(
							"modelType");
					// Self rules go through add, while the from/to rules below go through addItem.
					modelSpec.add(new NamedHolder(modelTypeI));
				}
				count = connectionRuleItemList.countNamed("RuleItem");

				for (int i = 0; i < count; i++) {
					XmlElementWrapper ruleItemNode = connectionRuleItemList.getOrCreate(
							"RuleItem", i);
					// For example, fromModelType "*" with toModelType "Actor" gives allFrom true
					// and allTo false, and "*" and "Actor" are passed as they are.
					String from = ruleItemNode.getStringValue("fromModelType");
					// A "*" type means any type. The literal "*" is still passed on as the type.
					boolean allFrom = ("*".equals(from));

					String to = ruleItemNode
							.getStringValue("toModelType");
					boolean allTo = ("*".equals(to));

					String[] exceptFromNodes;
					String[] exceptToNodes;
					boolean bidirection;
					// Exception lists come from the "type" attribute of each
					// ExceptFromModel/ExceptToModel child. They are empty arrays when none are
					// present.
					int exceptFromCount = ruleItemNode.countNamed(
							"ExceptFromModel");
					exceptFromNodes = new String[exceptFromCount];
					for (int k = 0; k < exceptFromCount; k++) {
						XmlElementWrapper exceptFromNode = ruleItemNode
								.getOrCreate("ExceptFromModel", k);
						exceptFromNodes[k] = exceptFromNode.getStringValue("type");
					}
					int exceptToCount = ruleItemNode.countNamed("ExceptToModel");
					exceptToNodes = new String[exceptToCount];
					for (int k = 0; k < exceptToCount; k++) {
						XmlElementWrapper exceptToNode = ruleItemNode.getOrCreate("ExceptToModel", k);
						exceptToNodes[k] = exceptToNode.getStringValue("type");
					}

					// Absent means the rule is one-way.
					bidirection = ruleItemNode.getBooleanAttribute("bidirection", false);
					modelSpec.addItem(new OperationSpec(from, to, allFrom,
							allTo, exceptFromNodes, exceptToNodes, bidirection));
				}
			}
			modelSpec.setDefaultName(node.getStringValue("defaultName"));
			modelSpec.setExtend(node.getStringValue("extend"));

			// Properties
			if (nProperties > 0) {
				// Walks every child of ModelProperties, whatever its tag, and looks each tag up in
				// the table.
				for (Iterator i = propertiesNode.iterateNodes();
						i.hasNext();) {
					XmlElementWrapper pInfo = (XmlElementWrapper) i.next();
					// For example, a "BooleanProperty" child goes to ParameterDeclarationReader,
					// while an unknown tag gets null and only a warning.
					AbstractEditorFactory pFactory = (AbstractEditorFactory) propertyFactories.get(pInfo.getTagName());
					if (pFactory != null) {
						modelSpec.addProperty(pFactory.createEditor(pInfo));
					} else {
						Log.logWarning("Not supported model property: " + pInfo.getTagName());
					}
				}
			}

			modelSpec.setFromRelationship(
					node.getStringValue("defaultFromEndModelType"));
			modelSpec.setToRelationship(
					node.getStringValue("defaultToEndModelType"));

		}
		// Null when the node is null or has another tag name.
		return modelSpec;
	}

}
