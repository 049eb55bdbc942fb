package app.ui;

import java.io.PrintStream;

/**
 * Delegates visit(ParseNode2) to a TraversalPrinter created over the given stream and pointing back to this
 * visitor. setEngine replaces it.
 */
public class ScriptContext extends ModelTreeVisitor {

	private TraversalPrinter engine;

	public TraversalPrinter getEngine() {
		return engine;
	}

	public Object visit(ParseNode2 node, Object data) {
		return getEngine().walkPath(node, data);
	}

	public ScriptContext(PrintStream out) {
		engine = new TraversalPrinter(out, this);
	}
	
	public void setEngine(TraversalPrinter engine) {
		this.engine = engine;
	}
}
