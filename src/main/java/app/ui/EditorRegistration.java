package app.ui;

/**
 * Registers the UI editor associated with each element.
 */
public class EditorRegistration {

    public static void registerEditors() {
        SchemaRegistry editorRegistry = SchemaRegistry.getInstance();

        // Registered outside the try, so a failure here propagates to the caller.
        editorRegistry.registerReferenceType("UseCaseExtensionPointEditor", EditorRegistrar.classForName("app.ui.ExtensionSpecificationPanel"));

        //  Register shared editors
        EditorRegistrar.registerEditors();

        //  Register use case editors
        try {
            // Any Exception or Error from these two registrations is swallowed.
            editorRegistry.registerElementType("UseCaseDescriptionPage", EditorRegistrar.classForName("app.ui.TemplateEditorPanel"));
            editorRegistry.registerElementType("FilesContainer", EditorRegistrar.classForName("app.ui.ResourceListPanel"));
        } catch (Exception | Error t) {
            //  Ignore errors on registering
        }
    }
}
