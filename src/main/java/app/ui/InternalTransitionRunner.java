package app.ui;

import java.io.StringReader;

/**
 * This class represents an object that can execute the Guard of Internal Transitions. The process that
 * executes the guard is:
 * <ol>
 *  <li>Re-initialises the parser with the guard</li>
 *  <li>Parses this guard into a tree like structure</li>
 *  <li>Evaluates the tree in the context of the given element</li>
 * </ol>
 *
 */
public class InternalTransitionRunner extends ActionSignatureRunner {

    /**
     * Executes the given guard on the assumption of the given <code>ModelElement5</code>
     * context.
     *
     * @param aGuard  The guard to execute
     * @param aContext  The context to associate with aguard.
     *
     * @return  <code>true</code> on successful parsing of the guard
     */
    public boolean executeAction(String aGuard, final ModelElement5 aContext) {
        // Without a parser the guard cannot run, and the call reports false.
        if (getParser() == null) {
            return false;
        }

       try {
          // The parser is shared and reset here for each guard. A null guard throws inside the try
          // and yields false.
          getParser().reInit(new StringReader(aGuard));

          SyntaxNode guardNodeTree = getParser().parseRule();

          GuardAndExpressionEdit editor = new GuardAndExpressionEdit(aContext);
            
          // Evaluation reaches the model element only through the editor built from the context.
          guardNodeTree.evaluate(ModelFacade.getInstance().getSettings(), editor);
       } catch (Throwable t) {
          // Any Throwable, including Errors, is logged with the guard text and reported as false.
          // True means parsed and evaluated without throwing, not that the guard held.
          Log.logStringWarning("Error in InternalTransition: " + aGuard);
          Log.logThrowableWarning(t);
          return false;
       }
       return true;
    }
    
    /**
     * Creates a new instance of InternalTransitionRunner
     *
     * @param aParser  The GuardParser to use.
     */
    public InternalTransitionRunner(GrammarParser aParser) {
        super(aParser);
    }
    
} // end of class InternalTransitionRunner
