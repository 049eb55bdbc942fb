package app.ui;

/**
 * Parse tree node that calls visitor.visit, passing data through and returning its
 * result.
 */
public class AcceptNode extends TreeNode3
{
       public AcceptNode(GrammarParser p, int id)
       {
               super(p, id);
       }

       public Object evaluate(ModelVisitor visitor, Object data)
       {
               return visitor.visit(this, data);
       }

       public AcceptNode(int id)
       {
               super(id);
       }
}
