/*
 * Base for handlers that pair one CodeElement with its ICompilationUnit and a Document2 context,
 * all three set once by the constructor. Subclasses supply parse and emit. The four type checks
 * classify the held element by its runtime class (CodeField, CodeMethodBase, Figure or
 * CompositeNode2) so callers can branch on it.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;

/**
 * This is an abstract class for other element handler to extend
 * it. 
 */
public abstract class AbstractElementHandler {

	protected CodeElement element = null;
	protected ICompilationUnit compilationUnit = null;
	protected Document2 context = null;

	public ICompilationUnit getCompilationUnit() {
		return compilationUnit;
	}

	/**
	 * Each type check returns false when element is null, because instanceof is false for null.
	 */
	public boolean isFieldElement() {
		if (element instanceof CodeField) {
			return true;
		}
		return false;
	}

	public abstract void parse();

	public boolean isMethodElement() {
		if (element instanceof CodeMethodBase) {
			return true;
		}

		return false;
	}

	public CodeElement getElement() {
		return element;
	}

	public boolean isClassElement() {
		if (element instanceof Figure) {
			return true;
		}

		return false;
	}

	public boolean isPackageElement() {
		if (element instanceof CompositeNode2) {
			return true;
		}

		return false;
	}

	public abstract void emit();

	public AbstractElementHandler(
		Document2 context,
		CodeElement element,
		ICompilationUnit unit) {
		this.context = context;
		this.element = element;
		compilationUnit = unit;
	}
}
