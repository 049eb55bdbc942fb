/*
 * Turns Java source text into a tree of declaration nodes in one pass. reset buffers the whole
 * input, and the productions then pull tokens lazily through getToken, choosing each branch by
 * peeking with kind(n) and advancing with consume, which moves the token field. Each production
 * opens its node's scope on jjtree before it consumes anything, so modifiers and keywords fall
 * inside that node, and closes the scope afterwards. Bad characters and unclosed comments or
 * literals throw Error from scan, while tokens the grammar does not expect throw the ParseError
 * built by error. The cursor, the position counters and the node stack are instance state, so new
 * input needs reset before another parse.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Outline parser of Java 1.1 source in the JavaCC/JJTree manner. The tokens form a chain through
 * next and previous (getToken(0) is the last token consumed, getToken(1) the next one), and each
 * token keeps the white space and comments in front of it as special tokens (TextNode.prev), so
 * the source can be written back from the tree. Each declaration becomes a ParseNode2 whose id is
 * its index in JavaGrammarConstants.JAVA_NODE_NAMES and whose first and last tokens bound it.
 * Method and constructor bodies, initializers and variable initializers are kept as token ranges
 * (Block, VariableInitializer) and not parsed inside.
 */
public class ValueOwner {

    /**
     * Token kinds, numbered as in JavaCC's Java grammar: 0 end of input, 1 white space, 9/10/11
     * single line, formal and multi line comments, 13..63 the keywords in KEYWORDS order (63
     * strictfp, a modifier as in ShapeSelector's kind sets; 64 is unused), 65 integer, 69 floating
     * point, 71 character and 72 string literals, 73 identifiers and from 76 the separators and
     * operators in OPERATORS order (82 ";", 83 ",", 85 "=", 102 "*").
     */
    static final int EOF = 0, WHITE_SPACE = 1, SINGLE_LINE_COMMENT = 9, FORMAL_COMMENT = 10,
            MULTI_LINE_COMMENT = 11, FIRST_KEYWORD = 13, INTEGER_LITERAL = 65,
            FLOATING_POINT_LITERAL = 69, CHARACTER_LITERAL = 71, STRING_LITERAL = 72,
            IDENTIFIER = 73, FIRST_OPERATOR = 76;

    /**
     * Each constant is its table's base plus the entry's index: "class" is KEYWORDS[7], so 13 + 7
     * = 20; ";" is OPERATORS[6], so 76 + 6 = 82; and "*" is OPERATORS[26], so 76 + 26 = 102.
     */
    static final int CLASS = 20, EXTENDS = 27, FINAL = 29, IMPLEMENTS = 35, IMPORT = 36,
            INTERFACE = 39, PACKAGE = 44, STATIC = 50, THROWS = 56, VOID = 60, LPAREN = 76,
            RPAREN = 77, LBRACE = 78, RBRACE = 79, LBRACKET = 80, RBRACKET = 81, SEMICOLON = 82,
            COMMA = 83, DOT = 84, ASSIGN = 85, STAR = 102;

    /**
     * scan returns FIRST_KEYWORD plus the index of the matching entry, so inserting or reordering
     * an entry shifts the kinds of all later keywords and breaks the constants and the MODIFIERS
     * and PRIMITIVES tables.
     */
    private static final String[] KEYWORDS = { "abstract", "boolean", "break", "byte", "case",
            "catch", "char", "class", "const", "continue", "default", "do", "double", "else",
            "extends", "false", "final", "finally", "float", "for", "goto", "if", "implements",
            "import", "instanceof", "int", "interface", "long", "native", "new", "null",
            "package", "private", "protected", "public", "return", "short", "static", "super",
            "switch", "synchronized", "this", "throw", "throws", "transient", "true", "try",
            "void", "volatile", "while", "strictfp" };

    /**
     * Kinds are FIRST_OPERATOR plus the index, as for KEYWORDS. scan keeps the longest entry that
     * matches, so ">>>=" is read as one token even though ">", ">>" and ">>>" also match its
     * start.
     */
    private static final String[] OPERATORS = { "(", ")", "{", "}", "[", "]", ";", ",", ".",
            "=", ">", "<", "!", "~", "?", ":", "==", "<=", ">=", "!=", "||", "&&", "++", "--",
            "+", "-", "*", "/", "&", "|", "^", "%", "<<", ">>", ">>>", "+=", "-=", "*=", "/=",
            "&=", "|=", "^=", "%=", "<<=", ">>=", ">>>=" };

    /** abstract final native private protected public static synchronized transient volatile strictfp */
    private static final int[] MODIFIERS = { 13, 29, 41, 45, 46, 47, 50, 53, 57, 61, 63 };

    /** boolean byte char double float int long short */
    private static final int[] PRIMITIVES = { 14, 16, 19, 25, 31, 38, 40, 49 };

    /**
     * The entire source, read once by reset; pos is the offset of the first character not yet
     * scanned.
     */
    private String input;
    /**
     * 1-based line and column of the character at pos. Only locate advances them, after scan has
     * moved pos past a token.
     */
    private int pos, line, column;

    /** The last token consumed. */
    private TextNode token;

    /**
     * Scope stack of the JJTree-style productions: each scope is closed with nodesSinceMark(), or
     * with 0 by productions such as Name and Block that take no child nodes.
     */
    private final NodeStack jjtree = new NodeStack();

    public ValueOwner(Reader reader) {
        reset(reader);
    }

    /**
     * An InputStreamReader built without a charset decodes with the platform default charset.
     */
    public ValueOwner(InputStream stream) {
        this(new InputStreamReader(stream));
    }

    /** Starts over on new input, as JavaCC's ReInit. */
    public void reset(Reader reader) {
        // The whole input is buffered because the scanner works on a String and looks ahead by
        // offset with startsWith and indexOf.
        StringBuffer buffer = new StringBuffer();
        char[] chunk = new char[4096];
        try {
            // Reader.read returns -1 at the end of input, which ends the loop; a read of 0
            // characters would also end it.
            for (int n; (n = reader.read(chunk)) > 0; )
                buffer.append(chunk, 0, n);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the constructors declare none; only its
            // text is kept, not the exception as cause.
            throw new IllegalStateException(e.toString());
        }
        input = buffer.toString();
        pos = 0;
        line = 1;
        column = 1;
        // Fresh start token: the first getToken(1) reads the first real token into its next field.
        token = new TextNode();
        // Drops any nodes left on the stack by an earlier or failed parse.
        jjtree.clearNodes();
    }

    /**
     * The index-th token after the last one consumed; getToken(0) is the last consumed (before
     * the first token, a start token without text that is not linked back to). Tokens are read
     * from the input as far as needed.
     */
    public TextNode getToken(int index) {
        // Walks the next links from the last consumed token and reads new tokens only where the
        // chain ends, so repeated lookahead such as kind(1) and then kind(2) scans each token just
        // once. getToken(0) returns token itself and reads nothing.
        TextNode t = token;
        for (int i = 0; i < index; i++) {
            if (t.next == null) {
                t.next = nextToken();
                // The first real token gets previous == null, because the start token has no text.
                t.next.previous = t.text == null ? null : t;
            }
            t = t.next;
        }
        return t;
    }

    // --- productions (JJTree style: each opens its node's scope, and closing it takes the nodes
    // made meanwhile as children); the public ones are the entry points

    public ElementVisitable parse() throws ParseError {
        return parseCompilationUnit();
    }

    public ElementVisitable parseUnit() throws ParseError {
        return parseCompilationUnit();
    }

    /** CompilationUnit: [PackageDeclaration] (ImportDeclaration)* (TypeDeclaration)* EOF */
    public ElementVisitable parseCompilationUnit() throws ParseError {
        // The root node is created and opened before the first token is looked at, so all later
        // nodes nest inside it.
        ElementVisitable n = new ElementVisitable(this, 0);
        jjtree.openScope(n);
        // A package declaration is recognized only as the very first token.
        if (kind(1) == PACKAGE)
            parseAccepting();
        while (kind(1) == IMPORT)
            parseIdentifier();
        // Every remaining top-level token starts a type declaration until the end of input.
        while (kind(1) != EOF)
            parseTypeDeclaration();
        // Consumes the EOF token so it becomes the last consumed token; any leftover input would
        // already have failed in parseTypeDeclaration.
        consume(EOF);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** PackageDeclaration: "package" Name ";" */
    public AcceptingNode parseAccepting() throws ParseError {
        AcceptingNode n = new AcceptingNode(this, 1);
        jjtree.openScope(n);
        consume(PACKAGE);
        parseName();
        consume(SEMICOLON);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** ImportDeclaration: "import" Name ["." "*"] ";" */
    public VisitableNode10 parseIdentifier() throws ParseError {
        VisitableNode10 n = new VisitableNode10(this, 2);
        jjtree.openScope(n);
        consume(IMPORT);
        parseName();
        if (kind(1) == DOT) {
            consume(DOT);
            consume(STAR);
        }
        consume(SEMICOLON);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** TypeDeclaration: ClassDeclaration | InterfaceDeclaration | ";" */
    public VisitableNode2 parseTypeDeclaration() throws ParseError {
        VisitableNode2 n = new VisitableNode2(this, 3);
        jjtree.openScope(n);
        // A stray ";" counts as an empty type declaration.
        if (kind(1) == SEMICOLON)
            consume(SEMICOLON);
        else if (kind(afterModifiers()) == INTERFACE)
            parseModified(new VisitorNode2(this, 10));
        else
            parseModified(new VisitableNode3(this, 4));
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /**
     * ClassDeclaration, InterfaceDeclaration, NestedClassDeclaration and
     * NestedInterfaceDeclaration: modifiers, then the unmodified declaration.
     */
    private void parseModified(ParseNode2 n) throws ParseError {
        // The caller creates the node, so top-level and nested declarations get different ids
        // while sharing this code.
        jjtree.openScope(n);
        skipModifiers();
        // Same test the caller made through afterModifiers, now that the modifiers are consumed.
        if (kind(1) == INTERFACE)
            parseInterface();
        else
            parseClass();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** UnmodifiedClassDeclaration: "class" IDENTIFIER ["extends" Name] ["implements" NameList] ClassBody */
    private void parseClass() throws ParseError {
        VisitableNode16 n = new VisitableNode16(this, 5);
        jjtree.openScope(n);
        consume(CLASS);
        consume(IDENTIFIER);
        if (kind(1) == EXTENDS) {
            consume(EXTENDS);
            parseName();
        }
        if (kind(1) == IMPLEMENTS) {
            consume(IMPLEMENTS);
            parseItemList();
        }
        // The body node nests inside the class node, and each member declaration nests inside the
        // body.
        OrderedNodeList body = new OrderedNodeList(this, 6);
        jjtree.openScope(body);
        consume(LBRACE);
        // Members are read until "}". At the end of input the member parse fails on EOF with a
        // ParseError, so the loop does not run forever.
        while (kind(1) != RBRACE)
            parseClassBody();
        consume(RBRACE);
        jjtree.closeScope(body, jjtree.nodesSinceMark());
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** UnmodifiedInterfaceDeclaration: "interface" IDENTIFIER ["extends" NameList] "{" (InterfaceMemberDeclaration)* "}" */
    private void parseInterface() throws ParseError {
        IndexedItem2 n = new IndexedItem2(this, 12);
        jjtree.openScope(n);
        consume(INTERFACE);
        consume(IDENTIFIER);
        if (kind(1) == EXTENDS) {
            consume(EXTENDS);
            parseItemList();
        }
        consume(LBRACE);
        // Interface members go through parseExpression, which has no branch for constructors or
        // initializer blocks.
        while (kind(1) != RBRACE)
            parseExpression();
        consume(RBRACE);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** ClassBodyDeclaration: Initializer ("static" Block) | a member */
    public VisitableNode13 parseClassBody() throws ParseError {
        VisitableNode13 n = new VisitableNode13(this, 8);
        jjtree.openScope(n);
        // && binds tighter than ||, so this means a bare "{" or "static" directly followed by "{";
        // "static int x" falls through to parseMember.
        if (kind(1) == LBRACE || kind(1) == STATIC && kind(2) == LBRACE) {
            VisitableItem initializer = new VisitableItem(this, 23);
            jjtree.openScope(initializer);
            if (kind(1) == STATIC)
                consume(STATIC);
            parseValue();
            jjtree.closeScope(initializer, jjtree.nodesSinceMark());
        } else {
            // true lets an identifier directly followed by "(" be taken as a constructor.
            parseMember(true);
        }
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** InterfaceMemberDeclaration: a member other than a constructor */
    public ExpressionNode parseExpression() throws ParseError {
        ExpressionNode n = new ExpressionNode(this, 13);
        jjtree.openScope(n);
        parseMember(false);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** A nested class or interface, a constructor, a method or a field, told apart by what follows the modifiers. */
    private void parseMember(boolean constructors) throws ParseError {
        // i indexes the first token after the modifiers. Nothing is consumed here, so the chosen
        // production skips the modifiers itself, inside its own scope.
        int i = afterModifiers();
        if (kind(i) == CLASS)
            parseModified(new ValueAttribute(this, 7));
        else if (kind(i) == INTERFACE)
            parseModified(new DispatchNode(this, 11));
        else if (constructors && kind(i) == IDENTIFIER && kind(i + 1) == LPAREN)
            parseConstructor();
        else if (isMethod(i))
            parseMethod();
        else
            parseField();
    }

    /** Whether a result type, an identifier and "(" start at token i. */
    private boolean isMethod(int i) {
        // A qualified type name is walked two tokens at a time: for "java.util.List[] get(", i
        // moves from java to List, then past "[" "]" to get, which is followed by "(", so this is
        // a method.
        if (kind(i) == IDENTIFIER) {
            while (kind(i + 1) == DOT && kind(i + 2) == IDENTIFIER)
                i += 2;
        } else if (kind(i) != VOID && !isOneOf(kind(i), PRIMITIVES)) {
            return false;
        }
        // Steps from the last token of the type to the one after it.
        i++;
        while (kind(i) == LBRACKET && kind(i + 1) == RBRACKET)
            i += 2;
        // For "int count;" the token after the type is an identifier, but ";" follows it, so the
        // member is parsed as a field.
        return kind(i) == IDENTIFIER && kind(i + 1) == LPAREN;
    }

    /** FieldDeclaration: modifiers Type VariableDeclarator ("," VariableDeclarator)* ";" */
    private void parseField() throws ParseError {
        VisitableElement3 n = new VisitableElement3(this, 14);
        jjtree.openScope(n);
        // Modifiers are consumed inside the field's scope, as for methods and constructors.
        skipModifiers();
        parseType();
        parseDeclarator();
        while (kind(1) == COMMA) {
            consume(COMMA);
            parseDeclarator();
        }
        consume(SEMICOLON);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** VariableDeclarator: VariableDeclaratorId ["=" VariableInitializer] */
    private void parseDeclarator() throws ParseError {
        VisitableNode n = new VisitableNode(this, 15);
        jjtree.openScope(n);
        parseDeclaratorId();
        // The initializer is optional: "int a, b = 1;" gives two declarators, and only the second
        // has an initializer.
        if (kind(1) == ASSIGN) {
            consume(ASSIGN);
            parseVisibleItem();
        }
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** VariableDeclaratorId: IDENTIFIER ("[" "]")* */
    private void parseDeclaratorId() throws ParseError {
        VisitableElement4 n = new VisitableElement4(this, 16);
        jjtree.openScope(n);
        consume(IDENTIFIER);
        skipDims();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** VariableInitializer: the tokens up to the "," or ";" that ends the declarator */
    public VisitableNode14 parseVisibleItem() throws ParseError {
        VisitableNode14 n = new VisitableNode14(this, 17);
        jjtree.openScope(n);
        // Bracket depth across (), {} and []: a "," or ";" ends the initializer only at depth 0,
        // so "= new int[] {1, 2};" stops at ";" and not at the comma inside the braces.
        int depth = 0;
        do {
            int k = kind(1);
            // Checked before consuming: an empty initializer, as in "int a = ;", or one cut off by
            // the end of input is a ParseError naming that token.
            if (k == EOF || depth == 0 && (k == COMMA || k == SEMICOLON))
                throw error();
            if (k == LPAREN || k == LBRACE || k == LBRACKET)
                depth++;
            else if (k == RPAREN || k == RBRACE || k == RBRACKET)
                depth--;
            // A closing bracket with no opener inside the initializer, as in "= a)", fails here.
            if (depth < 0)
                throw error();
            // Every token of the initializer is consumed without building nodes.
            token = getToken(1);
        } while (depth > 0 || kind(1) != COMMA && kind(1) != SEMICOLON && kind(1) != EOF);
        // 0 children: the initializer is kept only as the token range it spans.
        jjtree.closeScope(n, 0);
        return n;
    }

    /** MethodDeclaration: modifiers ResultType MethodDeclarator ["throws" NameList] (Block | ";") */
    private void parseMethod() throws ParseError {
        VisitableModelNode n = new VisitableModelNode(this, 18);
        jjtree.openScope(n);
        skipModifiers();
        parseRoot();
        VisitableNode4 declarator = new VisitableNode4(this, 19);
        jjtree.openScope(declarator);
        consume(IDENTIFIER);
        parseParameters();
        // Accepts brackets after the parameter list, the old "int f()[]" form of an array result.
        skipDims();
        jjtree.closeScope(declarator, jjtree.nodesSinceMark());
        if (kind(1) == THROWS) {
            consume(THROWS);
            parseItemList();
        }
        // Abstract and interface methods end with ";" instead of a body.
        if (kind(1) == SEMICOLON)
            consume(SEMICOLON);
        else
            parseValue();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** ConstructorDeclaration: modifiers IDENTIFIER FormalParameters ["throws" NameList] Block */
    private void parseConstructor() throws ParseError {
        IdentifiedElement n = new IdentifiedElement(this, 22);
        jjtree.openScope(n);
        skipModifiers();
        consume(IDENTIFIER);
        parseParameters();
        if (kind(1) == THROWS) {
            consume(THROWS);
            parseItemList();
        }
        // A constructor always needs a body; a ";" here is a ParseError.
        parseValue();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** FormalParameters: "(" [FormalParameter ("," FormalParameter)*] ")" */
    private void parseParameters() throws ParseError {
        VisitableElement n = new VisitableElement(this, 20);
        jjtree.openScope(n);
        consume(LPAREN);
        // An empty list "()" consumes only the parentheses.
        if (kind(1) != RPAREN) {
            parseFingerprint();
            while (kind(1) == COMMA) {
                consume(COMMA);
                parseFingerprint();
            }
        }
        consume(RPAREN);
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** FormalParameter: ["final"] Type VariableDeclaratorId */
    public VisitableIntValue parseFingerprint() throws ParseError {
        VisitableIntValue n = new VisitableIntValue(this, 21);
        jjtree.openScope(n);
        // final is the only modifier accepted on a parameter.
        if (kind(1) == FINAL)
            consume(FINAL);
        parseType();
        parseDeclaratorId();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** Type: (PrimitiveType | Name) ("[" "]")* */
    private void parseType() throws ParseError {
        ConstantNode n = new ConstantNode(this, 24);
        jjtree.openScope(n);
        if (isOneOf(kind(1), PRIMITIVES)) {
            TypedNode2 primitive = new TypedNode2(this, 25);
            jjtree.openScope(primitive);
            // A primitive type is one keyword token, consumed directly into a leaf node.
            token = getToken(1);
            jjtree.closeScope(primitive, 0);
        } else {
            parseName();
        }
        skipDims();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
    }

    /** ResultType: "void" | Type */
    public VisitableItem3 parseRoot() throws ParseError {
        VisitableItem3 n = new VisitableItem3(this, 26);
        jjtree.openScope(n);
        if (kind(1) == VOID)
            consume(VOID);
        else
            parseType();
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** Name: IDENTIFIER ("." IDENTIFIER)*, stopping before a "." not followed by one (import a.b.*) */
    public VisitableValue2 parseName() throws ParseError {
        VisitableValue2 n = new VisitableValue2(this, 27);
        jjtree.openScope(n);
        consume(IDENTIFIER);
        // Two-token lookahead leaves a "." that is followed by "*" unconsumed, so parseIdentifier
        // can read ".*" after "import java.util".
        while (kind(1) == DOT && kind(2) == IDENTIFIER) {
            consume(DOT);
            consume(IDENTIFIER);
        }
        // 0 children: a name is kept only as its token range.
        jjtree.closeScope(n, 0);
        return n;
    }

    /** NameList: Name ("," Name)* */
    public VisitableItem2 parseItemList() throws ParseError {
        VisitableItem2 n = new VisitableItem2(this, 28);
        jjtree.openScope(n);
        parseName();
        while (kind(1) == COMMA) {
            consume(COMMA);
            parseName();
        }
        jjtree.closeScope(n, jjtree.nodesSinceMark());
        return n;
    }

    /** Block: "{" up to the matching "}", kept as a token range */
    public VisitableValue parseValue() throws ParseError {
        VisitableValue n = new VisitableValue(this, 29);
        jjtree.openScope(n);
        consume(LBRACE);
        // The update step consumes each token, including the final "}" that brings depth back to
        // 0. For "{ { } }", depth goes from 1 to 2, 1 and 0, and the loop ends with the last brace
        // consumed. Braces inside string or character literals belong to those tokens and are not
        // counted.
        for (int depth = 1; depth > 0; token = getToken(1)) {
            if (kind(1) == EOF)
                throw error();
            if (kind(1) == LBRACE)
                depth++;
            else if (kind(1) == RBRACE)
                depth--;
        }
        jjtree.closeScope(n, 0);
        return n;
    }

    // --- tokens

    private int kind(int index) {
        // Kind of a lookahead token; kind(1) is the next unconsumed token.
        return getToken(index).kind;
    }

    private void consume(int kind) throws ParseError {
        // Nothing is consumed on a mismatch; the error reports the unexpected token.
        if (kind(1) != kind)
            throw error();
        token = getToken(1);
    }

    /** Index of the first token after the modifiers that start at token 1. */
    private int afterModifiers() {
        // Pure lookahead: returns 1 when no modifier comes first, otherwise the index just past
        // the last modifier.
        int i = 1;
        while (isOneOf(kind(i), MODIFIERS))
            i++;
        return i;
    }

    private void skipModifiers() {
        // Consumes the same run of modifiers that afterModifiers counted.
        while (isOneOf(kind(1), MODIFIERS))
            token = getToken(1);
    }

    private void skipDims() throws ParseError {
        // Each "[" must be followed directly by "]", so "[5]" in a declaration is a ParseError.
        while (kind(1) == LBRACKET) {
            consume(LBRACKET);
            consume(RBRACKET);
        }
    }

    private static boolean isOneOf(int kind, int[] kinds) {
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i] == kind)
                return true;
        }
        return false;
    }

    private ParseError error() {
        // The message names the next unconsumed token, the one that did not fit, with its start
        // position; the end of input is shown as <EOF>.
        TextNode t = getToken(1);
        return new ParseError("Encountered \"" + (t.kind == EOF ? "<EOF>" : t.text) + "\" at line "
                + t.beginLine + ", column " + t.beginColumn + ".");
    }

    // --- token manager

    /**
     * Reads the next token; the white space and comments before it are linked to it as special
     * tokens: prev is the last of them, each links back through prev and forward through next.
     */
    private TextNode nextToken() {
        TextNode special = null;
        while (true) {
            int start = pos;
            // At the end of input scan is not called, and an EOF token with empty text is
            // returned; asking for tokens past it yields further EOF tokens.
            int kind = pos < input.length() ? scan() : EOF;
            TextNode t = TextNode.create(kind);
            // The text is exactly the characters scan moved over, so concatenating the special
            // tokens and the tokens gives back the input.
            t.text = input.substring(start, pos);
            t.offset = start;
            // locate must run after scan, since it walks from offset to the new pos to set the
            // begin and end positions and to advance line and column.
            locate(t);
            // White space and kinds 9 to 11 are kept as special tokens; any other kind ends the
            // loop and gets the last of them as prev.
            if (kind != WHITE_SPACE && (kind < SINGLE_LINE_COMMENT || kind > MULTI_LINE_COMMENT)) {
                t.prev = special;
                return t;
            }
            // Links each special token to the one before it, so the chain can be walked back from
            // prev and forward through next.
            if (special != null) {
                special.next = t;
                t.prev = special;
            }
            special = t;
        }
    }

    /** Scans one token from pos and returns its kind. */
    private int scan() {
        int n = input.length();
        char c = input.charAt(pos);
        // A run of white space becomes a single token.
        if (" \t\n\r\f".indexOf(c) >= 0) {
            while (pos < n && " \t\n\r\f".indexOf(input.charAt(pos)) >= 0)
                pos++;
            return WHITE_SPACE;
        }
        // A // comment includes its line end, so the newline belongs to the comment and not to the
        // white space after it.
        if (input.startsWith("//", pos)) {
            while (pos < n && input.charAt(pos) != '\n' && input.charAt(pos) != '\r')
                pos++;
            // For "\r\n" both characters end the comment: pos steps onto the '\n' here and past it
            // below.
            if (input.startsWith("\r\n", pos))
                pos++;
            // Math.min keeps pos at the end when the comment is the last line and has no line end.
            pos = Math.min(pos + 1, n);
            return SINGLE_LINE_COMMENT;
        }
        if (input.startsWith("/*", pos)) {
            int end = input.indexOf("*/", pos + 2);
            if (end < 0)
                throw lexicalError();
            int kind = input.startsWith("/**", pos) && end > pos + 2 ? FORMAL_COMMENT : MULTI_LINE_COMMENT;
            pos = end + 2;
            return kind;
        }
        // A word that begins with a Java identifier start character is read in full and compared
        // with KEYWORDS; it is an identifier when no keyword matches.
        if (Character.isJavaIdentifierStart(c)) {
            int start = pos;
            while (pos < n && Character.isJavaIdentifierPart(input.charAt(pos)))
                pos++;
            String word = input.substring(start, pos);
            for (int i = 0; i < KEYWORDS.length; i++) {
                if (KEYWORDS[i].equals(word))
                    return FIRST_KEYWORD + i;
            }
            return IDENTIFIER;
        }
        // A '.' starts a number only when a digit follows, so ".5" is a literal and "a.b" gives
        // the operator ".".
        if (Character.isDigit(c) || c == '.' && pos + 1 < n && Character.isDigit(input.charAt(pos + 1)))
            return scanNumber();
        if (c == '\'' || c == '"') {
            pos++;
            while (pos < n && input.charAt(pos) != c && input.charAt(pos) != '\n' && input.charAt(pos) != '\r')
                pos += input.charAt(pos) == '\\' ? 2 : 1;
            // A literal must close on its own line; reaching a line end or the end of input first
            // is a lexical Error.
            if (pos >= n || input.charAt(pos) != c)
                throw lexicalError();
            pos++;
            return c == '"' ? STRING_LITERAL : CHARACTER_LITERAL;
        }
        int kind = -1, length = 0;
        for (int i = 0; i < OPERATORS.length; i++) {
            // Keeps the longest operator that matches here: for "<<=", the entries "<", "<<" and
            // "<<=" all match and "<<=" wins.
            if (OPERATORS[i].length() > length && input.startsWith(OPERATORS[i], pos)) {
                kind = FIRST_OPERATOR + i;
                length = OPERATORS[i].length();
            }
        }
        // No operator matches characters such as '#' or '@', which makes a lexical Error.
        if (kind < 0)
            throw lexicalError();
        pos += length;
        return kind;
    }

    private int scanNumber() {
        boolean real = false;
        // Hexadecimal literals read hex digits only and are always integers; "0x1FL" takes the L
        // suffix below.
        if (input.startsWith("0x", pos) || input.startsWith("0X", pos)) {
            pos += 2;
            while (pos < input.length() && Character.digit(input.charAt(pos), 16) >= 0)
                pos++;
        } else {
            skipDigits();
            // A '.' after the digits, or a leading one as in ".5", makes the literal floating
            // point.
            if (next('.')) {
                real = true;
                skipDigits();
            }
            // The exponent sign is optional and at most one of '+' or '-' is taken, so "2e-3" ends
            // after the 3.
            if (next('e') || next('E')) {
                real = true;
                if (!next('+'))
                    next('-');
                skipDigits();
            }
            // A float or double suffix ends the literal, as in "1f".
            if (next('f') || next('F') || next('d') || next('D'))
                real = true;
        }
        // Only integer literals take an l or L suffix, as in "10L"; a floating point literal never
        // does.
        if (!real && !next('l'))
            next('L');
        return real ? FLOATING_POINT_LITERAL : INTEGER_LITERAL;
    }

    private void skipDigits() {
        while (pos < input.length() && Character.isDigit(input.charAt(pos)))
            pos++;
    }

    /** Consumes c when it comes next. */
    private boolean next(char c) {
        // Advances only on a match, so a sequence such as next('+') followed by next('-') tries
        // each option at the same position.
        if (pos < input.length() && input.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /** Sets the token's begin and end (its last character) and moves the position past it. */
    private void locate(TextNode t) {
        // For a token with no characters, such as EOF, begin and end both stay at the current
        // position.
        t.beginLine = t.endLine = line;
        t.beginColumn = t.endColumn = column;
        for (int i = t.offset; i < pos; i++) {
            t.endLine = line;
            t.endColumn = column;
            char c = input.charAt(i);
            // "\r\n" counts as one line break: its '\r' only moves the column and the '\n' starts
            // the new line, while a lone '\r' or '\n' starts one by itself.
            if (c == '\n' || c == '\r' && (i + 1 >= input.length() || input.charAt(i + 1) != '\n')) {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
    }

    /** As JavaCC's TokenMgrError, an Error: getToken declares no exception. */
    private Error lexicalError() {
        // scan throws before locate runs for the failing token, so line and column give the
        // position where that token began.
        return new Error("Lexical error at line " + line + ", column " + column + ".");
    }
}
