/*
 * A script visitor that walks an element's children. For each VisitableNode2 child whose declared
 * name equals className it prints an empty declaration; it hands every other child back to this
 * printer. It always returns the visit data unchanged.
 */
package app.ui;

import java.io.PrintStream;

class ClassBodyPrinter extends ScriptContext {

  public Object visit( ElementVisitable m, Object data ) {
    final int c = m.getChildCount();
    ChildElement tn;

    for ( int i = 0; i < c; i++ ) {
      tn = m.getChild2( i );
      if ( tn instanceof VisitableNode2 ) {
        final ParseNode pn = (ParseNode)tn;
        if ( pn.getChildCount() >= 0 ) {
          // Takes the first token of the child's first grandchild and reads the name from the
          // token after it. A match prints two newlines, that first token, the name and "{}".
          final TextNode dn = ( (ParseNode)( (ParseNode)pn.getChild( 0 ) ).getChild( 0 ) ).getFirstToken();
          final String declaredName = dn.next.text;
          if ( declaredName.equals( className ) ) {
            getEngine().getOut().print( "\n\n" + dn.text + " " + declaredName + " {}" );
          }
        }
      }
      else {
        // Children of other kinds reach this same printer through accept, with the same data.
        tn.accept( this, data );
      }
    }

    return data;
  }


  ClassBodyPrinter( CodeReverser outputContext, PrintStream output, String className ) {
    super( output );

    this.outputContext = outputContext;
    this.className = className;
  }

  private final CodeReverser outputContext;
  private String className;

}
