package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds a RelationshipEndSpec from an "EndRelationship" config node. Property readers are keyed
 * by the property's element name.
 */
public class EndRelationshipBuilder implements ModelPropertyFactory {

	private static final String ID_KEY = "id";

	private Hashtable propertyFactories;

	public EndRelationshipBuilder() {
		propertyFactories = new Hashtable();
		propertyFactories.put("StringProperty", new StringPropertyReader());
		propertyFactories.put("BooleanProperty", new BooleanPropertyReader());
		propertyFactories.put("TextMetaModelElementProperty",
				new TextMetaModelElementPropertyReader());
		propertyFactories.put("StereotypeProperty", new StereotypePropertyReader());
		propertyFactories.put("CompositeMetaModelElementProperty",
				new CompositeMetaModelElementPropertyReader());
		propertyFactories.put("StringSelectionProperty",
				new StringSelectionPropertyReader());
		propertyFactories.put("MetaModelElementProperty",
				new MetaModelElementPropertyReader());
	}

	/**
	 * Returns null unless the node is non-null and named "EndRelationship".
	 */
	public RelationshipEndSpec createEndRelationship(ConfigNode node) {
		RelationshipEndSpec modelSpec = null;
		if (node != null && "EndRelationship".equals(node.getName())) {
			String modelType = node.getAttribute("modelType");
			boolean allowChildren = node.getBooleanAttribute("allowChildren", false);

			// AllowContainModelTypes
			boolean allowAllContainModels = false;
			String[] allowContainModelTypes = null;
			ConfigNode allowContainModelTypeList = node.getChild(
					"AllowContainModelTypes", 0);
			// Without AllowContainModelTypes, the list is empty and allowAll stays false.
			if (allowContainModelTypeList != null) {
				allowAllContainModels = allowContainModelTypeList.getBooleanAttribute(
						"allowAll", false);
				int size = allowContainModelTypeList.getChildCount("ModelType");
				allowContainModelTypes = new String[size];
				for (int i = 0; i < size; i++) {
					ConfigNode modelTypeNode = allowContainModelTypeList
							.getChild("ModelType", i);
					allowContainModelTypes[i] = modelTypeNode.getAttribute("value");
				}
			} else {
				allowContainModelTypes = new String[0];
			}

			ConfigNode propertiesNode = node.getChild("ModelProperties", 0);
			int nProperties = 0;
			if (propertiesNode != null) {
				nProperties = propertiesNode.countChildren();
			}
			// allowDuplicateName and addToRepository are ints that default to 1 when absent.
			int allowDuplicateName = node.getIntAttribute("allowDuplicateName", 1);
			String[] allowContainDiagramTypes = null;
			String[] preferredContainDiagramTypes = null;
			boolean allowSubDiagrams = node.getBooleanAttribute("allowSubDiagrams", false);
			// When sub-diagrams are not allowed, both diagram lists are empty and their child
			// elements are never read.
			if (!allowSubDiagrams) {
				allowContainDiagramTypes = new String[0];
				preferredContainDiagramTypes = new String[0];
			} else {
				ConfigNode allowContains = node.getChild("AllowContainSubDiagrams", 0);
				if (allowContains == null) {
					allowContainDiagramTypes = new String[0];
				} else if (allowContains
						.getBooleanAttribute("allowContainAllDiagramType", false)) {
					allowContainDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
				} else {
					// Every child counts here, whatever its element name, unlike the ModelType
					// lookup above, which goes by name.
					int size = allowContains.countChildren();
					allowContainDiagramTypes = new String[size];
					for (int i = 0; i < size; i++) {
						ConfigNode configNode = allowContains.getChildAt(i);
						allowContainDiagramTypes[i] = configNode
								.getAttribute("diagramModelType");
					}
				}
				// The preferred list is read independently of the allowed list, with the same
				// rules.
				ConfigNode preferredContains = node.getChild(
						"PreferredContainSubDiagrams", 0);
				if (preferredContains == null) {
					preferredContainDiagramTypes = new String[0];
				} else if (preferredContains.getBooleanAttribute(
						"allowContainAllDiagramType", false)) {
					preferredContainDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
				} else {
					int size = preferredContains.countChildren();
					preferredContainDiagramTypes = new String[size];
					for (int i = 0; i < size; i++) {
						ConfigNode configNode = preferredContains.getChildAt(i);
						preferredContainDiagramTypes[i] = configNode
								.getAttribute("diagramModelType");
					}
				}
			}
			int addToRepository = node.getIntAttribute("addToRepository", 1);
			boolean nameOptional = node.getBooleanAttribute("nameOptional", false);
			boolean saveOnlyWhenNotEmpty = node.getBooleanAttribute(
					"saveOnlyWhenNotEmpty", false);
			boolean hasRelationship = node.getBooleanAttribute("hasRelationship", false);
			modelSpec = new RelationshipEndSpec(modelType, allowChildren,
					allowDuplicateName, allowContainModelTypes,
					addToRepository, allowSubDiagrams, allowContainDiagramTypes,
					preferredContainDiagramTypes, allowAllContainModels,
					nameOptional, saveOnlyWhenNotEmpty, hasRelationship);
			modelSpec.setDefaultStereotype(node.getAttribute("defaultStereotype"));

			// ConnectionRuleItems
			ConfigNode connectionRuleItemList = node.getChild(
					"ConnectionRules", 0);
			if (connectionRuleItemList != null) {
				// Each SelfConnectionRuleItem adds one rule for its modelType.
				int count = connectionRuleItemList.getChildCount("SelfConnectionRuleItem");

				for (int i = 0; i < count; i++) {
					ConfigNode selfConnectionRuleItemNode = connectionRuleItemList.getChild(
							"SelfConnectionRuleItem", i);
					String modelTypeI = selfConnectionRuleItemNode.getAttribute(
							"modelType");
					modelSpec.addSelfConnectionRule(new SelfConnectionRule(modelTypeI));
				}
				count = connectionRuleItemList.getChildCount("RuleItem");

				for (int i = 0; i < count; i++) {
					ConfigNode ruleItemNode = connectionRuleItemList.getChild(
							"RuleItem", i);
					String from = ruleItemNode.getAttribute("fromModelType");
					// A "*" type means any type. The literal "*" is still passed on as the type.
					boolean allFrom = ("*".equals(from));

					String to = ruleItemNode
							.getAttribute("toModelType");
					boolean allTo = ("*".equals(to));

					String[] exceptFromNodes;
					String[] exceptToNodes;
					boolean bidirection;
					// Exception lists come from the "type" attribute of each
					// ExceptFromModel/ExceptToModel child. They are empty arrays when none are
					// present.
					int exceptFromCount = ruleItemNode.getChildCount(
							"ExceptFromModel");
					exceptFromNodes = new String[exceptFromCount];
					for (int k = 0; k < exceptFromCount; k++) {
						ConfigNode exceptFromNode = ruleItemNode
								.getChild("ExceptFromModel", k);
						exceptFromNodes[k] = exceptFromNode.getAttribute("type");
					}
					int exceptToCount = ruleItemNode.getChildCount("ExceptToModel");
					exceptToNodes = new String[exceptToCount];
					for (int k = 0; k < exceptToCount; k++) {
						ConfigNode exceptToNode = ruleItemNode.getChild("ExceptToModel", k);
						exceptToNodes[k] = exceptToNode.getAttribute("type");
					}

					bidirection = ruleItemNode.getBooleanAttribute("bidirection", false);
					modelSpec.addConnectionRule(new ConnectionRule(from, to, allFrom,
							allTo, exceptFromNodes, exceptToNodes, bidirection));
				}
			}
			modelSpec.setDefaultName(node.getAttribute("defaultName"));
			modelSpec.setExtend(node.getAttribute("extend"));

			// Properties
			if (nProperties > 0) {
				for (Iterator i = propertiesNode.childIterator();
						i.hasNext();) {
					ConfigNode pInfo = (ConfigNode) i.next();
					PropertyReader pFactory = (PropertyReader) propertyFactories.get(pInfo.getName());
					if (pFactory != null) {
						modelSpec.addProperty(pFactory.read(pInfo));
					} else {
						Log.logWarning("Not supported model property: " + pInfo.getName());
					}
				}
			}

			modelSpec.setDefaultFromEndModelType(
					node.getAttribute("defaultFromEndModelType"));
			modelSpec.setDefaultToEndModelType(
					node.getAttribute("defaultToEndModelType"));

		}
		return modelSpec;
	}

}
