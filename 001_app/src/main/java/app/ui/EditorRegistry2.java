package app.ui;

/**
 * Registers editor, page, menu-item and menu-processor classes with SchemaRegistry under fixed
 * names. It has only static members and cannot be instantiated.
 */
public class EditorRegistry2 {
    private EditorRegistry2() {
        
    }
    public static void registerEditors() {
        // All registration is skipped while registered is true.
        if (registered) return;
        SchemaRegistry registry = SchemaRegistry.getInstance();
        // Each class is loaded by name on first use and cached in its static field. Later calls
        // reuse the cached Class and skip Class.forName.
        registry.registerPrimaryType("ModelPane", (modelPaneClass == null) ? (modelPaneClass = loadClass("v.C09991")) : modelPaneClass);

        SchemaRegistry.getInstance().registerReferenceType("MetaModelElementParentViewer", (metaModelElementParentViewerClass == null) ? (metaModelElementParentViewerClass = loadClass("v.C01513")) : metaModelElementParentViewerClass);

        registry.registerReferenceType("BooleanPropertyEditor", (booleanPropertyEditorClass == null) ? (booleanPropertyEditorClass = loadClass("v.C09938")) : booleanPropertyEditorClass);
        registry.registerReferenceType("EditableStringSelectionPropertyEditor", (editableStringSelectionPropertyEditorClass == null) ? (editableStringSelectionPropertyEditorClass = loadClass("v.C06193")) : editableStringSelectionPropertyEditorClass);
        // Two collection and container editors go through registerSchemaType, and the remaining
        // editors through registerReferenceType. Moving a name to another call changes how the
        // registry stores it.
        registry.registerSchemaType("CompositeMetaModelElementCollectionPropertyEditor", (compositeCollectionPropertyEditorClass == null) ? (compositeCollectionPropertyEditorClass = loadClass("v.C05131")) : compositeCollectionPropertyEditorClass);
        registry.registerReferenceType("CompositeMetaModelElementPropertyEditor", (compositePropertyEditorClass == null) ? (compositePropertyEditorClass = loadClass("v.C06000")) : compositePropertyEditorClass);
        registry.registerReferenceType("EndRelationshipPropertyEditor", (endRelationshipPropertyEditorClass == null) ? (endRelationshipPropertyEditorClass = loadClass("v.C07037")) : endRelationshipPropertyEditorClass);
        registry.registerReferenceType("IntPropertyEditor", (intPropertyEditorClass == null) ? (intPropertyEditorClass = loadClass("v.C07702")) : intPropertyEditorClass);
        registry.registerReferenceType("ReadOnlyStringPropertyEditor", (readOnlyStringPropertyEditorClass == null) ? (readOnlyStringPropertyEditorClass = loadClass("v.C08008")) : readOnlyStringPropertyEditorClass);
        registry.registerReferenceType("SimpleRelationshipPropertyEditor", (simpleRelationshipPropertyEditorClass == null) ? (simpleRelationshipPropertyEditorClass = loadClass("v.C04096")) : simpleRelationshipPropertyEditorClass);
        registry.registerSchemaType("MetaModelElementChildrenContainerEditor", (metaModelElementChildrenContainerEditorClass == null) ? (metaModelElementChildrenContainerEditorClass = loadClass("v.C07482")) : metaModelElementChildrenContainerEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyDefaultEditor", (metaModelElementPropertyDefaultEditorClass == null) ? (metaModelElementPropertyDefaultEditorClass = loadClass("v.C10246")) : metaModelElementPropertyDefaultEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyEditRemoveEditor", (metaModelElementPropertyEditRemoveEditorClass == null) ? (metaModelElementPropertyEditRemoveEditorClass = loadClass("v.C10072")) : metaModelElementPropertyEditRemoveEditorClass);
        registry.registerReferenceType("SelectPropertyEditor", (selectPropertyEditorClass == null) ? (selectPropertyEditorClass = loadClass("v.C00512")) : selectPropertyEditorClass);
        registry.registerReferenceType("StringPropertyEditor", (stringPropertyEditorClass == null) ? (stringPropertyEditorClass = loadClass("v.C05613")) : stringPropertyEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyDisplayEditor", (metaModelElementPropertyDisplayEditorClass == null) ? (metaModelElementPropertyDisplayEditorClass = loadClass("v.C04898")) : metaModelElementPropertyDisplayEditorClass);
        registry.registerReferenceType("StringSelectionPropertyEditor", (stringSelectionPropertyEditorClass == null) ? (stringSelectionPropertyEditorClass = loadClass("v.C07604")) : stringSelectionPropertyEditorClass);
        registry.registerReferenceType("MultilineStringPropertyEditor", (multilineStringPropertyEditorClass == null) ? (multilineStringPropertyEditorClass = loadClass("v.C03144")) : multilineStringPropertyEditorClass);
        
        // Page and group layouts are registered as element types.
        registry.registerElementType("ModelPage", (modelPageClass == null) ? (modelPageClass = loadClass("v.C00810")) : modelPageClass);
        registry.registerElementType("ComponentGroup", (componentGroupClass == null) ? (componentGroupClass = loadClass("v.C06228")) : componentGroupClass);
        
        // The popup menu processor is registered as an alias, not as an editor.
        registry.registerAlias("ModelPopupMenuProcessor", (modelPopupMenuProcessorClass == null) ? (modelPopupMenuProcessorClass = loadClass("v.C05570")) : modelPopupMenuProcessorClass);
        
        // Menu items are registered as secondary types. The text and read-only composite editors
        // among them still use registerReferenceType.
        registry.registerSecondaryType("BooleanPropertyMenuItem", (booleanPropertyMenuItemClass == null) ? (booleanPropertyMenuItemClass = loadClass("v.C01821")) : booleanPropertyMenuItemClass);
        registry.registerSecondaryType("SeparatorMenuItem", (separatorMenuItemClass == null) ? (separatorMenuItemClass = loadClass("v.C00151")) : separatorMenuItemClass);
        registry.registerSecondaryType("StringSelectionPropertyMenuItem", (stringSelectionPropertyMenuItemClass == null) ? (stringSelectionPropertyMenuItemClass = loadClass("v.C03314")) : stringSelectionPropertyMenuItemClass);
        registry.registerSecondaryType("EndRelationshipPropertyMenuItem", (endRelationshipPropertyMenuItemClass == null) ? (endRelationshipPropertyMenuItemClass = loadClass("v.C03601")) : endRelationshipPropertyMenuItemClass);
        registry.registerSecondaryType("EditableStringSelectionPropertyMenuItem", (editableStringSelectionPropertyMenuItemClass == null) ? (editableStringSelectionPropertyMenuItemClass = loadClass("v.C00420")) : editableStringSelectionPropertyMenuItemClass);
        registry.registerReferenceType("TextMetaModelElementPropertyEditor", (textMetaModelElementPropertyEditorClass == null) ? (textMetaModelElementPropertyEditorClass = loadClass("v.C04567")) : textMetaModelElementPropertyEditorClass);
        registry.registerSecondaryType("SubdiagramMenuItem", (subdiagramMenuItemClass == null) ? (subdiagramMenuItemClass = loadClass("v.C09579")) : subdiagramMenuItemClass);
        registry.registerReferenceType("ReadOnlyCompositeMetaModelElementPropertyEditor", (readOnlyCompositePropertyEditorClass == null) ? (readOnlyCompositePropertyEditorClass = loadClass("v.C03297")) : readOnlyCompositePropertyEditorClass);       
    }
    /**
     * A missing class raises NoClassDefFoundError. That is an Error, so it escapes ordinary
     * Exception handlers and stops the remaining registrations, while those already made stay in
     * place.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException classNotFoundException) {
            // Turns the checked exception into an unchecked error and keeps its message.
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    /**
     * These caches stay null until their class is first loaded. They are package-private and
     * unsynchronized.
     */
    static Class modelPaneClass;
    static Class metaModelElementParentViewerClass;
    static Class booleanPropertyEditorClass;
    static Class editableStringSelectionPropertyEditorClass;
    static Class compositeCollectionPropertyEditorClass;
    static Class compositePropertyEditorClass;
    static Class endRelationshipPropertyEditorClass;
    static Class intPropertyEditorClass;
    static Class readOnlyStringPropertyEditorClass;
    static Class simpleRelationshipPropertyEditorClass;
    static Class metaModelElementChildrenContainerEditorClass;
    static Class metaModelElementPropertyDefaultEditorClass;
    static Class metaModelElementPropertyEditRemoveEditorClass;
    static Class selectPropertyEditorClass;
    static Class stringPropertyEditorClass;
    static Class metaModelElementPropertyDisplayEditorClass;
    static Class stringSelectionPropertyEditorClass;
    static Class multilineStringPropertyEditorClass;
    
    static Class modelPageClass;
    static Class componentGroupClass;
    static Class modelPopupMenuProcessorClass;
    static Class booleanPropertyMenuItemClass;
    static Class separatorMenuItemClass;
    static Class stringSelectionPropertyMenuItemClass;
    static Class endRelationshipPropertyMenuItemClass;
    static Class editableStringSelectionPropertyMenuItemClass;
    static Class textMetaModelElementPropertyEditorClass;
    static Class subdiagramMenuItemClass;
    static Class readOnlyCompositePropertyEditorClass;
    /**
     * This flag is the only guard against registering twice.
     */
    private static boolean registered = false;
}
