/*
 * Produces Java source text for a model operation. describe assembles the declaration from
 * modifiers, return type and name, then ends it either with a semicolon or with a body block built
 * by formatParameters. The final, native and synchronized flags come from an optional Java detail
 * element reached through the operation's "javaDetail" attribute, and they read false when that
 * detail is absent. The indentation depth comes from getCount2, one more than the owner's parent
 * count, and the signature line, the doc block and the body all use it.
 */
package app.ui;

import java.util.Iterator;

public class JavaOperationFormatter extends OperationWrapper implements DetailProvider {

    JavaOperationFormatter() {}

    /**
     * The cast expects the attribute to be a RequiredFlagRenderer; with no attribute the operation
     * has no Java detail and null is returned.
     */
    protected ModelElement5 getJavaDetail() {
        ElementChoice c = (RequiredFlagRenderer) getOperation().getModelElement().getAttribute("javaDetail");
        if (c == null)
            return null;
        return c.getSelectedElement();
    }

    /**
     * The operation's body code kept in its Java detail ("javaBodyCode"); null without a detail.
     */
    public String getBodyText() {
        ModelElement5 detail = getJavaDetail();
        return detail == null ? null : detail.getStringOf("javaBodyCode");
    }

    public String getSignature() {
        return formatSignature(getOperation().getModelElement());
    }

    public String getPrefix() {
        return "";
    }

    /**
     * Builds the body block: the profile's operation body text is reindented one level deeper than
     * the signature and handed to buildBlock together with the profile's brace style.
     */
    public String formatParameters(CodeGenerationSettings settings) {
        JavaLanguageOption c = (JavaLanguageOption) settings.getProfile();
        int braceType = c.getOperationBraceType();
        int indent = getCount2();
        return JavadocIndenter.buildBlock(
            braceType,
            settings,
            indent,
            JavadocIndenter.reindentText(c.getOperationBody(), indent + 1, settings));
    }

    /**
     * Gives the name plus the comma-separated parameter types without parameter names, e.g. an
     * operation run with parameters of types int and String gives "run(int, String)".
     */
    public static String formatSignature(ModelElement5 operation) {
        StringBuffer buffer = new StringBuffer(operation.getName());
        buffer.append("(");
        int count = operation.childrenCount("Parameter");
        for (int i = 0; i < count; i++) {
            ModelElement5 parameter = operation.getChildAt("Parameter", i);
            String type = parameter.getStringOf("type");
            if (i != 0)
                buffer.append(", ");
            buffer.append(type);
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Indentation depth; an owner with two parents gives 3.
     */
    public int getCount2() {
        return ClassSourceWriter.countParents(getOwnerElement()) + 1;
    }

    public String describe(CodeGenerationSettings settings) {
        boolean isInterface = JavaClassDeclarer.isJavaInterface(getOperation().getOwner().getModelElement());

        StringBuffer buffer = new StringBuffer("\n");
        final JavaLanguageOption c = (JavaLanguageOption) settings.getProfile();
        String name = getName();
        // A blank name is treated as absent, so no doc comment is generated for it.
        if (name != null && name.trim().length() == 0)
            name = null;
        if (c.isGenerateJavadoc() && name != null) {
            buffer.append(buildDocumentation(name, settings));
        }
        buffer.append(JavadocIndenter.indentString(getCount2(), settings));
        // At most one visibility keyword is written, and public is checked first; with none set,
        // the declaration has package access.
        if (isPublic())
            buffer.append("public "); else if (isProtected())
            buffer.append("protected "); else if (isPrivate())
            buffer.append("private ");
        buffer.append(isFinal() ? "final " : "");
        buffer.append(isAbstract() ? "abstract " : "");
        buffer.append(isNative() ? "native " : "");
        buffer.append(isStatic() ? "static " : "");
        buffer.append(isSynchronized() ? "synchronized " : "");
        // Constructors get no return type. Other operations use their own return type name,
        // falling back to the profile default when it is blank.
        if (!isConstructor()) {
            String returnTypeName = resolveTypeName(c.getDefaultReturnType());
            if (returnTypeName == null || returnTypeName.trim().length() == 0)
                returnTypeName = c.getDefaultReturnType();
            buffer.append(returnTypeName);
            buffer.append(" ");
        }
        // Spaces and line breaks in the description become underscores, so "do it" is written as
        // the single token "do_it".
        buffer.append(
            getDescription().replace(' ', '_').replace('\r', '_').replace('\n', '_'));
        buffer.append("()");
        // Abstract operations, and any operation whose owner is a Java interface, end with a
        // semicolon instead of a body.
        if (isAbstract() || isInterface)
            buffer.append(";"); else
            buffer.append(formatParameters(settings));
        return buffer.toString();
    }

    protected String buildDocumentation(String name, CodeGenerationSettings settings) {
        StringBuffer buffer = new StringBuffer(name);
        buffer.append("\n");
        for (Iterator i = getOperation().getItems().iterator(); i.hasNext();) {
            ElementProxy2 part = (ElementProxy2) i.next();
            String fieldName = part.getName();
            buffer.append("@param " + fieldName + "\n");
        }
        JavaLanguageOption ops = (JavaLanguageOption) settings.getProfile();
        if (!isConstructor() && !"void".equals(resolveTypeName(ops.getDefaultReturnType())))
            buffer.append("@return\n");
        return JavadocIndenter.indentText(buffer.toString(), getCount2(), settings);
    }

    /**
     * Prefers the operation's own return type name and uses textual only when that name is null or
     * blank.
     */
    public String resolveTypeName(String textual) {
        String type = super.getReturnTypeName();
        if (type == null || type.trim().length() <= 0) {
            type = textual;
        }
        return type;
    }

    /**
     * A constructor is recognised by the operation having the same name as its parent element,
     * e.g. Foo inside Foo.
     */
    public static boolean isConstructorOf(ModelElement5 e) {
        return e.getName().equals(e.getParent().getName());
    }

    public boolean isConstructor() {
        return isConstructorOf(getOperation().getModelElement());
    }

    /**
     * Static means the owner scope value is "classifier"; any other value counts as instance
     * scope.
     */
    public boolean isStatic() {
        return "classifier".equals(getOwnerScope().getValue());
    }

    /**
     * A missing detail or feature reads as false, and isNative and isFinal below follow the same
     * rule.
     */
    public boolean isSynchronized() {
        BooleanOption2 syncronized = getBooleanFeature(getJavaDetail(), "javaSynchronized");
        if (syncronized != null)
            return syncronized.isFlag();
        return false;
    }

    public boolean isNative() {
        BooleanOption2 toggle = getBooleanFeature(getJavaDetail(), "javaNative");
        if (toggle != null)
            return toggle.isFlag();
        return false;
    }

    public boolean isFinal() {
        BooleanOption2 toggle = getBooleanFeature(getJavaDetail(), "javaFinal");
        if (toggle != null)
            return toggle.isFlag();
        return false;
    }

    /**
     * Compares the freshly built body block with the text under child token 29 of the operation's
     * first parse node; the result is false when either of those nodes is missing.
     */
    public boolean isReturnTypeChanged(CodeGenerationSettings settings) {
        boolean result = false;
        TreeNode4 c = getOperation().getNode().getChild(0);
        if (c != null) {
            ParseNode parameters = c.getChildToken(29);
            if (parameters != null) {
                String paramText = LinkedNodes.fullPath(parameters);
                result = !formatParameters(settings).equals(paramText);
            }
        }
        return result;
    }
}
