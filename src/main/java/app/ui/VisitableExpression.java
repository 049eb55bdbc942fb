package app.ui;

public class VisitableExpression extends TreeNode3 
	{
		public VisitableExpression( int id )
		{
			super( id );
		}
		public Object evaluate(ModelVisitor visitor, Object data)
		{
			// Double dispatch: the visitor's visit overload for this type handles this node with the given
			// data.
			return visitor.visit(this,data);
		}
		public VisitableExpression( GrammarParser p, int id )
		{
			super( p, id );
		}
	}
