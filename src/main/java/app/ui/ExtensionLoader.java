/*
 * Builds a project context when constructed and, when that context's settings list plugin names,
 * creates a class-path scanner over those names with the flag false.
 */
package app.ui;

public class ExtensionLoader
{

    private ClassPathScanner2 filter;
    private ProjectContext2 settings;

    private ExtensionLoader()
    {
        filter = null;
        settings = null;
        settings = ProjectContext2.create();
        loadExtensions();
    }

    private void loadExtensions()
    {
        String classpathFragments[] = settings.getSettings().getPluginNames();
        if(classpathFragments != null)
            filter = new ClassPathScanner2(classpathFragments, false);
    }
}
