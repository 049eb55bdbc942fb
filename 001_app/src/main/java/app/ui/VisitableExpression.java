package app.ui;

public class VisitableExpression extends TreeNode3 
	{
		public VisitableExpression( int id )
		{
			super( id );
		}
		public Object evaluate(ModelVisitor visitor, Object data)
		{
			// Double dispatch: the visitor's visitExpression handles this node with the given
			// data.
			return visitor.visitExpression(this,data);
		}
		public VisitableExpression( GrammarParser p, int id )
		{
			super( p, id );
		}
	}
