/*
 * Builds the editor and display components for an EditableValue by looking up its value class in
 * two tables that the private constructor builds once. createPrimaryView instantiates the
 * registered ElementPanel2 class and falls back to TextFieldEditorPanel. createSecondaryView
 * instantiates the registered AbstractEditor2 class and falls back to LabelCellRenderer2.
 * Registered classes are created through their no-argument constructor, and each component is
 * filled from the property before it is returned. The shared instance comes from getInstance.
 */
package app.ui;

import java.util.Hashtable;

public class ComponentFactory {
    /**
     * Maps a value class to the ElementPanel2 class that createPrimaryView instantiates.
     */
    private Hashtable primaryRegistry;
    /**
     * Maps a value class to the AbstractEditor2 class that createSecondaryView instantiates.
     */
    private Hashtable secondaryRegistry;
    private static ComponentFactory instance;
    /**
     * Caches of loaded Class objects: each is filled by classForName the first time its null check
     * in the constructor runs, and the same key class is then reused for both tables.
     */
    static Class booleanKeyClass;
    static Class secondKeyClass;
    static Class firstKeyClass;
    static Class thirdKeyClass;
    static Class firstHandlerClass;
    static Class colorPrimaryClass;
    static Class thirdValueClass;
    static Class firstValueClass;
    static Class colorKeyClass;
    static Class secondRendererClass;
    static Class booleanRendererClass;
    static Class colorRendererClass;
    static Class booleanPrimaryClass;

    public AbstractEditor2 createSecondaryView(EditableValue property) {
        AbstractEditor2 result;
        // Hashtable does not accept null keys, so a property whose value class is null makes this
        // lookup throw NullPointerException.
        Class renderer = (Class) secondaryRegistry.get(property.getValueClass());
        if (renderer != null) {
            try {
                result = (AbstractEditor2) renderer.newInstance();
                result.render(property);
            }
            catch (Exception ex) {
                // This fallback covers a failed instantiation, a class that is not an
                // AbstractEditor2, and an exception from render; in every case the property is
                // rendered again on a new label.
                result = new LabelCellRenderer2();
                result.render(property);
            }
        }
        else {
            result = new LabelCellRenderer2();
            result.render(property);
        }
        return result;
    }

    public static ComponentFactory getInstance() {
        // Created on the first call and reused afterwards, so both tables are built once.
        if (instance == null) {
            instance = new ComponentFactory();
        }
        return instance;
    }

    /**
     * Only the Color, Boolean and PasswordValue keys appear in both registries. Values with the other
     * two keys get the label fallback in createSecondaryView. A key or value class that cannot be
     * loaded aborts construction with NoClassDefFoundError.
     */
    private ComponentFactory() {
        primaryRegistry = new Hashtable();
        // Each ternary loads a class only while its static cache is null, so the Color,
        // PasswordValue and Boolean keys loaded here are reused when the secondary table is
        // filled.
        primaryRegistry.put(((colorKeyClass == null) ? (colorKeyClass = classForName("java.awt.Color")) : colorKeyClass),
                ((colorPrimaryClass == null) ? (colorPrimaryClass = classForName("app.ui.ColorChooserEditor")) : colorPrimaryClass));
        primaryRegistry.put(((firstKeyClass == null) ? (firstKeyClass = classForName("app.ui.PlaceholderMarker")) : firstKeyClass),
                ((firstHandlerClass == null) ? (firstHandlerClass = classForName("app.ui.NameBrowsePanel")) : firstHandlerClass));
        primaryRegistry.put(((thirdKeyClass == null) ? (thirdKeyClass = classForName("app.ui.TextValue")) : thirdKeyClass),
                ((thirdValueClass == null) ? (thirdValueClass = classForName("app.ui.TextFieldEditor")) : thirdValueClass));
        primaryRegistry.put(((secondKeyClass == null) ? (secondKeyClass = classForName("app.ui.PasswordValue")) : secondKeyClass),
                ((firstValueClass == null) ? (firstValueClass = classForName("app.ui.PasswordPanel")) : firstValueClass));
        primaryRegistry.put(((booleanKeyClass == null) ? (booleanKeyClass = classForName("java.lang.Boolean")) : booleanKeyClass),
                ((booleanPrimaryClass == null) ? (booleanPrimaryClass = classForName("app.ui.BooleanCellEditor")) : booleanPrimaryClass));
        secondaryRegistry = new Hashtable();
        secondaryRegistry.put(((colorKeyClass == null) ? (colorKeyClass = classForName("java.awt.Color")) : colorKeyClass),
                ((colorRendererClass == null) ? (colorRendererClass = classForName("app.ui.ColorPanel")) : colorRendererClass));
        secondaryRegistry.put(((secondKeyClass == null) ? (secondKeyClass = classForName("app.ui.PasswordValue")) : secondKeyClass),
                ((secondRendererClass == null) ? (secondRendererClass = classForName("app.ui.MaskedLabelPanel")) : secondRendererClass));
        secondaryRegistry.put(((booleanKeyClass == null) ? (booleanKeyClass = classForName("java.lang.Boolean")) : booleanKeyClass),
                ((booleanRendererClass == null) ? (booleanRendererClass = classForName("app.ui.CheckBoxPanel")) : booleanRendererClass));
    }

    public ElementPanel2 createPrimaryView(EditableValue property) {
        ElementPanel2 result;
        Class editor = (Class) primaryRegistry.get(property.getValueClass());
        if (editor != null) {
            try {
                result = (ElementPanel2) editor.newInstance();
                result.updateFrom(property);
            }
            catch (Exception ex) {
                // As in createSecondaryView, a failed instantiation, a wrong type or an exception
                // from updateFrom all lead to the text field fallback, which is filled from the
                // property again.
                result = new TextFieldEditorPanel();
                result.updateFrom(property);
            }
        }
        else {
            result = new TextFieldEditorPanel();
            result.updateFrom(property);
        }
        return result;
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so the constructor and the field
     * caches need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
