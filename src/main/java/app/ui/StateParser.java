/*
 * Converts state entries to and from text, using an action parser for elements of kind "Action"
 * and an internal-transition parser for kind "InternalTransition". Each parser is created from the
 * holder's context on first use and reused after that. Any other kind is logged and yields an
 * empty string when formatting or false when parsing.
 */
package app.ui;

public class StateParser extends ViewContextHolder {
    private InternalTransitionRunner internalTransitionParser;
    private ActionSignatureRunner actionParser;
   
    public InternalTransitionRunner getInternalTransitionParser() {
        if (internalTransitionParser == null) {
           internalTransitionParser = new InternalTransitionRunner(getContext());
         }
         return internalTransitionParser;
     }

    public String getStateStatement(ModelElement5 state) {
        String kindName = state.getKindName();
        // The kind name is matched exactly and case-sensitively; a null kind name throws here.
        if (kindName.equals("Action")) {
            return getActionStatement(state);
        } else if (kindName.equals("InternalTransition")) {
            return getInternalTransitionStatement(state);
        } else {
            Log.logLine("getStateStatement ... unhandle " + kindName);
        }
        return "";
    }
    
    public String getActionStatement(ModelElement5 action) {
		return getActionParser().formatSignature(action).toString();
    }
    
    public boolean parseInternalTransition(String text, ModelElement5 state) {
        // Returns whatever the internal-transition parser reports for applying the text to the
        // state.
        return getInternalTransitionParser().executeAction(text, state);
    }

    public ActionSignatureRunner getActionParser() {
        if (actionParser == null) {
            actionParser = new ActionSignatureRunner(getContext());
        }
        return actionParser;
    }
    
    public boolean parseStateStatement(String text, ModelElement5 state) {
        String kindName = state.getKindName();
        if (kindName.equals("Action")) {
           return parseAction(text, state);
       } else if (kindName.equals("InternalTransition")) {
           return parseInternalTransition(text, state);
       } else {
           Log.logLine("parseStateStatement ... unhandle " + kindName);
       }
        return false;
    }
    
    public String getInternalTransitionStatement(ModelElement5 transition) {
        return getInternalTransitionParser().formatSignature(transition).toString();
    }
    
    public StateParser(ModelFacade facade) {
        super(facade);
    }
    
    public boolean parseAction(String text, ModelElement5 action) {
        // Returns whatever the action parser reports for applying the text to the action.
        return getActionParser().executeAction(text, action);
    }

}
