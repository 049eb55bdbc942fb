/*
 * Turns a "RelationshipEnd" XML descriptor into a ClassBuilder. readRelationshipEnd reads flags
 * and counts from attributes and optional child sections: the containable model types, the allowed
 * and preferred sub-diagram lists, and the model properties. It builds the ClassBuilder from them
 * and sets a few more string and int settings. Each model property child is then converted by the
 * reader that propertyReaders, filled in the constructor, maps to its tag name. Unknown tags are
 * logged and skipped.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Reads a RelationshipEnd descriptor into a ClassBuilder.
 */
public class RelationshipEndReader implements ModelPropertyFactory {

    /**
     * @param descriptor
     * @return the ClassBuilder, or null if the descriptor is not a RelationshipEnd
     */
    public ClassBuilder readRelationshipEnd(XmlElementWrapper descriptor) {
        ClassBuilder assoc = null;
        // A null descriptor, or one with any other tag, returns null.
        if (descriptor != null && "RelationshipEnd".equals(descriptor.getTagName())) {
            String modelType = descriptor.getStringValue("modelType");
            boolean allowChildren = descriptor.getBooleanAttribute("allowChildren", false);
            boolean allowDiagrams = false;
            String[] containableModelTypes = null;
            // A null section falls back to an empty type list, with allowDiagrams left false.
            XmlElementWrapper containableSection = descriptor.getOrCreate("AllowContainModelTypes", 0);
            if (containableSection != null) {
                allowDiagrams = containableSection.getBooleanAttribute("allowContainAllDiagramType", false);
                int modelTypeCount = containableSection.countNamed("ModelType");
                // The array is sized by countNamed("ModelType"), and entry i comes from the i-th
                // ModelType child's "value".
                containableModelTypes = new String[modelTypeCount];
                for (int i = 0; i < modelTypeCount; i++) {
                    XmlElementWrapper childModelTypeElement = containableSection.getOrCreate("ModelType", i);
                    containableModelTypes[i] = childModelTypeElement.getStringValue("value");
                }
            } else {
                // no AllowContainModelTypes section
                containableModelTypes = new String[0];
            }

            // Read with 1 passed as the default argument, as is addToRepository below.
            int allowDuplicateNames = descriptor.getIntAttribute("allowDuplicateName", 1);
            XmlElementWrapper modelPropertysElement = descriptor.getOrCreate("ModelProperties", 0);
            int modelPropertyCount = 0;
            if (modelPropertysElement != null)
                modelPropertyCount = modelPropertysElement.size13();

            int addToRepository = descriptor.getIntAttribute("addToRepository", 1);

            boolean allowSubDiagrams = descriptor.getBooleanAttribute("allowSubDiagrams", false);
            String[] allowedSubDiagrams = null;
            String[] preferredSubDiagrams = null;

            // When sub-diagrams are not allowed, both lists are empty and their sections are never
            // read.
            if (!allowSubDiagrams) {
                allowedSubDiagrams = new String[0];
                preferredSubDiagrams = new String[0];
            } else {
                XmlElementWrapper allowedSubDiagramsSection = descriptor.getOrCreate("AllowContainSubDiagrams", 0);
                if (allowedSubDiagramsSection == null)
                    allowedSubDiagrams = new String[0];
                else {
                    // When the flag is set, the list is DiagramRegistry2.DIAGRAM_TYPES itself, not
                    // a copy.
                    if (allowedSubDiagramsSection.getBooleanAttribute("allowContainAllDiagramType", false))
                        allowedSubDiagrams = DiagramRegistry2.DIAGRAM_TYPES;
                    else {
                        // Sized by size13 over all children, unlike the countNamed call above, so
                        // every child contributes its "diagramModelType".
                        int allowedModelTypesCount = allowedSubDiagramsSection.size13();
                        allowedSubDiagrams = new String[allowedModelTypesCount];
                        for (int i = 0; i < allowedModelTypesCount; i++) {
                            XmlElementWrapper childModelTypeElement = allowedSubDiagramsSection.getAt(i);
                            allowedSubDiagrams[i] = childModelTypeElement.getStringValue("diagramModelType");
                        }
                    }
                }

                // The preferred list is resolved the same way as the allowed list but
                // independently of it, so either can be empty while the other is not.
                XmlElementWrapper preferredSubDiagramsSection = descriptor.getOrCreate("PreferredContainSubDiagrams", 0);
                if (preferredSubDiagramsSection == null)
                    preferredSubDiagrams = new String[0];
                else {
                    if (preferredSubDiagramsSection.getBooleanAttribute("allowContainAllDiagramType", false))
                        preferredSubDiagrams = DiagramRegistry2.DIAGRAM_TYPES;
                    else {
                        int preferredModelTypesCount = preferredSubDiagramsSection.size13();
                        preferredSubDiagrams = new String[preferredModelTypesCount];
                        for (int i = 0; i < preferredModelTypesCount; i++) {
                            XmlElementWrapper childModelTypeElement = preferredSubDiagramsSection.getAt(i);
                            preferredSubDiagrams[i] = childModelTypeElement.getStringValue("diagramModelType");
                        }
                    }
                }
            }

            boolean allowEmptyName = descriptor.getBooleanAttribute("nameOptional", false);
            
            boolean saveOnlyWhenNotEmpty = descriptor.getBooleanAttribute("saveOnlyWhenNotEmpty", false);
            
            // The constructor arguments are positional, so their order here must match
            // ClassBuilder's parameter order.
            assoc = new ClassBuilder(modelType, allowChildren, allowDuplicateNames, containableModelTypes,
                    addToRepository, allowSubDiagrams, allowedSubDiagrams, preferredSubDiagrams, allowDiagrams, allowEmptyName, saveOnlyWhenNotEmpty);
            assoc.setExtend(descriptor.getStringValue("extend"));
            assoc.setDefaultStereotype(descriptor.getStringValue("defaultStereotype"));

            // Depth is taken from the "direction" attribute, read with 0 passed as the default.
            assoc.setDepth(descriptor.getIntAttribute("direction", 0));

            assoc.setDefaultName(descriptor.getStringValue("defaultName"));         
            
            // The count is 0 both for an empty section and when the section is null, so the loop
            // is skipped in either case.
            if (modelPropertyCount > 0) {
                Iterator it = modelPropertysElement.iterateNodes();
                while (it.hasNext()) {
                    XmlElementWrapper modelPropertyElt = (XmlElementWrapper) it.next();
                    // The child's tag name selects the reader, and the editor that reader creates
                    // is added to the builder.
                    AbstractEditorFactory prop = (AbstractEditorFactory) propertyReaders.get(modelPropertyElt.getTagName());
                    if (prop != null)
                        assoc.addProperty(prop.createEditor(modelPropertyElt));
                    else
                        Log.logStringError("Not supported model property: " + modelPropertyElt.getTagName());
                }
            }
        }
        
        return assoc;
    }

  	/**
	 * Map of XmlElementReader;
	 * Key: the name of element
	 */
	private Hashtable propertyReaders = new Hashtable();    

	/**
	 * Creates a new RelationshipEndReader object.
	 *  
	 */
	public RelationshipEndReader() {
		// The field initializer runs before this body, so the map already exists. Each of these
		// eight tag names has its own reader, and any other tag is reported as unsupported by
		// readRelationshipEnd.
		propertyReaders.put("StringProperty", new ParameterXmlParser());
		propertyReaders.put("TextMetaModelElementProperty", new ModelTypeFactory());
		propertyReaders.put("StereotypeProperty", new PropertyFactory());
		propertyReaders.put("BooleanProperty", new ParameterDeclarationReader());
		propertyReaders.put("StringSelectionProperty", new ParameterTagParser());
		propertyReaders.put("CompositeMetaModelElementProperty", new ModelTypeParser());
		propertyReaders.put("MetaModelElementProperty", new AllowModelTypeParser());
		propertyReaders.put("IntProperty", (new ParameterReader()));
	}

	private static final String ID_ATTR = "id";
	private static final String DIRECTION_ATTR = "direction";
}
