/*
 * Holds an argument array and the collection property that owns it, on top of the processor-bound
 * context it inherits; both are stored and returned exactly as set, and stay null until set.
 */
package app.ui;

public class ArgumentListHolder
	extends ContextHolder {
	private String[] arguments;
	private MetaModelCollectionProperty owner;

	public String[] getArguments() {
		return arguments;
	}

	public void setOwner(MetaModelCollectionProperty owner) {
		this.owner = owner;
	}

	public ArgumentListHolder(ParameterProcessor processor) {
		super(processor);
	}

	public MetaModelCollectionProperty getOwner() {
		return owner;
	}

	public void setArguments(String[] arguments) {
		this.arguments = arguments;
	}
}
