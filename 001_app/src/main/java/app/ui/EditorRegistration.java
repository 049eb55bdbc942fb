package app.ui;

/**
 * Registers the UI editor associated with each element.
 */
public class EditorRegistration {

    public static void registerEditors() {
        SchemaRegistry editorRegistry = SchemaRegistry.getInstance();

        // Registered outside the try, so a failure here propagates to the caller.
        editorRegistry.registerReferenceType("UseCaseExtensionPointEditor", C06533.class);

        //  Register shared editors
        EditorRegistrar.registerEditors();

        //  Register use case editors
        try {
            // Any Exception or Error from these two registrations is swallowed.
            editorRegistry.registerElementType("UseCaseDescriptionPage", C03674.class);
            editorRegistry.registerElementType("FilesContainer", C06173.class);
        } catch (Exception | Error t) {
            //  Ignore errors on registering
        }
    }
}
