package app.ui;

/**
 * Single callback that receives the walker.
 */
interface Visitor {
	
	public void visit(Walker walker);
	
}
