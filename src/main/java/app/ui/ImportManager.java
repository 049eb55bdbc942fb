/*
 * Reads and edits the import declarations in a parse tree held by a SchemaFile. The tree root's
 * children that are VisitableNode10 count as imports, and each one is split into package or class
 * imports by matchesKind. Listing, lookup and existence checks walk the root's children again on
 * every call, and nothing is cached. insertImport parses new import text and splices both the node
 * and its tokens into the tree, while deleteImport detaches both. addImport and removeImport turn
 * a model element into a qualified name, and reject element types they do not handle.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ImportManager {
    /**
     * Source of the parse tree. It is set once in the constructor, and each operation reads the
     * tree through getRoot() at call time.
     */
    private SchemaFile model;

    // true for package (wildcard) imports
    private boolean matchesKind(VisitableNode10 element) {
        // Only imports whose token before the closing ";" has this kind ("*") count as package
        // imports. All others are class imports.
        int iType_RefImport = 102;
        return element.getLastToken().previous.kind == iType_RefImport;
    }

    /**
     * Linear scan over the class import names that stops at the first equal one. When there are no
     * class imports, the result is false without name ever being used.
     */
    public boolean hasClassImport(String name) {
        boolean res = false;
        Iterator values = classImports();
        while (!res && values.hasNext()) {
            res = name.equals((String) values.next());
        }
        return res;
    }

    public String getModelName() {
        // Takes the child that findChild(1) returns from the root, then that node's findChild(27),
        // and joins it into a path string. Neither lookup result is checked before the casts and
        // the call.
        AcceptingNode pkgNode = (AcceptingNode) getPackageRoot().findChild(1);
        VisitableValue2 nameNode = (VisitableValue2) pkgNode.findChild(27);
        return LinkedNodes.fullPathString(nameNode, false);
    }

    public SchemaFile getModel() {
        return this.model;
    }

    private ElementVisitable getPackageRoot() {
        SchemaFile theModel = getModel();
        // The root object must be an ElementVisitable, or the cast throws ClassCastException.
        Object root = theModel.getRoot();
        return (ElementVisitable) root;
    }

    public boolean removeImport(ModelElement5 element) {
        String elementType = element.getModelType();
        // Package, Model, Subsystem and Collaboration elements are removed as wildcard imports and
        // Class elements as single-type imports. Any other type is logged and returns false,
        // leaving the tree unchanged.
        boolean isPkg = "Package".equals(elementType) || "Model".equals(elementType) || "Subsystem".equals(elementType) || "Collaboration".equals(elementType);
        if (isPkg || "Class".equals(elementType)) {
            return deleteImport(QualifiedNameBuilder.build(element), isPkg);
        }
        Log.logStringWarning(new StringBuffer().append("unsupport remove import of model=").append(element.getName()).append(", type=").append(elementType).toString());
        return false;
    }

    public boolean hasPackageImport(String name) {
        boolean res = false;
        Iterator values = packageImports();
        while (!res && values.hasNext()) {
            res = name.equals((String) values.next());
        }
        return res;
    }

    public boolean addImport(ModelElement5 element) {
        String elementType = element.getModelType();
        // Which types count as packages here is decided by ModelHelper.isPackageType, not by the
        // literal list used in removeImport.
        boolean isPkg = ModelHelper.isPackageType(elementType);
        if (isPkg || "Class".equals(elementType)) {
            return insertImport(QualifiedNameBuilder.build(element), isPkg);
        }
        Log.logStringWarning(new StringBuffer().append("unsupport add import of model=").append(element.getName()).append(", type=").append(elementType).toString());
        return false;
    }

    public ImportManager(SchemaFile model) {
        this.model = model;
    }

    public Iterator packageImports() {
        return listImports(true);
    }

    /**
     * Returns the first import of the requested kind whose joined name path equals name, or null
     * when none matches. Children that are not VisitableNode10 are skipped.
     */
    public VisitableNode10 findImport(String name, boolean isPkg) {
        ElementVisitable root = getPackageRoot();
        int n = root.getChildCount();
        for (int i = 0; i < n; i++) {
            ChildElement node = root.getChild2(i);
            if (node instanceof VisitableNode10) {
                VisitableNode10 imp = (VisitableNode10) node;
                if (matchesKind(imp) == isPkg) {
                    String importName = LinkedNodes.fullPathString((VisitableValue2) imp.findChild(27), false);
                    if (importName.equals(name)) {
                        return imp;
                    }
                } else {
                    continue;
                }
            }
        }
        return null;
    }

    /**
     * Collects the names into a new Vector, so the returned iterator is a snapshot that later
     * inserts or deletes do not change.
     */
    private Iterator listImports(boolean isPkg) {
        ElementVisitable root = getPackageRoot();
        Vector names = new Vector();
        int n = root.getChildCount();
        for (int i = 0; i < n; i++) {
            ChildElement node = root.getChild2(i);
            if (node instanceof VisitableNode10) {
                VisitableNode10 imp = (VisitableNode10) node;
                if (matchesKind(imp) == isPkg) {
                    String importName = LinkedNodes.fullPathString((VisitableValue2) imp.findChild(27), false);
                    names.add(importName);
                }
            }
        }
        return names.iterator();
    }

    public boolean insertImport(String name, boolean isPkg) {
        // A duplicate of the same kind makes this return false without touching the tree, so
        // calling it twice adds only one import.
        boolean exists = isPkg ? hasPackageImport(name) : hasClassImport(name);
        if (exists) {
            return false;
        }
        // Builds the import text, for example name "a.b" with isPkg true gives "\nimport a.b.*;".
        // The leading newline starts the import on its own line.
        StringBuffer text = new StringBuffer(name);
        text.insert(0, "\nimport ");
        if (isPkg) {
            text.append(".*");
        }
        text.append(";");
        ParseNode parsed = PetalStringParser.parseId(text.toString());
        ParseNode root = getPackageRoot();
        // The new import is placed at the index of the child that findChild(3) returns, which puts
        // it just before that child.
        ParseNode next = (VisitableNode2) root.findChild(3);
        int index2 = root.indexOfChild(next);
        root.insertChild(parsed, index2);
        parsed.setParent(root);
        // The parsed tokens are spliced in before the anchor's first token, so that the token
        // stream follows the same order as the child list.
        LinkedNodes.linkBefore(parsed, next.getFirstToken());
        // When the import becomes child 0, the root's first token has to move to it, or text
        // walked from the root's first token would start after the new import.
        if (index2 == 0) {
            root.setFirstToken(parsed.getFirstToken());
        }
        // Looks at the first token reached from the one that follows the import. If that token's
        // text holds no newline, or if there is none, a "\n" token is inserted so that the next
        // declaration does not share the import's line.
        TextNode afterNode = parsed.getLastToken().next;
        TextNode nextNode = LinkedNodes.findFirst(afterNode);
        String whiteSpace = nextNode != null ? nextNode.text : null;
        if (whiteSpace == null || whiteSpace.indexOf("\n") < 0) {
            TextNode node = LinkedNodes.newNode("\n");
            LinkedNodes.insertBefore(node, afterNode);
        }
        return true;
    }

    public boolean deleteImport(String name, boolean isPkg) {
        ParseNode importNode = findImport(name, isPkg);
        if (importNode == null) {
            return false;
        }
        ParseNode root = getPackageRoot();
        TextNode afterNode = null;
        // For the first child, the token after the import is captured before removal, because the
        // root's first token still points into the chain that is about to be unlinked.
        if (root.indexOfChild(importNode) == 0) {
            afterNode = importNode.getLastToken().next;
        }
        root.removeChild(importNode);
        if (afterNode != null) {
            root.setFirstToken(afterNode);
        }
        // Child removal alone leaves the tokens in the text chain, so unlinking them is what drops
        // the import's text.
        LinkedNodes.unlinkRange(importNode);
        return true;
    }

    public Iterator classImports() {
        return listImports(false);
    }
}
