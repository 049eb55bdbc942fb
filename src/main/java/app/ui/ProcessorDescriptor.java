/*
 * Property descriptor whose editor is a RequiredFlagRenderer. getFactory builds a fresh renderer
 * from the name, both required flags and the parameter names, and getProcessor returns what
 * getFactory builds. The property type is loaded by class name on first use and cached in a static
 * field shared by all instances.
 */
package app.ui;

/**
 * Описание свойства процессора, привязанного к детали
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class ProcessorDescriptor extends TypeDescriptor {

    private final boolean required2;
    private final String[] parameterNames;

    public ProcessorDescriptor(String name, boolean required, String[] parameterNames, boolean required2) {
        super(name, required);
        this.required2 = required2;
        this.parameterNames = parameterNames;
    }

    /** @noinspection UnnecessaryLocalVariable*/
    public RequiredFlagRenderer getProcessor() {
        RequiredFlagRenderer renderer = (RequiredFlagRenderer) this.getFactory();
        return renderer;
    }

    public Class getType() {
        // The first call loads the class and stores it in requiredClass; later calls and other
        // instances reuse it.
        return (requiredClass == null) ? (requiredClass = classForName("v.C07485")) : requiredClass;
    }

    static Class classForName(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (ClassNotFoundException nof) {
            // A missing class surfaces as an Error rather than a checked exception, so callers
            // need no throws clause.
            throw new NoClassDefFoundError(nof.getMessage());
        }
    }

    static Class requiredClass;

    /** @noinspection BooleanMethodIsAlwaysInverted*/
    public boolean isRequired2() {
        return required2;
    }

    public BaseNode2 getFactory() {
        BaseNode2 nativeview = new RequiredFlagRenderer(getName(), isRequired(), parameterNames, isRequired2());
        RequiredFlagRenderer renderer = (RequiredFlagRenderer) nativeview;
        // если на детали нет обрабатываемого процессора
        if (renderer.getSelectedElement() == null && !isRequired2()) {
            // The fallback resolves the renderer's first type name through the shared
            // ModelRepository3. Any failure, such as an empty type-name array, is logged and
            // leaves the renderer without an element.
            try {
                // то используем базовый процессор
                String name = renderer.getTypeNames()[0];
                ModelRepository3 modelRepository2 = ModelRepository3.getInstance();
                renderer.setElement(modelRepository2.getElementByType(name));
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        }

        return renderer;
    }

    public String[] getParameterNames() {
        return parameterNames;
    }
}
