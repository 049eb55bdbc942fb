/*
 * Binds string keys, such as StringPropertyEditor, ModelPage or SeparatorMenuItem, to the app.ui
 * classes that handle them in the registry returned by SchemaRegistry.getInstance. The registry
 * methods used are registerPrimaryType, registerReferenceType, registerSchemaType,
 * registerElementType, registerAlias and registerSecondaryType. Each class is loaded by name
 * through loadClass and cached in its own static field, so a later registerEditors call reuses the
 * cached Class instead of looking the name up again. Keys are registered in the order the calls
 * appear.
 */
package app.ui;

public class EditorRegistry2 {
    /**
     * Private constructor, because every member is static and no instance is needed.
     */
    private EditorRegistry2() {
        
    }
    /**
     * Registers every key with its class. Each argument follows the pattern field == null ? (field
     * = loadClass(name)) : field. The first call therefore loads a class and stores it in the
     * field, and later calls pass the stored Class without touching Class.forName. The class names
     * are plain strings, so a renamed class is only noticed when this method runs.
     */
    public static void registerEditors() {
        if (registered) return;
        SchemaRegistry registry = SchemaRegistry.getInstance();
        // ModelPane is the only key registered as a primary type.
        registry.registerPrimaryType("ModelPane", (modelPaneClass == null) ? (modelPaneClass = loadClass("app.ui.DiagramTabbedPane")) : modelPaneClass);

        // PathDisplayPanel is registered under two keys, here and as
        // MetaModelElementPropertyDisplayEditor. Each key has its own cache field, and both fields
        // end up holding the Class that Class.forName returns for that name.
        SchemaRegistry.getInstance().registerReferenceType("MetaModelElementParentViewer", (metaModelElementParentViewerClass == null) ? (metaModelElementParentViewerClass = loadClass("app.ui.PathDisplayPanel")) : metaModelElementParentViewerClass);

        registry.registerReferenceType("BooleanPropertyEditor", (booleanPropertyEditorClass == null) ? (booleanPropertyEditorClass = loadClass("app.ui.BooleanPropertyPanel")) : booleanPropertyEditorClass);
        registry.registerReferenceType("EditableStringSelectionPropertyEditor", (editableStringSelectionPropertyEditorClass == null) ? (editableStringSelectionPropertyEditorClass = loadClass("app.ui.ComboEditorPanel")) : editableStringSelectionPropertyEditorClass);
        // Only this key and MetaModelElementChildrenContainerEditor go through registerSchemaType.
        // The other property editors here use registerReferenceType.
        registry.registerSchemaType("CompositeMetaModelElementCollectionPropertyEditor", (compositeCollectionPropertyEditorClass == null) ? (compositeCollectionPropertyEditorClass = loadClass("app.ui.ElementTablePanel")) : compositeCollectionPropertyEditorClass);
        registry.registerReferenceType("CompositeMetaModelElementPropertyEditor", (compositePropertyEditorClass == null) ? (compositePropertyEditorClass = loadClass("app.ui.ModelChooserPanel")) : compositePropertyEditorClass);
        registry.registerReferenceType("EndRelationshipPropertyEditor", (endRelationshipPropertyEditorClass == null) ? (endRelationshipPropertyEditorClass = loadClass("app.ui.NameElementPanel")) : endRelationshipPropertyEditorClass);
        registry.registerReferenceType("IntPropertyEditor", (intPropertyEditorClass == null) ? (intPropertyEditorClass = loadClass("app.ui.IntegerPropertyEditor")) : intPropertyEditorClass);
        registry.registerReferenceType("ReadOnlyStringPropertyEditor", (readOnlyStringPropertyEditorClass == null) ? (readOnlyStringPropertyEditorClass = loadClass("app.ui.ReadOnlyTextPanel")) : readOnlyStringPropertyEditorClass);
        registry.registerReferenceType("SimpleRelationshipPropertyEditor", (simpleRelationshipPropertyEditorClass == null) ? (simpleRelationshipPropertyEditorClass = loadClass("app.ui.ModelBinding3")) : simpleRelationshipPropertyEditorClass);
        registry.registerSchemaType("MetaModelElementChildrenContainerEditor", (metaModelElementChildrenContainerEditorClass == null) ? (metaModelElementChildrenContainerEditorClass = loadClass("app.ui.ConnectorTablePanel")) : metaModelElementChildrenContainerEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyDefaultEditor", (metaModelElementPropertyDefaultEditorClass == null) ? (metaModelElementPropertyDefaultEditorClass = loadClass("app.ui.ComboPanel")) : metaModelElementPropertyDefaultEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyEditRemoveEditor", (metaModelElementPropertyEditRemoveEditorClass == null) ? (metaModelElementPropertyEditRemoveEditorClass = loadClass("app.ui.ElementReferenceEditor")) : metaModelElementPropertyEditRemoveEditorClass);
        registry.registerReferenceType("SelectPropertyEditor", (selectPropertyEditorClass == null) ? (selectPropertyEditorClass = loadClass("app.ui.PropertyComboEditor")) : selectPropertyEditorClass);
        registry.registerReferenceType("StringPropertyEditor", (stringPropertyEditorClass == null) ? (stringPropertyEditorClass = loadClass("app.ui.PropertyTextEditor")) : stringPropertyEditorClass);
        registry.registerReferenceType("MetaModelElementPropertyDisplayEditor", (metaModelElementPropertyDisplayEditorClass == null) ? (metaModelElementPropertyDisplayEditorClass = loadClass("app.ui.PathDisplayPanel")) : metaModelElementPropertyDisplayEditorClass);
        registry.registerReferenceType("StringSelectionPropertyEditor", (stringSelectionPropertyEditorClass == null) ? (stringSelectionPropertyEditorClass = loadClass("app.ui.ChoicePropertyPanel")) : stringSelectionPropertyEditorClass);
        registry.registerReferenceType("MultilineStringPropertyEditor", (multilineStringPropertyEditorClass == null) ? (multilineStringPropertyEditorClass = loadClass("app.ui.TextAreaPanel")) : multilineStringPropertyEditorClass);
        
        // The page and group containers are the two keys registered as element types.
        registry.registerElementType("ModelPage", (modelPageClass == null) ? (modelPageClass = loadClass("app.ui.ModelContainer")) : modelPageClass);
        registry.registerElementType("ComponentGroup", (componentGroupClass == null) ? (componentGroupClass = loadClass("app.ui.TitledPanel")) : componentGroupClass);
        
        // The popup menu builder is registered as an alias rather than as a type.
        registry.registerAlias("ModelPopupMenuProcessor", (modelPopupMenuProcessorClass == null) ? (modelPopupMenuProcessorClass = loadClass("app.ui.PopupMenuBuilder")) : modelPopupMenuProcessorClass);
        
        // Menu-item keys use registerSecondaryType. The two reference registrations mixed in
        // below, TextMetaModelElementPropertyEditor and
        // ReadOnlyCompositeMetaModelElementPropertyEditor, still use the reference kind.
        registry.registerSecondaryType("BooleanPropertyMenuItem", (booleanPropertyMenuItemClass == null) ? (booleanPropertyMenuItemClass = loadClass("app.ui.CheckBoxEditor")) : booleanPropertyMenuItemClass);
        registry.registerSecondaryType("SeparatorMenuItem", (separatorMenuItemClass == null) ? (separatorMenuItemClass = loadClass("app.ui.SeparatorItem")) : separatorMenuItemClass);
        registry.registerSecondaryType("StringSelectionPropertyMenuItem", (stringSelectionPropertyMenuItemClass == null) ? (stringSelectionPropertyMenuItemClass = loadClass("app.ui.RadioButtonMenuBuilder")) : stringSelectionPropertyMenuItemClass);
        registry.registerSecondaryType("EndRelationshipPropertyMenuItem", (endRelationshipPropertyMenuItemClass == null) ? (endRelationshipPropertyMenuItemClass = loadClass("app.ui.RoleMenu")) : endRelationshipPropertyMenuItemClass);
        registry.registerSecondaryType("EditableStringSelectionPropertyMenuItem", (editableStringSelectionPropertyMenuItemClass == null) ? (editableStringSelectionPropertyMenuItemClass = loadClass("app.ui.RadioChoiceMenu")) : editableStringSelectionPropertyMenuItemClass);
        registry.registerReferenceType("TextMetaModelElementPropertyEditor", (textMetaModelElementPropertyEditorClass == null) ? (textMetaModelElementPropertyEditorClass = loadClass("app.ui.TypeSelectorPanel")) : textMetaModelElementPropertyEditorClass);
        registry.registerSecondaryType("SubdiagramMenuItem", (subdiagramMenuItemClass == null) ? (subdiagramMenuItemClass = loadClass("app.ui.CreateMenuBuilder")) : subdiagramMenuItemClass);
        registry.registerReferenceType("ReadOnlyCompositeMetaModelElementPropertyEditor", (readOnlyCompositePropertyEditorClass == null) ? (readOnlyCompositePropertyEditorClass = loadClass("app.ui.DisabledPanel2")) : readOnlyCompositePropertyEditorClass);       
    }
    /**
     * Loads a class by fully qualified name with Class.forName, which also initializes it. A
     * missing class is rethrown as a NoClassDefFoundError carrying the original message. That is
     * an Error, which registerEditors does not catch, so one missing class stops every
     * registration after it.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    /**
     * Cache fields for the registered classes. Each starts null and is set by the first
     * registerEditors call that loads its class. They are package-private, so other classes in
     * app.ui can read or reset them. A reset field is simply loaded again on the next call.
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
     * Checked at the start of registerEditors; when it is true, the method returns without
     * registering anything.
     */
    private static boolean registered = false;
}
