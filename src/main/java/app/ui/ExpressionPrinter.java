package app.ui;

public class ExpressionPrinter extends ModelTreeVisitor {
	private TypeNode buffer;
	private final ClassPathLoader parser;

	public Object visit(VisitableItem3 node, Object data) {
		// Uses buffer through printEntry, so this only works during the root visit.
		String packageName = LinkedNodes.fullPathString(node, false);  

		printEntry(packageName);

		return data;
	}

	/**
	 * Creates a new ExpressionPrinter object.
	 *
	 */
	public ExpressionPrinter(ClassPathLoader parser) {
		this.parser = parser;
	}

	public Object visit(ConstantNode node, Object data) {
		String fieldName = LinkedNodes.fullPathString(node, false);

		printEntry(fieldName);

		return data;
	}

	public Object visit(AcceptingNode accepting, Object data) {
		// Expects a token of kind 82 after the first one. The loop has no other stop, and last
		// ends just before that token.
		TextNode first = accepting.getFirstToken().next;
		TextNode last = first;

		// Advance to the token before the one of kind 82
		while (last.next.kind != ValueOwner.SEMICOLON) {
			last = last.next;
		}

		String packageName = LinkedNodes.pathLabel(first, last, false);

		buffer.addPackageName(packageName);

		return data;
	}

	public Object visit(VisitableNode10 entity, Object data) {
		TextNode first = entity.getFirstToken().next;
		TextNode last = first;

		// Stops before a kind-82 token, or when the token two ahead is kind 102. The check below
		// tells which case ended the loop.
		while ((last.next.kind != ValueOwner.SEMICOLON) && (last.next.next.kind != ValueOwner.STAR)) {
			last = last.next;
		}

		String path = LinkedNodes.pathLabel(first, last, false);

		if (last.next.kind == ValueOwner.SEMICOLON) {
			buffer.addClassName(path);
		}
		else {
			buffer.addPackageName(path);
		}
		return data;
	}

	public Object visit(ElementVisitable node, Object data) {

		// A fresh buffer for each root. It is set to null afterwards, so visits outside the root visit
		// have no buffer.
		buffer = new TypeNode();

		System.out.println("==================================");
		super.visit(node, data);
		System.out.println("==================================");

		String [] packageNames = buffer.getPackageNames();
		// Package names, then class names, each printed in the reverse of the buffer's order.
		for (int i = packageNames.length - 1; i >= 0; i--) {
			System.out.println(packageNames[i]);
		}
		String [] classNames = buffer.getClassNames();
		for (int i = classNames.length - 1; i >= 0; i--) {
			System.out.println(classNames[i]);
		}

		buffer = null;
		return data;
	}

	private void printEntry(String name) {
		// Skip primitive types
		if (ProjectUpdater.isPrimitiveType(name)) {
			return;
		}

		// Names resolve only against imports collected so far in this root's buffer.
		String fullName = parser.resolveClassName(name, buffer);
		System.out.println(name + " = " + fullName);
	}
}
