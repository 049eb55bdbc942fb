/*
 * Builds the error objects that a model check reports for classes, interfaces and their members.
 * Each public method reads the element's type name and simple name, and usually its parent's
 * simple name, into a fixed English message, then passes it with an integer code to createError.
 * createError wraps the message, code and element in a new DefaultPropertyPanel and returns it as
 * a TimeConstants. One shared instance comes from getInstance. Its private constructor sets
 * defaultErrorCode to 4, while typeErrorCode starts at 3 from its initializer, and each method
 * reads the code field when it is called.
 */
package app.ui;

/**
 * Builds validation errors for model elements, formatted as TypeName[simpleName]. Every method
 * that names the enclosing class or interface calls getParentElement(), so it needs a non-null
 * parent.
 */
public class ErrorMessageFactory {
    /**
     * Code 3 is used for a null type, a null return type and an interface that extends a class.
     */
    public int typeErrorCode = 3;
    /**
     * Assigned 4 by the private constructor and used by every other error. Both codes are public
     * and mutable, so changing one on the shared instance affects every later error.
     */
    public int defaultErrorCode;
    /**
     * Stays null until the first getInstance call, then holds the instance that every later call
     * returns.
     */
    private static ErrorMessageFactory instance;

    /**
     * Needs no parent element, so it works on top-level elements.
     */
    public TimeConstants extendsMultipleClassError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // For a Class named Order this gives "Class[Order] can't extend more than one class" with
        // code 4, unless defaultErrorCode was changed first.
        return this.createError(element, typeName + "[" + name + "]" + " can't extend more than one class", this.defaultErrorCode);
    }

    public TimeConstants invalidNameError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // No parent is read, so this works for top-level elements. For example, a Class named 1x
        // gives "Invalid name of Class[1x]".
        return this.createError(element, "Invalid name of " + typeName + "[" + name + "]", this.defaultErrorCode);
    }

    /**
     * Calls getParentElement() inline, so a null parent throws.
     */
    public TimeConstants invalidNameInClassError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        int code = this.defaultErrorCode;
        // The parent's name is read while the message is concatenated, after the type and simple
        // names have already been read.
        return this.createError(element, "Invalid name of " + typeName + "[" + name + "]" + " in Class[" + element.getParentElement().getSimpleName() + "]", code);
    }

    /**
     * Every factory method goes through here to attach the message, code and element.
     */
    public TimeConstants createError(ModelElement5 element, String message, int code) {
        // A new panel is built on every call, so two errors for the same element are separate
        // objects with separate names and kinds.
        DefaultPropertyPanel error = new DefaultPropertyPanel();
        error.setName(message);
        // The code is stored as given, so any int that a caller passes or assigns to the public
        // fields ends up here unchecked.
        error.setKind(code);
        // The element is stored as passed, without any null check in this method.
        error.setModelElement(element);
        return error;
    }

    public TimeConstants synchronizedInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // The word Interface in the message is fixed text, and the parent's own type is not
        // checked, so the message says Interface[...] even for a class parent.
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, typeName + "[" + name + "]" + " can't be synchronized in Interface[" + className + "]", code);
    }

    /**
     * The message names only the enclosing interface, not the constructor itself.
     */
    public TimeConstants constructorInInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Constructor can't in Interface[" + className + "]", code);
    }

    /**
     * Created on first call. Later calls return the same instance.
     */
    public static ErrorMessageFactory getInstance() {
        // Only a call that finds the field null constructs an instance, and every later call
        // returns that stored object.
        if (instance == null) {
            instance = new ErrorMessageFactory();
        }

        return instance;
    }

    /**
     * Produces the same text and code as invalidNameInClassError.
     */
    public TimeConstants invalidNameInClassError2(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Invalid name of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    /**
     * Uses typeErrorCode (3) instead of the default code.
     */
    public TimeConstants nullTypeError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.typeErrorCode;
        // For example, an Attribute named count in class Order gives "Type of Attribute[count] is
        // null in Class[Order]" with code 3.
        return this.createError(element, "Type of " + typeName + "[" + name + "]" + " is null in Class[" + className + "]", code);
    }

    public TimeConstants synchronizedOrAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Either synchronized of abstract of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    /**
     * type is concatenated as given, so a null type appears as "null" in the message.
     */
    public TimeConstants invalidTypeError(ModelElement5 element, String type) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, type "Strng" on an Attribute named count in Order gives "Invalid
        // type[Strng] of Attribute[count] in Class[Order]".
        return this.createError(element, "Invalid type[" + type + "] of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    public TimeConstants nativeOrAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Method named run in Order gives "Either native or abstract of Method[run]
        // in Class[Order]" with the default code.
        return this.createError(element, "Either native or abstract of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    public TimeConstants finalInitError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // This is the only message that ends with a period. The element's own type and simple name
        // appear between "Final" and the class part.
        return this.createError(element, "Final " + typeName + "[" + name + "]" + " in Class[" + className + "]" + " may bot have be initialized.", code);
    }

    /**
     * Like the other constructor errors, the message names only the enclosing class.
     */
    public TimeConstants constructorNativeError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Constructor can't be native in Class[" + className + "]", code);
    }

    /**
     * As with the other "in Interface[...]" messages, the enclosing name comes from
     * getParentElement, so a null parent throws before createError runs.
     */
    public TimeConstants staticInInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Method named run in Task gives "Method[run] can't be static in
        // Interface[Task]".
        return this.createError(element, typeName + "[" + name + "]" + " can't be static in Interface[" + className + "]", code);
    }

    /**
     * Produces the same output as invalidTypeError.
     */
    public TimeConstants invalidTypeError2(ModelElement5 element, String type) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Invalid type[" + type + "] of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    public TimeConstants interfaceOrFinalError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // No parent is read, so this works on a top-level element. The message names only the
        // element itself.
        return this.createError(element, "Either interface or final of " + typeName + "[" + name + "]", this.defaultErrorCode);
    }

    public TimeConstants constructorAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The message uses only the parent's simple name. For example, a constructor in Order
        // gives "Constructor can't be abstract in Class[Order]".
        return this.createError(element, "Constructor can't be abstract in Class[" + className + "]", code);
    }

    public TimeConstants constructorFinalError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The message has the same shape as constructorAbstractError and differs only in the word
        // "final".
        return this.createError(element, "Constructor can't be final in Class[" + className + "]", code);
    }

    public TimeConstants privateInInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The message names the element and the enclosing interface. For example, "Field[id] can't
        // be private in Interface[Task]".
        return this.createError(element, typeName + "[" + name + "]" + " can't be private in Interface[" + className + "]", code);
    }

    /**
     * Uses typeErrorCode (3) instead of the default code.
     */
    public TimeConstants nullReturnTypeError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.typeErrorCode;
        // The message starts with "Return type of" rather than "Type of", and the code comes from
        // typeErrorCode, as in nullTypeError.
        return this.createError(element, "Return type of " + typeName + "[" + name + "]" + " is null in Class[" + className + "]", code);
    }

    public TimeConstants protectedInInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The message has the same shape as privateInInterfaceError and differs only in the word
        // "protected".
        return this.createError(element, typeName + "[" + name + "]" + " can't be protected in Interface[" + className + "]", code);
    }

    public TimeConstants finalOrAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Method named run in Order gives "Either final or abstract of Method[run]
        // in Class[Order]".
        return this.createError(element, "Either final or abstract of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    public TimeConstants constructorSynchronizedError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The parent must be non-null even though only its name appears in the text.
        return this.createError(element, "Constructor can't be synchronized in Class[" + className + "]", code);
    }

    public TimeConstants volatileOrFinalError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Field named id in Order gives "Either volatile or final of Field[id] in
        // Class[Order]".
        return this.createError(element, "Either volatile or final of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    /**
     * Produces the same output as invalidNameError.
     */
    public TimeConstants invalidNameError2(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // No parent is read, so a top-level element works here too.
        return this.createError(element, "Invalid name of " + typeName + "[" + name + "]", this.defaultErrorCode);
    }

    public TimeConstants abstractOrInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // No parent lookup, so top-level elements are accepted.
        return this.createError(element, "Either abstract or interface of " + typeName + "[" + name + "]", this.defaultErrorCode);
    }

    public TimeConstants finalInInterfaceError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Method named run in Task gives "Method[run] can't be final in
        // Interface[Task]".
        return this.createError(element, typeName + "[" + name + "]" + " can't be final in Interface[" + className + "]", code);
    }

    /**
     * Private, so the only instance comes from getInstance().
     */
    private ErrorMessageFactory() {
        this.defaultErrorCode = 4;
    }

    public TimeConstants extendsFinalClassError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        int code = this.defaultErrorCode;
        // No parent is read. For example, a Class named Sub gives "Class[Sub] can't extend a final
        // class" with the default code.
        return this.createError(element, typeName + "[" + name + "]" + " can't extend a final class", code);
    }

    public TimeConstants privateOrAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        return this.createError(element, "Either private of abstract of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    public TimeConstants staticOrAbstractError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // For example, a Method named run in Order gives "Either static or abstract of Method[run]
        // in Class[Order]".
        return this.createError(element, "Either static or abstract of " + typeName + "[" + name + "]" + " in Class[" + className + "]", code);
    }

    /**
     * Uses typeErrorCode (3). The message contains only the simple name and no type name.
     */
    public TimeConstants interfaceExtendsClassError(ModelElement5 element) {
        String name = element.getSimpleName();
        int code = this.typeErrorCode;
        // For example, an interface named Task gives "Interface[Task] can't extend any class". The
        // word Interface is fixed text, whatever the element's type name is.
        return this.createError(element, "Interface[" + name + "]" + " can't extend any class", code);
    }

    public TimeConstants constructorStaticError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        String className = element.getParentElement().getSimpleName();
        int code = this.defaultErrorCode;
        // The message has the same shape as the other constructor errors and names only the
        // enclosing class.
        return this.createError(element, "Constructor can't be static in Class[" + className + "]", code);
    }

    public TimeConstants abstractOrFinalError(ModelElement5 element) {
        String typeName = element.getTypeName();
        String name = element.getSimpleName();
        // The message lists abstract before final, the reverse of finalOrAbstractError. It needs
        // no parent, so it works on top-level elements.
        return this.createError(element, "Either abstract or final of " + typeName + "[" + name + "]", this.defaultErrorCode);
    }
}
