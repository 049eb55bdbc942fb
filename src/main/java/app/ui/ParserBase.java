/*
 * parse drives everything. It loads the three tables, calls createActions and initialize, then
 * loops: it reads tokens through nextToken and consults getAction until an action calls
 * doneParsing. A shift pushes the token carrying its new state. A reduction calls performAction
 * with the handle still on the stack, then replaces the handle with the returned Slot. An error
 * action hands over to errorRecovery, which buffers tokens in lookahead, trial-parses them on a
 * copy of the states, then reparses them for real. stack and stackTop must move together.
 */
package app.ui;

import java.util.Stack;

/**
 * Base of the table-driven LR parsers (ShiftReduceParser). It unpacks the production, action and
 * reduce tables, keeps the parse stack of Slot tokens (Slot.index is the symbol number, Slot.size
 * the parse state, Slot.row/column the token's left/right position) and runs the shift/reduce loop
 * with error recovery on the error symbol. The subclass gives the tables, the tokens and the
 * semantic actions.
 */
public abstract class ParserBase {

    /** Number of tokens that must parse after an error before the error counts as recovered. */
    protected static final int ERROR_SYNC_SIZE = 3;

    /**
     * One row per production: [0] is the left-hand symbol and [1] the number of right-hand symbols
     * popped on reduction.
     */
    protected short[][] productionTab;
    protected short[][] actionTab;
    protected short[][] reduceTab;
    protected Stack stack = new Stack();
    /**
     * Index of the top slot, kept equal to stack size minus one by every push and pop here;
     * performAction reads the handle relative to it.
     */
    protected int stackTop;
    /**
     * The next token not yet shifted; during recovery it is the first token beyond the lookahead
     * buffer.
     */
    protected Slot currentToken;
    protected boolean parseDone = false;
    protected ThrowingFactory symbolFactory;
    /**
     * Tokens buffered during error recovery, ERROR_SYNC_SIZE long; lookaheadPos marks the one
     * being tried.
     */
    protected Slot[] lookahead;
    protected int lookaheadPos;

    public ParserBase() {
    }

    public ParserBase(ThrowingFactory symbolFactory) {
        this.symbolFactory = symbolFactory;
    }

    public abstract short[][] getProductionTable();

    public abstract short[][] getActionTable();

    public abstract short[][] getReduceTable();

    protected abstract void createActions() throws Exception;

    public abstract Slot performAction(int actNum, ParserBase parser, Stack stack, int top) throws Exception;

    public abstract int getStartState();

    /** The production that accepts the input. */
    public abstract int getDefaultState();

    public abstract int getEofSymbol();

    public abstract int getErrorSymbol();

    public abstract Slot nextToken() throws Exception;

    public void initialize() throws Exception {
    }

    public void doneParsing() {
        parseDone = true;
    }

    public void debugMessage(String message) {
        System.err.println(message);
    }

    public void reportFatalError(String message, Object info) throws Exception {
        doneParsing();
        reportWarning(message, info);
        // The warning is printed and parsing is marked done before the exception is thrown, so the
        // message reaches stderr whatever the caller does with the exception.
        throw new Exception("Can't recover from previous error(s)");
    }

    public void reportWarning(String message, Object info) {
        System.err.print(message);
        // A Slot with row -1 has no known position and prints none; any other kind of info also
        // prints nothing extra.
        if (info instanceof Slot && ((Slot) info).row != -1) {
            System.err.println(" at character " + ((Slot) info).row + " of input");
        } else {
            System.err.println("");
        }
    }

    public void syntaxError(Slot token) {
        reportWarning("Syntax error", token);
    }

    public void unrecoveredSyntaxError(Slot token) throws Exception {
        reportFatalError("Couldn't repair and continue parse", token);
    }

    public void debugShift(Slot token) {
        debugMessage("# Shift under term " + token + " to state #" + token.size);
    }

    public void debugReduce(int production, int nonTerminal, int handleSize) {
        debugMessage("# Reduce with prod #" + production + " [NT=" + nonTerminal + ", SZ=" + handleSize + "]");
    }

    /**
     * Action for a state and a lookahead symbol: positive = shift into state (value - 1), negative
     * = reduce by production (-value - 1), 0 = error. A row is (symbol, action) pairs; symbol -1 is
     * the row's default. Long rows are sorted and end with the default.
     */
    protected final short getAction(int state, int symbol) {
        short[] row = actionTab[state];
        // Short rows are scanned in pairs, since the loop's probe++ and the one inside together
        // step two at a time. The first pair whose tag matches or is -1 wins, so a default placed
        // last catches every other symbol.
        if (row.length < 20) {
            for (int probe = 0; probe < row.length; probe++) {
                short tag = row[probe++];
                if (tag == symbol || tag == -1) {
                    // For example, 5 means shift into state 4 and -3 means reduce by production 2.
                    return row[probe];
                }
            }
        } else {
            int first = 0;
            // The last pair is the default and is left out of the search. A row of 22 shorts has
            // 11 pairs: pairs 0 to 9 are searched, and a miss returns row[21].
            int last = (row.length - 1) / 2 - 1;
            while (first <= last) {
                int probe = (first + last) / 2;
                if (symbol == row[probe * 2]) {
                    return row[probe * 2 + 1];
                } else if (symbol > row[probe * 2]) {
                    first = probe + 1;
                } else {
                    last = probe - 1;
                }
            }
            return row[row.length - 1];
        }
        // A short row with neither a match nor a default gives 0, the error action.
        return 0;
    }

    /** State to go to after reducing to the non-terminal in the given state, or -1. */
    protected final short getReduce(int state, int symbol) {
        short[] row = reduceTab[state];
        // A state with no goto row gives -1.
        if (row == null) {
            return -1;
        }
        for (int probe = 0; probe < row.length; probe++) {
            short tag = row[probe++];
            if (tag == symbol || tag == -1) {
                return row[probe];
            }
        }
        return -1;
    }

    public Slot parse() throws Exception {
        Slot result = null;
        // The tables are fetched afresh on every call, before createActions and initialize.
        productionTab = getProductionTable();
        actionTab = getActionTable();
        reduceTab = getReduceTable();
        createActions();
        initialize();
        // initialize has run before the first token is read, and the stack is cleared only after
        // that.
        currentToken = nextToken();
        stack.removeAllElements();
        stack.push(new Slot(0, getStartState()));
        stackTop = 0;
        for (parseDone = false; !parseDone; ) {
            // The state to act in is stored in the size field of the top slot.
            int act = getAction(((Slot) stack.peek()).size, currentToken.index);
            if (act > 0) {
                // A shift records the target state in the token itself before pushing it.
                currentToken.size = act - 1;
                currentToken.dirty = true;
                stack.push(currentToken);
                stackTop++;
                currentToken = nextToken();
            } else if (act < 0) {
                // The action runs while the handle is still on the stack, so it reads its
                // right-hand values at stackTop and below.
                result = performAction(-act - 1, this, stack, stackTop);
                short lhs = productionTab[-act - 1][0];
                short handleSize = productionTab[-act - 1][1];
                for (int i = 0; i < handleSize; i++) {
                    stack.pop();
                    stackTop--;
                }
                // The goto uses the state uncovered after popping the handle; the Slot that the
                // action returned becomes the new top.
                result.size = getReduce(((Slot) stack.peek()).size, lhs);
                result.dirty = true;
                stack.push(result);
                stackTop++;
            } else {
                syntaxError(currentToken);
                // By default unrecoveredSyntaxError throws through reportFatalError, so parsing
                // stops with an exception. After a successful recovery, the top slot becomes the
                // interim result.
                if (!errorRecovery(false)) {
                    unrecoveredSyntaxError(currentToken);
                    doneParsing();
                } else {
                    result = (Slot) stack.peek();
                }
            }
        }
        // When the accepting action calls doneParsing, the loop still completes that reduction, so
        // the result is the Slot the accepting action returned.
        return result;
    }

    /**
     * Pops the stack to a state that can shift the error symbol, shifts it, then skips input
     * until ERROR_SYNC_SIZE tokens parse, and parses those for real.
     */
    protected boolean errorRecovery(boolean debug) throws Exception {
        if (debug) debugMessage("# Attempting error recovery");
        if (!findRecoveryConfig(debug)) {
            if (debug) debugMessage("# Error recovery fails");
            return false;
        }
        readLookahead();
        for (;;) {
            if (debug) debugMessage("# Trying to parse ahead");
            // Each failed trial drops the oldest buffered token and reads one more, so input is
            // skipped one token at a time.
            if (tryParseAhead(debug)) {
                break;
            }
            // Recovery gives up once the token at the front of the buffer is EOF and still cannot
            // parse.
            if (lookahead[0].index == getEofSymbol()) {
                if (debug) debugMessage("# Error recovery fails at EOF");
                return false;
            }
            if (debug) debugMessage("# Consuming Symbol #" + lookahead[0].index);
            restartLookahead();
        }
        if (debug) debugMessage("# Parse-ahead ok, going back to normal parse");
        // After the reparse, currentToken already holds the token after the buffer, so the main
        // loop resumes with it.
        parseLookahead(debug);
        return true;
    }

    protected boolean shiftUnderError() {
        // A positive action on the error symbol means the state can shift it.
        return getAction(((Slot) stack.peek()).size, getErrorSymbol()) > 0;
    }

    protected boolean findRecoveryConfig(boolean debug) {
        if (debug) debugMessage("# Finding recovery state on stack");
        // The error token spans from the row of the last slot popped (or of the top slot, if none
        // is popped) to the column of the original top slot.
        int right = ((Slot) stack.peek()).column;
        int left = ((Slot) stack.peek()).row;
        while (!shiftUnderError()) {
            if (debug) debugMessage("# Pop stack by one, state was # " + ((Slot) stack.peek()).size);
            left = ((Slot) stack.pop()).row;
            stackTop--;
            // The stack is checked after each pop; emptying it means no state can take the error
            // symbol.
            if (stack.empty()) {
                if (debug) debugMessage("# No recovery state found on stack");
                return false;
            }
        }
        int act = getAction(((Slot) stack.peek()).size, getErrorSymbol());
        if (debug) debugMessage("# Shifting on error to state #" + (act - 1));
        Slot errorToken = new Slot(getErrorSymbol(), left, right);
        errorToken.size = act - 1;
        errorToken.dirty = true;
        stack.push(errorToken);
        stackTop++;
        return true;
    }

    protected void readLookahead() throws Exception {
        // The buffer starts with the token that caused the error, since currentToken had not been
        // shifted.
        lookahead = new Slot[ERROR_SYNC_SIZE];
        for (int i = 0; i < ERROR_SYNC_SIZE; i++) {
            lookahead[i] = currentToken;
            currentToken = nextToken();
        }
        lookaheadPos = 0;
    }

    protected Slot currentErrorToken() {
        return lookahead[lookaheadPos];
    }

    protected boolean advanceLookahead() {
        lookaheadPos++;
        // Returns false once the whole buffer has been consumed.
        return lookaheadPos < ERROR_SYNC_SIZE;
    }

    protected void restartLookahead() throws Exception {
        for (int i = 1; i < ERROR_SYNC_SIZE; i++) {
            lookahead[i - 1] = lookahead[i];
        }
        // The window slides by one: the oldest token is dropped and currentToken fills the last
        // place.
        lookahead[ERROR_SYNC_SIZE - 1] = currentToken;
        currentToken = nextToken();
        lookaheadPos = 0;
    }

    /** Parses the lookahead on a copy of the states only, without actions. */
    protected boolean tryParseAhead(boolean debug) {
        // Only state numbers are copied, so the trial leaves the real stack untouched and runs no
        // actions.
        Stack states = new Stack();
        for (int i = 0; i < stack.size(); i++) {
            states.push(Integer.valueOf(((Slot) stack.get(i)).size));
        }
        for (;;) {
            int act = getAction(((Integer) states.peek()).intValue(), currentErrorToken().index);
            if (act == 0) {
                return false;
            }
            if (act > 0) {
                states.push(Integer.valueOf(act - 1));
                if (debug) debugMessage("# Parse-ahead shifts Symbol #" + currentErrorToken().index + " into state #" + (act - 1));
                // The trial succeeds once all ERROR_SYNC_SIZE tokens have shifted, or earlier if
                // the accepting production comes up.
                if (!advanceLookahead()) {
                    return true;
                }
            } else {
                if (-act - 1 == getDefaultState()) {
                    if (debug) debugMessage("# Parse-ahead accepts");
                    return true;
                }
                short lhs = productionTab[-act - 1][0];
                short handleSize = productionTab[-act - 1][1];
                for (int i = 0; i < handleSize; i++) {
                    states.pop();
                }
                // Reductions pop and goto on the copied states exactly as parse does.
                states.push(Integer.valueOf(getReduce(((Integer) states.peek()).intValue(), lhs)));
            }
        }
    }

    /** Parses the lookahead again, this time with actions on the real stack. */
    protected void parseLookahead(boolean debug) throws Exception {
        Slot result = null;
        lookaheadPos = 0;
        if (debug) debugMessage("# Reparsing saved input with actions");
        while (!parseDone) {
            // Uses the same shift and reduce steps as parse, but reads from the buffer instead of
            // nextToken.
            int act = getAction(((Slot) stack.peek()).size, currentErrorToken().index);
            if (act > 0) {
                currentErrorToken().size = act - 1;
                currentErrorToken().dirty = true;
                if (debug) debugShift(currentErrorToken());
                stack.push(currentErrorToken());
                stackTop++;
                if (!advanceLookahead()) {
                    if (debug) debugMessage("# Completed reparse");
                    return;
                }
            } else if (act < 0) {
                result = performAction(-act - 1, this, stack, stackTop);
                short lhs = productionTab[-act - 1][0];
                short handleSize = productionTab[-act - 1][1];
                if (debug) debugReduce(-act - 1, lhs, handleSize);
                for (int i = 0; i < handleSize; i++) {
                    stack.pop();
                    stackTop--;
                }
                result.size = getReduce(((Slot) stack.peek()).size, lhs);
                result.dirty = true;
                stack.push(result);
                stackTop++;
            } else {
                // An error action during the reparse is fatal. result is null unless a reduction
                // has run, and a null result gives no position in the warning.
                reportFatalError("Syntax error", result);
                return;
            }
        }
    }

    /**
     * Unpacks tables stored as strings: two chars of row count, then per row two chars of length
     * and one char (value + 2) per entry. An empty string is a table of no rows.
     */
    protected static short[][] unpackFromStrings(String[] parts) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            sb.append(parts[i]);
        }
        int n = 0;
        // Counts are two chars, high half first: char values 0 and 3 give 3 rows.
        int rows = sb.length() < 2 ? 0 : (((int) sb.charAt(n)) << 16) | ((int) sb.charAt(n + 1));
        n += 2;
        short[][] result = new short[rows][];
        for (int i = 0; i < rows; i++) {
            int length = (((int) sb.charAt(n)) << 16) | ((int) sb.charAt(n + 1));
            n += 2;
            result[i] = new short[length];
            for (int j = 0; j < length; j++) {
                // Subtracting 2 lets -1 and -2 be stored as chars 1 and 0. Larger negatives wrap,
                // so char 0xFFFF becomes -3 after the short cast.
                result[i][j] = (short) (sb.charAt(n++) - 2);
            }
        }
        return result;
    }
}
