/*
 * Turns a ModelElement XML node into a ClassElementFactory2 describing one model type: the types
 * and sub-diagram types it may contain, naming and repository flags, and its properties. Each
 * child of ModelProperties goes to an editor factory chosen by its tag name from a table filled in
 * the constructor; tags not in the table are logged and skipped. A null node or any other tag
 * gives null.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

public class ModelElementConfigParser implements ModelElementParser {
    /**
     * Maps a property tag name to the AbstractEditorFactory that builds its editor; filled once by
     * the constructor.
     */
    private Hashtable propertyTypes = new Hashtable<>();

    public ClassElementFactory2 parseModelElement(XmlElementWrapper element) {
        ClassElementFactory2 result = null;
        if (element != null && "ModelElement".equals(element.getTagName())) {
            String modelType = element.getStringValue("modelType");
            boolean allowChildren = element.getBooleanAttribute("allowChildren", false);
            // Integer attributes default to 1 when absent, while the boolean flags default to
            // false.
            int allowDuplicateName = element.getIntAttribute("allowDuplicateName", 1);
            boolean nameOptional = element.getBooleanAttribute("nameOptional", false);
            boolean allowAll = false;
            String defaultStereotype = element.getStringValue("defaultStereotype");
            // Index 0 takes the first AllowContainModelTypes child; a null result leaves allowAll
            // false and the contained types empty.
            XmlElementWrapper containModelTypes = element.getOrCreate("AllowContainModelTypes", 0);
            String[] containTypes;
            if (containModelTypes != null) {
                allowAll = containModelTypes.getBooleanAttribute("allowAll", false);
                int count = containModelTypes.countNamed("ModelType");
                containTypes = new String[count];
                // Reads each ModelType child's value in order, so three ModelType children give a
                // three-entry array.
                for (int i = 0; i < count; i++) {
                    containTypes[i] = containModelTypes.getOrCreate("ModelType", i).getStringValue("value");
                }
            } else {
                containTypes = new String[0];
            }
            XmlElementWrapper modelProperties = element.getOrCreate("ModelProperties", 0);
            // Stays 0 when ModelProperties is null, which skips the property loop below so that
            // null is never iterated.
            int propertyCount = 0;
            if (modelProperties != null) {
                propertyCount = modelProperties.getChildCount();
            }
            int addToRepository = element.getIntAttribute("addToRepository", 1);
            boolean allowSubDiagrams = element.getBooleanAttribute("allowSubDiagrams", false);
            String[] subDiagramTypes;
            String[] preferredSubDiagramTypes;
            // Sub-diagram lists are read only when allowSubDiagrams is set; otherwise both stay
            // empty even if the sections exist.
            if (!allowSubDiagrams) {
                subDiagramTypes = new String[0];
                preferredSubDiagramTypes = new String[0];
            } else {
                XmlElementWrapper allowContainSubDiagrams = element.getOrCreate("AllowContainSubDiagrams", 0);
                if (allowContainSubDiagrams == null) {
                    subDiagramTypes = new String[0];
                } else if (allowContainSubDiagrams.getBooleanAttribute("allowContainAllDiagramType", false)) {
                    subDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
                } else {
                    // Every child counts here, whatever its tag, each contributing its
                    // diagramModelType value.
                    int count = allowContainSubDiagrams.getChildCount();
                    subDiagramTypes = new String[count];
                    for (int index = 0; index < count; index++) {
                        subDiagramTypes[index] = allowContainSubDiagrams.getAt(index).getStringValue("diagramModelType");
                    }
                }
                // The preferred section follows the same rules as the allowed one.
                XmlElementWrapper preferredContainSubDiagrams = element.getOrCreate("PreferredContainSubDiagrams", 0);
                if (preferredContainSubDiagrams == null) {
                    preferredSubDiagramTypes = new String[0];
                } else if (preferredContainSubDiagrams.getBooleanAttribute("allowContainAllDiagramType", false)) {
                    preferredSubDiagramTypes = DiagramRegistry2.DIAGRAM_TYPES;
                } else {
                    int count = preferredContainSubDiagrams.getChildCount();
                    preferredSubDiagramTypes = new String[count];
                    for (int index = 0; index < count; index++) {
                        preferredSubDiagramTypes[index] = preferredContainSubDiagrams.getAt(index).getStringValue("diagramModelType");
                    }
                }
            }
            boolean hasRelationship = element.getBooleanAttribute("hasRelationship", false);
            boolean saveOnlyWhenNotEmpty = element.getBooleanAttribute("saveOnlyWhenNotEmpty", false);
            // Argument order must match the ClassElementFactory2 constructor; neighbouring
            // arguments share types, so a swap would still compile.
            result = new ClassElementFactory2(modelType, allowChildren, allowDuplicateName, containTypes,
                    addToRepository, allowSubDiagrams, subDiagramTypes, preferredSubDiagramTypes, allowAll,
                    hasRelationship, nameOptional, saveOnlyWhenNotEmpty);
            result.setExtend(element.getStringValue("extend"));
            result.setDefaultName(element.getStringValue("defaultName"));
            result.setDefaultStereotype(defaultStereotype);
            if (propertyCount > 0) {
                // Visits every node under ModelProperties; propertyCount only decides whether to
                // loop at all.
                Iterator iterator = modelProperties.iterateNodes();
                while (iterator.hasNext()) {
                    XmlElementWrapper property = (XmlElementWrapper) iterator.next();
                    AbstractEditorFactory propertyFactory = (AbstractEditorFactory) propertyTypes.get(property.getTagName());
                    if (propertyFactory != null) {
                        result.addProperty(propertyFactory.createEditor(property));
                        // Skips the log line for a recognised tag.
                        continue;
                    }
                    Log.logStringError(new StringBuffer().append("Not supported model property: ").append(property.getTagName()).toString());
                }
            }
        }
        return result;
    }

    /**
     * Registers the ten supported property tags; any tag missing here is logged as not supported
     * by parseModelElement.
     */
    public ModelElementConfigParser() {
        propertyTypes.put("MetaModelElementCollectionProperty", new AllowModelTypeReader());
        propertyTypes.put("StringProperty", new ParameterXmlParser());
        propertyTypes.put("CompositeMetaModelElementProperty", new ModelTypeParser());
        propertyTypes.put("CompositeMetaModelElementCollectionProperty", new ModelTypeConstraintParser());
        propertyTypes.put("IntProperty", new ParameterReader());
        propertyTypes.put("BooleanProperty", new ParameterDeclarationReader());
        propertyTypes.put("TextMetaModelElementProperty", new ModelTypeFactory());
        propertyTypes.put("StereotypeProperty", new PropertyFactory());
        propertyTypes.put("StringSelectionProperty", new ParameterTagParser());
        propertyTypes.put("MetaModelElementProperty", new AllowModelTypeParser());
    }
}
