/*
 * Turns Eclipse JDT types, methods and fields into readable type names. Most resolve methods first
 * try a static TypeResolver lookup and, when it returns null, fall back to JDT's
 * Signature.toString, the raw superclass name or the unchanged input. The resolve and name methods
 * catch any Throwable, log it and return what they had so far, usually an empty string. One lazily
 * created instance is shared through getInstance, and the private constructor prevents other
 * instances from being made here.
 */
package app.ui;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

public class JdtSignatureResolver extends TypeResolver {
    private static JdtSignatureResolver instance = null;

    public String resolveSuperclass(IType iType) {
        String str = "";
        try {
            str = TypeResolver.resolveTypeRef(iType.getSuperclassName(), iType);
            if (str == null) {
                // When the lookup gives null, the unresolved name JDT stores for the superclass is
                // used instead.
                str = getSuperclassName(iType);
            }
            return str;
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
            return str;
        }
    }

    /**
     * Converts each parameter signature in order, so slot i matches parameter i.
     */
    public String[] resolveParameterTypes(IMethod iMethod) {
        int numberOfParameters = iMethod.getNumberOfParameters();
        String[] strArr = new String[numberOfParameters];
        String[] parameterTypes = iMethod.getParameterTypes();
        try {
            for (int i = 0; i < numberOfParameters; i++) {
                strArr[i] = resolveParameterType(parameterTypes[i], iMethod);
            }
        } catch (Throwable th) {
            // If a conversion throws, the slots not yet filled stay null and the partly filled
            // array is still returned.
            Log.logStackTraceDebug(th);
        }
        return strArr;
    }

    public String getSuperclassName(IType iType) {
        String str = "";
        try {
            return iType.getSuperclassName();
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
            return str;
        }
    }

    public String resolveReturnType(IMethod iMethod) {
        String str = "";
        try {
            str = TypeResolver.resolveMethodParamType(iMethod.getReturnType(), iMethod);
            if (str == null) {
                // Falls back to the plain signature text, which is an empty string for
                // constructors.
                str = getReturnTypeName(iMethod);
            }
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
        }
        return str;
    }

    /**
     * Ignores the method argument and relies only on JDT signature decoding. For example, "[I"
     * becomes "int[]" and "QString;" becomes "String".
     */
    public String resolveParameterType(String str, IMethod iMethod) {
        String result = "";
        try {
            String string = Signature.toString(str);
            if (string != null) {
                result = string;
            }
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
        }
        return result;
    }

    public static JdtSignatureResolver getInstance() {
        if (instance == null) {
            // Created on the first call; later calls return the same object.
            instance = new JdtSignatureResolver();
        }
        return instance;
    }

    public String getReturnTypeName(IMethod iMethod) {
        String str = "";
        try {
            // Constructors get an empty string instead of a decoded return type.
            if (iMethod.isConstructor()) {
                return str;
            }
            String string = Signature.toString(iMethod.getReturnType());
            return string != null ? string : str;
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
            return str;
        }
    }

    public String resolveType(String str, IType iType) {
        String result = "";
        try {
            result = TypeResolver.resolveTypeName(str, iType);
            if (result == null) {
                // Lookup misses fall through to fallbackType, which returns the input name
                // unchanged.
                result = fallbackType(str, iType);
            }
            return result;
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
            return result;
        }
    }

    public String fallbackType(String str, IType iType) {
        return str;
    }

    public String resolveFieldType(IField iField) {
        String str = "";
        try {
            str = TypeResolver.resolveFieldType(iField.getTypeSignature(), iField);
            if (str == null) {
                // A null lookup result falls back to decoding the field's own type signature.
                str = getFieldTypeName(iField);
            }
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
        }
        return str;
    }

    public String resolveSignature(String str, IMethod iMethod) {
        String result = "";
        try {
            result = TypeResolver.resolveMethodTypeName(str, iMethod);
            if (result == null) {
                // A null method-scoped lookup falls back to plain signature decoding of the same
                // string.
                result = resolveParameterType(str, iMethod);
            }
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
        }
        return result;
    }

    private JdtSignatureResolver() {
    }

    public String getFieldTypeName(IField iField) {
        String str = "";
        try {
            String string = Signature.toString(iField.getTypeSignature());
            return string != null ? string : str;
        } catch (Throwable th) {
            Log.logStackTraceDebug(th);
            return str;
        }
    }
}
