package app.ui;

/**
 * Registers each editor, page and menu-item class with the SchemaRegistry under a fixed key. The
 * classes are loaded by name, so this class holds no compile-time reference to them.
 */
public class EditorRegistrar
{
  // Classes are resolved by name on first registration and cached in these fields.
  static Class newAttributeMenuItemClass;
  static Class callActionOperationEditorClass;
  /**
   * Set only after every registration below has run. Until then, each call to registerEditors
   * repeats the whole sequence.
   */
  private static boolean registered = false;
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
  static Class generalizableElementAttributeEditorClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so the
   * conditional expressions in registerEditors need no try block. A class that cannot be found
   * stops registration at that entry.
   */
  static Class classForName(String className)
  {
    try
    {
      Class loadedClass = Class.forName(className);
      return loadedClass;
    }
    catch (ClassNotFoundException e)
    {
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
      SchemaRegistry registry = SchemaRegistry.getInstance();
      // Every entry below follows this pattern. A null field means the class has not been loaded
      // yet, and the assignment inside the conditional stores it so a later pass reuses it.
      registry.registerReferenceType("QualifierAttributeEditor", qualifierAttributeEditorClass == null ? (qualifierAttributeEditorClass = classForName("v.C07640")) : qualifierAttributeEditorClass);

      registry.registerReferenceType("ReferencedAttributePropertyEditor", referencedAttributePropertyEditorClass == null ? (referencedAttributePropertyEditorClass = classForName("v.C09399")) : referencedAttributePropertyEditorClass);

      registry.registerReferenceType("AssociationEndRolePropertyEditor", associationEndRolePropertyEditorClass == null ? (associationEndRolePropertyEditorClass = classForName("v.C05117")) : associationEndRolePropertyEditorClass);

      registry.registerElementType("JavaAttributeCodeDetailPage", javaAttributeCodeDetailPageClass == null ? (javaAttributeCodeDetailPageClass = classForName("v.C08478")) : javaAttributeCodeDetailPageClass);

      registry.registerElementType("ParameterPage", parameterPageClass == null ? (parameterPageClass = classForName("v.C08778")) : parameterPageClass);

      registry.registerReferenceType("CollaborationMessageEditor", collaborationMessageEditorClass == null ? (collaborationMessageEditorClass = classForName("v.C02950")) : collaborationMessageEditorClass);

      registry.registerElementType("JavaParameterCodeDetailPage", javaParameterCodeDetailPageClass == null ? (javaParameterCodeDetailPageClass = classForName("v.C01044")) : javaParameterCodeDetailPageClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("v.C07371")) : javaClassCodeDetailPageClass);

      registry.registerReferenceType("CallActionOperationEditor", callActionOperationEditorClass == null ? (callActionOperationEditorClass = classForName("v.C01439")) : callActionOperationEditorClass);

      registry.registerReferenceType("MessageReturnValueEditor", messageReturnValueEditorClass == null ? (messageReturnValueEditorClass = classForName("v.C08996")) : messageReturnValueEditorClass);

      registry.registerReferenceType("AttributeLinkEditor", attributeLinkEditorClass == null ? (attributeLinkEditorClass = classForName("v.C07777")) : attributeLinkEditorClass);

      registry.registerReferenceType("BaseClassifierEditor", baseClassifierEditorClass == null ? (baseClassifierEditorClass = classForName("v.C02551")) : baseClassifierEditorClass);

      registry.registerReferenceType("ActionTypeEditor", actionTypeEditorClass == null ? (actionTypeEditorClass = classForName("v.C08236")) : actionTypeEditorClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("v.C07371")) : javaClassCodeDetailPageClass);

      registry.registerElementType("AttributeLinkPage", attributeLinkPageClass == null ? (attributeLinkPageClass = classForName("v.C04437")) : attributeLinkPageClass);

      registry.registerReferenceType("DeferrableEventEditor", deferrableEventEditorClass == null ? (deferrableEventEditorClass = classForName("v.C03192")) : deferrableEventEditorClass);

      registry.registerElementType("JavaClassCodeDetailPage", javaClassCodeDetailPageClass == null ? (javaClassCodeDetailPageClass = classForName("v.C07371")) : javaClassCodeDetailPageClass);

      registry.registerReferenceType("TemplateParameterEditor", templateParameterEditorClass == null ? (templateParameterEditorClass = classForName("v.C04819")) : templateParameterEditorClass);

      registry.registerReferenceType("IconPathEditor", iconPathEditorClass == null ? (iconPathEditorClass = classForName("v.C03301")) : iconPathEditorClass);

      registry.registerReferenceType("StereotypeEditor", stereotypeEditorClass == null ? (stereotypeEditorClass = classForName("v.C06290")) : stereotypeEditorClass);

      registry.registerReferenceType("GeneralizableElementOperationEditor", generalizableElementOperationEditorClass == null ? (generalizableElementOperationEditorClass = classForName("v.C01430")) : generalizableElementOperationEditorClass);

      registry.registerElementType("GeneralizableElementAttributePage", generalizableElementAttributePageClass == null ? (generalizableElementAttributePageClass = classForName("v.C09126")) : generalizableElementAttributePageClass);

      registry.registerReferenceType("AttributeLinkAttributeNameEditor", attributeLinkAttributeNameEditorClass == null ? (attributeLinkAttributeNameEditorClass = classForName("v.C04276")) : attributeLinkAttributeNameEditorClass);

      registry.registerElementType("GeneralizableElementOperationPage", generalizableElementOperationPageClass == null ? (generalizableElementOperationPageClass = classForName("v.C07272")) : generalizableElementOperationPageClass);

      registry.registerReferenceType("GeneralizableElementAttributeEditor", generalizableElementAttributeEditorClass == null ? (generalizableElementAttributeEditorClass = classForName("v.C07636")) : generalizableElementAttributeEditorClass);

      registry.registerReferenceType("ExtensionPointUseCaseViewer", extensionPointUseCaseViewerClass == null ? (extensionPointUseCaseViewerClass = classForName("v.C07948")) : extensionPointUseCaseViewerClass);

      registry.registerReferenceType("UseCaseExtensionPointEditor", useCaseExtensionPointEditorClass == null ? (useCaseExtensionPointEditorClass = classForName("v.C06533")) : useCaseExtensionPointEditorClass);

      // This is the only entry registered through registerSchemaType.
      registry.registerSchemaType("ModelElementRelationshipEditor", modelElementRelationshipEditorClass == null ? (modelElementRelationshipEditorClass = classForName("v.C09589")) : modelElementRelationshipEditorClass);

      registry.registerElementType("JavaOperationCodeDetailPage", javaOperationCodeDetailPageClass == null ? (javaOperationCodeDetailPageClass = classForName("v.C08892")) : javaOperationCodeDetailPageClass);

      registry.registerReferenceType("MetaModelElementChildrenEditor", metaModelElementChildrenEditorClass == null ? (metaModelElementChildrenEditorClass = classForName("v.C08360")) : metaModelElementChildrenEditorClass);

      registry.registerReferenceType("ParameterEditor", parameterEditorClass == null ? (parameterEditorClass = classForName("v.C06791")) : parameterEditorClass);

      registry.registerReferenceType("LinkMessageEditor", linkMessageEditorClass == null ? (linkMessageEditorClass = classForName("v.C02082")) : linkMessageEditorClass);

      registry.registerReferenceType("ParentEndRelationshipPropertyEditor", parentEndRelationshipPropertyEditorClass == null ? (parentEndRelationshipPropertyEditorClass = classForName("v.C01277")) : parentEndRelationshipPropertyEditorClass);

      registry.registerReferenceType("ArgumentEditor", argumentEditorClass == null ? (argumentEditorClass = classForName("v.C05653")) : argumentEditorClass);

      registry.registerElementType("SubDiagramContainer", subDiagramContainerClass == null ? (subDiagramContainerClass = classForName("v.C04432")) : subDiagramContainerClass);

      // These three menu items go through registerSecondaryType rather than the reference or
      // element methods.
      registry.registerSecondaryType("NewAttributeMenuItem", newAttributeMenuItemClass == null ? (newAttributeMenuItemClass = classForName("v.C04942")) : newAttributeMenuItemClass);

      registry.registerSecondaryType("MessageActionTypeMenuItem", messageActionTypeMenuItemClass == null ? (messageActionTypeMenuItemClass = classForName("v.C08214")) : messageActionTypeMenuItemClass);

      registry.registerSecondaryType("NewOperationMenuItem", newOperationMenuItemClass == null ? (newOperationMenuItemClass = classForName("v.C10207")) : newOperationMenuItemClass);

      registry.registerReferenceType("AssociationEndPropertyEditor", associationEndPropertyEditorClass == null ? (associationEndPropertyEditorClass = classForName("v.C01825")) : associationEndPropertyEditorClass);

      registry.registerElementType("CPPOperationCodeDetailPage", cppOperationCodeDetailPageClass == null ? (cppOperationCodeDetailPageClass = classForName("v.C05174")) : cppOperationCodeDetailPageClass);

      registry.registerElementType("CPPParameterCodeDetailPage", cppParameterCodeDetailPageClass == null ? (cppParameterCodeDetailPageClass = classForName("v.C09674")) : cppParameterCodeDetailPageClass);

      registry.registerElementType("CPPAttributeCodeDetailPage", cppAttributeCodeDetailPageClass == null ? (cppAttributeCodeDetailPageClass = classForName("v.C04835")) : cppAttributeCodeDetailPageClass);

      registry.registerReferenceType("InternalTransitionEditor", internalTransitionEditorClass == null ? (internalTransitionEditorClass = classForName("v.C00579")) : internalTransitionEditorClass);

      // Reached only when no classForName call threw, so a partial run leaves the flag false.
      registered = true;
    }
  }
}
