/*
 * Parses dot-language input with a table-driven shift/reduce loop: DotLexer supplies tokens, three
 * packed tables choose shift, reduce and goto moves, and ParserActions runs the semantic action of
 * each reduced production. A caller builds the parser over a reader or stream and then calls
 * parse; parse(int) with a nonzero level runs its own traced loop, while level 0 uses the
 * inherited parse. Before that loop, createActions must run before initialize, which resets the
 * lexer and hands the stored DotGraph to the actions. Debug, warning and error text go to an
 * optional PrintWriter, and fatal errors throw DotSyntaxException.
 */
package app.ui;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Stack;

/** Table-driven shift/reduce parser of the dot language (its productions: ParserActions). */
    public class ShiftReduceParser extends ParserBase {
  
    /**
     * Packed production table, unpacked once when the class loads; parse reads row p as the
     * left-hand symbol followed by the handle length of production p.
     */
    protected static final short _production_table[][] = 
      unpackFromStrings(new String[] {
    "\000\057\000\002\002\004\000\002\002\006\000\002\002" +
    "\007\000\002\003\004\000\002\003\003\000\002\004\003" +
    "\000\002\004\003\000\002\004\003\000\002\004\003\000" +
    "\002\004\004\000\002\004\004\000\002\005\002\000\002" +
    "\005\005\000\002\007\002\000\002\007\003\000\002\006" +
    "\003\000\002\006\003\000\002\006\003\000\002\006\003" +
    "\000\002\006\005\000\002\011\004\000\002\011\004\000" +
    "\002\011\004\000\002\020\005\000\002\020\006\000\002" +
    "\021\002\000\002\021\003\000\002\022\002\000\002\022" +
    "\005\000\002\010\002\000\002\010\003\000\002\010\003" +
    "\000\002\024\005\000\002\024\003\000\002\012\004\000" +
    "\002\017\003\000\002\017\005\000\002\017\007\000\002" +
    "\013\005\000\002\023\004\000\002\023\005\000\002\016" +
    "\003\000\002\016\003\000\002\014\006\000\002\015\004" +
    "\000\002\015\003\000\002\015\004"});
  
    /**
     * Packed action table read through getAction(state, symbol); parse treats a positive entry as
     * a shift, a negative one as a reduce and zero as a syntax error.
     */
    protected static final short _action_table[][] = 
      unpackFromStrings(new String[] {
    "\000\110\000\014\004\013\012\005\013\012\014\004\015" +
    "\007\001\002\000\010\007\ufffa\020\ufffa\027\ufffa\001\002" +
    "\000\006\004\111\013\112\001\002\000\006\007\016\020" +
    "\017\001\002\000\010\007\ufff9\020\ufff9\027\ufff9\001\002" +
    "\000\010\007\ufffd\020\ufffd\027\015\001\002\000\004\002" +
    "\014\001\002\000\010\007\ufffb\020\ufffb\027\ufffb\001\002" +
    "\000\010\007\ufffc\020\ufffc\027\ufffc\001\002\000\004\002" +
    "\001\001\002\000\006\007\ufffe\020\ufffe\001\002\000\004" +
    "\020\106\001\002\000\016\004\ufff6\005\ufff6\006\ufff6\007" +
    "\ufff6\021\ufff6\027\ufff6\001\002\000\016\004\032\005\023" +
    "\006\022\007\021\021\027\027\031\001\002\000\010\007" +
    "\105\020\uffd4\027\104\001\002\000\004\022\037\001\002" +
    "\000\004\022\037\001\002\000\020\004\ufff2\005\ufff2\006" +
    "\ufff2\007\ufff2\016\ufff2\021\ufff2\027\ufff2\001\002\000\004" +
    "\020\077\001\002\000\020\004\ufff4\005\ufff4\006\ufff4\007" +
    "\ufff4\016\076\021\ufff4\027\ufff4\001\002\000\004\002\000" +
    "\001\002\000\026\004\uffe8\005\uffe8\006\uffe8\007\uffe8\010" +
    "\066\011\067\016\uffe8\021\uffe8\022\037\027\uffe8\001\002" +
    "\000\032\004\uffde\005\uffde\006\uffde\007\uffde\010\uffde\011" +
    "\uffde\016\uffde\021\uffde\022\uffde\024\054\025\055\027\uffde" +
    "\001\002\000\004\022\037\001\002\000\020\004\ufff0\005" +
    "\ufff0\006\ufff0\007\ufff0\016\ufff0\021\ufff0\027\ufff0\001\002" +
    "\000\020\004\uffef\005\uffef\006\uffef\007\uffef\016\uffef\021" +
    "\uffef\027\uffef\001\002\000\020\004\ufff1\005\ufff1\006\ufff1" +
    "\007\ufff1\016\ufff1\021\ufff1\027\ufff1\001\002\000\022\004" +
    "\uffed\005\uffed\006\uffed\007\uffed\016\uffed\021\uffed\022\051" +
    "\027\uffed\001\002\000\006\023\uffe6\027\uffe6\001\002\000" +
    "\006\023\043\027\042\001\002\000\012\016\050\017\046" +
    "\023\uffe4\027\uffe4\001\002\000\014\016\uffe0\017\uffe0\023" +
    "\uffe0\024\044\027\uffe0\001\002\000\022\004\uffea\005\uffea" +
    "\006\uffea\007\uffea\016\uffea\021\uffea\022\uffea\027\uffea\001" +
    "\002\000\004\027\045\001\002\000\012\016\uffe1\017\uffe1" +
    "\023\uffe1\027\uffe1\001\002\000\006\023\uffe3\027\uffe3\001" +
    "\002\000\006\023\uffe5\027\uffe5\001\002\000\006\023\uffe2" +
    "\027\uffe2\001\002\000\006\023\uffe6\027\uffe6\001\002\000" +
    "\006\023\053\027\042\001\002\000\022\004\uffe9\005\uffe9" +
    "\006\uffe9\007\uffe9\016\uffe9\021\uffe9\022\uffe9\027\uffe9\001" +
    "\002\000\004\027\061\001\002\000\004\027\056\001\002" +
    "\000\030\004\uffdd\005\uffdd\006\uffdd\007\uffdd\010\uffdd\011" +
    "\uffdd\016\uffdd\021\uffdd\022\uffdd\025\057\027\uffdd\001\002" +
    "\000\004\027\060\001\002\000\026\004\uffdc\005\uffdc\006" +
    "\uffdc\007\uffdc\010\uffdc\011\uffdc\016\uffdc\021\uffdc\022\uffdc" +
    "\027\uffdc\001\002\000\020\004\uffee\005\uffee\006\uffee\007" +
    "\uffee\016\uffee\021\uffee\027\uffee\001\002\000\020\004\uffdf" +
    "\005\uffdf\006\uffdf\007\uffdf\016\uffdf\021\uffdf\027\uffdf\001" +
    "\002\000\004\027\072\001\002\000\026\004\uffe8\005\uffe8" +
    "\006\uffe8\007\uffe8\010\066\011\067\016\uffe8\021\uffe8\022" +
    "\037\027\uffe8\001\002\000\022\004\uffe7\005\uffe7\006\uffe7" +
    "\007\uffe7\016\uffe7\021\uffe7\022\051\027\uffe7\001\002\000" +
    "\004\027\uffd8\001\002\000\004\027\uffd7\001\002\000\020" +
    "\004\uffdb\005\uffdb\006\uffdb\007\uffdb\016\uffdb\021\uffdb\027" +
    "\uffdb\001\002\000\004\027\072\001\002\000\030\004\uffde" +
    "\005\uffde\006\uffde\007\uffde\010\uffde\011\uffde\016\uffde\021" +
    "\uffde\022\uffde\025\055\027\uffde\001\002\000\026\004\uffd9" +
    "\005\uffd9\006\uffd9\007\uffd9\010\uffd9\011\uffd9\016\uffd9\021" +
    "\uffd9\022\uffd9\027\uffd9\001\002\000\026\004\uffda\005\uffda" +
    "\006\uffda\007\uffda\010\uffda\011\uffda\016\uffda\021\uffda\022" +
    "\uffda\027\uffda\001\002\000\016\004\ufff5\005\ufff5\006\ufff5" +
    "\007\ufff5\021\ufff5\027\ufff5\001\002\000\016\004\ufff3\005" +
    "\ufff3\006\ufff3\007\ufff3\021\ufff3\027\ufff3\001\002\000\016" +
    "\004\ufff6\005\ufff6\006\ufff6\007\ufff6\021\ufff6\027\ufff6\001" +
    "\002\000\016\004\032\005\023\006\022\007\021\021\101" +
    "\027\031\001\002\000\020\004\uffd6\005\uffd6\006\uffd6\007" +
    "\uffd6\016\uffd6\021\uffd6\027\uffd6\001\002\000\022\004\uffec" +
    "\005\uffec\006\uffec\007\uffec\016\uffec\021\uffec\022\051\027" +
    "\uffec\001\002\000\022\004\uffeb\005\uffeb\006\uffeb\007\uffeb" +
    "\016\uffeb\021\uffeb\022\051\027\uffeb\001\002\000\004\020" +
    "\uffd5\001\002\000\004\020\uffd3\001\002\000\016\004\ufff6" +
    "\005\ufff6\006\ufff6\007\ufff6\021\ufff6\027\ufff6\001\002\000" +
    "\016\004\032\005\023\006\022\007\021\021\110\027\031" +
    "\001\002\000\004\002\uffff\001\002\000\010\007\ufff8\020" +
    "\ufff8\027\ufff8\001\002\000\010\007\ufff7\020\ufff7\027\ufff7" +
    "\001\002"});
  
  /** Access to <code>_production_table</code>. */
    public short[][] getProductionTable() {return _production_table;}
  /** Access to <code>_action_table</code>. */
    public short[][] getActionTable() {return _action_table;}
  /** Access to <code>_reduce_table</code>. */
    public short[][] getReduceTable() {return _reduce_table;}
/**
 * Lexer built over the same reader and debug writer in the main constructor; its position() string
 * prefixes every log, warning and error line.
 */
private DotLexer scanner;
  private Reader reader;
  /**
   * Optional sink for debug, warning and error lines; every print checks it for null, so a null
   * writer silences output but not the exception thrown by reportFatalError.
   */
  private PrintWriter writer;
    /**
     * Packed goto table read through getReduce(state, left-hand symbol) after each reduction to
     * find the state to enter.
     */
    protected static final short _reduce_table[][] = 
      unpackFromStrings(new String[] {
    "\000\110\000\010\002\010\003\005\004\007\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\004\005\017\001\001\000\020\006" +
    "\025\011\023\012\034\013\032\014\033\015\024\017\027" +
    "\001\001\000\002\001\001\000\004\020\102\001\001\000" +
    "\004\020\101\001\001\000\002\001\001\000\002\001\001" +
    "\000\004\007\074\001\001\000\002\001\001\000\012\016" +
    "\062\020\064\021\061\023\063\001\001\000\002\001\001" +
    "\000\004\020\035\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\004\022\037" +
    "\001\001\000\004\024\040\001\001\000\004\010\046\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\004\022\051\001\001\000\004\024\040" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\004\017\073\001" +
    "\001\000\010\016\070\020\064\021\067\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\004\017\072\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\004\005\077\001\001\000\020\006\025\011\023" +
    "\012\034\013\032\014\033\015\024\017\027\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\004\005\106\001\001\000" +
    "\020\006\025\011\023\012\034\013\032\014\033\015\024" +
    "\017\027\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001"});
  
  /**
   * Logs at level 5, the level parse uses for its trace, so it prints only when the debug level is
   * at least 5.
   */
  public void debugMessage(String msg) {
    logMessage(5, msg);
  }
  
  public DotLexer getScanner() {
    return scanner;
  }

  public PrintWriter getWriter() {
    return writer;
  }

  /** Reads the next token from the scanner. */
  public Slot nextToken() throws Exception {
    // Passes the current debug level so the lexer traces tokens at the same verbosity as the
    // parser.
    return scanner.nextToken(debugLevel);
  }
  /**
   * Stays 0 unless parse(int) is called with a nonzero level, and keeps that value after parsing
   * ends.
   */
  private int debugLevel = 0;
  
  /**
     * Creates a parser reading from the given stream.
     */
    public ShiftReduceParser(InputStream s) {
        // Wraps the stream in an InputStreamReader using the platform default charset and supplies
        // no debug writer, so nothing is logged.
        this(new InputStreamReader(s), (PrintWriter) null, null);
    }
  
  /**
   * Creates a parser reading from the given stream.
   * @param debugStream stream to recieve debug output.
     */
    public ShiftReduceParser(InputStream s, OutputStream debugStream) {
        // The PrintWriter is created with autoflush, so each println reaches the debug stream at
        // once.
        this(new InputStreamReader(s), new PrintWriter(debugStream,true), null);
    }
  
  /**
     * Creates a parser reading from the given stream with the given factory.
     */
    public ShiftReduceParser(InputStream s, OutputStream debugStream, DotGraph factory) {
        this(new InputStreamReader(s), new PrintWriter(debugStream,true), factory);
    }
  
  /**
     * Creates a parser reading from the given reader.
     */
    public ShiftReduceParser(Reader r) {
        this(r, (PrintWriter) null, null);
    }
  
  /**
     * Creates a parser reading from the given reader with the given factory.
     */
    public ShiftReduceParser(Reader r, PrintWriter debugStream, DotGraph factory) {
        super();
    this.reader = r;
    this.writer = debugStream;
    // All reader and stream constructors end here; the factory is only stored, and it reaches the
    // actions object when initialize runs.
    this.factory = factory;
    // The lexer shares the parser's reader and writer, so both work on one input and log to one
    // sink.
    scanner = new DotLexer(r, debugStream);
    }
  
  /**
     * Creates a parser reading from the given reader.
     */
    public ShiftReduceParser(Reader r, PrintWriter debugStream) {
        this(r, debugStream, null);
    }
  
  /**
   * Delegates to ParserBase with the given factory; this constructor sets no reader, writer or
   * lexer.
   */
  public ShiftReduceParser(ThrowingFactory symFactory) {
        super(symFactory);
    }

  public ShiftReduceParser() {
    }

  
    /**
     * Held from construction until initialize copies it into the actions object.
     */
    private DotGraph factory = null;
  
  
  
  public DotGraph getSymbolFactory() {
    // Reads the factory from the actions object, so it reflects what initialize copied there and
    // requires createActions to have run.
    return this.actions.factory;
  }
  
  public Slot parse(int debugLevel) throws Exception {
    // Level 0 uses the inherited parse and leaves the debugLevel field as it was.
    if (debugLevel == 0) {
      return parse();
    }
    this.debugLevel = debugLevel;
    Slot parseResult = null;
    // Tables are fetched through the getters, so a subclass that overrides them changes what this
    // loop reads.
    productionTab = getProductionTable();
    actionTab = getActionTable();
    reduceTab = getReduceTable();
    logMessage(5, "# Initializing parser");
    // Order matters: initialize writes into the actions object, so createActions must run first.
    createActions();
    initialize();
    // The first token is read before the start entry is pushed, giving the loop one token of
    // lookahead.
    currentToken = nextToken();
    logMessage(5, "# Current Symbol is #" + currentToken.index);
    // The bottom stack entry is built from the start state; stackTop counts from 0 at this entry.
    Slot startActionTableEntry =
      new Slot(0, getStartState());
    stack.push(startActionTableEntry);
    
    stackTop = 0;
    parseDone = false;
    
    while (!parseDone) {
      // Each stack Slot holds its state in the size field and each token holds its symbol in
      // index; for example, state 3 with token index 7 looks up getAction(3, 7).
      int actionTableEntry = getAction(((Slot) stack.peek()).size, currentToken.index);
      if (actionTableEntry > 0) {
        // A positive entry e shifts into state e - 1, so 5 enters state 4; the state is written
        // into the token Slot before it is pushed.
        currentToken.size = actionTableEntry - 1;
        debugShift(currentToken);
        stack.push(currentToken);
        ++stackTop;
        currentToken = nextToken();
        logMessage(5, "# Current token is #" + currentToken.index);
      } else if (actionTableEntry < 0) {
        // A negative entry e reduces by production -e - 1, so -3 reduces by production 2; the
        // action runs while the handle is still on the stack, so it can read the right-hand
        // values.
        parseResult =
          performAction(
          -actionTableEntry - 1,
          this,
          stack,
          stackTop);
        
        short lhsSym = (productionTab[-actionTableEntry - 1][0]);
        short handleSize = (productionTab[-actionTableEntry - 1][1]);
        debugReduce(-actionTableEntry - 1, lhsSym, handleSize);
        // Pops exactly the handle length given by the production table, exposing the state that
        // was current before the handle was shifted.
        for (int i = 0; i < handleSize; ++i) {
          stack.pop();
          --stackTop;
        }
        // Goto step: the exposed state and the left-hand symbol select the next state, which is
        // stored in the action's result Slot and pushed in place of the handle.
        int nextState = getReduce(((Slot) stack.peek()).size, lhsSym);
        parseResult.size = nextState;
        stack.push(parseResult);
        ++stackTop;
        logMessage(5, "# Goto state #" + nextState);
      } else if (actionTableEntry == 0) {
        
        // Zero means no legal move: report the error, then try recovery; if recovery fails, report
        // an unrecoverable error and call doneParsing.
        syntaxError(currentToken);
        
        if (!errorRecovery(true)) {
          unrecoveredSyntaxError(currentToken);
          
          doneParsing();
        } else {
          
          // After a successful recovery the current top of the stack becomes the latest result.
          parseResult = (Slot) stack.peek();
        }
      }
    }
    // parseDone is never set to true inside this loop itself, so the loop ends only through the
    // code it calls; the value returned is the last reduction result or the top entry after
    // recovery.
    return parseResult;
  }
  
  public void logMessage(int level, String message) {
    // A message prints only when debugLevel is at least the given level and a writer exists; the
    // lexer position is read even when the writer is null.
    if (debugLevel < level) return;
    String source = getScanner().position();
    if (writer != null)
      writer.println("DEBUG: Parser" + source + ": " + message);
  }
  
  /**
     * Method call to fatal error routine.
     * @param message the message parameter.
     * @param info    the info parameter.
     */
    public void reportFatalError(
        String message,
        Object info)
        throws DotSyntaxException {
    // Prints the error when a writer exists and always throws DotSyntaxException built from the
    // lexer position and the message.
    String source = getScanner().position();
    if (writer != null)
      writer.println("ERROR: Parser" + source + ": " + message);
    throw new DotSyntaxException(source + ": " + message );
    }
  
  /**
     * Method call to report a warning message.
     * @param message the message parameter.
     * @param info    the info parameter.
     */
    public void reportWarning(String message, Object info) {
    // Unlike reportFatalError, this only prints, so parsing continues after a warning.
    String source = getScanner().position();
    if (writer != null)
      writer.println("WARNING: Parser" + source + ": " + message);
  }
  
  
  public int getDebugLevel() { return debugLevel; }
  
    /**
     * Semantic-action dispatcher; it is null until createActions runs, so performAction and
     * initialize depend on that call.
     */
    protected ParserActions actions;

  /**
     * Method which performs actions.
     * @param act_num Which action to perform.
     * @param parser    the parser
     * @param stack     the stack
     * @param top       the top
     */
  public Slot performAction(
    int act_num,
    ParserBase parser,
    Stack stack,
    int top)
    throws Exception
    {
      // The action number is the production index that parse computes from the negative table
      // entry.
      return actions.doAction(act_num, parser, stack, top);
    }
  
  /** Indicates start state. */
    public int getStartState() {return 0;}
  
    public int getDefaultState() {return 0;}
  
    /**
     * Fixed symbol numbers returned regardless of parser state: 0 for end of input, and 1 for the
     * error symbol below.
     */
    public int getEofSymbol() {return 0;}
  
    public int getErrorSymbol() {return 1;}
  
  ParserActions getActions() {
    return actions;
  }
  
  protected void createActions() {
    // Creates a new ParserActions bound to this parser; parse calls it on every traced run, so
    // each run gets a new actions object.
    this.actions = new ParserActions(this);
  } 

  public void initialize() throws Exception {
        // Resets the lexer and then hands the stored factory to the actions; parse calls this
        // after createActions.
        scanner.init();
        this.actions.factory = factory;
  }
  
  
}
