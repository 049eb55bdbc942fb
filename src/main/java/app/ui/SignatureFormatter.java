/*
 * Turns an operation model element into signature text, and applies parsed operation text back to
 * an element. formatSignature builds an optional modifier, the name, a parenthesised parameter
 * list and an optional ": returnType". executeOperation re-initialises the shared GrammarParser
 * with the statement, parses it, and evaluates the tree against an AttributeProperty built around
 * the scope element.
 */
package app.ui;

import java.io.StringReader;
import java.util.Iterator;

/**
 * Formats operation signatures and applies parsed operation text to a model element.
 *
 */
public class SignatureFormatter {
   private final GrammarParser model;
   public StringBuffer formatSignature(ModelElement5 element, boolean showRoot,
                                                              boolean showReturnType,
                                                              boolean showParamNames, boolean showParamTypes, boolean showDefaultValues) {
      StringBuffer result = new StringBuffer();
      AttributeProperty props = new AttributeProperty(element);
      if( showRoot )
         result.append(props.getModifier());
      result.append(props.getRoot().getName());
      result.append("(");
      if( showParamNames || showParamTypes ) {
         Iterator iter;
         SignatureFormatter2 fmt = ModelFacade.getInstance().getNameFormatter().getValueFormatter();
         // A null iterator counts as no parameters. The comma goes only between parameters, so for
         // a name "add" with two parameters and return type int the result is "add(<p1>, <p2>) :
         // int".
         for( iter = element.childIterator("Parameter"); iter != null && iter.hasNext(); ) {
            ModelElement5 param = (ModelElement5)iter.next();
            result.append(fmt.formatSignature(param, showParamNames, showParamTypes, showDefaultValues));
            if( iter.hasNext() )
               result.append(", ");
         }
      }
      result.append(")");
      if( showReturnType ) {
         String rType = props.getReturnType();
         // A null or blank return type leaves out the whole ": type" suffix.
         if( rType != null && rType.trim().length() > 0 )
            result.append(" : ").append(rType);
      }
      return result;
   }
   public SignatureFormatter(GrammarParser model) {
      this.model = model;
   }

   /**
    * Executes the given operation {@code statement} in relation to the
    * {@code scope} {@link ModelElement5}.
    *
    */
   public boolean executeOperation(String statement, ModelElement5 scope) {
      if( model == null )
         return false;
      try {
         // One parser instance is reused for every call; reInit points it at the new statement
         // before parsing.
         model.reInit(new StringReader(statement));
         IntegerValue topNode = model.parseSpecification();
         AttributeProperty props = new AttributeProperty(scope);
         int retCount = 0;
         // The loop looks for any direct child that is an IntegerValue. When there is none, the
         // return type is cleared before evaluation, so a statement without that part removes the
         // previous return type.
         for( int i = 0, n = topNode.getChildCount(); i < n; i++ ) {
            if( topNode.getChild(i) instanceof IntegerValue ) {
               retCount = 1;
               break;
            }
         }
         if( retCount == 0 )
            props.setReturnType(null);
         topNode.evaluate(ModelFacade.getInstance().getSettings(), props);
         return true;
      }
      catch( Throwable t ) {
         // Any parse or evaluation failure is logged and false is returned. A return type cleared
         // above stays cleared.
         Log.logStringWarning("Error in Operation: " + statement);
         Log.logThrowableWarning(t);
      }
      return false;
   }
}
