package app.ui;

/**
 * Registers the UI editor associated with each element.
 */
public class EditorRegistration {

    public static void registerEditors() {
        SchemaRegistry editorRegistry = SchemaRegistry.getInstance();

        // Registered outside the try, so a failure here propagates to the caller.
        editorRegistry.registerReferenceType("UseCaseExtensionPointEditor", EditorRegistrar.classForName("v.C06533"));

        //  Register shared editors
        EditorRegistrar.registerEditors();

        //  Register use case editors
        try {
            // Any Exception or Error from these two registrations is swallowed.
            editorRegistry.registerElementType("UseCaseDescriptionPage", EditorRegistrar.classForName("v.C03674"));
            editorRegistry.registerElementType("FilesContainer", EditorRegistrar.classForName("v.C06173"));
        } catch (Exception | Error t) {
            //  Ignore errors on registering
        }
    }
}
