/*
 * Rewrites a parsed Java source tree in place so that it agrees with a model. Visit methods are
 * chosen by parse node type, and each receives as data the model item its node stands for, from
 * the compilation unit down through package, imports, type declaration, body, members, declarators
 * and parameters. Regular tokens are joined by next and previous, while prev leads to the comment
 * and whitespace tokens in front of a token. Model values are read through helper objects whose
 * owner or subject is set back to null after reading; failed reads are logged at debug level.
 * Per-item flags or statuses choose between inserting, updating, commenting out and removing
 * syntax.
 */
package app.ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Syncronizer from model to Java text.  Doc: make sure the comments in Java
 * agree with the values in the model.
 */
public class CommentSyncVisitor extends ModelTreeVisitor {
    private final ClassConverter printer;
    /**
     * Settings passed to every describe call that renders model items as Java text; its profile
     * also supplies the default types and the custom header text.
     */
    private final CodeGenerationSettings options;
    private final NoParentElement factory;
    /**
     * Copied once from the profile in the constructor. It gates the documentation and
     * header-comment steps of the visit methods, while name, modifier and member updates run
     * regardless.
     */
    private final boolean docsEnabled;

    /**
     * Updates the documentation comment of a type declaration from the model.
     */
    @Override
    public Object visit(VisitableNode2 node, Object data) {
        // Only a node with exactly one child gets its documentation synced; with docs off or with
        // more children it is just traversed. The painter's name serves as the documentation text,
        // and the node's first token is passed to the updater as the anchor.
        if (docsEnabled && node.getChildCount() == 1) {
            ElementNode classifier = (ElementNode) data;
            TextNode node1 = node.getFirstToken();
            String text = null;

            ModifierHolder modifierData = classifier.getPainter();
            try {
                text = modifierData.getName();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            // The painter is reset whether or not the read succeeded. If getName threw, text stays
            // null and the updater is called as if there were no documentation; a blank text is
            // turned into null just below for the same effect.
            modifierData.setOwner((ElementNode) null);
            if (text != null && text.trim().length() == 0)
                text = null;

            DocumentationUpdater2.getInstance().updateCodeDocumentation(classifier, node1, text, options);
        }

        // Traversal continues into the children with the same classifier as data, after the
        // comment update.
        return super.visit(node, data);
    }

    public CommentSyncVisitor(ClassConverter printVisitor, NoParentElement nodeFactory, CodeGenerationSettings options) {
        factory = nodeFactory;
        this.options = options;
        this.printer = printVisitor;
        // The profile must be a JavaLanguageOption, or the cast throws ClassCastException at
        // construction.
        docsEnabled = ((JavaLanguageOption) this.options.getProfile()).isGenerateJavadoc();
    }

    public static void updateFileHeaderComment(String elementName, CodeGenerationSettings options, TextNode comment) {
        String headerText = buildFileHeaderText(elementName, options);
        String text = comment.text;
        int javaDocIndex = text.indexOf("/**");
        if (javaDocIndex < 0)
            return;
        int endJavaDocIndex = text.lastIndexOf("*/") + "*/".length();

        StringBuffer descriptionText = new StringBuffer();
        descriptionText.append(text.substring(0, javaDocIndex));
        descriptionText.append(headerText.trim());
        descriptionText.append(text.substring(endJavaDocIndex));

        comment.text = descriptionText.toString();
    }

    /**
     * Returns whether the package declaration differs from the package of
     * the first element of the file.
     */
    public static boolean hasChangedHeaderComment(AcceptingNode node, AbstractElementContainer schemaFile) {
        // Returns false when the file has no element at index 0. Otherwise the qualified package
        // of that element's classifier is compared with the path string LinkedNodes.fullPathString
        // builds from the declaration's first child, a null declaration counting as the empty
        // string. If the lookup threw, targetModelPath stays null and the result is true, since no
        // string equals null.
        ElementNode targetModel = schemaFile.getElementAt(0);
        if (targetModel != null) {
            String targetModelPath = null;
            PackageNameBuilder packageData = targetModel.getClassifierModel().getMetaInfo();
            try {
                targetModelPath = packageData.getQualifiedName().toString();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            packageData.setRootNode(null);

            String rootName = null;
            if (node == null)
                rootName = "";
            else
                rootName = LinkedNodes.fullPathString((ParseNode2) node.getChild(0), false);
            return !rootName.equals(targetModelPath);
        }
        return false;
    }

    /**
     * Builds "@(#)" + name + ".java", two tabs, the current date in medium style and a line break,
     * then appends the trimmed custom header text from the profile when it is non-null. The whole
     * is indented at level 0. Example: for "Order" the first line reads "@(#)Order.java", two
     * tabs, then the date.
     */
    public static String buildFileHeaderText(String elementName, CodeGenerationSettings options) {
        StringBuffer headerText = new StringBuffer();
        headerText.append("@(#)");
        headerText.append(elementName);
        headerText.append(".java");
        headerText.append("\t\t");
        // Locale.US fixes the month names and layout, whatever the default locale of the running
        // system is.
        headerText.append(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(new Date()));
        headerText.append("\n");

        JavaLanguageOption langOptions = (JavaLanguageOption) options.getProfile();
        String customHeaderText = langOptions.getName();
        if (customHeaderText != null)
            headerText.append(customHeaderText.trim());
        return JavadocIndenter.indentText(headerText.toString(), 0, options);
    }

    public Object visit(VisitableNode4 node, Object data) {
        // The data must be an operation (ModelElementNode4). The declarator's first token takes
        // its name, and its children are then visited with that same operation.
        ElementBase operation = (ModelElementNode4) data;
        // The method declarator starts with the method's name, which is copied from the model.
        node.getFirstToken().text = operation.getModelElement().getName();

        return super.visit(node, data);
    }

    /**
     * Updates the package declaration and the file header comment.
     */
    public Object visit(AcceptingNode node, Object data) {
        ElementNode classifier = (ElementNode) data;
        ParseNode namedChild = (ParseNode2) node.getChild(0);

        if (needsHeaderUpdate(classifier)) {
            // The name may span several tokens, such as a, the dot and b for "a.b"; the next three
            // steps collapse it into its last token. The special tokens in front of the first name
            // token move onto the last one so comments before the name survive. Then the token
            // before the name links straight to the last token, which becomes the child's first
            // token.
            classifier.resolve();

            // Remove discarded structures
            namedChild.getLastToken().prev = namedChild.getFirstToken().prev;
            namedChild.getFirstToken().previous.next = namedChild.getLastToken();
            namedChild.setFirstToken(namedChild.getLastToken());

            // Restore text
            PackageNameBuilder packageData = classifier.getClassifierModel().getMetaInfo();
            try {
                // The single remaining token receives the whole qualified name, so "a.b" becomes
                // one token with that text. If the lookup throws, the token keeps its old text.
                namedChild.getFirstToken().text = packageData.getQualifiedName().toString();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            packageData.setRootNode(null);
            // The package keyword is re-linked to the name token, so the chain reads keyword,
            // name, then whatever followed before.
            node.getFirstToken().next = namedChild.getFirstToken();
        }

        if (docsEnabled) {
            // The file name comes from the root element of the file that owns the classifier; the
            // owner must be a SchemaFile.
            String fileName = ((SchemaFile) classifier.getOwner()).getRootElement().getName();
            TextNode firstToken = DocumentationUpdater.findPreviousComment(node.getFirstToken());
            if (firstToken == null) {
                TextNode sccsNode = createJavadocNode(fileName, options);
                TextNode appendTarget = LinkedNodes.findFirst(node.getFirstToken());
                if (appendTarget != null) {
                    appendTarget.prev = sccsNode;
                    sccsNode.next = appendTarget;
                } else {
                    node.getFirstToken().prev = sccsNode;
                }
            } else {
                updateFileHeaderComment(fileName, options, firstToken);
            }
        }

        return data;
    }

    /**
     * Updates the modifiers of a formal parameter.
     */
    public Object visit(VisitableIntValue node, Object data) {
        FieldDeclarationWriter parameterData;
        ElementProxy2 parameterView = (ElementProxy2) data;
        // The selector edits the modifier tokens in front of the parameter, pairing one token code
        // with the model's final flag. A modifier may be added before the old first token, so the
        // selector's head becomes the node's new first token; an exception there leaves the first
        // token unchanged.
        ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.rootKinds, node);
        parameterData = parameterView.getPortView();
        try {
            selector.update(29, parameterData.isFinal());
            node.setFirstToken(selector.getHead());
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        parameterData.setElement(null);

        // The children are then visited with the same parameter, which the type and variable-name
        // visits handle in their ElementProxy2 branches.
        return super.visit(node, data);
    }

    /*
     * Cannot update an initializer.
     */
    public Object visit(VisitableNode14 node, Object data) {
        // Logs a warning naming the class of the data and returns without changing the initializer
        // or visiting its children.
        Log.logStringWarning("visit(ASTVariableInitializer, Object) <-= " + "(Object instanceof " + data.getClass().getName() + ")!?");
        return data;
    }

    /**
     * Returns false at once for a classifier with a parent, so only top-level types touch the
     * package declaration. Otherwise the name QualifiedNameBuilder builds from the model element's
     * parent is compared with the classifier's qualified package name. The result is true when
     * they differ, or when the lookup failed and left null.
     */
    private static boolean needsHeaderUpdate(ElementNode classifier) {
        // Only update the root class
        if (classifier.getParent() != null)
            return false;
        String targetModelPath = null;
        if (classifier != null) {
            PackageNameBuilder packageData = classifier.getClassifierModel().getMetaInfo();
            try {
                targetModelPath = packageData.getQualifiedName().toString();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            packageData.setRootNode(null);
        }
        return !QualifiedNameBuilder.build(classifier.getModelElement().getParent()).equals(targetModelPath);
    }

    /**
     * Replaces, inserts or removes the Javadoc comment in the special tokens
     * before the given token, according to the description text.
     */
    public static void updateJavadocComment(TextNode codeToken, String descriptionText, CodeGenerationSettings options) {
        // Has three outcomes: an existing Javadoc is replaced, a missing one is inserted, or an
        // existing one is removed when the description is null or blank. With neither a Javadoc
        // token nor a description, nothing changes.
        if ((descriptionText != null) && (descriptionText.trim().length() == 0))
            descriptionText = null;

        // find JavaDoc token
        TextNode javaDocNode = null;
        TextNode firstToken = codeToken.prev;
        if (firstToken != null) {
            while (true) {
                if (firstToken.prev == null)
                    break;
                firstToken = firstToken.prev;
                String tokenText = firstToken.text.trim();
                if (tokenText.startsWith("/**") && tokenText.endsWith("*/")) {
                    javaDocNode = firstToken;
                    break;
                }
            }
        }

        if (javaDocNode != null && descriptionText != null) {
            String headerText = JavadocIndenter.indentText(descriptionText, 1, options);
            String text = javaDocNode.text;
            String header = text.substring(0, text.indexOf("/**"));
            String footer = text.substring(text.lastIndexOf("*/") + "*/".length());
            javaDocNode.text = header + headerText.trim() + footer;
        } else if (javaDocNode == null && descriptionText != null) {
            // The new token goes between the special token attached to codeToken and the one
            // before it, with links set on both sides, so it sits directly in front of that
            // nearest token.
            String headerText = JavadocIndenter.indentText(descriptionText, 1, options);
            TextNode javadocNode = new TextNode();
            javadocNode.text = headerText;

            TextNode targetNode = codeToken.prev;
            javadocNode.prev = targetNode.prev;
            javadocNode.next = targetNode;
            if (targetNode.prev != null)
                targetNode.prev.next = javadocNode;
            targetNode.prev = javadocNode;
        } else if (javaDocNode != null && descriptionText == null) {
            // Removal links the neighbours on both sides of the Javadoc token to each other.
            javaDocNode.prev.next = javaDocNode.next;
            javaDocNode.next.prev = javaDocNode.prev;
        }
    }

    /**
     * Updates the name, the kind (class or interface), the superclass and the
     * implemented interfaces of a type declaration, then visits its body.
     */
    public Object visit(VisitableNode16 node, Object data) {
        // The token after the keyword is the type name and takes the classifier's name. When
        // isClass is false and the classifier is its file's root element, the file is renamed
        // after it too.
        ElementNode classifier = (ElementNode) data;
        TextNode child = null;
        child = node.getFirstToken().next;
        child.text = classifier.getName();
        if (!classifier.isClass() && (classifier.getOwner().getRootElement() == classifier))
            classifier.getOwner().renameFile(classifier.getName());

        // typeChange is set when the source keyword and the model disagree: "class" in the source
        // for a model interface, or "interface" for a model class. Example: "class Shape" whose
        // model element is an interface gives typeChange true, and the keyword is rewritten to
        // "interface".
        boolean interfaceRole = false;
        interfaceRole = JavaClassDeclarer.isJavaInterface(classifier.getModelElement());
        String keyword = node.getFirstToken().text;
        boolean typeChange = false;
        if (keyword.equals("class") && interfaceRole)
            typeChange = true;
        else if (keyword.equals("interface") && !interfaceRole)
            typeChange = true;

        if (interfaceRole)
            node.getFirstToken().text = "interface";
        else
            node.getFirstToken().text = "class";

        // When a class becomes an interface, every "extends" relationship gets flag 4 before the
        // relationships are read again below.
        if (typeChange && interfaceRole) {
            LicensedProject[] generalizations = null;
            JavaClassDeclarer classData = classifier.getActions();
            try {
                generalizations = classData.getRelationships("extends");
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            classData.setOwner(null);
            int count = generalizations.length;
            for (int iter = 0; iter < count; iter++) {
                LicensedProject generalization = generalizations[iter];
                generalization.setFlags(4);
            }
        }

        // Remove generalizations that are neither new nor changed
        LicensedProject[] generalizations = null;
        JavaClassDeclarer classData = classifier.getActions();
        try {
            generalizations = classData.getRelationships("extends");
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        classData.setOwner(null);
        // Statuses 0 and 1 survive. Any other status removes the relationship from the
        // classifier's properties, unlinks the token just before the type and the type's own
        // tokens, and passes the node to its parent's setParent.
        for (int iter = 0, count = generalizations.length; iter < count; iter++) {
            LicensedProject generalization = generalizations[iter];
            VisitableValue2 typeChild = (VisitableValue2) generalization.getNode();
            if ((generalization.getStatus() != 0) &&
                    (generalization.getStatus() != 1)) {
                JavaClassDetailProvider codeData = classifier.getProperties();
                try {
                    codeData.removeParameter(generalization);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData.setOwner((ElementNode) null);
                LinkedNodes.unlink(typeChild.getFirstToken().previous);
                LinkedNodes.unlinkRange(typeChild);
                typeChild.getParent().setParent(typeChild);
            }
        }

        // Process generalizations as for new inserts or changes:
        classData = classifier.getActions();
        // The relationships are fetched again after the removals. Only the first one is handled,
        // as a Java class names at most one superclass.
        try {
            generalizations = classData.getRelationships("extends");
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        classData.setOwner(null);

        if (generalizations.length > 0) {
            LicensedProject generalization = generalizations[0];
            VisitableValue2 typeChild = (VisitableValue2) generalization.getNode();
            if (generalization.getStatus() == 0) {
                // For a new superclass, an existing type node at child 0 only has its tokens
                // relabelled with the rendered name. Otherwise " " + name is parsed, made child 0,
                // a new token of kind 27 is linked after the type-name token, and the parsed type
                // is spliced in at it. Either way the relationship is bound to the node.
                ChildElement firstChild = node.getChild2(0);
                ParseNode extent;
                if (firstChild instanceof VisitableValue2) {
                    extent = (VisitableValue2) firstChild;
                    String typeName = null;
                    RealizationFilter typePainter = generalization.getSession();
                    try {
                        typeName = typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    LinkedNodes.setRangeLabel(extent, typeName);
                } else {
                    String typeName = null;
                    RealizationFilter typePainter = generalization.getSession();
                    try {
                        typeName = " " + typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    extent = PetalStringParser.parseN(typeName);
                    node.insertChild(extent, 0);
                    extent.addChild(node);
                    TextNode insertionPoint = PetalStringParser.createToken(27);
                    LinkedNodes.linkAfter(node.getFirstToken().next, insertionPoint);
                    LinkedNodes.spliceBefore(insertionPoint, extent);
                }
                generalization.setNode(extent);
                generalization.bindDocument(ChoiceSingleton.getInstance());
            } else if (generalization.getStatus() == 1) {
                // An updated superclass only has the text of its existing tokens replaced before
                // it is bound again.
                String typeName = null;
                RealizationFilter typePainter = generalization.getSession();
                try {
                    typeName = typePainter.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                typePainter.setModel(null);
                LinkedNodes.setRangeLabel(typeChild, typeName);
                generalization.setNode(typeChild);
                generalization.bindDocument(ChoiceSingleton.getInstance());
            }
        }

        // 1) Handle declaration tokens "extends" vs "implements"
        VisitableItem2 interfaceList = null;
        // The interface list, when present, is taken to be the second-to-last child, the last
        // being the body visited at the end. Example: with superclass, list and body, childCount
        // is 3 and index 1 is checked.
        int childCount = node.getChildCount();
        if (childCount > 1) {
            ChildElement decl = node.getChild2(childCount - 2);
            if (decl instanceof VisitableItem2)
                interfaceList = (VisitableItem2) decl;
        }
        // The keyword before the list is rewritten only after a class/interface switch: interfaces
        // list their supertypes after "extends", classes after "implements".
        if (null != interfaceList && typeChange) {
            if (interfaceRole)
                interfaceList.getFirstToken().previous.text = "extends";
            else
                interfaceList.getFirstToken().previous.text = "implements";
        }

        // 2) process realizations
        LicensedProject[] realizations = null;
        JavaClassDeclarer realizationData = classifier.getActions();
        try {
            realizations = realizationData.getRelationships("implements");
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        realizationData.setOwner(null);
        for (int iter = 0, count = realizations.length; iter < count; iter++) {
            LicensedProject realization = realizations[iter];
            ParseNode typeChild = (VisitableValue2) realization.getNode();
            if (realization.getStatus() == 0) {
                // For a new realization with no list yet, " " + name is parsed into a fresh list
                // and inserted as the child just before the body. A new keyword token, of kind 35
                // for a class or 27 for an interface, is linked before the body's first token, and
                // the list is spliced in at it.
                if (interfaceList == null) {
                    String typeName = null;
                    RealizationFilter typePainter = realization.getSession();
                    try {
                        typeName = " " + typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    interfaceList = PetalStringParser.parseNl(typeName);
                    node.insertChild(interfaceList, node.getChildCount() - 1);
                    interfaceList.addChild(node);
                    realization.setNode((VisitableValue2) interfaceList.getChild(0));

                    TextNode insertionPoint = null;
                    if (!interfaceRole)
                        insertionPoint = PetalStringParser.createToken(35);
                    else
                        insertionPoint = PetalStringParser.createToken(27);
                    LinkedNodes.linkBefore(insertionPoint, ((ParseNode2) node.getChild(node.getChildCount() - 1)).getFirstToken());
                    LinkedNodes.spliceBefore(insertionPoint, interfaceList);
                } else {
                    String typeName = null;
                    RealizationFilter typePainter = realization.getSession();
                    try {
                        typeName = " " + typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    ParseNode child3 = PetalStringParser.parseN(typeName);
                    // When appending to an existing list, the new entry goes at index childCount,
                    // so with two entries it becomes the third. If that index is above 0, a
                    // separator token of kind 83 is linked after the list's last token and becomes
                    // its last token before the entry is spliced in. An entry in an empty list is
                    // spliced at the token before the list and becomes both its first and last
                    // tokens.
                    int consumed = 0;
                    consumed = interfaceList.getChildCount();
                    if (consumed < 0)
                        consumed = 0;
                    interfaceList.setChild(child3, consumed);
                    child3.addChild(interfaceList);
                    if (interfaceList.indexOfChild(child3) > 0) {
                        TextNode insertionPoint = PetalStringParser.createToken(83);
                        LinkedNodes.linkAfter(interfaceList.getLastToken(), insertionPoint);
                        interfaceList.propagateLastToken(insertionPoint);
                    }
                    if (consumed == 0) {
                        LinkedNodes.spliceBefore(interfaceList.getFirstToken().previous, child3);
                        interfaceList.propagateFirstToken(child3.getFirstToken());
                        interfaceList.propagateLastToken(child3.getLastToken());
                    } else {
                        LinkedNodes.spliceBefore(interfaceList.getLastToken(), child3);
                        interfaceList.propagateLastToken(child3.getLastToken());
                    }
                    realization.setNode(child3);
                }

                realization.bindDocument(ChoiceSingleton.getInstance());
            } else if (realization.getStatus() == 1) {
                String typeName = null;
                RealizationFilter typePainter = realization.getSession();
                try {
                    typeName = typePainter.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                typePainter.setModel(null);
                LinkedNodes.setRangeLabel(typeChild, typeName);
                realization.setNode(typeChild);
                realization.bindDocument(ChoiceSingleton.getInstance());
            } else {
                // Any status other than 0 and 1 removes the realization. If its node is not in the
                // list, the index is -1 and only the model removal happens. For a first entry of
                // several the separator after it goes, for later ones the separator before it.
                // Example: removing A from "A, B, C" unlinks the separator after A; removing C
                // unlinks the one before C.
                JavaClassDetailProvider codeData = classifier.getProperties();
                try {
                    codeData.removeParameter(realization);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData.setOwner((ElementNode) null);
                int i = interfaceList.indexOfChild(typeChild);
                if (i >= 0) {
                    // Remove the comma next to the entry
                    if (interfaceList.getChildCount() > 1) {
                        if (i == 0)
                            LinkedNodes.unlink(typeChild.getLastToken().next);
                        else
                            LinkedNodes.unlink(typeChild.getFirstToken().previous);
                    }
                    // Adjust the first and last tokens of the list
                    int childTotal = interfaceList.getChildCount();
                    // childTotal is counted before the entry is dropped, so i == childTotal - 1
                    // means the removed entry was the last one. A last entry passes the list's end
                    // to the previous entry's last token, or to the list's first token when it was
                    // the only entry. A first entry of several passes the start to the second
                    // entry.
                    if (i == (childTotal - 1)) {
                        if (childTotal > 1)
                            interfaceList.propagateLastToken(((ParseNode2) interfaceList.getChild(childTotal - 2)).getLastToken());
                        else
                            interfaceList.propagateLastToken(interfaceList.getFirstToken());
                    } else if ((i == 0) && (childTotal > 1))
                        interfaceList.propagateFirstToken(((ParseNode2) interfaceList.getChild(1)).getFirstToken());
                    interfaceList.setParent(typeChild);
                    LinkedNodes.unlinkRange(typeChild);
                }
            }
        }
        // 3) Clean up, if necessary
        if ((null != interfaceList) && (0 == interfaceList.getChildCount())) {
            // A list left with no entries is dropped together with its tokens and the keyword
            // token in front of it.
            node.setParent(interfaceList);
            LinkedNodes.unlinkRange(interfaceList);
            LinkedNodes.unlink(interfaceList.getFirstToken().previous);
        }

        // Only the last child, the body, is visited with the same classifier. Its result is
        // returned, and the other children are not traversed again.
        return node.childAt(node.getChildCount() - 1).accept(this, data);
    }

    /**
     * Inserts, updates, comments out or removes the attributes, operations,
     * association ends and inner classes of a class body.
     */
    public Object visit(OrderedNodeList node, Object data) {
        // Runs four passes over the model, switching on each item's flag: attributes, operations,
        // association ends, then inner classes. It returns data without a generic child traversal.
        ElementNode classifier = (ElementNode) data;

        // Kinds: 0 inserts new syntax, 1 updates the existing syntax,
        // 3 comments it out, 4 removes it
        ElementNode2[] dataMembers = null;
        ModelElementAccessor codeData = classifier.getActions();
        try {
            dataMembers = codeData.getAttributes();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData.setOwner(null);
        for (int iter = 0, count = dataMembers.length; iter < count; iter++) {
            ElementNode2 dataMember = dataMembers[iter];
            // An attribute's node is its declarator. Two getParent2 steps up give the whole member
            // declaration, which the update, comment-out and removal branches work on.
            VisitableNode decl = (VisitableNode) dataMember.getNode();
            VisitableNode13 member = null;
            if (decl != null)
                member = (VisitableNode13) decl.getParent2().getParent2();
            int kind = dataMember.getFlags();
            if (kind == 0) {
                String rewrite = null;
                JavaAttributeGenerator codeViewer = dataMember.getStyle();
                try {
                    rewrite = codeViewer.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeViewer.setElement(null);
                // For new syntax, the attribute is rendered by describe and parsed as a class body
                // declaration.
                VisitableNode13 syntax = PetalStringParser.parseCbd(rewrite);

                // Insert into tree, stitch name pieces
                int insertPoint = node.getChildCount();
                // New members go right after the index lastGeneralizationIndexOrNeg returns, or at
                // the end when it is negative. Example: with five children and index 1 the member
                // is inserted at 2; with -1 it is appended at 5. In an empty body the member's
                // tokens replace the range between the body's first and last tokens; otherwise
                // they are spliced at the previous child's last token.
                int geni = node.lastGeneralizationIndexOrNeg();
                if (geni >= 0 && node.getChildCount() > geni)
                    insertPoint = geni + 1;
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                else
                    LinkedNodes.replaceRange(node.getFirstToken(), syntax, node.getLastToken());
                node.setChild(syntax, insertPoint);
                syntax.addChild(node);

                // The attribute is bound to the child token of kind 15 under the new declaration's
                // first child, the same kind of declarator node the update branch starts from.
                dataMember.setNode((VisitableNode) ((ParseNode2) syntax.getChild(0)).getChildToken(15));
            } else if (kind == 1) {
                if (member == null)
                    Log.logLine("null=" + dataMember.getName());
                // For an update, accept dispatches on the member declaration with the attribute as
                // data.
                member.accept(this, dataMember);
            } else {
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeAttribute(dataMember);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                // The attribute first leaves the classifier's properties. When the declaration's
                // value for 15 equals 1, the whole member is commented out (3) or unlinked (4).
                // Otherwise only this declarator and the separator next to it are unlinked,
                // whatever the kind.
                ParseNode declaration = (VisitableElement3) member.getChildToken(14);
                if (declaration.getValue(15) == 1) {
                    switch (kind) {
                        case 3:
                            insertLineCommentMarkers(member);
                            break;
                        case 4:
                            LinkedNodes.unlinkRange(member);
                            member.getParent().setParent(member);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Remove only this declarator and the comma next to it
                    int whichChild = declaration.indexOfChild(decl);
                    TextNode comma;
                    // A declarator at child index 1 takes the token after it; any other index
                    // takes the token before it.
                    if (whichChild == 1)
                        comma = decl.getLastToken().next;
                    else
                        comma = decl.getFirstToken().previous;
                    LinkedNodes.unlink(comma);
                    LinkedNodes.unlinkRange(decl);
                    LinkedNodes.unlinkRange(decl);
                    decl.getParent().setParent(decl);
                }
            }
        }

        ModelElementNode4[] methods = null;
        ModelElementAccessor codeData3 = classifier.getActions();
        try {
            methods = codeData3.getOperations();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData3.setOwner(null);
        for (int iter = 0, count = methods.length; iter < count; iter++) {
            ModelElementNode4 method = methods[iter];
            VisitableNode13 methodNode = (VisitableNode13) method.getNode();
            int kind = method.getFlags();
            if (kind == 0) {
                String rewrite = null;
                JavaOperationFormatter callU = method.getEditPolicy();
                try {
                    rewrite = callU.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                callU.setOperation(null);
                VisitableNode13 syntax = PetalStringParser.parseCbd(rewrite);

                // Insert into tree, stitch name pieces
                int insertPoint = node.getChildCount();
                // New operations follow the index from lastAssociationIndex, or are appended when
                // it is negative; the rest of the insertion matches the attribute case.
                int asni = node.lastAssociationIndex();
                if (asni >= 0 && node.getChildCount() > asni)
                    insertPoint = asni + 1;
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                else
                    LinkedNodes.replaceRange(node.getFirstToken(), syntax, node.getLastToken());
                node.setChild(syntax, insertPoint);
                syntax.addChild(node);
                method.setNode(syntax);

                // The declarator of the freshly parsed declaration is then visited with the
                // operation. Under a VisitableModelNode it is child 20 of child 19, under an
                // IdentifiedElement child 20 directly; for any other kind nothing is visited.
                ParseNode cd = (ParseNode2) syntax.getChild(0);
                ParseNode2 declarator = null;
                if (cd instanceof VisitableModelNode)
                    declarator = (ParseNode2) ((ParseNode2) cd.getChildToken(19)).getChildToken(20);
                else if (cd instanceof IdentifiedElement)
                    declarator = (ParseNode2) cd.getChildToken(20);
                if (declarator != null)
                    declarator.accept(this, method);
            } else if (kind == 1) {
                // An existing operation is updated by dispatching its own declaration node with
                // the operation as data.
                methodNode.accept(this, method);
            } else {
                // Any other flag removes the operation from the model. Flag 3 then comments the
                // declaration out line by line, 4 unlinks it, and other flags leave the syntax in
                // place.
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeOperation(method);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                switch (kind) {
                    case 3:
                        insertLineCommentMarkers(methodNode);
                        break;
                    case 4:
                        LinkedNodes.unlinkRange(methodNode);
                        methodNode.getParent().setParent(methodNode);
                        break;
                    default:
                        break;
                }
            }
        }

        ElementProxy[] links = null;
        ModelElementAccessor codeData4 = classifier.getActions();
        try {
            links = codeData4.getLinks();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData4.setOwner(null);
        for (int iter = 0, count = links.length; iter < count; iter++) {
            ElementProxy link = links[iter];
            ParseNode2 linkEnd = (VisitableElement3) link.getNode();
            int kind = link.getFlags();
            if (kind == 0) {
                // A new association end whose model element has a blank name is skipped entirely
                // when unnamed ends are not generated. Without a model element the blank-name test
                // is not made.
                if (link.getModelElement() != null) {
                    boolean blankName = false;
                    UmlAssociationEnd styler = link.createStyle();
                    try {
                        blankName = styler.isNameBlank();
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    styler.setAssociationEnd(null);

                    if (blankName && !options.isGenerateUnnamedAssociationEnds())
                        continue;
                }
                // The end only gets syntax when associations are generated. It is inserted by the
                // same rule as attributes and bound to the first child of the new declaration.
                if (options.isGenerateAssociation()) {
                    String rewrite = null;
                    DeclarationWriter typePrinter = link.createLayout();
                    try {
                        rewrite = typePrinter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePrinter.setAssociationEnd(null);
                    VisitableNode13 syntax = PetalStringParser.parseCbd(rewrite);

                    // Insert into tree, stitch name pieces
                    int insertPoint = node.getChildCount();
                    int geni = node.lastGeneralizationIndexOrNeg();
                    if (geni >= 0 && node.getChildCount() > geni)
                        insertPoint = geni + 1;
                    if (insertPoint > 0)
                        LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                    else
                        LinkedNodes.replaceRange(node.getFirstToken(), syntax, node.getLastToken());
                    node.setChild(syntax, insertPoint);
                    syntax.addChild(node);
                    link.setNode(syntax.getChild(0));

                    // Update from "Model" side
                    String newText = null;
                    // The description read from the style is handed to the presenter as its
                    // initial value; a failed read passes null.
                    UmlAssociationEnd styler = link.createStyle();
                    try {
                        newText = styler.getDescription();
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    styler.setAssociationEnd(null);

                    ElementPropertyAdapter ui = link.createPresenter();
                    try {
                        ui.setInitialValue(newText);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    ui.setAttribute(null);
                }
            } else if (kind == 1) {
                if (linkEnd == null)
                    Log.logLine("null=" + link.getName());
                // For an existing end, the parent of its node is the field declaration to update.
                // Blank-named ends are not regenerated when unnamed ends are off, but the
                // presenter still receives the end's name. With associations off, nothing here
                // changes.
                ParseNode2 declaration = (ParseNode2) linkEnd.getParent();
                if (options.isGenerateAssociation()) {
                    boolean blankName = false;
                    UmlAssociationEnd styler = link.createStyle();
                    try {
                        blankName = styler.isNameBlank();
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    styler.setAssociationEnd(null);

                    boolean regenerate = true;
                    if (blankName && !options.isGenerateUnnamedAssociationEnds())
                        regenerate = false;
                    if (regenerate)
                        declaration.accept(this, link);
                    String newText = link.getName();
                    ElementPropertyAdapter ui = link.createPresenter();
                    try {
                        ui.setInitialValue(newText);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    ui.setAttribute(null);
                }
            } else {
                // This is read before removeProperty runs. Only when it is true is the
                // syntax commented out or removed.
                boolean wasReference = link.getContainer() == null;
                // The declaration is the parent of the end's node. The end leaves the classifier's
                // properties before its syntax is touched.
                ParseNode2 declaration = (ParseNode2) linkEnd.getParent();
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeProperty(link);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                if (wasReference) {
                    switch (kind) {
                        case 3:
                            insertLineCommentMarkers(declaration);
                            break;
                        case 4:
                            LinkedNodes.unlinkRange(declaration);
                            declaration.getParent().setParent(declaration);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // clear inner classes
        ElementNode[] inners = null;
        ModelElementAccessor classData = classifier.getActions();
        try {
            inners = classData.getChildren();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        classData.setOwner(null);
        for (int iter = 0, count = inners.length; iter < count; iter++) {
            ElementNode inner = inners[iter];
            VisitableNode13 body = null;
            // A node of another kind means the inner class is not a member of this body
            boolean foreignNode = false;
            // The node kind decides the branch. A VisitableNode13 is the body member to work on,
            // null means there is no syntax yet, and any other node sets foreignNode. That sends
            // the item to the last branch whatever its flag.
            TreeNode4 innerNode = inner.getNode();
            if (innerNode instanceof VisitableNode13) {
                body = (VisitableNode13) innerNode;
            } else if (innerNode != null) {
                foreignNode = true;
            }
            int kind = inner.getFlags();

            if (!foreignNode && kind == 0) {
                String rewrite = null;
                JavaClassDeclarer innerU = inner.getActions();
                try {
                    rewrite = innerU.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                innerU.setOwner(null);
                VisitableNode13 syntax = PetalStringParser.parseCbd(rewrite);

                // Insert into tree, stitch pieces
                int insertPoint = node.getChildCount();
                // Inner classes use lastGeneralizationIndex instead of the OrNeg variant, with a
                // negative value again meaning append.
                int geni2 = node.lastGeneralizationIndex();
                if (geni2 >= 0 && node.getChildCount() > geni2)
                    insertPoint = geni2 + 1;
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                else
                    LinkedNodes.replaceRange(node.getFirstToken(), syntax, node.getLastToken());
                node.setChild(syntax, insertPoint);
                syntax.addChild(node);
                // The new member's first child is visited with the inner classifier as data.
                inner.setNode(syntax);
                ((ParseNode2) syntax.getChild(0)).accept(this, inner);
            } else if (!foreignNode && kind == 1) {
                body.accept(this, inner);
            } else {
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeClassOnly(inner);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                String className = inner.getName();
                if (body == null) {
                    // Look up the member that declares a type of this name
                    int iCount = node.getChildCount();
                    // Without a bound node, the member is found by name. Entries whose first child
                    // is a ValueAttribute or DispatchNode are compared by the token after their
                    // first token, and the first match wins.
                    for (int iter2 = 0; (body == null) && (iter2 < iCount); iter2++) {
                        ParseNode entry = (ParseNode) node.getChild(iter2);
                        if (entry.getChildCount() != 0) {
                            TreeNode4 entry2 = entry.getChild(0);
                            ParseNode typeDeclaration;
                            if (entry2 instanceof ValueAttribute) {
                                typeDeclaration = (ParseNode) ((ValueAttribute) entry2).getChild(0);
                            } else {
                                if (!(entry2 instanceof DispatchNode))
                                    continue;
                                typeDeclaration = (ParseNode) ((DispatchNode) entry2).getChild(0);
                            }
                            // Example: for an inner class named Node, a member whose declaration
                            // reads "class Node" matches, since the token after the declaration's
                            // first token holds the name.
                            if (className.equals(typeDeclaration.getFirstToken().next.text))
                                body = (VisitableNode13) entry;
                        }
                    }
                }
                // When no node is found, the failure is logged and the source stays as it is.
                // Otherwise the flag picks comment-out (3) or unlinking (4).
                if (body == null)
                    Log.logLine("Can't find the original innerclass syntax node: name=" + className);
                else {
                    switch (kind) {
                        case 3:
                            insertLineCommentMarkers(body);
                            break;
                        case 4:
                            LinkedNodes.unlinkRange(body);
                            body.getParent().setParent(body);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return data;
    }

    /**
     * Updates the name, the kind (class or interface), the superclass, the
     * implemented interfaces and the members of a type declaration.
     */
    public Object visit(IndexedItem2 node, Object data) {
        // Follows the same steps as the other type-declaration visit, with these differences. The
        // file is renamed whenever the classifier is its file's root element, and the superclass,
        // including its removal, is handled only for classes. The interface list is found by child
        // kind 28, and a new one becomes child 0. Members are always appended, and the passes run
        // attributes, association ends, then operations.
        ElementNode classifier = (ElementNode) data;
        TextNode child = null;
        child = node.getFirstToken().next;
        child.text = classifier.getName();

        if (classifier.getOwner().getRootElement() == classifier)
            classifier.getOwner().renameFile(classifier.getName());

        boolean interfaceRole = JavaClassDeclarer.isJavaInterface(classifier.getModelElement());
        String keyword = node.getFirstToken().text;
        boolean typeChange = false;
        if (keyword.equals("class") && interfaceRole)
            typeChange = true;
        else if (keyword.equals("interface") && !interfaceRole)
            typeChange = true;

        if (interfaceRole)
            node.getFirstToken().text = "interface";
        else
            node.getFirstToken().text = "class";

        // Process the superclass
        if (!interfaceRole) {
            LicensedProject[] generalizations = null;
            JavaClassDeclarer classData = classifier.getActions();
            try {
                generalizations = classData.getRelationships("extends");
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            classData.setOwner(null);
            if (generalizations.length > 0) {
                LicensedProject generalization = generalizations[0];
                VisitableValue2 typeChild = (VisitableValue2) generalization.getNode();
                if (generalization.getStatus() == 0) {
                    ChildElement firstChild = node.getChild2(0);
                    ParseNode extent;
                    if (firstChild instanceof VisitableValue2) {
                        extent = (VisitableValue2) firstChild;
                        String typeName = null;
                        RealizationFilter typePainter = generalization.getSession();
                        try {
                            typeName = typePainter.describe(options);
                        } catch (Throwable ignore) {
                            Log.logStackTraceDebug(ignore);
                        }
                        typePainter.setModel(null);
                        LinkedNodes.setRangeLabel(extent, typeName);
                    } else {
                        String typeName = null;
                        RealizationFilter typePainter = generalization.getSession();
                        try {
                            typeName = " " + typePainter.describe(options);
                        } catch (Throwable ignore) {
                            Log.logStackTraceDebug(ignore);
                        }
                        typePainter.setModel(null);
                        extent = PetalStringParser.parseN(typeName);
                        node.insertChild(extent, 0);
                        extent.addChild(node);
                        TextNode insertionPoint = PetalStringParser.createToken(27);
                        LinkedNodes.linkAfter(node.getFirstToken().next, insertionPoint);
                        LinkedNodes.spliceBefore(insertionPoint, extent);
                    }
                    generalization.setNode(extent);
                    generalization.bindDocument(ChoiceSingleton.getInstance());
                } else if (generalization.getStatus() == 1) {
                    String typeName = null;
                    RealizationFilter typePainter = generalization.getSession();
                    try {
                        typeName = typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    LinkedNodes.setRangeLabel(typeChild, typeName);
                    generalization.setNode(typeChild);
                    generalization.bindDocument(ChoiceSingleton.getInstance());
                } else {
                    // Any other status removes the superclass from the model and unlinks both the
                    // token before it and its own tokens.
                    JavaClassDetailProvider codeData = classifier.getProperties();
                    try {
                        codeData.removeParameter(generalization);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    codeData.setOwner((ElementNode) null);
                    LinkedNodes.unlink(typeChild.getFirstToken().previous);
                    LinkedNodes.unlinkRange(typeChild);
                    typeChild.getParent().setParent(typeChild);
                }
            }
        } else if (typeChange) {
            // interface
            LicensedProject[] generalizations = null;
            // A class turned interface loses its superclass. Every extends relationship gets flag
            // 4, and the first one's node, if any, is removed from the model and the source right
            // away.
            JavaClassDeclarer classData = classifier.getActions();
            try {
                generalizations = classData.getRelationships("extends");
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            classData.setOwner(null);
            int count = generalizations.length;
            for (int iter = 0; iter < count; iter++) {
                LicensedProject generalization = generalizations[iter];
                generalization.setFlags(4);
            }
            if (count > 0) {
                LicensedProject generalization = generalizations[0];
                VisitableValue2 typeChild = (VisitableValue2) generalization.getNode();
                if (typeChild != null) {
                    JavaClassDetailProvider codeData = classifier.getProperties();
                    try {
                        codeData.removeParameter(generalization);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    codeData.setOwner((ElementNode) null);
                    LinkedNodes.unlink(typeChild.getFirstToken().previous);
                    LinkedNodes.unlinkRange(typeChild);
                    typeChild.getParent().setParent(typeChild);
                }
            }
        }

        VisitableItem2 interfaceList = null;
        if (node.getChildCount() > 0) {
            ParseNode decl = node.getChildToken(28);
            if (decl != null)
                interfaceList = (VisitableItem2) decl;
        }

        // 1) Handle declaration tokens "extends" vs "implements"
        if ((null != interfaceList) && typeChange) {
            if (interfaceRole)
                interfaceList.getFirstToken().previous.text = "extends";
            else
                interfaceList.getFirstToken().previous.text = "implements";
        }

        // 2) process realizations
        LicensedProject[] realizations = null;
        JavaClassDeclarer realizationData = classifier.getActions();
        try {
            realizations = realizationData.getRelationships("implements");
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        realizationData.setOwner(null);
        for (int iter = 0, count = realizations.length; iter < count; iter++) {
            LicensedProject realization = realizations[iter];
            ParseNode typeChild = (VisitableValue2) realization.getNode();
            if (realization.getStatus() == 0) {
                if (interfaceList == null) {
                    String typeName = null;
                    RealizationFilter typePainter = realization.getSession();
                    try {
                        typeName = " " + typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    interfaceList = PetalStringParser.parseNl(typeName);
                    // A new list becomes child 0 and is linked after the type-name token, behind a
                    // new keyword token of kind 27 for an interface or 35 for a class.
                    node.insertChild(interfaceList, 0);
                    interfaceList.addChild(node);
                    realization.setNode((VisitableValue2) interfaceList.getChild(0));
                    TextNode insertionPoint = null;
                    if (interfaceRole)
                        insertionPoint = PetalStringParser.createToken(27);
                    else
                        insertionPoint = PetalStringParser.createToken(35);
                    LinkedNodes.linkAfter(node.getFirstToken().next, insertionPoint);
                    LinkedNodes.spliceBefore(insertionPoint, interfaceList);
                } else {
                    String typeName = null;
                    RealizationFilter typePainter = realization.getSession();
                    try {
                        typeName = " " + typePainter.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    typePainter.setModel(null);
                    ParseNode child3 = PetalStringParser.parseN(typeName);
                    int consumed = 0;
                    consumed = interfaceList.getChildCount();
                    if (consumed < 0)
                        consumed = 0;
                    interfaceList.setChild(child3, consumed);
                    child3.addChild(interfaceList);
                    if (interfaceList.indexOfChild(child3) > 0) {
                        TextNode insertionPoint = PetalStringParser.createToken(83);
                        LinkedNodes.linkAfter(interfaceList.getLastToken(), insertionPoint);
                        interfaceList.propagateLastToken(insertionPoint);
                    }
                    if (consumed == 0) {
                        LinkedNodes.spliceBefore(interfaceList.getFirstToken().previous, child3);
                        interfaceList.propagateFirstToken(child3.getFirstToken());
                        interfaceList.propagateLastToken(child3.getLastToken());
                    } else {
                        LinkedNodes.spliceBefore(interfaceList.getLastToken(), child3);
                        interfaceList.propagateLastToken(child3.getLastToken());
                    }
                    realization.setNode(child3);
                }

                realization.bindDocument(ChoiceSingleton.getInstance());
            } else if (realization.getStatus() == 1) {
                String typeName = null;
                RealizationFilter typePainter = realization.getSession();
                try {
                    typeName = typePainter.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                typePainter.setModel(null);
                LinkedNodes.setRangeLabel(typeChild, typeName);
                realization.setNode(typeChild);
                realization.bindDocument(ChoiceSingleton.getInstance());
            } else {
                JavaClassDetailProvider codeData = classifier.getProperties();
                try {
                    codeData.removeParameter(realization);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData.setOwner((ElementNode) null);
                int i = interfaceList.indexOfChild(typeChild);
                if (i >= 0) {
                    // Remove the comma next to the entry
                    if (interfaceList.getChildCount() > 1) {
                        if (i == 0)
                            LinkedNodes.unlink(typeChild.getLastToken().next);
                        else
                            LinkedNodes.unlink(typeChild.getFirstToken().previous);
                    }
                    // Adjust the first and last tokens of the list
                    int childTotal = interfaceList.getChildCount();
                    if (i == (childTotal - 1)) {
                        if (childTotal > 1)
                            interfaceList.propagateLastToken(((ParseNode2) interfaceList.getChild(childTotal - 2)).getLastToken());
                        else
                            interfaceList.propagateLastToken(interfaceList.getFirstToken());
                    } else if ((i == 0) && (childTotal > 1))
                        interfaceList.propagateFirstToken(((ParseNode2) interfaceList.getChild(1)).getFirstToken());
                    interfaceList.setParent(typeChild);
                    LinkedNodes.unlinkRange(typeChild);
                }
            }
        }
        // 3) Clean up, if necessary
        if ((null != interfaceList) && (0 == interfaceList.getChildCount())) {
            // The empty list's keyword token is unlinked first, then the list is dropped and its
            // tokens unlinked.
            LinkedNodes.unlink(interfaceList.getFirstToken().previous);
            node.setParent(interfaceList);
            LinkedNodes.unlinkRange(interfaceList);
        }

        // Process data members
        ElementNode2[] dataMembers = null;
        ModelElementAccessor codeData = classifier.getActions();
        try {
            dataMembers = codeData.getAttributes();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData.setOwner(null);
        for (int iter = 0, count = dataMembers.length; iter < count; iter++) {
            ElementNode2 dataMember = dataMembers[iter];
            ParseNode decl = (VisitableNode) dataMember.getNode();
            ExpressionNode member = null;
            // The member is the declarator's grandparent, as in the class-body visit.
            if (decl != null)
                member = (ExpressionNode) ((ParseNode2) decl).getParent2().getParent2();
            int kind = dataMember.getFlags();
            if (kind == 0) {
                String rewrite = null;
                JavaAttributeGenerator codeViewer = dataMember.getStyle();
                try {
                    rewrite = codeViewer.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeViewer.setElement(null);
                // Members here are parsed with parseImd and always appended. In an empty body the
                // replaced range runs from the token before the last token to the last token.
                ExpressionNode syntax = PetalStringParser.parseImd(rewrite);

                // Insert into tree, stitch name pieces
                int insertPoint = node.getChildCount();
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                else
                    LinkedNodes.replaceRange(node.getLastToken().previous, syntax, node.getLastToken());
                node.setChild(syntax, insertPoint);
                syntax.addChild(node);

                dataMember.setNode((VisitableNode) ((ParseNode2) syntax.getChild(0)).getChildToken(15));
            } else if (kind == 1) {
                // An existing attribute dispatches on its member node. Other flags remove the
                // whole member, with no per-declarator case as in the class-body visit.
                member.accept(this, dataMember);
            } else {
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeAttribute(dataMember);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                switch (kind) {
                    case 3:
                        insertLineCommentMarkers(member);
                        break;
                    case 4:
                        LinkedNodes.unlinkRange(member);
                        member.getParent().setParent(member);
                        break;
                    default:
                        break;
                }
            }
        }

        // Process association ends
        ElementProxy[] links = null;
        ModelElementAccessor codeData4 = classifier.getActions();
        try {
            links = codeData4.getLinks();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData4.setOwner(null);
        for (int iter = 0, count = links.length; iter < count; iter++) {
            ElementProxy link = links[iter];
            ExpressionNode linkNode = (ExpressionNode) link.getNode();
            int kind = link.getFlags();
            if (kind == 0) {
                // New association ends are rendered here without the blank-name or
                // generate-association checks, and the whole new node is bound to the end.
                String rewrite = null;
                DeclarationWriter typePrinter = link.createLayout();
                try {
                    rewrite = typePrinter.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                typePrinter.setAssociationEnd(null);
                ParseNode syntax = PetalStringParser.parseImd(rewrite);

                // Insert into tree, stitch name pieces
                int insertPoint = node.getChildCount();
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), syntax);
                else
                    LinkedNodes.replaceRange(node.getLastToken().previous, syntax, node.getLastToken());
                node.setChild(syntax, insertPoint);
                syntax.addChild(node);
                link.setNode(syntax);
            } else if (kind == 1) {
                if (linkNode == null)
                    Log.logLine("null=" + link.getName());
                if (options.isGenerateAssociation()) {
                    boolean blankName = false;
                    UmlAssociationEnd styler = link.createStyle();
                    try {
                        blankName = styler.isNameBlank();
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    styler.setAssociationEnd(null);

                    boolean regenerate = true;
                    if (blankName && !options.isGenerateUnnamedAssociationEnds())
                        regenerate = false;
                    if (regenerate)
                        linkNode.accept(this, link);
                }
            } else {
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeProperty(link);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                switch (kind) {
                    case 3:
                        insertLineCommentMarkers(linkNode);
                        break;
                    case 4:
                        LinkedNodes.unlinkRange(linkNode);
                        linkNode.getParent().setParent(linkNode);
                        break;
                    default:
                        break;
                }
            }
        }

        // Process operations
        ModelElementNode4[] methods = null;
        ModelElementAccessor codeData3 = classifier.getActions();
        try {
            methods = codeData3.getOperations();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        codeData3.setOwner(null);
        for (int iter = 0, count = methods.length; iter < count; iter++) {
            ModelElementNode4 method = methods[iter];
            // This is the operation's bound node, used by the update and removal branches.
            ExpressionNode syntax = (ExpressionNode) method.getNode();
            int kind = method.getFlags();
            if (kind == 0) {
                String rewrite = null;
                JavaOperationFormatter callU = method.getEditPolicy();
                try {
                    rewrite = callU.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                callU.setOperation(null);
                ExpressionNode node2 = PetalStringParser.parseImd(rewrite);

                // Insert into tree, stitch name pieces
                int insertPoint = node.getChildCount();
                if (insertPoint > 0)
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), node2);
                else
                    LinkedNodes.replaceRange(node.getLastToken().previous, node2, node.getLastToken());
                node.setChild(node2, insertPoint);
                node2.addChild(node);
                method.setNode(node2);

                // The new node's child 0, then its child 1, then that node's child 0 is visited
                // with the operation as data.
                node2.childAt(0).childAt(1).childAt(0).accept(this, method);
            } else if (kind == 1) {
                syntax.accept(this, method);
            } else {
                JavaClassDetailProvider codeData2 = classifier.getProperties();
                try {
                    codeData2.removeOperation(method);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                codeData2.setOwner((ElementNode) null);
                switch (kind) {
                    case 3:
                        insertLineCommentMarkers(syntax);
                        break;
                    case 4:
                        LinkedNodes.unlinkRange(syntax);
                        syntax.getParent().setParent(syntax);
                        break;
                    default:
                        break;
                }
            }
        }
        return data;
    }

    /**
     * Replaces the name of an import declaration with the one from the model.
     */
    public Object visit(VisitableNode10 node, Object data) {
        // Replaces the parsed name with one token holding the model's import path. Example: for
        // "import a.b.C;", startToken is "a" and endToken is "C". startToken then links straight
        // to the token after "C", so ". b . C" drop out, and "a" takes the path text. With a
        // one-token name only its text changes, and a failed read sets null.
        ManagedBinding element = (ManagedBinding) data;
        String packageName = null;
        ImportDeclarationBuilder nameData = element.createRenderer();
        try {
            packageName = nameData.buildImportPath();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        nameData.setOwner(null);

        // Drop the parsed name
        if (node.getChildCount() > 0)
            node.setParent(node.getChild(0));

        TextNode startToken = node.getFirstToken().next;
        TextNode endToken = node.getLastToken().previous;
        if (startToken == endToken)
            startToken.text = packageName;
        else {
            startToken.next = endToken.next;
            startToken.next.previous = startToken;
            startToken.text = packageName;
        }
        return data;
    }

    public Object visit(VisitableNode node, Object data) {
        // An attribute only logs a warning. An association end has the declarator's first child,
        // the variable name, visited with the end as data.
        if (data instanceof ElementNode2) {
            Log.logStringWarning("visit(ASTVariableDeclarator, Object) <-= " + "(Object instanceof " + data.getClass().getName() + ")!?");
        } else if (data instanceof ElementProxy) {
            ((VisitableElement4) node.getChild(0)).accept(this, data);
        }
        return data;
    }

    /**
     * Creates a token holding the file header comment.
     */
    public static TextNode createJavadocNode(String elementName, CodeGenerationSettings options) {
        return LinkedNodes.newNode(buildFileHeaderText(elementName, options));
    }

    /**
     * Replaces the type tokens with the type of the parameter or association
     * end.
     */
    public Object visit(ConstantNode node, Object data) {
        // A parameter gets its type from resolveType with the profile's default parameter type,
        // and an association end from getTypeName. An attribute only logs a warning.
        JavaLanguageOption langOptions = (JavaLanguageOption) options.getProfile();
        if (data instanceof ElementNode2) {
            Log.logStringWarning("visit(ASTType, Object) <-= " + "(Object instanceof " + data.getClass().getName() + ")!?");
        } else if (data instanceof ElementProxy2) {
            FieldDeclarationWriter parameterPainter = ((ElementProxy2) data).getPortView();
            try {
                String modelType = langOptions.getDefaultParameterType();
                node.getFirstToken().text = parameterPainter.resolveType(modelType);
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            parameterPainter.setElement(null);
        } else if (data instanceof ElementProxy) {
            DeclarationWriter parameterPrinter = ((ElementProxy) data).createLayout();
            try {
                node.getFirstToken().text = parameterPrinter.getTypeName();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            parameterPrinter.setAssociationEnd(null);
        }
        // For any data, the type is then collapsed into its first token. That token links straight
        // to the token after the last one and becomes the last token, and the children are
        // cleared. Example: "java.util.List" as five tokens becomes one token holding the new type
        // text.
        node.getFirstToken().next = node.getLastToken().next;
        node.setLastToken(node.getFirstToken());
        node.clearChildren();
        return data;
    }

    /**
     * Comments out the lines of a node by inserting "//" after each line
     * break among the special tokens of its tokens.
     */
    public static void insertLineCommentMarkers(ParseNode2 node) {
        // For each regular token from the first through the last, the special-token chain in front
        // of it is walked from its head, and a "//" token goes after every "\n", "\r" or "\r\n".
        // Example: a member preceded by "\n" and four spaces gets "\n", "//" and the spaces, so
        // its line starts with a line comment. Line breaks inside a single comment token are not
        // split.
        TextNode fromToken = node.getFirstToken();
        TextNode throughToken = node.getLastToken();
        for (TextNode token = fromToken; (null != token) && (token != throughToken.next); token = token.next) {
            TextNode previous = token.prev;
            if (null == previous) continue;
            while (null != previous.prev)
                previous = previous.prev;
            while (null != previous) {
                if (previous.text.equals("\n") ||
                        previous.text.equals("\r") ||
                        previous.text.equals("\r\n")) {
                    TextNode script = LinkedNodes.newNode("//");
                    script.prev = previous;
                    script.next = previous.next;
                    previous.next.prev = script;
                    previous.next = script;
                }
                previous = previous.next;
            }
        }
    }

    /**
     * Updates the file header comment, the package declaration, the imports
     * and the type declaration of a compilation unit.
     */
    public Object visit(ElementVisitable node, Object data) {
        // Work proceeds in order: header comment, package, imports, type declaration. The header
        // candidate is the earliest comment before the unit's first token, found by calling
        // findPreviousComment again from each comment found. Only a candidate that isSccsHeader
        // accepts is updated; otherwise a new header goes in front of the first special token.
        ElementNode classifier = (ElementNode) data;
        if (docsEnabled) {
            // Find the first comment of the file
            TextNode headerComment = null;
            for (TextNode comment = DocumentationUpdater.findPreviousComment(node.getFirstToken()); comment != null;
                 comment = DocumentationUpdater.findPreviousComment(headerComment))
                headerComment = comment;
            if (headerComment != null && !DocumentationUpdater.isSccsHeader(headerComment))
                headerComment = null;
            String fileName = classifier.getOwner().getRootElement().getName();
            if (headerComment == null) {
                TextNode headerNode = createJavadocNode(fileName, options);
                TextNode firstSpecial = LinkedNodes.findFirst(node.getFirstToken());
                if (firstSpecial == null) {
                    node.getFirstToken().prev = headerNode;
                } else {
                    firstSpecial.prev = headerNode;
                    headerNode.next = firstSpecial;
                }
            } else {
                updateFileHeaderComment(fileName, options, headerComment);
            }
        }

        ElementNode parent = classifier.getParent();
        SchemaFile file = (SchemaFile) classifier.getOwner();
        // Only a top-level classifier handles the package declaration, in three cases. With no
        // declaration but a model package, one is generated. With both a declaration and a model
        // package, the declaration is visited. With a declaration but no model package, it is
        // removed.
        if (parent == null) {
            AcceptingNode packageNode = file.getRoot();
            if (packageNode == null) {
                if (classifier.getModelElement().getParent() != null) {
                    classifier.resolve();
                    String packageText = null;
                    PackageNameBuilder packageData = classifier.getClassifierModel().getMetaInfo();
                    try {
                        packageText = packageData.describe(options);
                    } catch (Throwable ignore) {
                        Log.logStackTraceDebug(ignore);
                    }
                    packageData.setRootNode(null);
                    AcceptingNode newPackage = PetalStringParser.parsePd(packageText);
                    TextNode firstToken = node.getFirstToken();
                    // The generated declaration is placed in front of the old first token, and the
                    // unit's first token moves to it.
                    LinkedNodes.replaceSegment(newPackage, node.getFirstToken());
                    node.propagateFirstToken(newPackage.getFirstToken());
                    // Keep the leading comment before the new package declaration
                    TextNode leadingComment = DocumentationUpdater.findPreviousComment(firstToken);
                    if (leadingComment != null) {
                        String text = leadingComment.text;
                        if (text.endsWith("\n"))
                            text = text.substring(0, text.lastIndexOf("\n"));
                        if (text.endsWith("\n"))
                            text = text.substring(0, text.lastIndexOf("\n"));
                        leadingComment.text = text;
                        TextNode next = leadingComment.next;
                        if (next == null) {
                            next = LinkedNodes.newNode("\n");
                            leadingComment.next = next;
                            next.prev = leadingComment;
                            firstToken.prev = next;
                        } else if (!"\n".equals(next.text)) {
                            TextNode lineBreak = LinkedNodes.newNode("\n");
                            lineBreak.next = next;
                            lineBreak.prev = leadingComment;
                            leadingComment.next = lineBreak;
                            next.prev = lineBreak;
                            next = lineBreak;
                        }
                        TextNode afterNext = next.next;
                        if (afterNext == null) {
                            afterNext = LinkedNodes.newNode("\n");
                            next.next = afterNext;
                            afterNext.prev = next;
                            firstToken.prev = afterNext;
                        } else if (!"\n".equals(afterNext.text)) {
                            TextNode lineBreak = LinkedNodes.newNode("\n");
                            lineBreak.next = afterNext;
                            lineBreak.prev = next;
                            next.next = lineBreak;
                            afterNext.prev = lineBreak;
                            afterNext = lineBreak;
                        }
                        afterNext.prev = null;
                        next.next = null;
                        newPackage.getFirstToken().prev = next;
                    } else {
                        // Without such a comment, the old first token gets a line break as its
                        // special token when it has none. A new "\n" is linked in front of a first
                        // special token that is not one.
                        TextNode firstSpecial = LinkedNodes.findFirst(firstToken);
                        if (firstSpecial == null) {
                            firstToken.prev = LinkedNodes.newNode("\n");
                        } else if (!"\n".equals(firstSpecial.text)) {
                            TextNode lineBreak = LinkedNodes.newNode("\n");
                            firstSpecial.prev = lineBreak;
                            lineBreak.next = firstSpecial;
                        }
                    }
                    node.setChild(newPackage, 0);
                    newPackage.addChild(node);
                    file.setRoot(newPackage);
                }
            } else if (classifier.getModelElement().getParent() != null) {
                classifier.resolve();
                packageNode.accept(this, classifier);
            } else {
                if (docsEnabled) {
                    // With docs on, the special tokens before the package keyword are joined in
                    // front of the first special token after the declaration, so a header comment
                    // survives. The unit then starts at the token after the declaration.
                    TextNode firstSpecial = LinkedNodes.findFirst(packageNode.getLastToken().next);
                    TextNode comments = packageNode.getFirstToken().prev;
                    if (comments != null) {
                        firstSpecial.prev = comments;
                        comments.next = firstSpecial;
                    }
                }
                classifier.resolve();
                node.setFirstToken(packageNode.getLastToken().next);
                packageNode.getParent().setParent(packageNode);
                file.setRoot(null);
            }
        }

        // Process imports
        ParseNode typeDeclaration = (ParseNode2) node.findChild(3);
        // Imports are inserted at the type declaration's index, or at 0 when that lookup gives -1.
        // They are processed from last to first, and the index moves one step on after each
        // insertion. Imports already bound to a node are visited instead.
        int importIndex = node.indexOfChild(typeDeclaration);
        if (importIndex < 0)
            importIndex = 0;
        ManagedBinding[] imports = null;
        ModelElementAccessor importData = classifier.getActions();
        try {
            imports = importData.getPorts();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        importData.setOwner(null);
        for (int iter = imports.length - 1; iter >= 0; iter--) {
            ManagedBinding element = imports[iter];
            if (element.getNode() == null) {
                String importText = null;
                ImportDeclarationBuilder nameData = element.createRenderer();
                try {
                    importText = nameData.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                nameData.setOwner(null);
                ParseNode importNode = PetalStringParser.parseId(importText);
                element.setNode(importNode);
                node.insertChild(importNode, importIndex);
                importNode.addChild(node);
                // At index 0 the unit's first token becomes the import's. A line break goes before
                // the type declaration when the token nodeAt gives at offset 0 is missing or not
                // blank.
                if (importIndex == 0) {
                    node.propagateFirstToken(importNode.getFirstToken());
                    boolean needsLineBreak = false;
                    TextNode previous = LinkedNodes.nodeAt(typeDeclaration.getFirstToken(), 0);
                    String previousText = previous != null ? previous.text : null;
                    if (previousText == null)
                        needsLineBreak = true;
                    else if (previousText.trim().length() > 0)
                        needsLineBreak = true;
                    if (needsLineBreak)
                        LinkedNodes.insertBefore(LinkedNodes.newNode("\n"), typeDeclaration.getFirstToken());
                }
                importIndex++;
                // Each new import's tokens are placed at the type declaration's first token, ahead
                // of the declaration in the chain.
                LinkedNodes.replaceSegment(importNode, typeDeclaration.getFirstToken());
            } else {
                ((ParseNode2) element.getNode()).accept(this, element);
            }
        }

        // Process the type declaration
        ParseNode2 typeNode = (ParseNode2) classifier.getNode();
        // With no type node yet, the rendered class is parsed and linked after the last child's
        // last token, or between the unit's first and last tokens when there are no children. It
        // is then bound and its first child visited. A type whose model element is gone is removed
        // from the file model and bypassed in the chain before being dropped.
        if (typeNode == null) {
            String classText = null;
            JavaClassDeclarer classData = classifier.getActions();
            try {
                classText = classData.describe(options);
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            classData.setOwner(null);
            VisitableNode2 newType = PetalStringParser.parseTd(classText);
            int count = node.getChildCount();
            if (count > 0) {
                ParseNode last = (ParseNode2) node.getChild(count - 1);
                newType.getLastToken().next = last.getLastToken().next;
                last.getLastToken().next = newType.getFirstToken();
            } else {
                node.getFirstToken().next = newType.getFirstToken();
                newType.getLastToken().next = node.getLastToken();
            }
            node.setChild(newType, count);
            newType.addChild(node);
            classifier.setNode(newType);
            newType.childAt(0).accept(this, classifier);
        } else if (classifier.getModelElement() != null) {
            typeNode.accept(this, classifier);
        } else {
            file.removeElement(classifier);
            int index = node.indexOfChild(typeNode);
            if (index == 0)
                node.getFirstToken().next = typeNode.getLastToken().next;
            else if (index > 0)
                ((ParseNode2) node.getChild(index - 1)).getLastToken().next = typeNode.getLastToken().next;
            typeNode.getParent().setParent(typeNode);
        }
        return data;
    }

    /**
     * Updates the modifiers, the name, the result type and the documentation
     * of an operation declaration.
     */
    public Object visit(IdentifiedElement node, Object data) {
        ModelElementNode4 method = (ModelElementNode4) data;
        String documentation = null;
        String returnType = null;
        // Modifiers come first, each selector.update pairing a token code with one model flag, and
        // the head becomes the new first token. All reads share one try block, so an exception
        // stops at that point and leaves documentation null.
        ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.connectorKinds, node);
        JavaOperationFormatter methodData = method.getEditPolicy();
        try {
            returnType = methodData.getReturnTypeName();
            selector.update(47, methodData.isPublic());
            selector.update(45, methodData.isPrivate());
            selector.update(46, methodData.isProtected());
            selector.update(50, methodData.isStatic());
            selector.update(29, methodData.isFinal());
            selector.update(13, methodData.isAbstract());
            selector.update(41, methodData.isNative());
            selector.update(53, methodData.isSynchronized());
            node.setFirstToken(selector.getHead());
            documentation = methodData.getDocumentation().getContent();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        methodData.setOperation(null);
        boolean constructor = JavaOperationFormatter.isConstructorOf(method.getModelElement());
        // The name token is the regular token just before the first token of child 20.
        TextNode nameToken = ((VisitableElement) node.getChildToken(20)).getFirstToken().previous;
        nameToken.text = method.getName();
        // A blank return type counts as none, and none falls back to the profile's default. A
        // non-constructor without a result-type node gets " " + type parsed as child 0 and placed
        // before the name token. A constructor that still has one and no return type loses it. If
        // the changed part began the node, the first token moves with it.
        if (returnType != null && returnType.trim().length() == 0)
            returnType = null;
        if (returnType == null)
            returnType = ((JavaLanguageOption) options.getProfile()).getDefaultReturnType();
        ParseNode resultType = (VisitableItem3) node.getChildToken(26);
        if (!constructor && returnType != null && resultType == null) {
            ParseNode newResultType = PetalStringParser.parseRt(" " + returnType);
            node.insertChild(newResultType, 0);
            newResultType.addChild(node);
            LinkedNodes.replaceSegment(newResultType, nameToken);
            if (node.getFirstToken() == nameToken) {
                node.setFirstToken(newResultType.getFirstToken());
                node.propagateFirstToken(newResultType.getFirstToken());
            }
        } else if (constructor && returnType == null && resultType != null) {
            node.setParent(resultType);
            LinkedNodes.unlinkRange(resultType);
            if (resultType.getFirstToken() == node.getFirstToken()) {
                node.setFirstToken(nameToken);
                node.propagateFirstToken(nameToken);
            }
        }
        if (docsEnabled) {
            // The first token is read after the modifier and result-type edits, so the updater
            // receives the declaration's current start.
            TextNode firstToken = node.getFirstToken();
            DocumentationSync.getInstance().updateCodeDocumentation(method, firstToken, documentation, options);
        }
        return super.visit(node, data);
    }

    /**
     * Replaces the text of a method body with the body text of the model,
     * if there is one.
     */
    public Object visit(VisitableValue node, Object data) {
        ModelElementNode4 method = (ModelElementNode4) data;
        // bodyToken only carries the text out of the try block. A blank body, or a failed read,
        // leaves the existing body. Otherwise the tokens strictly inside the node's first and last
        // tokens are relabelled with the model's body text.
        TextNode bodyToken = new TextNode();
        JavaOperationFormatter methodData = method.getEditPolicy();
        try {
            String body = methodData.getBodyText();
            if (body != null && body.trim().length() == 0)
                body = null;
            bodyToken.text = body;
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        methodData.setOperation(null);
        if (bodyToken.text != null)
            LinkedNodes.relabel(node.getFirstToken().next, node.getLastToken().previous, bodyToken.text);
        return super.visit(node, data);
    }

    /**
     * Replaces the result type tokens with the return type of the operation.
     */
    public Object visit(VisitableItem3 node, Object data) {
        // Same collapse as the type visit: the first token receives the resolved return type and
        // becomes the node's only token.
        JavaOperationFormatter methodData = ((ModelElementNode4) data).getEditPolicy();
        try {
            JavaLanguageOption langOptions = (JavaLanguageOption) options.getProfile();
            node.getFirstToken().text = methodData.resolveTypeName(langOptions.getDefaultReturnType());
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        methodData.setOperation(null);
        node.getFirstToken().next = node.getLastToken().next;
        node.setLastToken(node.getFirstToken());
        node.clearChildren();
        return data;
    }

    /**
     * Inserts, updates or removes the formal parameters of an operation.
     */
    public Object visit(VisitableElement node, Object data) {
        ModelElementNode4 method = (ModelElementNode4) data;
        ElementProxy2[] parameters = null;
        JavaOperationFormatter methodData = method.getEditPolicy();
        try {
            parameters = methodData.getParameters();
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        methodData.setOperation(null);
        // Each parameter falls into one of three cases: no node means new syntax, a model element
        // means update, and neither means removal from the operation and the list.
        for (int iter = 0, count = parameters.length; iter < count; iter++) {
            ElementProxy2 parameter = parameters[iter];
            VisitableIntValue parameterNode = (VisitableIntValue) parameter.getNode();
            if (parameterNode == null) {
                String parameterText = null;
                FieldDeclarationWriter parameterData = parameter.getPortView();
                try {
                    parameterText = parameterData.describe(options);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                parameterData.setElement(null);
                ParseNode newParameter = PetalStringParser.parseFp(parameterText);
                int insertPoint = node.getChildCount();
                // A new parameter is spliced after the last existing one, with a separator token
                // of kind 83 linked before it. In an empty list it replaces the range between the
                // list's first and last tokens.
                if (insertPoint > 0) {
                    LinkedNodes.spliceBefore(((ParseNode2) node.getChild(insertPoint - 1)).getLastToken(), newParameter);
                    LinkedNodes.linkBefore(PetalStringParser.createToken(83), newParameter.getFirstToken());
                } else {
                    LinkedNodes.replaceRange(node.getFirstToken(), newParameter, node.getLastToken());
                }
                node.setChild(newParameter, insertPoint);
                newParameter.addChild(node);
                parameter.setNode(newParameter);
            } else if (parameter.getModelElement() != null) {
                parameterNode.accept(this, parameter);
            } else {
                OperationElement editor = method.getLayoutComponent();
                try {
                    editor.removeParameter(parameter);
                } catch (Throwable ignore) {
                    Log.logStackTraceDebug(ignore);
                }
                editor.setOwner(null);
                // Remove the comma next to the parameter
                int index = node.indexOfChild(parameterNode);
                // The first of several parameters takes the token after it and later ones the
                // token before; a lone parameter has no separator removed.
                if (index == 0 && node.getChildCount() > 1)
                    LinkedNodes.unlink(parameterNode.getLastToken().next);
                else if (index > 0)
                    LinkedNodes.unlink(parameterNode.getFirstToken().previous);
                LinkedNodes.unlinkRange(parameterNode);
                parameterNode.getParent().setParent(parameterNode);
            }
        }
        return data;
    }

    /**
     * Updates the modifiers, the result type, the body and the documentation
     * of a method declaration.
     */
    public Object visit(VisitableModelNode node, Object data) {
        ModelElementNode4 method = (ModelElementNode4) data;
        String documentation = null;
        // inInterface comes from the model parent, not from the source text; constructor comes
        // from isConstructorOf.
        boolean inInterface = JavaClassDeclarer.isJavaInterface(method.getModelElement().getParent());
        boolean constructor = JavaOperationFormatter.isConstructorOf(method.getModelElement());
        ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.connectorKinds, node);
        JavaOperationFormatter methodData = method.getEditPolicy();
        try {
            selector.update(47, methodData.isPublic());
            selector.update(45, methodData.isPrivate());
            selector.update(46, methodData.isProtected());
            selector.update(50, methodData.isStatic());
            selector.update(29, methodData.isFinal());
            selector.update(13, methodData.isAbstract());
            selector.update(41, methodData.isNative());
            selector.update(53, methodData.isSynchronized());
            node.setFirstToken(selector.getHead());
            documentation = methodData.getDocumentation().getContent();
            ParseNode resultType = (VisitableItem3) node.getChildToken(26);
            String returnType = methodData.resolveTypeName(((JavaLanguageOption) options.getProfile()).getDefaultReturnType());
            // Outside interfaces a constructor loses any result-type node, and if that node began
            // the declaration, the token after it becomes first. A non-constructor without one
            // gets the resolved return type inserted before the child of kind 19.
            if (!inInterface && constructor && resultType != null) {
                node.setParent(resultType);
                LinkedNodes.unlinkRange(resultType);
                if (resultType.getFirstToken() == node.getFirstToken()) {
                    TextNode next = resultType.getLastToken().next;
                    node.setFirstToken(next);
                    node.propagateFirstToken(next);
                }
            } else if (!constructor && resultType == null) {
                TextNode declaratorToken = ((ParseNode2) node.getChildToken(19)).getFirstToken();
                ParseNode newResultType = PetalStringParser.parseRt(" " + returnType);
                node.insertChild(newResultType, 0);
                newResultType.addChild(node);
                LinkedNodes.replaceSegment(newResultType, declaratorToken);
                if (node.getFirstToken() == declaratorToken) {
                    node.setFirstToken(newResultType.getFirstToken());
                    node.propagateFirstToken(newResultType.getFirstToken());
                }
            }
            ParseNode body = (ParseNode2) node.getChildToken(29);
            // noBody holds for abstract, native or interface methods, unless isReturnTypeChanged
            // reports a change, which keeps or adds a body.
            boolean noBody = methodData.isAbstract() || methodData.isNative() || inInterface;
            if (noBody && methodData.isReturnTypeChanged(options))
                noBody = false;
            if (noBody && body instanceof VisitableValue) {
                // Replace the body with a semicolon
                node.setParent(body);
                TextNode semicolon = PetalStringParser.createToken(82);
                LinkedNodes.linkBefore(semicolon, body.getFirstToken());
                LinkedNodes.unlinkRange(body);
                node.propagateLastToken(semicolon);
            } else if (!noBody && body == null) {
                // Replace the semicolon with a body
                ParseNode newBody = PetalStringParser.parseB(methodData.formatParameters(options));
                node.setChild(newBody, node.getChildCount());
                newBody.addChild(node);
                TextNode lastBefore = node.getLastToken().previous;
                LinkedNodes.unlink(lastBefore.next);
                LinkedNodes.spliceBefore(lastBefore, newBody);
                node.propagateLastToken(newBody.getLastToken());
            }
        } catch (Throwable ignore) {
            // Any exception ends the remaining steps, but the documentation update below still
            // runs with whatever was read.
            Log.logStackTraceDebug(ignore);
        }
        methodData.setOperation(null);
        if (docsEnabled) {
            TextNode firstToken = node.getFirstToken();
            DocumentationSync.getInstance().updateCodeDocumentation(method, firstToken, documentation, options);
        }
        return super.visit(node, data);
    }

    /**
     * Updates a field declaration from an attribute or from the modifiers of
     * an association end.
     */
    public Object visit(VisitableElement3 node, Object data) {
        if (data instanceof ElementNode2) {
            ElementNode2 attribute = (ElementNode2) data;
            JavaLanguageOption langOptions = (JavaLanguageOption) options.getProfile();
            // Attributes are handled wholly by CodeTreeRewriter, whose result is
            // returned without visiting the children.
            return new CodeTreeRewriter(langOptions).rewrite(attribute);
        }
        if (data instanceof ElementProxy) {
            ElementProxy link = (ElementProxy) data;
            // An association end updates only its modifier tokens here, three model flags each
            // paired with a code, and its children are then visited with the end. Any other data
            // is returned untouched.
            ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.linkKinds, node);
            DeclarationWriter linkData = link.createLayout();
            try {
                selector.update(47, linkData.isPublic());
                selector.update(45, linkData.isPrivate());
                selector.update(46, linkData.isProtected());
                node.setFirstToken(selector.getHead());
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            linkData.setAssociationEnd(null);
            return super.visit(node, data);
        }
        return data;
    }

    /**
     * Replaces the name of a variable with the name of the parameter or
     * association end.
     */
    public Object visit(VisitableElement4 node, Object data) {
        // The name's tokens collapse into the first one for any data, even in the attribute case
        // that only logs a warning. Parameters and association ends then supply the name text.
        node.getFirstToken().next = node.getLastToken().next;
        if (data instanceof ElementNode2) {
            Log.logStringWarning("visit(ASTVariableDeclaratorId, Object) <-= " + "(Object instanceof " + data.getClass().getName() + ")!?");
        } else if (data instanceof ElementProxy2) {
            ElementBase parameter = (ElementProxy2) data;
            node.getFirstToken().text = parameter.getName();
        } else if (data instanceof ElementProxy) {
            DeclarationWriter linkData = ((ElementProxy) data).createLayout();
            try {
                node.getFirstToken().text = linkData.getName();
            } catch (Throwable ignore) {
                Log.logStackTraceDebug(ignore);
            }
            linkData.setAssociationEnd(null);
        }
        return super.visit(node, data);
    }

    /**
     * Updates the modifiers of a class declaration.
     */
    public Object visit(VisitableNode3 node, Object data) {
        ElementNode classifier = (ElementNode) data;
        // Three model flags, each paired with a token code, drive the modifier tokens, and the
        // selector's head becomes the first token. A failure in any of them skips the remaining
        // ones.
        ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.classKinds, node);
        JavaClassDeclarer classData = classifier.getActions();
        try {
            selector.update(13, classData.isStatic());
            selector.update(29, classData.isFinal());
            selector.update(47, classData.isPublic());
            node.setFirstToken(selector.getHead());
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        classData.setOwner(null);
        return super.visit(node, data);
    }

    /**
     * Updates the modifiers of an interface declaration.
     */
    public Object visit(VisitorNode2 node, Object data) {
        ElementNode classifier = (ElementNode) data;
        // Works like the class-modifier visit, but only the static and public flags are applied.
        ShapeSelector selector = new ShapeSelector(node.getFirstToken(), ShapeSelector.classKinds, node);
        JavaClassDeclarer classData = classifier.getActions();
        try {
            selector.update(13, classData.isStatic());
            selector.update(47, classData.isPublic());
            node.setFirstToken(selector.getHead());
        } catch (Throwable ignore) {
            Log.logStackTraceDebug(ignore);
        }
        classData.setOwner(null);
        return super.visit(node, data);
    }
}
