/*
 * Registers UI editor, page, viewer and menu-item classes with the shared SchemaRegistry, each
 * under a string key, through four registry methods: registerReferenceType, registerElementType,
 * registerSchemaType and registerSecondaryType. Each class is found by its fully qualified name
 * through classForName and cached in a static field, so a class is looked up by name at most once.
 * A static flag makes registerEditors do nothing after one complete pass. A failed lookup aborts
 * the pass with an Error and leaves the flag unset, so a later call runs the sequence again.
 */
package app.ui;

/**
 * Registers each editor, page and menu-item class with the SchemaRegistry under a fixed key. The
 * classes are loaded by name, so this class holds no compile-time reference to them.
 */
public class EditorRegistrar
{
  // Classes are resolved by name on first registration and cached in these fields.
  static Class newAttributeMenuItemClass;
  /**
   * Like every cache field here, null means the class has not been loaded yet. classForName either
   * returns a class or throws, and no code in this class sets a field back to null, so once a
   * class is loaded it stays cached.
   */
  static Class callActionOperationEditorClass;
  /**
   * Set only after every registration below has run. Until then, each call to registerEditors
   * repeats the whole sequence.
   */
  private static boolean registered = false;
  /**
   * The cache fields are package-private, so other code in app.ui can read them or set one in
   * advance. A field that is already set when registerEditors runs is registered as it is, and
   * that class is never looked up by name.
   */
  static Class subDiagramContainerClass;
  static Class cppOperationCodeDetailPageClass;
  static Class messageActionTypeMenuItemClass;
  static Class deferrableEventEditorClass;
  static Class parameterEditorClass;
  static Class useCaseExtensionPointEditorClass;
  static Class qualifierAttributeEditorClass;
  static Class parentEndRelationshipPropertyEditorClass;
  static Class attributeLinkEditorClass;
  static Class attributeLinkAttributeNameEditorClass;
  static Class associationEndRolePropertyEditorClass;
  static Class argumentEditorClass;
  static Class generalizableElementOperationEditorClass;
  static Class metaModelElementChildrenEditorClass;
  static Class collaborationMessageEditorClass;
  static Class javaAttributeCodeDetailPageClass;
  static Class associationEndPropertyEditorClass;
  static Class javaParameterCodeDetailPageClass;
  static Class internalTransitionEditorClass;
  static Class baseClassifierEditorClass;
  static Class parameterPageClass;
  static Class stereotypeEditorClass;
  static Class templateParameterEditorClass;
  static Class generalizableElementAttributePageClass;
  static Class newOperationMenuItemClass;
  static Class actionTypeEditorClass;
  static Class modelElementRelationshipEditorClass;
  static Class generalizableElementOperationPageClass;
  static Class cppAttributeCodeDetailPageClass;
  static Class referencedAttributePropertyEditorClass;
  static Class attributeLinkPageClass;
  static Class extensionPointUseCaseViewerClass;
  static Class cppParameterCodeDetailPageClass;
  static Class iconPathEditorClass;
  static Class javaClassCodeDetailPageClass;
  static Class linkMessageEditorClass;
  static Class messageReturnValueEditorClass;
  static Class javaOperationCodeDetailPageClass;
  /**
   * Each field is named after its registry key, not after the class it holds. For example,
   * generalizableElementAttributeEditorClass holds app.ui.AttributeEditorPanel.
   */
  static Class generalizableElementAttributeEditorClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so the
   * conditional expressions in registerEditors need no try block. A class that cannot be found
   * stops registration at that entry.
   */
  static Class classForName(String className)
  {
    // Only ClassNotFoundException is converted. Other failures from Class.forName reach the caller
    // unchanged.
    try
    {
      // The one-argument Class.forName uses EditorRegistrar's own class loader and runs the loaded
      // class's static initialisers. A failing initialiser therefore surfaces here as
      // ExceptionInInitializerError.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message is carried over. The NoClassDefFoundError is built without the original
      // exception as its cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Each entry pairs a registry key with a class. The cached field is used when set; otherwise the
   * class is loaded and stored in the field first. After one complete run, further calls do
   * nothing.
   */
  public static void registerEditors()
  {
    // If a load threw on an earlier call, registered is still false. The entries that had already
    // succeeded are then registered again, taking their classes from the cached fields.
    if (!registered)
    {
      // The registry instance is fetched once per pass, and every entry in this pass is registered
      // on it.
      SchemaRegistry registry = SchemaRegistry.getInstance();
      // Every entry below follows this pattern. A null field means the class has not been loaded
      // yet, and the assignment inside the conditional stores it so a later pass reuses it.
      registry.registerReferenceType("QualifierAttributeEditor", qualifierAttributeEditorClass == null ? (qualifierAttributeEditorClass = classForName("app.ui.AttributesPanel")) : qualifierAttributeEditorClass);

      // Entries run in source order. For example, if the app.ui.ClassSelectorPanel lookup for
      // BaseClassifierEditor threw, the eleven entries before it would already be registered and
      // none of the later ones would be.
      registry.registerReferenceType("ReferencedAttributePropertyEditor", referencedAttributePropertyEditorClass == null ? (referencedAttributePropertyEditorClass = classForName("app.ui.ReferenceAttributeCombo")) : referencedAttributePropertyEditorClass);

      registry.registerReferenceType("AssociationEndRolePropertyEditor", associationEndRolePropertyEditorClass == null ? (associationEndRolePropertyEditorClass = classForName("app.ui.MultiplicityEditor")) : associationEndRolePropertyEditorClass);

      // Every key ending in Page goes through registerElementType. The editor keys go through
      // registerReferenceType, except ModelElementRelationshipEditor.
      registry.registerElementType("JavaAttributeCodeDetailPage", javaAttributeCodeDetailPageClass == null ? (javaAttributeCodeDetailPageClass = classForName("app.ui.AttributeFlagsPanel")) : javaAttributeCodeDetailPageClass);

      registry.registerElementType("ParameterPage", parameterPageClass == null ? (parameterPageClass = classForName("app.ui.ParameterNameValidator")) : parameterPageClass);

      registry.registerReferenceType("CollaborationMessageEditor", collaborationMessageEditorClass == null ? (collaborationMessageEditorClass = classForName("app.ui.ParameterEditorPanel")) : collaborationMessageEditorClass);

      registry.registerElementType("JavaParameterCodeDetailPage", javaParameterCodeDetailPageClass == null ? (javaParameterCodeDetailPageClass = classForName("app.ui.FinalParameterPanel")) : javaParameterCodeDetailPageClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("app.ui.InterfaceFinalPanel")) : javaClassCodeDetailPageClass);

      // Worked case: on the first pass callActionOperationEditorClass is null, so
      // app.ui.ClassifierSelectionAction is loaded, stored and registered. On a repeat pass after
      // a failure, the stored class is passed straight to the registry without another lookup.
      registry.registerReferenceType("CallActionOperationEditor", callActionOperationEditorClass == null ? (callActionOperationEditorClass = classForName("app.ui.ClassifierSelectionAction")) : callActionOperationEditorClass);

      registry.registerReferenceType("MessageReturnValueEditor", messageReturnValueEditorClass == null ? (messageReturnValueEditorClass = classForName("app.ui.ReturnValuePanel")) : messageReturnValueEditorClass);

      registry.registerReferenceType("AttributeLinkEditor", attributeLinkEditorClass == null ? (attributeLinkEditorClass = classForName("app.ui.AttributeLinksPanel2")) : attributeLinkEditorClass);

      registry.registerReferenceType("BaseClassifierEditor", baseClassifierEditorClass == null ? (baseClassifierEditorClass = classForName("app.ui.ClassSelectorPanel")) : baseClassifierEditorClass);

      registry.registerReferenceType("ActionTypeEditor", actionTypeEditorClass == null ? (actionTypeEditorClass = classForName("app.ui.ModelChooserPanel")) : actionTypeEditorClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("app.ui.InterfaceFinalPanel")) : javaClassCodeDetailPageClass);

      registry.registerElementType("AttributeLinkPage", attributeLinkPageClass == null ? (attributeLinkPageClass = classForName("app.ui.AttributeLinkRemover")) : attributeLinkPageClass);

      registry.registerReferenceType("DeferrableEventEditor", deferrableEventEditorClass == null ? (deferrableEventEditorClass = classForName("app.ui.DeferrableEventsPanel")) : deferrableEventEditorClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("app.ui.InterfaceFinalPanel")) : javaClassCodeDetailPageClass);

      registry.registerReferenceType("TemplateParameterEditor", templateParameterEditorClass == null ? (templateParameterEditorClass = classForName("app.ui.TemplateParametersPanel")) : templateParameterEditorClass);

      registry.registerReferenceType("IconPathEditor", iconPathEditorClass == null ? (iconPathEditorClass = classForName("app.ui.IconPathPanel")) : iconPathEditorClass);

      // This is the one entry whose key is the same as the simple name of the class it registers.
      registry.registerReferenceType("StereotypeEditor", stereotypeEditorClass == null ? (stereotypeEditorClass = classForName("app.ui.StereotypeEditor")) : stereotypeEditorClass);

      registry.registerReferenceType("GeneralizableElementOperationEditor", generalizableElementOperationEditorClass == null ? (generalizableElementOperationEditorClass = classForName("app.ui.OperationsPanel")) : generalizableElementOperationEditorClass);

      registry.registerElementType("GeneralizableElementAttributePage", generalizableElementAttributePageClass == null ? (generalizableElementAttributePageClass = classForName("app.ui.AttributeNameValidator")) : generalizableElementAttributePageClass);

      registry.registerReferenceType("AttributeLinkAttributeNameEditor", attributeLinkAttributeNameEditorClass == null ? (attributeLinkAttributeNameEditorClass = classForName("app.ui.TextValueEditor")) : attributeLinkAttributeNameEditorClass);

      registry.registerElementType("GeneralizableElementOperationPage", generalizableElementOperationPageClass == null ? (generalizableElementOperationPageClass = classForName("app.ui.UniqueOperationNameConstraint")) : generalizableElementOperationPageClass);

      registry.registerReferenceType("GeneralizableElementAttributeEditor", generalizableElementAttributeEditorClass == null ? (generalizableElementAttributeEditorClass = classForName("app.ui.AttributeEditorPanel")) : generalizableElementAttributeEditorClass);

      // The only Viewer key is registered through registerReferenceType, the same method the
      // editor keys use.
      registry.registerReferenceType("ExtensionPointUseCaseViewer", extensionPointUseCaseViewerClass == null ? (extensionPointUseCaseViewerClass = classForName("app.ui.DisabledPanel2")) : extensionPointUseCaseViewerClass);

      registry.registerReferenceType("UseCaseExtensionPointEditor", useCaseExtensionPointEditorClass == null ? (useCaseExtensionPointEditorClass = classForName("app.ui.ExtensionSpecificationPanel")) : useCaseExtensionPointEditorClass);

      // This is the only entry registered through registerSchemaType.
      registry.registerSchemaType("ModelElementRelationshipEditor", modelElementRelationshipEditorClass == null ? (modelElementRelationshipEditorClass = classForName("app.ui.RelationshipsPanel")) : modelElementRelationshipEditorClass);

      // Here the field javaOperationCodeDetailPageClass caches app.ui.OperationDetailPanel.
      registry.registerElementType("JavaOperationCodeDetailPage", javaOperationCodeDetailPageClass == null ? (javaOperationCodeDetailPageClass = classForName("app.ui.OperationDetailPanel")) : javaOperationCodeDetailPageClass);

      registry.registerReferenceType("MetaModelElementChildrenEditor", metaModelElementChildrenEditorClass == null ? (metaModelElementChildrenEditorClass = classForName("app.ui.SpecificationPanel3")) : metaModelElementChildrenEditorClass);

      registry.registerReferenceType("ParameterEditor", parameterEditorClass == null ? (parameterEditorClass = classForName("app.ui.ParameterEditorPanel2")) : parameterEditorClass);

      registry.registerReferenceType("LinkMessageEditor", linkMessageEditorClass == null ? (linkMessageEditorClass = classForName("app.ui.SpecificationPanel")) : linkMessageEditorClass);

      registry.registerReferenceType("ParentEndRelationshipPropertyEditor", parentEndRelationshipPropertyEditorClass == null ? (parentEndRelationshipPropertyEditorClass = classForName("app.ui.NameEditorPanel")) : parentEndRelationshipPropertyEditorClass);

      registry.registerReferenceType("ArgumentEditor", argumentEditorClass == null ? (argumentEditorClass = classForName("app.ui.ArgumentsPanel")) : argumentEditorClass);

      // SubDiagramContainer does not end in Page, but it is still registered through
      // registerElementType.
      registry.registerElementType("SubDiagramContainer", subDiagramContainerClass == null ? (subDiagramContainerClass = classForName("app.ui.DiagramSyncPanel")) : subDiagramContainerClass);

      // These three menu items go through registerSecondaryType rather than the reference or
      // element methods.
      registry.registerSecondaryType("NewAttributeMenuItem", newAttributeMenuItemClass == null ? (newAttributeMenuItemClass = classForName("app.ui.MenuItemAction")) : newAttributeMenuItemClass);

      registry.registerSecondaryType("MessageActionTypeMenuItem", messageActionTypeMenuItemClass == null ? (messageActionTypeMenuItemClass = classForName("app.ui.ValueSelectorMenu")) : messageActionTypeMenuItemClass);

      registry.registerSecondaryType("NewOperationMenuItem", newOperationMenuItemClass == null ? (newOperationMenuItemClass = classForName("app.ui.MenuItemComponent")) : newOperationMenuItemClass);

      // The registry methods are interleaved rather than grouped. Where a new entry goes only
      // affects which entries are already registered when a later lookup throws.
      registry.registerReferenceType("AssociationEndPropertyEditor", associationEndPropertyEditorClass == null ? (associationEndPropertyEditorClass = classForName("app.ui.AssociationEndPanel")) : associationEndPropertyEditorClass);

      registry.registerElementType("CPPOperationCodeDetailPage", cppOperationCodeDetailPageClass == null ? (cppOperationCodeDetailPageClass = classForName("app.ui.CppOperationPanel")) : cppOperationCodeDetailPageClass);

      registry.registerElementType("CPPParameterCodeDetailPage", cppParameterCodeDetailPageClass == null ? (cppParameterCodeDetailPageClass = classForName("app.ui.CppTypeModifierPanel")) : cppParameterCodeDetailPageClass);

      registry.registerElementType("CPPAttributeCodeDetailPage", cppAttributeCodeDetailPageClass == null ? (cppAttributeCodeDetailPageClass = classForName("app.ui.CppModifierPanel")) : cppAttributeCodeDetailPageClass);

      // This is the last entry. If its lookup throws, every earlier entry has already been
      // registered, the flag stays false, and the next call registers all of them again from the
      // cached fields.
      registry.registerReferenceType("InternalTransitionEditor", internalTransitionEditorClass == null ? (internalTransitionEditorClass = classForName("app.ui.InternalTransitionsPanel")) : internalTransitionEditorClass);

      // Reached only when no classForName call threw, so a partial run leaves the flag false.
      registered = true;
    }
  }
}
