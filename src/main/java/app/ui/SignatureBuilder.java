/*
 * Builds text signatures for code model elements: attributes, parameters, operations, classifiers
 * and packages. Each method appends fields to a StringBuffer and passes every optional string
 * through trimOrEmpty, so missing values become empty fields. When asked, a method prefixes the
 * owner's signature and "/". The methods build on each other: operations embed their parameters'
 * signatures, attributes and nested classifiers embed classifier signatures, and classifiers in
 * packages embed the dotted package name.
 */
package app.ui;

import java.util.ArrayList;

public class SignatureBuilder {

    // Format: <name>:<type>[,<modifiers>,,<initial value>], optionally
    // prefixed by the owning classifier's signature and "/".
    public static String attributeSignature(CodeField el,
            boolean includeType, boolean includeOwner) {
        StringBuffer out = new StringBuffer();
        out.append(el.getName());
        out.append(":");
        String type = null;
        ElementLocator tag = el.getContainer();
        if (tag != null)
            type = tag.getUmlString();
        out.append(trimOrEmpty(type));
        // The modifier and initial value fields are added only when includeType is false. Example:
        // field count of type int, modifiers 2, initial value " 0 " gives count:int,2,,0.
        if (!includeType) {
            out.append(",");
            out.append(el.getModifiers());
            out.append(",");
            // This always writes an empty field, which produces the double comma in the format.
            out.append(trimOrEmpty(null));
            // append the initial value for the field.
            out.append(",");
            String initialValue = null;
            Object value = el.getValue();
            // Non-string values, and null, are written as an empty field.
            if (value instanceof String)
                initialValue = (String) value;
            out.append(trimOrEmpty(initialValue));
        }
        if (includeOwner) {
            Figure owner = (Figure) el.getOwner();
            if (owner != null) {
                // "/" is inserted at the front first and the owner signature before it, so the
                // result reads Owner/name.
                out.insert(0, "/");
                out.insert(0, classifierSignature(owner, true, true));
            }
        }
        return out.toString();
    }

    /**
     * The parameter data format is: <name>:<type>, optionally followed by
     * :<alias>:<direction>:<type name>:<index>, and optionally prefixed by
     * the owning operation's signature and "/".
     */
    public static String parameterSignature(AbstractParameter param,
            boolean includeOwner, boolean includeQuickInfo) {
        StringBuffer out = new StringBuffer();
        out.append(param.getName());
        out.append(":");
        String type = null;
        ElementLocator tag = param.getLinkedItem();
        if (tag != null)
            type = tag.getUmlString();
        out.append(trimOrEmpty(type));
        // Additional fields
        if (includeQuickInfo) {
            String alias = null;
            if (param instanceof NamedElementModel)
                alias = ((NamedElementModel) param).getAlias();
            out.append(":");
            out.append(trimOrEmpty(alias));
            out.append(":");
            out.append(trimOrEmpty(param.getDirection()));
            out.append(":");
            out.append(trimOrEmpty(param.getTypeName()));
            out.append(':');
            // This branch needs a non-null parent, unlike the owner branch below, which checks for
            // null.
            CodeElement owner = param.getParent();
            out.append(owner.indexOf(param));
        }
        if (includeOwner) {
            CodeMethodBase owner = (CodeMethodBase) param.getParent();
            if (owner != null) {
                // The owner is built without its own owner; operationSignature then calls
                // parameterSignature with includeOwner false, so the two methods cannot recurse
                // into each other.
                String ownerSignature = operationSignature(owner, true, false);
                out.insert(0, "/");
                out.insert(0, ownerSignature);
            }
        }
        return out.toString();
    }

    /**
     * Signature for operation is:
     * <operationName>(<param1>,<param2>,<..>)<returnType>
     */
    public static String operationSignature(CodeMethodBase feature,
            boolean returnTypeOnly, boolean includeOwner) {
        StringBuffer out = new StringBuffer();
        out.append(feature.getName());
        out.append("(");
        AbstractParameter params[] = feature.getParameterArray();
        if (params != null) {
            int numParams = params.length;
            if (numParams > 0) {
                // in case there are more than one parameter, the
                // delimiter will be ",".
                out.append(parameterSignature(params[0],
                        includeOwner, true));
                // Example, with returnTypeOnly true and indexOf giving 0 and 1: op with a:int and
                // b:String, direction in, no alias, returning void gives
                // op(a:int::in:int:0,b:String::in:String:1)void.
                for (int i = 1; i < numParams; i++) {
                    out.append(",");
                    out.append(parameterSignature(params[i],
                            includeOwner, true));
                }
            }
        }
        out.append(")");
        // Result type.
        String type = null;
        ElementLocator tag = feature.getReturnType();
        if (tag != null)
            type = tag.getUmlString();
        out.append(trimOrEmpty(type));
        // When returnTypeOnly is false, modifiers and an empty field follow the return type, as in
        // attribute signatures.
        if (!returnTypeOnly) {
            // Modifiers.
            out.append(",");
            out.append(feature.getModifiers());
            out.append(",");
            out.append(trimOrEmpty(null));
        }
        if (includeOwner) {
            Figure owner = (Figure) feature.getOwner();
            if (owner != null)
                ;
        }
        return out.toString();
    }

    // Name of the classifier, optionally qualified by its package path or
    // by the signature of the enclosing classifier.
    public static String classifierSignature(Figure cls,
            boolean nameOnly, boolean includeOwner) {
        String fullName = null;
        if (includeOwner) {
            CodeElement parent = cls.getParent();
            // A class whose parent is null or the root model uses its bare name.
            if ((parent == null) || (parent instanceof DefaultRootModel))
                fullName = cls.getName();
            else if (parent instanceof CompositeNode2) {
                CompositeNode2 pkg = (CompositeNode2) parent;
                StringBuffer buf = new StringBuffer();
                buf.append(packageName(pkg, true));
                buf.append(".");
                buf.append(cls.getName());
                fullName = buf.toString();
            } else if (parent instanceof Figure) {
                Figure clsParent = (Figure) parent;
                StringBuffer buf = new StringBuffer();
                // Enclosing classes are built with nameOnly true, so only names join, as in
                // Outer/Inner.
                buf.append(classifierSignature(clsParent, true, true));
                buf.append("/");
                buf.append(cls.getName());
                fullName = buf.toString();
            }
        } else
            fullName = cls.getName();
        // fullName stays null when the parent is of any other type; then no modifiers are added
        // and null is returned.
        if (fullName != null && !nameOnly) {
            StringBuffer buf = new StringBuffer();
            buf.append(fullName);
            // Add the modifiers and an empty field.
            buf.append(",");
            buf.append(cls.getModifiers());
            buf.append(",");
            buf.append(trimOrEmpty(null));
            fullName = buf.toString();
        }
        return fullName;
    }

    // Dotted package path from the top-most package down to this one.
    public static String packageName(CompositeNode2 pkg, boolean includeOwner) {
        String fullName = null;
        if (includeOwner) {
            // Collects names from this package upward until a null parent or the root model, then
            // joins them in reverse. Example: ui inside app inside the root model gives the list
            // [ui, app] and the result app.ui; the list always holds at least one name, so n - 1
            // is valid.
            ArrayList parents = new ArrayList();
            parents.add(pkg.getName());
            CodeElement parent = pkg.getParent();
            while (parent != null) {
                if (parent instanceof DefaultRootModel)
                    break;
                parents.add(parent.getName());
                parent = parent.getParent();
            }
            int n = parents.size();
            StringBuffer buf = new StringBuffer();
            buf.append(parents.get(n - 1));
            for (int i = n - 2; i >= 0; i--) {
                buf.append(".");
                buf.append(parents.get(i));
            }
            fullName = buf.toString();
        } else
            fullName = pkg.getName();
        return fullName;
    }

    /**
     * Null becomes an empty string; anything else loses its leading and trailing whitespace.
     */
    private static String trimOrEmpty(String field) {
        String value = null;
        if (field != null)
            value = field.trim();
        else
            value = "";
        return value;
    }
}
