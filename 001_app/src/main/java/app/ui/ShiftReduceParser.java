package app.ui;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Stack;

/** Table-driven shift/reduce parser. */
    public class ShiftReduceParser extends ParserBase {
  
    protected static final short _production_table[][] = 
      unpackFromStrings(new String[] {
    ""});
  
    protected static final short _action_table[][] = 
      unpackFromStrings(new String[] {
    ""});
  
  /** Access to <code>_production_table</code>. */
    public short[][] getProductionTable() {return _production_table;}
  /** Access to <code>_action_table</code>. */
    public short[][] getActionTable() {return _action_table;}
  /** Access to <code>_reduce_table</code>. */
    public short[][] getReduceTable() {return _reduce_table;}
private DotLexer scanner;
  private Reader reader;
  private PrintWriter writer;
    protected static final short _reduce_table[][] = 
      unpackFromStrings(new String[] {
    ""});
  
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
    return scanner.nextToken(debugLevel);
  }
  private int debugLevel = 0;
  
  /**
     * Creates a parser reading from the given stream.
     */
    public ShiftReduceParser(InputStream s) {
        this(new InputStreamReader(s), (PrintWriter) null, null);
    }
  
  /**
   * Creates a parser reading from the given stream.
   * @param debugStream stream to recieve debug output.
     */
    public ShiftReduceParser(InputStream s, OutputStream debugStream) {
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
    this.factory = factory;
    scanner = new DotLexer(r, debugStream);
    }
  
  /**
     * Creates a parser reading from the given reader.
     */
    public ShiftReduceParser(Reader r, PrintWriter debugStream) {
        this(r, debugStream, null);
    }
  
  public ShiftReduceParser(ThrowingFactory symFactory) {
        super(symFactory);
    }

  public ShiftReduceParser() {
    }

  
    private DotGraph factory = null;
  
  
  
  public DotGraph getSymbolFactory() {
    return this.actions.factory;
  }
  
  public Slot parse(int debugLevel) throws Exception {
    if (debugLevel == 0) {
      return parse();
    }
    this.debugLevel = debugLevel;
    Slot parseResult = null;
    productionTab = getProductionTable();
    actionTab = getActionTable();
    reduceTab = getReduceTable();
    logMessage(5, "# Initializing parser");
    createActions();
    initialize();
    currentToken = nextToken();
    logMessage(5, "# Current Symbol is #" + currentToken.index);
    Slot startActionTableEntry =
      new Slot(0, getStartState());
    stack.push(startActionTableEntry);
    
    stackTop = 0;
    parseDone = false;
    
    while (!parseDone) {
      int actionTableEntry = getAction(((Slot) stack.peek()).size, currentToken.index);
      if (actionTableEntry > 0) {
        currentToken.size = actionTableEntry - 1;
        debugShift(currentToken);
        stack.push(currentToken);
        ++stackTop;
        currentToken = nextToken();
        logMessage(5, "# Current token is #" + currentToken.index);
      } else if (actionTableEntry < 0) {
        parseResult =
          performAction(
          -actionTableEntry - 1,
          this,
          stack,
          stackTop);
        
        short lhsSym = (productionTab[-actionTableEntry - 1][0]);
        short handleSize = (productionTab[-actionTableEntry - 1][1]);
        debugReduce(-actionTableEntry - 1, lhsSym, handleSize);
        for (int i = 0; i < handleSize; ++i) {
          stack.pop();
          --stackTop;
        }
        int nextState = getReduce(((Slot) stack.peek()).size, lhsSym);
        parseResult.size = nextState;
        stack.push(parseResult);
        ++stackTop;
        logMessage(5, "# Goto state #" + nextState);
      } else if (actionTableEntry == 0) {
        
        syntaxError(currentToken);
        
        if (!errorRecovery(true)) {
          unrecoveredSyntaxError(currentToken);
          
          doneParsing();
        } else {
          
          parseResult = (Slot) stack.peek();
        }
      }
    }
    return parseResult;
  }
  
  public void logMessage(int level, String message) {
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
    String source = getScanner().position();
    if (writer != null)
      writer.println("WARNING: Parser" + source + ": " + message);
  }
  
  
  public int getDebugLevel() { return debugLevel; }
  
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
      return actions.doAction(act_num, parser, stack, top);
    }
  
  /** Indicates start state. */
    public int getStartState() {return 0;}
  
    public int getDefaultState() {return 0;}
  
    public int getEofSymbol() {return 0;}
  
    public int getErrorSymbol() {return 1;}
  
  ParserActions getActions() {
    return actions;
  }
  
  protected void createActions() {
    this.actions = new ParserActions(this);
  } 

  public void initialize() throws Exception {
        scanner.init();
        this.actions.factory = factory;
  }
  
  
}
