/*
 * Turns one SimpleRelationship XML element into an ElementFactory11 rule object. readRelationship
 * first reads the element's own attributes and its contained model type and sub-diagram lists, and
 * passes them to the ElementFactory11 constructor. It then fills the factory step by step: default
 * stereotype, model properties, connection rules, then extend and default name. Each
 * ModelProperties child is handed to the reader that the constructor registered in propertyReaders
 * under that child's tag. The map is filled once in the constructor and only read after that, so
 * one instance can read many elements.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Builds an ElementFactory11 from a SimpleRelationship element. Each ModelProperties child is
 * parsed by the reader registered under its tag name.
 */
public class RelationshipRuleReader implements ModelPropertyFactory {
    /**
     * Maps a ModelProperties child tag name to the reader object that builds its property; values
     * come back as Object from the raw Hashtable and are cast at lookup.
     */
    private Hashtable propertyReaders = new Hashtable();

    private static final String ID_KEY = "id";

    /**
     * Keys must equal the ModelProperties child tag names exactly. A tag with no entry is logged
     * and skipped.
     */
    public RelationshipRuleReader() {
        propertyReaders.put("StringProperty", new ParameterXmlParser());
        propertyReaders.put("CompositeMetaModelElementProperty", new ModelTypeParser());
        propertyReaders.put("TextMetaModelElementProperty", new ModelTypeFactory());
        propertyReaders.put("StereotypeProperty", new PropertyFactory());
        propertyReaders.put("BooleanProperty", new ParameterDeclarationReader());
        propertyReaders.put("IntProperty", new ParameterReader());
        propertyReaders.put("StringSelectionProperty", new ParameterTagParser());
        propertyReaders.put("MetaModelElementProperty", new AllowModelTypeParser());
        propertyReaders.put("SimpleRelationshipProperty", new ParameterFactory2());
        // Ten tags are registered, one reader each; a second put with the same key would silently
        // replace the first reader.
        propertyReaders.put("CompositeMetaModelElementCollectionProperty", new ModelTypeConstraintParser());
    }

    /**
     * Reads a simple relationship definition from the given xmlElement.
     */
    public ElementFactory11 readRelationship(XmlElementWrapper xmlElement) {
        // Stays null when the element is null or its tag is not SimpleRelationship. Absent
        // optional sections yield empty arrays rather than null.
        ElementFactory11 factory = null;

        // equals is called on the literal, so a null tag name gives false and a null factory
        // instead of an exception.
        if ((xmlElement != null) &&
              "SimpleRelationship".equals(
                    xmlElement.getTagName())) {
            //mandatory or essential
            String modelType = xmlElement.getStringValue("modelType");
            // allowDuplicateName is read as an int that defaults to 1, unlike the boolean flags
            // around it, which default to false.
            boolean allowChildren = xmlElement.getBooleanAttribute("allowChildren",
                    false);
            int allowDuplicateName = xmlElement.getIntAttribute("allowDuplicateName",
                    1);
            boolean allowAll = false;
            String[] containModelTypes = null;
            // Index 0 selects the first such child; null means the section is absent.
            XmlElementWrapper containedModels = xmlElement.getOrCreate("AllowContainModelTypes",
                    0);

            // allowAll is read only from this section, so without AllowContainModelTypes it stays
            // false.
            if (containedModels != null) {
                allowAll = containedModels.getBooleanAttribute("allowAll",
                        false);

                // The array is sized by ModelType children only; with three of them, indices 0 to
                // 2 each take the value of the matching ModelType.
                int modelTypeCount = containedModels.countNamed("ModelType");
                containModelTypes = new String[modelTypeCount];

                for (int i = 0; i < modelTypeCount; i++) {
                    XmlElementWrapper containedModel = containedModels.getOrCreate("ModelType",
                            i);
                    containModelTypes[i] = containedModel.getStringValue("value");
                }
            } else {
                containModelTypes = new String[0];
            }

            XmlElementWrapper modelPropertiesNode = xmlElement.getOrCreate("ModelProperties",
                    0);
            // size13 counts every child regardless of tag, and the count only decides whether the
            // property loop below runs.
            int numberOfModelProperties = 0;
            if (modelPropertiesNode != null) {
                numberOfModelProperties = modelPropertiesNode.size13();
            }

            // optional
            int addedToRepository = xmlElement.getIntAttribute("addToRepository",
                    1);
            boolean allowSubDiagram = xmlElement.getBooleanAttribute("allowSubDiagrams",
                    false);
            String[] preferredContainDiagrams = null;
            String[] allowContainedDiagrams = null;

            // With sub-diagrams off, both lists are empty regardless of any child elements.
            if (! allowSubDiagram) {
                preferredContainDiagrams = new String[0];
                allowContainedDiagrams = new String[0];
            } else {
                XmlElementWrapper preContainedSubDiags = xmlElement.getOrCreate("PreferredContainSubDiagrams",
                        0);

                if (preContainedSubDiags == null) {
                    preferredContainDiagrams = new String[0];
                } else if (preContainedSubDiags.getBooleanAttribute("allowContainAllDiagramType",
                            false)) {
                    // Assigns the DIAGRAM_TYPES array itself, not a copy.
                    preferredContainDiagrams = DiagramRegistry2.DIAGRAM_TYPES;
                } else {
                    // Every child is read through getAt, whatever its tag, as one diagram entry.
                    int count = preContainedSubDiags.size13();
                    // As in the ModelProperties count, size13 includes children of any tag, so the
                    // array has one entry per child.
                    preferredContainDiagrams = new String[count];

                    for (int i = 0; i < preferredContainDiagrams.length;
                            i++) {
                        XmlElementWrapper diagram = preContainedSubDiags.getAt(i);
                        preferredContainDiagrams[i] = diagram.getStringValue("diagramModelType");
                    }
                }

                XmlElementWrapper containedSubDiags = xmlElement.getOrCreate("AllowContainSubDiagrams",
                        0);

                if (containedSubDiags == null) {
                    allowContainedDiagrams = new String[0];
                } else if (containedSubDiags.getBooleanAttribute("allowContainAllDiagramType",
                            false)) {
                    // The allowed list may be the same DIAGRAM_TYPES array as the preferred list,
                    // so a change to one would show in both.
                    allowContainedDiagrams = DiagramRegistry2.DIAGRAM_TYPES;
                } else {
                    int count = containedSubDiags.size13();
                    allowContainedDiagrams = new String[count];

                    for (int i = 0; i < allowContainedDiagrams.length;
                            i++) {
                        XmlElementWrapper diagram = containedSubDiags.getAt(i);
                        allowContainedDiagrams[i] = diagram.getStringValue("diagramModelType");
                    }
                }
            }

            // These three flags default to false when the attribute is missing.
            boolean nameOptional = xmlElement.getBooleanAttribute("nameOptional",
                    false);
            boolean saveOnlyWhenNotEmpty = xmlElement.getBooleanAttribute("saveOnlyWhenNotEmpty",
                    false);
            boolean hasRelationship = xmlElement.getBooleanAttribute("hasRelationship",
                    false);

            // Argument order differs from read order: allowContainedDiagrams comes before
            // preferredContainDiagrams.
            factory = new ElementFactory11(modelType, allowChildren,
                    allowDuplicateName, containModelTypes, addedToRepository,
                    allowSubDiagram, allowContainedDiagrams,
                    preferredContainDiagrams, allowAll, nameOptional,
                    saveOnlyWhenNotEmpty, hasRelationship);

            // parse default stereotype.
            factory.setDefaultStereotype(xmlElement.getStringValue("defaultStereotype"));

            // parse model properties.
            if (numberOfModelProperties > 0) {
                // Reached only when ModelProperties exists and has children, so
                // modelPropertiesNode is non-null here.
                Iterator itr = modelPropertiesNode.iterateNodes();

                // Properties are added in document order of the ModelProperties children, so that
                // order is the order of factory.addProperty calls.
                while (itr.hasNext()) {
                    XmlElementWrapper modelProperty = (XmlElementWrapper) itr.next();
                    // Lookup uses the exact tag name, and the cast assumes every registered reader
                    // is an AbstractEditorFactory.
                    AbstractEditorFactory editorFactory = (AbstractEditorFactory) propertyReaders.get(modelProperty.getTagName());

                    if (editorFactory != null) {
                        factory.addProperty(editorFactory.createEditor(
                                modelProperty));
                    } else {
                        Log.logStringError(
                                "Not supported model property: " +
                                modelProperty.getTagName());
                    }
                }
            }

            // parse the model connection rule.
            XmlElementWrapper connectRules = xmlElement.getOrCreate("ConnectionRules",
                    0);

            // Without ConnectionRules, the factory gets no self-connection or connection rules.
            if (connectRules != null) {
                // Each SelfConnectionRuleItem adds one NamedHolder built from its modelType, in
                // index order; other children of ConnectionRules are not read here.
                int selfConnectruleCount = connectRules.countNamed("SelfConnectionRuleItem");

                for (int i = 0; i < selfConnectruleCount; i++) {
                    XmlElementWrapper selfConnectedItem = connectRules.getOrCreate("SelfConnectionRuleItem",
                            i);
                    String type = selfConnectedItem.getStringValue("modelType");

                    factory.add(new NamedHolder(type));
                }

                int ruleCount = connectRules.countNamed("RuleItem");

                for (int i = 0; i < ruleCount; i++) {
                    XmlElementWrapper rule = connectRules.getOrCreate("RuleItem",
                            i);
                    // For example fromModelType "*" and toModelType "Class" give fromAny true and
                    // toAny false, and from stays "*".
                    String from = rule.getStringValue("fromModelType");
                    // "*" on either end means any model type. The raw "*" is still passed on as
                    // from or to.
                    boolean fromAny = "*".equals(from);

                    String to = rule.getStringValue("toModelType");
                    boolean toAny = "*".equals(to);

                    int exceptFromModelCount = rule.countNamed("ExceptFromModel");
                    // With no ExceptFromModel children the array has length 0, so OperationSpec
                    // always gets non-null exception lists.
                    String[] exceptFromModels = new String[exceptFromModelCount];

                    for (int j = 0; j < exceptFromModelCount; j++) {
                        exceptFromModels[j] = rule.getOrCreate("ExceptFromModel",
                                j).getStringValue("type");
                    }

                    int exceptToModelCount = rule.countNamed("ExceptToModel");
                    String[] exceptToModels = new String[exceptToModelCount];

                    for (int j = 0; j < exceptToModelCount; j++) {
                        exceptToModels[j] = rule.getOrCreate("ExceptToModel",
                                j).getStringValue("type");
                    }

                    // Missing bidirection means the rule is one-way.
                    boolean bidirection = rule.getBooleanAttribute("bidirection",
                            false);

                    factory.addItem(new OperationSpec(from, to, fromAny, toAny,
                            exceptFromModels, exceptToModels, bidirection));
                }
            }

            // parse extend attribute.
            factory.setExtend(xmlElement.getStringValue("extend"));

            // parse default name attribute.
            factory.setDefaultName(xmlElement.getStringValue("defaultName"));
        }

        // Null here means the element was null or not a SimpleRelationship, so callers must check
        // before using the factory.
        return factory;
    }
}
