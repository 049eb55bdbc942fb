package app.ui;

import java.util.Hashtable;

/**
 * Maps a value class to the component class that shows it. There are two maps: one for
 * createPrimaryView and one for createSecondaryView. Lookups use the exact class, so a subclass of
 * a registered key gets the fallback component.
 */
public class ComponentFactory {
    private Hashtable primaryRegistry;
    private Hashtable secondaryRegistry;
    private static ComponentFactory instance;
    /**
     * Each Class field is filled the first time the constructor needs it, then reused for both
     * registries.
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

    /**
     * Builds the secondary component for a property. An unregistered value class, or any exception
     * while creating or rendering the registered class, falls back to LabelCellRenderer2. A failed
     * render is repeated once on the fallback.
     */
    public AbstractEditor2 createSecondaryView(EditableValue property) {
        AbstractEditor2 result;
        Class renderer = (Class) secondaryRegistry.get(property.getValueClass());
        if (renderer != null) {
            try {
                result = (AbstractEditor2) renderer.newInstance();
                result.render(property);
            }
            catch (Exception ex) {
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

    /**
     * The shared factory is created on the first call and returned on every later call.
     */
    public static ComponentFactory getInstance() {
        if (instance == null) {
            instance = new ComponentFactory();
        }
        return instance;
    }

    /**
     * Only the Color, Boolean and v.C01420 keys appear in both registries. Values with the other
     * two keys get the label fallback in createSecondaryView. A key or value class that cannot be
     * loaded aborts construction with NoClassDefFoundError.
     */
    private ComponentFactory() {
        primaryRegistry = new Hashtable();
        primaryRegistry.put(((colorKeyClass == null) ? (colorKeyClass = classForName("java.awt.Color")) : colorKeyClass),
                ((colorPrimaryClass == null) ? (colorPrimaryClass = classForName("v.C10078")) : colorPrimaryClass));
        primaryRegistry.put(((firstKeyClass == null) ? (firstKeyClass = classForName("v.C01860")) : firstKeyClass),
                ((firstHandlerClass == null) ? (firstHandlerClass = classForName("v.C08735")) : firstHandlerClass));
        primaryRegistry.put(((thirdKeyClass == null) ? (thirdKeyClass = classForName("v.C10200")) : thirdKeyClass),
                ((thirdValueClass == null) ? (thirdValueClass = classForName("v.C06601")) : thirdValueClass));
        primaryRegistry.put(((secondKeyClass == null) ? (secondKeyClass = classForName("v.C01420")) : secondKeyClass),
                ((firstValueClass == null) ? (firstValueClass = classForName("v.C05655")) : firstValueClass));
        primaryRegistry.put(((booleanKeyClass == null) ? (booleanKeyClass = classForName("java.lang.Boolean")) : booleanKeyClass),
                ((booleanPrimaryClass == null) ? (booleanPrimaryClass = classForName("v.C03785")) : booleanPrimaryClass));
        secondaryRegistry = new Hashtable();
        secondaryRegistry.put(((colorKeyClass == null) ? (colorKeyClass = classForName("java.awt.Color")) : colorKeyClass),
                ((colorRendererClass == null) ? (colorRendererClass = classForName("v.C03104")) : colorRendererClass));
        secondaryRegistry.put(((secondKeyClass == null) ? (secondKeyClass = classForName("v.C01420")) : secondKeyClass),
                ((secondRendererClass == null) ? (secondRendererClass = classForName("v.C06297")) : secondRendererClass));
        secondaryRegistry.put(((booleanKeyClass == null) ? (booleanKeyClass = classForName("java.lang.Boolean")) : booleanKeyClass),
                ((booleanRendererClass == null) ? (booleanRendererClass = classForName("v.C01360")) : booleanRendererClass));
    }

    /**
     * Same fallback rules as createSecondaryView, using TextFieldEditorPanel. An exception thrown
     * by updateFrom also causes the fallback, and updateFrom then runs a second time on the
     * fallback panel.
     */
    public ElementPanel2 createPrimaryView(EditableValue property) {
        ElementPanel2 result;
        Class editor = (Class) primaryRegistry.get(property.getValueClass());
        if (editor != null) {
            try {
                result = (ElementPanel2) editor.newInstance();
                result.updateFrom(property);
            }
            catch (Exception ex) {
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
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message. This lets it be called inside the field-caching expressions.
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
