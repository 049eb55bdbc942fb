/*
 * Scans a Java source with a small tokenizer and adds what it finds to a PackageNode3 tree. The
 * constructor reads the whole input into text. parseCompilationUnit then pulls tokens through
 * nextToken, tracks braces on a stack to know which type body it is in, and fills nodes, allTypes,
 * outer, result and packageName. The getters and findMember only read those results, so they
 * belong after parsing. setName should come first, because the choice of main type and the error
 * messages both use the name.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Stack;
import java.util.Vector;

/**
 * Reads the outline of one Java compilation unit into the reverse model tree: its package, its
 * imports, and its type declarations with their member types. Bodies of methods and initializers
 * are skipped; local and anonymous classes are not recorded.
 */
public class SourceParser {

    private final String text;
    /**
     * Cursor into text, shared by nextToken, readQualifiedName and skipAnnotationArguments; each
     * advances it past what it consumed.
     */
    private int pos;
    private String label;
    /**
     * A file name such as A.java; null means no type counts as the file's own type.
     */
    private String name;
    /** Top-level types of this unit, in source order. */
    private final Vector nodes = new Vector();
    /** Every type of this unit, member types included. */
    private final Vector allTypes = new Vector();
    private TypeNode outer;
    /** The package the unit's types were added to. */
    private PackageNode3 result;
    /**
     * Empty for the default package, in which case findMember adds no package prefix.
     */
    private String packageName = "";

    public SourceParser(Reader reader) {
        this.text = readAll(reader);
    }

    public SourceParser(InputStream in) {
        this(new InputStreamReader(in));
    }

    private static String readAll(Reader reader) {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        try {
            int n;
            // An IOException is logged and the text read up to then is kept; the reader is not
            // closed here.
            while ((n = reader.read(buf)) >= 0)
                sb.append(buf, 0, n);
        } catch (IOException e) {
            Log.logThrowableError(e);
        }
        return sb.toString();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The unit's main type: the top-level type named like the file, else the first one. Null when
     * the unit declares no type or its main type was already read from another file.
     */
    public TypeNode getOuter() {
        return outer;
    }

    public int getChoiceCount() {
        return nodes.size();
    }

    public PackageNode3 getResult() {
        return result;
    }

    public TypeNode getNode(int i) {
        // Only indexes past the end give null.
        return i < nodes.size() ? (TypeNode) nodes.get(i) : null;
    }

    /**
     * Finds a type of this unit by simple, nested (Outer.Inner) or fully qualified name.
     */
    public TypeNode findMember(String typeName) {
        if (typeName == null)
            return null;
        for (int i = 0; i < allTypes.size(); i++) {
            TypeNode t = (TypeNode) allTypes.get(i);
            String nested = nestedName(t);
            String qualified = packageName.length() == 0 ? nested : packageName + "." + nested;
            // For member Inner of Outer in package a.b, the names Inner, Outer.Inner and
            // a.b.Outer.Inner all match. When two types match, the one found first in allTypes
            // wins.
            if (typeName.equals(t.getName()) || typeName.equals(nested) || typeName.equals(qualified))
                return t;
        }
        return null;
    }

    private static String nestedName(TypeNode t) {
        String nested = t.getName();
        // Walks up only while the parent is a type, so the package never becomes part of the
        // result.
        for (TreeNode5 p = t.getParent(); p instanceof TypeNode; p = p.getParent())
            nested = p.getName() + "." + nested;
        return nested;
    }

    /**
     * Adds the unit's types under root, creating the packages of its package declaration.
     */
    public void parseCompilationUnit(PackageNode3 root) throws ParseException2 {
        pos = 0;
        PackageNode3 pkg = root;
        // Without a package declaration the types go straight under root.
        result = root;
        Vector classImports = new Vector();
        Vector packageImports = new Vector();
        // Each entry is the type whose body a '{' opened, or null for any other block.
        Stack blocks = new Stack();
        // The type whose header was just read and is waiting for its '{'; null otherwise.
        TypeNode pendingType = null;
        // Kept so that in X.class, where class follows a dot, class is not taken for a
        // declaration.
        String previous = null;
        String token;
        while ((token = nextToken()) != null) {
            if (blocks.isEmpty() && token.equals("package")) {
                String qualified = readQualifiedName();
                packageName = qualified;
                String[] parts = qualified.split("\\.");
                for (int i = 0; i < parts.length; i++)
                    pkg = pkg.createElementWithFlag(parts[i], true);
                result = pkg;
            } else if (blocks.isEmpty() && token.equals("import")) {
                String qualified = readQualifiedName();
                if (qualified.startsWith("static "))
                    continue;
                // java.util.* stores java.util as a package import, while java.util.List is stored
                // whole as a class import.
                if (qualified.endsWith(".*"))
                    packageImports.add(qualified.substring(0, qualified.length() - 2));
                else
                    classImports.add(qualified);
            } else if ((token.equals("class") || token.equals("interface") || token.equals("enum"))
                    && !".".equals(previous)) {
                // An @interface header also arrives here, since nextToken returns interface for
                // it.
                String typeName = nextToken();
                // class followed by a non-name such as '{', or by the end of text, fails the
                // parse.
                if (typeName == null || !Character.isJavaIdentifierStart(typeName.charAt(0)))
                    throw new ParseException2("Type name expected after " + token + " in " + name);
                // The top of the stack is the enclosing type, or null inside a method, an
                // initializer or any other block.
                TypeNode owner = blocks.isEmpty() ? null : (TypeNode) blocks.peek();
                if (blocks.isEmpty()) {
                    TypeNode existing = pkg.findChild(typeName);
                    // A type that already has data came from another file, so it is recorded but
                    // never becomes outer.
                    boolean duplicate = existing != null && existing.getData() != null;
                    pendingType = pkg.findOrCreateChild(typeName, true);
                    // Only imports read before this type are attached to it.
                    for (int i = 0; i < classImports.size(); i++)
                        pendingType.addClassName((String) classImports.get(i));
                    for (int i = 0; i < packageImports.size(); i++)
                        pendingType.addPackageName((String) packageImports.get(i));
                    pendingType.clearIndex();
                    nodes.add(pendingType);
                    // In B.java declaring A and then B, A becomes outer first and B then replaces
                    // it. A later C does not, since outer is already set and C is not the file's
                    // type.
                    if (!duplicate && (outer == null || isFileType(typeName)))
                        outer = pendingType;
                } else if (owner != null) {
                    // A member type is found or created under its enclosing type.
                    pendingType = owner.findOrCreateChild(typeName, true);
                } else {
                    // a local class: its body is skipped like any other block
                    pendingType = null;
                    previous = typeName;
                    continue;
                }
                // Top-level and member types both go here, in source order.
                allTypes.add(pendingType);
                previous = typeName;
                // Skips the update below, which leaves previous holding the type name.
                continue;
            } else if (token.equals("{")) {
                // The '{' of a type body pushes that type; any other '{', such as a method body or
                // an array initializer, pushes null.
                blocks.push(pendingType);
                pendingType = null;
            } else if (token.equals("}")) {
                if (blocks.isEmpty())
                    throw new ParseException2("Unbalanced '}' in " + name);
                // Braces inside literals and comments never reach here, because nextToken returns
                // literals whole and skips comments.
                blocks.pop();
            }
            previous = token;
        }
        if (!blocks.isEmpty())
            throw new ParseException2("Missing '}' at the end of " + name);
    }

    private boolean isFileType(String typeName) {
        return name != null && name.equals(typeName + ".java");
    }

    /**
     * Reads a dotted name up to the next ';', e.g. "java.util.*" or "static a.B.c".
     */
    private String readQualifiedName() throws ParseException2 {
        StringBuffer sb = new StringBuffer();
        String token;
        // Tokens are joined without spaces, so whitespace and comments inside the name drop out;
        // static counts only when it is the first token.
        while ((token = nextToken()) != null && !token.equals(";")) {
            if (token.equals("static") && sb.length() == 0)
                sb.append("static ");
            else
                sb.append(token);
        }
        if (token == null)
            throw new ParseException2("Missing ';' in " + name);
        return sb.toString();
    }

    /**
     * Next identifier, literal or single punctuation character; comments and annotations are
     * skipped, string and character literals come back whole. Null at the end of the text.
     */
    private String nextToken() throws ParseException2 {
        int n = text.length();
        while (pos < n) {
            char c = text.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (c == '/' && pos + 1 < n && text.charAt(pos + 1) == '/') {
                // Stops at the newline, which the next pass skips as whitespace; a comment on the
                // last line runs to the end of text.
                while (pos < n && text.charAt(pos) != '\n')
                    pos++;
            } else if (c == '/' && pos + 1 < n && text.charAt(pos + 1) == '*') {
                // An unclosed block comment throws SourceError rather than ParseException2.
                int end = text.indexOf("*/", pos + 2);
                if (end < 0)
                    throw new SourceError("Unterminated comment in " + name);
                pos = end + 2;
            } else if (c == '@' && pos + 1 < n && Character.isJavaIdentifierStart(text.charAt(pos + 1))) {
                pos++;
                // The recursive call reads the annotation's first name; @interface returns
                // interface so that the declaration is still seen.
                String annotation = nextToken();
                if ("interface".equals(annotation))
                    return annotation;
                skipAnnotationArguments();
            } else {
                break;
            }
        }
        if (pos >= n)
            return null;
        int start = pos;
        char c = text.charAt(pos);
        if (Character.isJavaIdentifierStart(c)) {
            while (pos < n && Character.isJavaIdentifierPart(text.charAt(pos)))
                pos++;
        } else if (Character.isDigit(c)) {
            // Letters, digits and dots stay together, so 1.5f and 0x1F are single tokens.
            while (pos < n && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
                pos++;
        } else if (c == '"' || c == '\'') {
            pos++;
            while (pos < n && text.charAt(pos) != c) {
                if (text.charAt(pos) == '\n')
                    throw new SourceError("Unterminated literal in " + name);
                // A backslash skips the next character, so an escaped quote does not end the
                // literal; a newline inside the literal fails.
                pos += text.charAt(pos) == '\\' ? 2 : 1;
            }
            if (pos >= n)
                throw new SourceError("Unterminated literal in " + name);
            pos++;
        } else {
            // Any other character is a one-character token, for example '{', ';', '.' or '<'.
            pos++;
        }
        return text.substring(start, pos);
    }

    /**
     * After an annotation name (possibly dotted), skips a parenthesised argument list.
     */
    private void skipAnnotationArguments() throws ParseException2 {
        int n = text.length();
        while (true) {
            while (pos < n && Character.isWhitespace(text.charAt(pos)))
                pos++;
            // Follows a dotted name such as @java.lang.Deprecated: each dot is consumed and the
            // next name is read.
            if (pos < n && text.charAt(pos) == '.') {
                pos++;
                nextToken();
            } else {
                break;
            }
        }
        if (pos < n && text.charAt(pos) == '(') {
            // Depth counts parentheses through nextToken, so a parenthesis inside a string literal
            // is ignored, and @SuppressWarnings({"a"}) ends at its matching ')'.
            int depth = 0;
            String token;
            while ((token = nextToken()) != null) {
                if (token.equals("("))
                    depth++;
                else if (token.equals(")") && --depth == 0)
                    return;
            }
            throw new ParseException2("Unterminated annotation in " + name);
        }
    }
}
