/*
 * Generates a Java class declaration from a model owner and answers questions about its Java
 * details. describe assembles the text in a fixed order: an optional Javadoc header, namespace
 * text from the classifier model's meta info, an optional author tag, modifiers, the sanitized
 * name and a brace block. The final and interface flags come from the owner's selected javaDetail
 * element, while the static helpers read a javaDetail object directly. findNodeFor and
 * getRelationships walk the same node iterator and clear each node's session model after querying
 * it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Declares a java class.
 *
 */
public class JavaClassDeclarer extends ModifierHolder implements DetailProvider {
    public static final String EXTENDS_KEYWORD = "extends";
    public static final String IMPLEMENTS_KEYWORD = "implements";

    JavaClassDeclarer() {}

    /**
     * @return always zero.
     */
    public int getModifierFlags() {
        // Fixed at zero, and getCount2 returns this same value.
        return 0;
    }

    public ModelElement5 getJavaDetailElement() {
        // Looks up the owner's javaDetail attribute; when it is absent there is no selected detail
        // element, so null is returned.
        ElementChoice attribute = (ElementChoice) getOwner().getModelElement().getAttribute("javaDetail");
        if (attribute == null) {
            return null;
        } else {
            return attribute.getSelectedElement();
        }
    }

    public boolean isFinal() {
        // A missing javaFinal option reads as false rather than failing.
        BooleanOption2 finalOption = getBooleanFeature(getJavaDetailElement(), "javaFinal");
        return finalOption != null ? finalOption.isFlag() : false;
    }

    public boolean isInterface() {
        BooleanOption2 interfaceOption = getBooleanFeature(getJavaDetailElement(), "javaInterface");
        return interfaceOption != null ? interfaceOption.isFlag() : false;
    }

    /**
     * @return the qualified class name.
     */
    public StringBuffer getQualifiedName() {
        return buildQualifiedName(getOwner());
    }

    protected String getNamespaceName(CodeGenerationSettings settings) {
        return CommentSyncVisitor.buildFileHeaderText(getDescription(), settings);
    }

    /**
     * @return always zero.
     */
    public int getCount2() {
        return getModifierFlags();
    }

    /**
     * Builds a declaration for the class.
     */
    public String describe(CodeGenerationSettings settings) {
        StringBuffer result = new StringBuffer();
        // The profile is assumed to be a JavaLanguageOption; the cast throws for any other profile
        // type.
        JavaLanguageOption profile = (JavaLanguageOption) settings.getProfile();
        if (profile.isGenerateJavadoc()) {
            result.append(getNamespaceName(settings));
        }

        String namespaceText = null;

        // Check the model node
        ModelNode3 modelNode = getOwner().getClassifierModel();
        if (modelNode != null) {
            PackageNameBuilder visitor = modelNode.getMetaInfo();
            // Any throw while describing the namespace is logged at debug level, and the
            // declaration is built without it.
            try {
                namespaceText = visitor.describe(settings);
            } catch (Throwable e) {
                Log.logStackTraceDebug(e);
            }
            // The root node is cleared whether or not describe succeeded, so the visitor holds no
            // reference afterwards.
            visitor.setRootNode(null);
            // Blank or whitespace-only namespace text is dropped, so no stray newline is emitted.
            if (namespaceText != null && namespaceText.trim().length() > 0) {
                result.append(namespaceText);
                result.append("\n");
            }
        }
        if (profile.isGenerateJavadoc()) {
            result.append(getAuthorComment(settings));
        }
        // Modifiers are emitted in a fixed order, each with its trailing space, before the class
        // or interface keyword.
        result.append(isPublic()  ? "public "   : "");
        result.append(isFinal()     ? "final "    : "");
        result.append(isStatic()    ? "abstract " : "");
        result.append(isInterface() ? "interface ": "class ");
        // Spaces and line breaks in the name become underscores, so the name stays one token; for
        // example "My Class" gives "My_Class".
        result.append(getDescription().replace(' ', '_').replace('\r', '_').replace('\n', '_'));
        result.append(JavadocIndenter.buildBlock(((JavaLanguageOption) settings.getProfile()).getClassBraceType(),
                settings, 0, null));
        return result.toString();
    }

    /**
     * Finds the first shown node associated with the model feature.
     */
    public LicensedProject findNodeFor(ModelElement5 modelFeature) {
        // Nodes match by identity with the model feature, not by equals.
        for (Iterator i = nodeIterator(); i.hasNext();) {
            LicensedProject node = (LicensedProject)i.next();
            if (node.getModelElement() == modelFeature) {
                boolean ignore = false;
                RealizationFilter visitor = node.getSession();
                try {
                    // If shouldShow throws, the error is logged and ignore keeps its false
                    // default, so that node is returned.
                    ignore = visitor.shouldShow();
                } catch (Throwable e) {
                    Log.logThrowableError(e);
                }
                // Free up the references we are holding
                visitor.setModel(null);
                if (!ignore) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * @param modelFeature feature whose value we will get.
     * @return true if the final property is set for this feature; false if it
     * could not be gotten.
     */
    public static boolean isJavaFinal(ModelElement5 modelFeature) {
        // Only the presence of a javaFinal property is tested, not its value; a feature without a
        // javaDetail object gives false.
        ObjectModel detail = modelFeature.findObject("javaDetail");
        if (detail == null) {
            return false;
        } else {
            return detail.hasProperty("javaFinal");
        }
    }

    public static boolean isJavaInterface(ModelElement5 node) {
        ObjectModel detail = node.findObject("javaDetail");
        if (detail == null) {
            return false;
        } else {
            return detail.hasProperty("javaInterface");
        }
    }

    /**
     * Builds a qualified class name.
     *
     * @param elementNode nested element to get name from.
     * @return the elements qualified name.
     */
    public static StringBuffer buildQualifiedName(ElementNode elementNode) {
        StringBuffer result = new StringBuffer();

        // Build the class part
        ElementNode parentNode = elementNode;
        // The outermost element adds no name of its own, and each inner level is prefixed with a
        // dollar sign; for example Outer, then Inner, gives Outer$Inner.
        while (parentNode.getParent() != null) {
            // Add a separator if not the first level
            if (result.length() > 0) {
                result.insert(0, "$");
            }
            result.insert(0, parentNode.getName());
            parentNode = parentNode.getParent();
        }

        // The package is taken from the outermost element
        ModelNode3 modelNode = parentNode.getClassifierModel();
        // Package names come from the outermost element's classifier model and are prefixed with
        // dots, while the top package adds no name; so model b under a under the root turns
        // Outer$Inner into a.b.Outer$Inner.
        if (modelNode != null) {
            ModelNode3 parentPackage = modelNode;
            // Build the package name
            while (parentPackage.getParent() != null) {
                // Add a separator if not the first level
                if (result.length() > 0) {
                    result.insert(0, ".");
                }
                result.insert(0, parentPackage.getName());
                parentPackage = parentPackage.getParent();
            }
        }

        return result;
    }

    /**
     * @param settings profile the describe is for.
     * @return the author tag comment.
     */
    protected String getAuthorComment(CodeGenerationSettings settings) {
        StringBuffer result = new StringBuffer();
        result.append("@author");
        String name = settings.getProfile().getModel().getProjectProperties().getAuthor();
        // A null or blank author leaves the bare tag; otherwise one space separates the tag from
        // the name.
        if (name != null && name.trim().length() > 0 )
        {
        	result.append(" ");
            result.append(name);
        }
        return JavadocIndenter.indentText(result.toString(), 0, settings);
    }

    public LicensedProject[] getRelationships(String direction) {
        // Only the exact keyword implements selects realizations; any other direction, including
        // null or extends, selects the non-realization nodes.
        boolean isRealization = IMPLEMENTS_KEYWORD.equals(direction);
        Vector result = new Vector();
        for (Iterator i = nodeIterator(); i.hasNext();) {
            LicensedProject currentNode = (LicensedProject)i.next();
            boolean isMatch = false;
            RealizationFilter visitor = currentNode.getSession();
            try {
                // A throw from isRealization is logged, and the node then counts as a
                // non-realization.
                isMatch = visitor.isRealization();
            } catch (Throwable e) {
                Log.logStackTraceDebug(e);
            }
            // Free up the references we are holding
            visitor.setModel(null);
            if (isRealization && isMatch) {
                result.add(currentNode);
            } else if (!isRealization && !isMatch) {
                result.add(currentNode);
            }
        }
        return (LicensedProject[])result.toArray(new LicensedProject[result.size()]);

    }
}
