/*
 * Turns reverse-engineered class elements into a tree of named containers holding class models
 * with their attributes and operations. buildClassTree finds or creates one container per
 * enclosing element and one item per class, then populateClass reads the class's position,
 * modifier flags and members, handing each member to populateAttribute or populateOperation. Names
 * and positions come from parse-tree tokens, and modifiers and types come from formatter objects
 * obtained from each element. Every formatter read sits in a try that logs any Throwable at debug
 * level and keeps defaults, after which the formatter's element or owner is set to null.
 */
package app.ui;

import java.util.Stack;

public class ModelMemberSync {
    /**
     * The single shared instance, created by the first getInstance call; the private constructor
     * keeps other code from making more.
     */
    private static ModelMemberSync instance;

    /**
     * Name, line, column and offset come from the element's first token, and the type string comes
     * from describeTypedName.
     */
    protected void populateAttribute(EmptyNode2 attribute, ElementNode2 element) {
        TextNode token = ((ParseNode) element.getNode()).getFirstToken();

        attribute.setName(token.text);
        attribute.setLine(token.beginLine);
        attribute.setColumn(token.beginColumn);
        attribute.setOffset(token.offset);
        attribute.setType(describeTypedName(element));
        // flag bits follow java.lang.reflect.Modifier
        int flags = 0;
        JavaAttributeGenerator generator = element.getStyle();

        // Only one access bit is set, checked in the order public, private, protected, and if a
        // getter throws, the bits set before it are kept; for example a public static final field
        // gives 1 | 8 | 16 = 25.
        try {
            if (generator.isPublic()) {
                flags |= 1;
            } else if (generator.isPrivate()) {
                flags |= 2;
            } else if (generator.isProtected()) {
                flags |= 4;
            }
            if (generator.isFinal()) {
                flags |= 16;
            }
            if (generator.isStatic()) {
                flags |= 8;
            }
            if (generator.isTransient()) {
                flags |= 128;
            }
            if (generator.isVolatile()) {
                flags |= 64;
            }
        } catch (Throwable problem) {
            Log.logStackTraceDebug(problem);
        }
        // This runs whether or not the reads above threw.
        generator.setElement(null);
        attribute.setFlags(flags);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ModelMemberSync getInstance() {
        if (instance == null) {
            instance = new ModelMemberSync();
        }
        return instance;
    }

    /**
     * Builds the text name:type, or just name when the type is null, so a field count of type int
     * gives count:int, and a null name appends the text null. The result is both the attribute's
     * type and its lookup key in populateClass.
     */
    private static String describeTypedName(ElementNode2 element) {
        String name = null;
        String typeName = null;
        JavaAttributeGenerator generator = element.getStyle();

        try {
            name = generator.getName();
            typeName = generator.getTypeName(element.getModel());
        } catch (Throwable problem) {
            Log.logStackTraceDebug(problem);
        }

        generator.setElement(null);

        StringBuffer text = new StringBuffer();

        text.append(name);
        if (typeName != null) {
            text.append(":");
            text.append(typeName);
        }
        return text.toString();
    }

    private ModelMemberSync() {
    }

    /**
     * Works like populateAttribute, but the name token depends on the first child: with a
     * VisitableModelNode it is the first token of child 19, otherwise the token just before the
     * first token of child 20.
     */
    protected void populateOperation(Operation2 operation, ModelElementNode4 element) {
        Object node = ((ParseNode) element.getNode()).getChild(0);
        TextNode token = null;
        if (node instanceof VisitableModelNode) {
            token = ((ParseNode) node).getChildToken(19).getFirstToken();
        } else {
            token = ((ParseNode) node).getChildToken(20).getFirstToken().previous;
        }

        operation.setName(token.text);
        operation.setLine(token.beginLine);
        operation.setColumn(token.beginColumn);
        operation.setOffset(token.offset);
        operation.setSignature(describeSignature(element));

        JavaOperationFormatter formatter = element.getEditPolicy();
        // flag bits follow java.lang.reflect.Modifier
        int flags = 0;
        // Access is checked in the order public, protected, private here, so at most one access
        // bit is set; for example a public abstract method yields 1 | 1024 = 1025.
        try {
            if (formatter.isPublic()) {
                flags |= 1;
            } else if (formatter.isProtected()) {
                flags |= 4;
            } else if (formatter.isPrivate()) {
                flags |= 2;
            }
            if (formatter.isAbstract()) {
                flags |= 1024;
            }
            if (formatter.isFinal()) {
                flags |= 16;
            }
            if (formatter.isNative()) {
                flags |= 256;
            }
            if (formatter.isStatic()) {
                flags |= 8;
            }
            if (formatter.isSynchronized()) {
                flags |= 32;
            }
        } catch (Throwable problem) {
            Log.logStackTraceDebug(problem);
        }

        formatter.setOperation(null);
        operation.setFlags(flags);
    }

    /**
     * Formats name(p1:T1, p2:T2):Ret, so add with int parameters a and b returning int gives
     * add(a:int, b:int):int. If a read throws, parameters stay the empty array, so the text ends
     * as name() plus the return type only if it was read before the failure.
     */
    private static String describeSignature(ModelElementNode4 element) {
        String name = null;
        String returnTypeName = null;
        ElementProxy2[] parameters = new ElementProxy2[0];
        JavaOperationFormatter formatter = element.getEditPolicy();
        try {
            name = formatter.getName();
            returnTypeName = formatter.getReturnTypeName();
            parameters = formatter.getParameters();
        } catch (Throwable problem) {
            Log.logStackTraceDebug(problem);
        }
        formatter.setOperation(null);
        StringBuffer text = new StringBuffer();
        text.append(name);
        text.append("(");
        int count = parameters.length;
        for (int i = 0; i < count; ++i) {
            ElementProxy2 element2 = parameters[i];
            String parameterName = null;
            String typeName = null;
            // Each parameter's writer is cleared after its reads, and a failed read leaves null in
            // the text.
            FieldDeclarationWriter writer = element2.getPortView();
            try {
                typeName = writer.getTypeLabel();
                parameterName = writer.getName();
            } catch (Throwable problem2) {
                Log.logStackTraceDebug(problem2);
            }

            writer.setElement(null);
            text.append(parameterName);
            text.append(":");
            text.append(typeName);
            // The separator goes only between parameters, never after the last one.
            if (i + 1 < count) {
                text.append(", ");
            }
        }
        text.append(")");
        if (returnTypeName != null) {
            text.append(":");
            text.append(returnTypeName);
        }
        return text.toString();
    }

    /**
     * Looks up the directory's language options under the key Java and casts them to the Java
     * type.
     */
    private JavaLanguageOption findJavaLanguage(AbstractReverseEngine generator) {
        return (JavaLanguageOption) generator.getDirectory().getLanguageOptions("Java");
    }

    /**
     * Returns null for a null or empty array, otherwise a root container. Elements whose model
     * type is not Class are skipped. Parents are pushed innermost first and popped outermost
     * first, so a class inside A, where A sits inside B, lands under root, then B, then A.
     */
    public NodeContainer2 buildClassTree(AbstractReverseEngine generator, ModelElement5[] classes) {
        if (classes == null || classes.length == 0) {
            return null;
        }
        findJavaLanguage(generator);

        NodeContainer2 result = new NodeContainer2();

        for (ModelElement5 _class : classes) {
            if ("Class".equals(_class.getModelType())) {
                NamespaceModel classItem = null;
                NodeContainer2 current = result;
                Stack<ModelElement5> classNamespaces = new Stack<>();

                // enclosing elements are pushed innermost first, so they pop outermost first
                ModelElement5 cNamespace = _class.getParentElement();
                while (cNamespace != null) {
                    classNamespaces.push(cNamespace);
                    cNamespace = cNamespace.getParentElement();
                }
                while (!classNamespaces.isEmpty()) {
                    ModelElement5 namespace = classNamespaces.pop();
                    String namespaceName = namespace.getName();
                    // Existing containers are reused by name, so classes that share namespaces
                    // share the same nodes.
                    NodeContainer2 next = current.findSubNode(namespaceName);
                    if (next == null) {
                        next = new NodeContainer2();
                        next.setName(namespaceName);
                        current.addSubNode(next);
                    }
                    current = next;
                }
                if (current != null) {
                    // A class already present in this container is reused, so a duplicate in the
                    // input updates the same item.
                    classItem = current.findItem(_class.getName());
                    if (classItem == null) {
                        classItem = new NamespaceModel();
                        current.addItem(classItem);
                    }
                }
                // With a linked element the item is filled from its parse tree; otherwise only the
                // class name is set as its label.
                ElementNode pointer = (ElementNode) generator.findItem(_class).getLink();

                if (pointer != null) {
                    populateClass(classItem, pointer);
                } else {
                    classItem.setLabel(_class.getName());
                }
            }
        }

        return result;
    }

    /**
     * Label and name come from the element and its owner, and the position comes from the token
     * after the first token of the declaration's first child's first child. Flags combine as, for
     * example, a public final class giving 1 | 16 = 17.
     */
    protected void populateClass(NamespaceModel model, ElementNode identity) {
        model.setLabel(identity.getName());
        model.setName(identity.getOwner().getName());
        ParseNode declarationNode = (ParseNode) ((ParseNode) identity.getNode()).getChild(0);
        declarationNode = (ParseNode) declarationNode.getChild(0);
        TextNode token = declarationNode.getFirstToken().next;
        // the class's tab in the code preview shows the engine's generated code of its file
        model.setText(identity.getOwner().getTitle());
        model.setLine(token.beginLine);
        model.setColumn(token.beginColumn);
        model.setOffset(token.offset);

        ElementNode2[] features = new ElementNode2[0];
        ModelElementNode4[] operations = new ModelElementNode4[0];
        JavaClassDeclarer formatter = identity.getActions();
        // flag bits follow java.lang.reflect.Modifier
        int flags = 0;
        try {
            if (formatter.isPublic()) {
                flags |= 1;
            }
            // ModifierHolder reads the "abstract" property under the name isStatic.
            if (formatter.isStatic()) {
                flags |= 1024;
            }
            if (formatter.isFinal()) {
                flags |= 16;
            }
            if (formatter.isInterface()) {
                flags |= 512;
            }
            // If reading the members throws, the empty arrays stay in place and no members are
            // filled.
            features = formatter.getAttributes();
            operations = formatter.getOperations();
        } catch (Throwable problem) {
            Log.logStackTraceDebug(problem);
        }
        formatter.setOwner((ElementNode) null);
        model.setFlags(flags);
        int count = features.length;
        for (int i = 0; i < count; ++i) {
            ElementNode2 pair = features[i];
            // The lookup key is the name:type text from describeTypedName; a missing entry is
            // added before being filled.
            EmptyNode2 attribute = model.findAttributeByName(describeTypedName(pair));

            if (attribute == null) {
                attribute = new EmptyNode2();
                model.addAttribute(attribute);
            }
            populateAttribute(attribute, pair);
        }
        count = operations.length;
        for (int i = 0; i < count; ++i) {
            ModelElementNode4 pair = operations[i];
            // Operations are matched on their full describeSignature text, so overloads with
            // different parameters get separate entries.
            Operation2 operation = model.findOperationByName(describeSignature(pair));

            if (operation == null) {
                operation = new Operation2();
                model.addOperation(operation);
            }
            populateOperation(operation, pair);
        }
    }

}
