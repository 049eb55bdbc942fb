/*
 * Parses short text specifications into a tree through three entry points, parseDocument,
 * parseSpecification and parseRule. Each reads an optional prefix, skips a name up to a stop set,
 * takes several optional parts in a fixed order, then expects the end of input. Tokens from
 * tokenManager form a singly linked chain hanging off currentNode, so peeks, lookahead scans and
 * consumes all read the same chain and each token is fetched from the lexer once. Every rule
 * method opens a node on treeBuilder with mark and closes it with finish, or with restore when an
 * exception escapes. When an optional part is absent, its choice slot records tokenPosition in
 * errorPositions, and generateError later turns those records, the mask tables and replayed '['
 * ']' lookaheads into the expected-token lists of a ParseError.
 */
package app.ui;

import java.io.InputStream;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * Both interfaces supply the unqualified constants used below: token kinds such as COLON and node
 * kinds such as KIND_ATTRIBUTE.
 */
public class GrammarParser implements ElementKinds2, ParserConstants {
    /**
     * Set by fetchToken to the token after currentNode, or to null when that token had not been
     * read yet.
     */
    public TreeNode7 peekedNode;
    /**
     * Scratch array that recordPath and generateError fill and then add to foundPaths.
     */
    private int[] pathSnapshot;
    /**
     * Distinct expected-token sequences collected for the error being built; generateError empties
     * it first.
     */
    private Vector foundPaths = new Vector();
    /**
     * Number of leading entries of currentPath that hold the sequence being recorded.
     */
    private int pathLength;
    private boolean pendingFlag;
    /**
     * Remaining token budget of the running lookahead scan; scanToken lowers it by one for each
     * token it steps onto while both scan cursors coincide.
     */
    private int scanLimit;
    protected FrameStack treeBuilder = new FrameStack();
    /**
     * Count of tokens passed by a successful consumeToken or by advanceNode; choice slots and
     * lookahead records are keyed on it.
     */
    private int tokenPosition;
    /**
     * One slot per choice point, 0 to 22 as in the mask tables, holding the tokenPosition at which
     * that point last fell to its default branch, or -1 from construction.
     */
    private final int[] errorPositions = new int[23];
    public TokenLexer tokenManager;
    /**
     * Last consumed token; before the first consume it is a blank head node whose next field
     * starts the chain of read tokens.
     */
    public TreeNode7 currentNode;
    // Expected token kinds 0-31 per choice point, as bit masks
    private final int[] expectedMaskLow = { 0, 0x80000000, 0, 0x20000000, 0x8000000, 0, 0x20000000, 0, 0,
            0x8000000, 0x80000000, 0, 960, 0x400000, 0x60000, 0x400000, 0x400000, 0x60000, 0, 0x1c00, 0x1e000, 0, 0x380000 };
    // Expected token kinds 32-63 per choice point, as bit masks
    private final int[] expectedMaskHigh = { 0x400, 0, 0x10, 0, 0, 0x400, 0, 0x400, 0x10, 0, 0, 0x4000, 0x9900, 0x2000, 0, 0x2000, 0x2000, 0, 0x2000, 0, 0, 0x4, 0 };
    /**
     * One chain per syntactic lookahead; only index 0 exists, used by the '[' ']' loop in parseArgs.
     */
    private final Entry[] choiceEntries = new Entry[1];
    /**
     * Furthest token reached by the running scan; while it equals lookaheadNode, each scanToken
     * step may pull a new token and spends budget.
     */
    private TreeNode7 lookaheadStart;
    private TreeNode7 lookaheadNode;
    /**
     * True only inside rescanAll, so that scanToken records the sequences a replayed scan
     * expected.
     */
    private boolean isScanning = false;
    /**
     * Kind the failing consumeToken wanted; generateError uses it and sets it back to -1, which
     * means none.
     */
    private int nextExpectedKind = -1;
    /**
     * When true, getNodeAhead counts from lookaheadNode instead of currentNode.
     */
    public boolean useLookahead = false;
    /**
     * Successful consumeToken calls since the last sweep of choiceEntries; the sweep runs on every
     * 101st.
     */
    private int cleanupCounter = 0;
    InputCharStream inputStream;
    /**
     * Kind of the token after currentNode once fetchToken has looked, or -1 while unknown; every
     * advance resets it, so the repeated 'currentKind == -1 ? fetchToken() : currentKind' test
     * peeks at most once per position.
     */
    private int currentKind;
    /**
     * Stop sets for skipTo and consumeUntil, each listing the tokens that open the parts a caller
     * may parse next; startFollow ends parseDocument's name before ':', '[', '=' or '{'.
     */
    static final int[] startFollow = { COLON, LBRACKET, ASSIGN, LBRACE };
    /**
     * Ends parseDocument's type at '[', '=' or '{', leaving a '[' for the '[' ']' loop in
     * parseArgs or for parseBlock.
     */
    static final int[] bodyFollow = { LBRACKET, ASSIGN, LBRACE };
    /**
     * Ends the name in parseDefinition at '=', ':', ',' or ')'.
     */
    static final int[] statementStart = { ASSIGN, COLON, COMMA, RPAREN };
    static final int[] declStart = { LPAREN, COLON, LBRACE };
    static final int[] closeSet = { ASSIGN, COMMA, RPAREN };
    static final int[] blockFollow = { LBRACE };
    /**
     * Ends a default value at ',' or ')'; the ')' that closes parseList is at depth 0 because
     * parseList consumed its '(' before skipTo began, so consumeToken(RPAREN) can still match.
     */
    static final int[] sequenceEnd = { COMMA, RPAREN };
    static final int[] ruleStart = { LPAREN, LBRACKET, SLASH };
    static final int[] blockEnd = { LBRACE };
    static final int[] endTokenSet = { RBRACKET };
    static final int[] emptySet = {};

    final public void onFinish() {
    }

    final public void onReset() {
    }

    /**
     * Optional modifier, then optional ':', '[', '=' and '{' parts in that order, then nothing but the
     * end of input.
     */
    final public VisitableNode9 parseDocument() throws ParseError {
        VisitableNode9 receiver = new VisitableNode9(this, KIND_ATTRIBUTE);
        // nodeOpen tells the finally block whether finish still has to run; every rule method uses
        // this pattern.
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            // parseModifier is entered only on a kind its switch accepts, so its error branch
            // cannot be reached from here.
            if (startsModifier()) {
                parseModifier();
            }
            // The name is whatever comes before the first ':', '[', '=' or '{' outside brackets,
            // or before EOF.
            consumeUntil(startFollow);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case COLON:
                parseArgs(bodyFollow);
                break;
            default:
                // Recording the position instead of failing keeps this part's tokens in the report
                // if a later consume fails at this same token; slot 0 holds only bit 10 of the
                // high mask, so kind 42 is then added.
                errorPositions[0] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LBRACKET:
                // The '[' here is the one parseArgs left behind because it was not followed by
                // ']'.
                parseBlock();
                break;
            default:
                errorPositions[1] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case ASSIGN:
                parseSelection(blockEnd);
                break;
            default:
                errorPositions[2] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LBRACE:
                consumeToken(LBRACE);
                // parseOperator needs one of its keywords between the braces, or the whole parse
                // fails.
                parseOperator();
                consumeToken(RBRACE);
                break;
            default:
                errorPositions[3] = tokenPosition;
                break;
            }
            // Anything left before the end is skipped so that consumeToken(EOF) can match.
            if (hasTrailing()) {
                skipRemainder();
            }
            // EOF is the end marker that skipTo and skipRemainder stop at.
            consumeToken(EOF);
            // nodeOpen is cleared after finishing so the finally block does not close the node a
            // second time.
            treeBuilder.finish(receiver, true);
            nodeOpen = false;
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
        return receiver;
    }

    /**
     * Consumes exactly one visibility token; with no catch block, the finally closes the node with
     * finish even when the ParseError escapes.
     */
    final public void parseModifier() throws ParseError {
        VisitableNode7 receiver = new VisitableNode7(this, KIND_VISIBILITY);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case PLUS:
                consumeToken(PLUS);
                break;
            case MINUS:
                consumeToken(MINUS);
                break;
            case HASH:
                consumeToken(HASH);
                break;
            case TILDE:
                consumeToken(TILDE);
                break;
            case PACKAGE:
                consumeToken(PACKAGE);
                break;
            case PUBLIC:
                consumeToken(PUBLIC);
                break;
            case PRIVATE:
                consumeToken(PRIVATE);
                break;
            case PROTECTED:
                consumeToken(PROTECTED);
                break;
            default:
                errorPositions[12] = tokenPosition;
                // A kind of -1 adds no single expected kind, so the report lists slot 12's kinds:
                // low mask 960 has bits 6 to 9, high mask 0x9900 has bits 8, 11, 12 and 15, eight
                // kinds in all.
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Consumes exactly one of three property keywords; parseDocument calls it between '{' and '}'.
     */
    final public void parseOperator() throws ParseError {
        VisitorNode3 receiver = new VisitorNode3(this, KIND_ATTRIBUTE_PROPERTY);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case CHANGEABLE:
                consumeToken(CHANGEABLE);
                break;
            case FROZEN:
                consumeToken(FROZEN);
                break;
            case ADD_ONLY:
                consumeToken(ADD_ONLY);
                break;
            default:
                errorPositions[19] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Same shape as parseDocument, with an optional '(' list, ':' args and a '{' literal '}' part.
     */
    final public IntegerValue parseSpecification() throws ParseError {
        IntegerValue receiver = new IntegerValue(this, KIND_OPERATION);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            if (startsModifier()) {
                parseModifier();
            }
            // The name ends at '(', ':' or '{'.
            consumeUntil(declStart);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LPAREN:
                parseList();
                break;
            default:
                errorPositions[4] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case COLON:
                // With '{' as the only stop, a '[' ... ']' run after the type is skipped by skipTo
                // as a bracketed group instead of ending the skip.
                parseArgs(blockFollow);
                break;
            default:
                errorPositions[5] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LBRACE:
                consumeToken(LBRACE);
                parseLiteral();
                consumeToken(RBRACE);
                break;
            default:
                errorPositions[6] = tokenPosition;
                break;
            }
            if (hasTrailing()) {
                skipRemainder();
            }
            consumeToken(EOF);
            treeBuilder.finish(receiver, true);
            nodeOpen = false;
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
        return receiver;
    }

    /**
     * One list item: optional direction, name, optional ':' type and optional '=' default; it
     * reads neither ',' nor ')', leaving both to parseList.
     */
    final public void parseDefinition() throws ParseError {
        VisitableNode5 receiver = new VisitableNode5(this, KIND_PARAMETER);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            // As in parseDocument, parseQualifier is entered only after startsQualifier has seen
            // one of its three kinds.
            if (startsQualifier()) {
                parseQualifier();
            }
            consumeUntil(statementStart);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case COLON:
                // The type stops at '=' so a default can follow, and at ',' or ')' so the list can
                // continue or close.
                parseArgs(closeSet);
                break;
            default:
                errorPositions[7] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case ASSIGN:
                parseSelection(sequenceEnd);
                break;
            default:
                errorPositions[8] = tokenPosition;
                break;
            }
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Optional '(' list, '[' group and '/' tail, then the end of input; there is no hasTrailing skip
     * here.
     */
    final public SyntaxNode parseRule() throws ParseError {
        SyntaxNode receiver = new SyntaxNode(this, KIND_ACTION);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            // Leading text is skipped up to '(', '[', '/' or EOF.
            consumeUntil(ruleStart);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LPAREN:
                parseList();
                break;
            default:
                errorPositions[9] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case LBRACKET:
                parseGroup();
                break;
            default:
                errorPositions[10] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case SLASH:
                parseTail();
                break;
            default:
                errorPositions[11] = tokenPosition;
                break;
            }
            // Without a '/' part, a leftover token makes this consume fail, and the report then
            // includes slots 10 and 11, whose positions match because neither '[' nor '/' was
            // taken here.
            consumeToken(EOF);
            treeBuilder.finish(receiver, true);
            nodeOpen = false;
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
        return receiver;
    }

    /**
     * Reads '[', optional multiplicity, optional ordering, ']'; parseChoice and parseSuffix are
     * entered only on a kind their own switches accept.
     */
    final public void parseBlock() throws ParseError {
        VisitableExpression receiver = new VisitableExpression(this, KIND_MULTIPLICITY_AND_ORDERING);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            // The optional choice and suffix sit between '[' and ']'.
            consumeToken(LBRACKET);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case INTEGER_LITERAL:
            case STAR:
                parseChoice();
                break;
            default:
                errorPositions[13] = tokenPosition;
                break;
            }
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case ORDERED:
            case UNORDERED:
                parseSuffix();
                break;
            default:
                errorPositions[14] = tokenPosition;
                break;
            }
            consumeToken(RBRACKET);
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Reads ':', an optional '*', skips the type text up to the caller's follow set, then consumes
     * empty '[' ']' pairs, so the skip stops where that caller's next part begins.
     */
    final public void parseArgs(int[] follow) throws ParseError {
        ParseTreeNode receiver = new ParseTreeNode(this, KIND_TYPE);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            consumeToken(COLON);
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case STAR:
                consumeToken(STAR);
                break;
            default:
                errorPositions[18] = tokenPosition;
                break;
            }
            skipTo(follow);
            // Each turn consumes one '[' ']' pair, found by looking two tokens ahead.
            while (shouldRepeat(Integer.MAX_VALUE)) {
                // shouldRepeat has already seen '[' then ']', so both consumes succeed.
                consumeToken(LBRACKET);
                consumeToken(RBRACKET);
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Reads '=' and skips the value text up to the caller's follow set; the value's tokens are
     * passed over, not parsed.
     */
    final public void parseSelection(int[] follow) throws ParseError {
        VisitableNode8 receiver = new VisitableNode8(this, KIND_VALUE);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            consumeToken(ASSIGN);
            skipTo(follow);
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Reads '(', zero or more comma-separated definitions, then ')'.
     */
    final public void parseList() throws ParseError {
        IntegerNode receiver = new IntegerNode(this, KIND_PARAMETERS);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            consumeToken(LPAREN);
            // A ')' right after '(' gives an empty list.
            if (hasMoreItems()) {
                parseDefinition();
                // Further definitions follow only after a ',' separator.
                while (true) {
                    // continue re-runs the switch for the next separator; the default records the
                    // position and falls through to the break that ends the loop.
                    switch (currentKind == -1 ? fetchToken() : currentKind) {
                    case COMMA:
                        consumeToken(COMMA);
                        parseDefinition();
                        continue;
                    default:
                        // Example: '(a, b)' runs parseDefinition twice, then ')' lands here and
                        // the loop ends before consumeToken(RPAREN).
                        errorPositions[21] = tokenPosition;
                    }
                    break;
                }
            }
            consumeToken(RPAREN);
        } catch (Throwable e) {
            if (nodeOpen) {
                treeBuilder.restore(receiver);
                nodeOpen = false;
            } else
                treeBuilder.pop();
            if (e instanceof RuntimeException)
                throw(RuntimeException)e;
            if (e instanceof ParseError)
                throw(ParseError)e;
            throw(Error)e;
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Reads '[' guard text ']'; skipTo balances nested brackets, so in '[a[0]]' only the outer ']'
     * ends the skip.
     */
    final public void parseGroup() throws ParseError {
        VisitableNode6 receiver = new VisitableNode6(this, KIND_GUARD_CONDITION);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            consumeToken(LBRACKET);
            skipTo(endTokenSet);
            consumeToken(RBRACKET);
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    final public void parseTail() throws ParseError {
        IndexedElement2 receiver = new IndexedElement2(this, KIND_ACTION_EXPRESSION);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            consumeToken(SLASH);
            // An empty stop set swallows everything up to the end, so parseRule's consumeToken(EOF)
            // comes next.
            skipTo(emptySet);
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    final public void parseChoice() throws ParseError {
        VisitableElement2 receiver = new VisitableElement2(this, KIND_MULTIPLICITY);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            // Accepts either INTEGER_LITERAL '.' '.' followed by INTEGER_LITERAL or '*', or a lone '*'.
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case INTEGER_LITERAL:
                consumeToken(INTEGER_LITERAL);
                // The two DOT tokens make up the range separator, each consumed on its own.
                consumeToken(DOT);
                consumeToken(DOT);
                switch (currentKind == -1 ? fetchToken() : currentKind) {
                case INTEGER_LITERAL:
                    consumeToken(INTEGER_LITERAL);
                    break;
                case STAR:
                    consumeToken(STAR);
                    break;
                default:
                    errorPositions[15] = tokenPosition;
                    consumeToken(-1);
                    throw new ParseError();
                }
                break;
            case STAR:
                consumeToken(STAR);
                break;
            default:
                errorPositions[16] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Consumes exactly one of the two ordering keywords.
     */
    final public void parseSuffix() throws ParseError {
        VisitorNode receiver = new VisitorNode(this, KIND_ORDERING);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case ORDERED:
                consumeToken(ORDERED);
                break;
            case UNORDERED:
                consumeToken(UNORDERED);
                break;
            default:
                errorPositions[17] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Consumes exactly one of four operation-property keywords, found between '{' and '}' in
     * parseSpecification.
     */
    final public void parseLiteral() throws ParseError {
        VisitableNode12 receiver = new VisitableNode12(this, KIND_OPERATION_PROPERTY);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case QUERY:
                consumeToken(QUERY);
                break;
            case SEQUENTIAL:
                consumeToken(SEQUENTIAL);
                break;
            case GUARDED:
                consumeToken(GUARDED);
                break;
            case CONCURRENT:
                consumeToken(CONCURRENT);
                break;
            default:
                errorPositions[20] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    /**
     * Consumes exactly one of three direction keywords.
     */
    final public void parseQualifier() throws ParseError {
        VisitableNode11 receiver = new VisitableNode11(this, KIND_DIRECTION);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            switch (currentKind == -1 ? fetchToken() : currentKind) {
            case IN:
                consumeToken(IN);
                break;
            case OUT:
                consumeToken(OUT);
                break;
            case INOUT:
                consumeToken(INOUT);
                break;
            default:
                errorPositions[22] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

    // Skips tokens until one of stopTokens appears outside any open bracket
    void skipTo(int[] stopTokens) throws ParseError {
        // The stop token is only peeked at, never consumed. EOF or a missing token also ends
        // the skip, so an empty stop set skips to the end.
        Stack bracketStack = new Stack();
        TreeNode7 tok = getNodeAhead(1);
        while (tok != null && tok.kind != EOF) {
            // Stop tokens count only while no bracket is open, so a stop kind inside '(' … ')' does
            // not end the skip.
            if (bracketStack.empty()) {
                for (int i = 0; i < stopTokens.length; i++) {
                    if (tok.kind == stopTokens[i]) {
                        return;
                    }
                }
                // At depth 0 an opener starts nesting; a closer here is passed over like any other
                // token unless it is a stop token.
                switch (tok.kind) {
                case LPAREN:
                case LBRACE:
                case LBRACKET:
                    bracketStack.push(tok);
                    break;
                default:
                    break;
                }
            } else {
                switch (tok.kind) {
                case LPAREN:
                case LBRACE:
                case LBRACKET:
                    bracketStack.push(tok);
                    break;
                case RPAREN:
                case RBRACE:
                case RBRACKET:
                    // Pops until the matching opener, dropping unmatched ones, so in '( [ )' the
                    // ')' removes both the '[' and the '(' and depth returns to 0.
                    while (!bracketStack.empty()) {
                        TreeNode7 popped = (TreeNode7)bracketStack.pop();
                        if (isMatchingPair(tok.kind, popped.kind)) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
                }
            }
            // advanceNode also raises tokenPosition, so skipped tokens count as passed positions.
            advanceNode();
            tok = getNodeAhead(1);
        }
    }

    /**
     * Pairs '(' ')', '{' '}' and '[' ']' in either order; any other kind matches nothing.
     */
    private boolean isMatchingPair(int closeToken, int openToken) {
        switch (closeToken) {
        case RBRACKET:
            return openToken == LBRACKET;
        case LBRACKET:
            return openToken == RBRACKET;
        case RBRACE:
            return openToken == LBRACE;
        case LBRACE:
            return openToken == RBRACE;
        case RPAREN:
            return openToken == LPAREN;
        case LPAREN:
            return openToken == RPAREN;
        default:
            return false;
        }
    }
    /**
     * Drops every token up to EOF and leaves that token for the caller's consumeToken(EOF).
     */
    void skipRemainder() throws ParseError {
        TreeNode7 tok = getNodeAhead(1);
        while (tok != null && tok.kind != EOF) {
            advanceNode();
            tok = getNodeAhead(1);
        }
    }

    /**
     * Peeks at the kind after currentNode without consuming it, reading one token from the lexer
     * and linking it in when the chain ends there.
     */
    final private int fetchToken() {
        peekedNode = currentNode.next;
        if (peekedNode == null)
            return currentKind = (currentNode.next = tokenManager.getNextToken()).kind;
        else
            return currentKind = peekedNode.kind;
    }

    /**
     * Walks offset links forward from currentNode, or from lookaheadNode, reading and linking new
     * tokens as needed; offset 1 gives the next unconsumed token.
     */
    final public TreeNode7 getNodeAhead(int offset) {
        TreeNode7 current = useLookahead ? lookaheadNode : currentNode;
        for (int i = 0; i < offset; i++) {
            if (current.next == null)
                current = current.next = tokenManager.getNextToken();
            else
                current = current.next;
        }
        return current;
    }

    /**
     * Steps over one token without checking its kind; in this class only the skip methods call it.
     */
    final public TreeNode7 advanceNode() {
        if (currentNode.next != null)
            currentNode = currentNode.next;
        else
            currentNode = currentNode.next = tokenManager.getNextToken();
        currentKind = -1;
        tokenPosition++;
        return currentNode;
    }

    /**
     * Moves onto the next token and accepts it only if its kind is expectedKind; on a mismatch
     * currentNode is put back, so chain and position are as before the call when the error is
     * built.
     */
    final private TreeNode7 consumeToken(int expectedKind) throws ParseError {
        TreeNode7 matchedToken;
        matchedToken = currentNode;
        if (currentNode.next != null)
            currentNode = currentNode.next;
        else
            currentNode = currentNode.next = tokenManager.getNextToken();
        currentKind = -1;
        if (currentNode.kind == expectedKind) {
            tokenPosition++;
            // Every 101st successful consume, entries whose scan ended at or before the current
            // position drop their token, since rescanAll replays only entries with count above
            // tokenPosition.
            if (++cleanupCounter > 100) {
                cleanupCounter = 0;
                for (int i = 0; i < choiceEntries.length; i++) {
                    Entry entry = choiceEntries[i];
                    while (entry != null) {
                        if (entry.count < tokenPosition)
                            entry.value = null;
                        entry = entry.next;
                    }
                }
            }
            return currentNode;
        } else {
            currentNode = matchedToken;
            nextExpectedKind = expectedKind;
            throw generateError();
        }
    }

    /**
     * False only when the next token is ')'.
     */
    final boolean hasMoreItems() {
        return getNodeAhead(1).kind != RPAREN;
    }

    /**
     * False only when the next token is EOF; a null token counts as trailing.
     */
    final boolean hasTrailing() {
        TreeNode7 tok = getNodeAhead(1);
        if (tok != null && tok.kind == EOF) {
            return false;
        }
        return true;
    }

    /**
     * The same eight kinds as the cases in parseModifier.
     */
    final boolean startsModifier() {
        switch (getNodeAhead(1).kind) {
        case PLUS:
        case MINUS:
        case HASH:
        case TILDE:
        case PACKAGE:
        case PUBLIC:
        case PRIVATE:
        case PROTECTED:
            return true;
        default:
            return false;
        }
    }

    /**
     * The same three kinds as the cases in parseQualifier.
     */
    final boolean startsQualifier() {
        switch (getNodeAhead(1).kind) {
        case INOUT:
        case OUT:
        case IN:
            return true;
        default:
            return false;
        }
    }

    /**
     * Returns true at the first of '[', ']' that does not follow. Returns false when both follow or
     * when the budget is used up.
     */
    final private boolean matchesAhead() {
        // scanToken returns true when the token differs from the expected kind.
        if (scanToken(LBRACKET))
            return true;
        if (scanLimit == 0 && lookaheadNode == lookaheadStart)
            return false;
        if (scanToken(RBRACKET))
            return true;
        if (scanLimit == 0 && lookaheadNode == lookaheadStart)
            return false;
        return false;
    }

    /**
     * True only when the next two tokens are '[' then ']'. A limit of Integer.MAX_VALUE puts no cap
     * on the scan. The scan is recorded so error messages can list this option.
     */
    final private boolean shouldRepeat(int limit) {
        // Each call starts a new scan at currentNode, with both cursors on it.
        scanLimit = limit;
        lookaheadStart = lookaheadNode = currentNode;
        boolean result = !matchesAhead();
        // The record is made after the scan, so scanLimit already shows how many tokens the scan
        // used.
        recordChoice(0, limit);
        return result;
    }

    /**
     * Reads from a byte stream: wraps it in InputCharStream, builds a TokenLexer over it and
     * starts the chain with a blank head node.
     */
    public GrammarParser(InputStream stream) {
        inputStream = new InputCharStream(stream, 1, 1);
        tokenManager = new TokenLexer(inputStream);
        currentNode = new TreeNode7();
        currentKind = -1;
        tokenPosition = 0;
        // -1 keeps every slot from matching a real position, which starts at 0.
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        // Each chain starts with one entry, so recordChoice and rescanAll always find a head to
        // walk.
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    public GrammarParser() {
        this((Reader)null);
    }

    public GrammarParser(Reader reader) {
        inputStream = new InputCharStream(reader, 1, 1);
        tokenManager = new TokenLexer(inputStream);
        currentNode = new TreeNode7();
        currentKind = -1;
        tokenPosition = 0;
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    /**
     * Uses the given lexer directly and leaves inputStream unset, so reInit(Reader) and
     * reInit(InputStream), which call inputStream.reInit, need a parser built by one of the stream
     * constructors.
     */
    public GrammarParser(TokenLexer lexer) {
        tokenManager = lexer;
        currentNode = new TreeNode7();
        currentKind = -1;
        tokenPosition = 0;
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    public void reInitDefault() {
        reInit((Reader)null);
    }

    /**
     * Restarts on new input with the same setup as the constructors, plus treeBuilder.reset(),
     * since the FrameStack is kept from the earlier parse.
     */
    public void reInit(Reader reader) {
        inputStream.reInit(reader, 1, 1);
        tokenManager.reInit(inputStream);
        currentNode = new TreeNode7();
        currentKind = -1;
        treeBuilder.reset();
        tokenPosition = 0;
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    public void reInit(InputStream stream) {
        inputStream.reInit(stream, 1, 1);
        tokenManager.reInit(inputStream);
        currentNode = new TreeNode7();
        currentKind = -1;
        treeBuilder.reset();
        tokenPosition = 0;
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    public void reInit(TokenLexer lexer) {
        tokenManager = lexer;
        currentNode = new TreeNode7();
        currentKind = -1;
        treeBuilder.reset();
        tokenPosition = 0;
        for (int i = 0; i < 23; i++)
            errorPositions[i] = -1;
        for (int i = 0; i < choiceEntries.length; i++) {
            choiceEntries[i] = new Entry();
        }
    }

    /**
     * Saves this lookahead point for replay: it reuses the first entry whose count is not beyond
     * tokenPosition, or appends one when all are still live; with limit Integer.MAX_VALUE and a
     * scan that read '[' and ']' from position 5, scanLimit is MAX_VALUE - 2 and count is 5 +
     * MAX_VALUE - (MAX_VALUE - 2) = 7, the sum overflowing but int arithmetic wrapping back to the
     * right value.
     */
    final private void recordChoice(int choiceIndex, int adjustment) {
        Entry entry = choiceEntries[choiceIndex];
        while (entry.count > tokenPosition) {
            if (entry.next == null) {
                entry.next = new Entry();
                entry = entry.next;
                break;
            }
            entry = entry.next;
        }
        entry.count = tokenPosition + adjustment - scanLimit;
        entry.value = currentNode;
        entry.index = adjustment;
    }

    /**
     * Moves the scan cursor one token and returns true when that token is not expectedKind; while
     * both cursors coincide, the step spends one unit of scanLimit and may read a new token, which
     * is linked so later consumes reuse it.
     */
    final private boolean scanToken(int expectedKind) {
        if (lookaheadNode == lookaheadStart) {
            scanLimit--;
            if (lookaheadNode.next != null)
                lookaheadStart = lookaheadNode = lookaheadNode.next;
            else {
                lookaheadStart = lookaheadNode = lookaheadNode.next = tokenManager.getNextToken();
            }
        } else {
            lookaheadNode = lookaheadNode.next;
        }
        // During rescanAll, counts how many links the cursor lies past currentNode (1 for the next
        // token) and records expectedKind at that depth; a cursor not reachable from currentNode
        // records nothing.
        if (isScanning) {
            int distance = 0;
            TreeNode7 tok = currentNode;
            while (tok != null && tok != lookaheadNode) {
                distance++;
                tok = tok.next;
            }
            if (tok != null) {
                recordPath(expectedKind, distance);
            }
        }
        return lookaheadNode.kind != expectedKind;
    }

    /**
     * Grows currentPath when index is one past its length; otherwise, if a path is pending, saves
     * a copy to foundPaths unless an equal array is already there, then cuts the path to index
     * with expectedKind last; replayed depths 1 and 2 build '[' ']', which the final recordPath(0,
     * 0) saves.
     */
    private void recordPath(int expectedKind, int index) {
        // currentPath holds 100 entries, so deeper positions are ignored.
        if (index >= 100) return;
        if (index == pathLength + 1) {
            currentPath[pathLength++] = expectedKind;
        } else if (pathLength != 0) {
            pathSnapshot = new int[pathLength];
            for (int i = 0; i < pathLength; i++) {
                pathSnapshot[i] = currentPath[i];
            }
            boolean foundMatch = false;
            for (Enumeration pathEnum = foundPaths.elements(); pathEnum.hasMoreElements();) {
                int[] existingPath = (int[])pathEnum.nextElement();
                if (existingPath.length == pathSnapshot.length) {
                    foundMatch = true;
                    for (int i = 0; i < pathSnapshot.length; i++) {
                        if (existingPath[i] != pathSnapshot[i]) {
                            foundMatch = false;
                            break;
                        }
                    }
                    if (foundMatch) break;
                }
            }
            if (!foundMatch) {
                foundPaths.addElement(pathSnapshot);
            }
            // Index 0 only saves the pending path and leaves pathLength unchanged.
            if (index != 0) {
                pathLength = index;
                currentPath[index - 1] = expectedKind;
            }
        }
    }

    // Replays recorded lookahead points to collect the expected token sequences
    final private void rescanAll() {
        isScanning = true;
        for (int index = 0; index < 1; index++) {
            Entry entry = choiceEntries[index];
            do {
                // Only entries whose scan reached past the current position are replayed, each
                // from its saved token with its saved budget.
                if (entry.count > tokenPosition) {
                    scanLimit = entry.index;
                    lookaheadStart = lookaheadNode = entry.value;
                    switch (index) {
                    case 0:  matchesAhead(); break;
                    }
                }
                entry = entry.next;
            } while (entry != null);
        }
        isScanning = false;
    }

    private int currentPath[] = new int[100];
    /**
     * Builds the report for a failed consume at tokenPosition: the kind consumeToken wanted, every
     * kind of each slot whose recorded position equals tokenPosition, each as a one-token path,
     * then multi-token paths from replayed lookaheads.
     */
    final public ParseError generateError() {
        foundPaths.removeAllElements();
        boolean[] expectedTokens = new boolean[54];
        for (int i = 0; i < 54; i++)
            expectedTokens[i] = false;
        if (nextExpectedKind >= 0) {
            expectedTokens[nextExpectedKind] = true;
            nextExpectedKind = -1;
        }
        for (int i = 0; i < 23; i++) {
            if (errorPositions[i] == tokenPosition) {
                // Bit j of a low mask marks kind j and of a high mask kind 32 + j; slot 14's low
                // mask 0x60000 has bits 17 and 18, marking kinds 17 and 18.
                for (int j = 0; j < 32; j++) {
                    if ((expectedMaskLow[i] & (1 << j)) != 0) {
                        expectedTokens[j] = true;
                    }
                    if ((expectedMaskHigh[i] & (1 << j)) != 0) {
                        expectedTokens[32 + j] = true;
                    }
                }
            }
        }
        for (int i = 0; i < 54; i++) {
            if (expectedTokens[i]) {
                pathSnapshot = new int[1];
                pathSnapshot[0] = i;
                foundPaths.addElement(pathSnapshot);
            }
        }
        pathLength = 0;
        rescanAll();
        // Saves the path still being built by the replay.
        recordPath(0, 0);
        int[][] paths = new int[foundPaths.size()][];
        for (int i = 0; i < foundPaths.size(); i++) {
            paths[i] = (int[])foundPaths.elementAt(i);
        }
        // currentNode here is the last token accepted before the failure.
        return new ParseError(currentNode, paths, ParserConstants.tokenImages);
    }

    /**
     * Same skip as skipTo, wrapped in a node of kind KIND_NAME.
     */
    final public void consumeUntil(int[] stopTokens) throws ParseError {
        AcceptNode receiver = new AcceptNode(this, KIND_NAME);
        boolean nodeOpen = true;
        treeBuilder.mark(receiver);
        try {
            skipTo(stopTokens);
        } finally {
            if (nodeOpen) {
                treeBuilder.finish(receiver, true);
            }
        }
    }

}
