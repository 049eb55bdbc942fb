package app.ui;

/**
 * Editor factory class.
 * 
 *
 *
 */
public class EditorFactory3 extends TypeDescriptor {

	/**
	 * create model.
	 */
	public ValueHolderNode createModel() {
		return new ValueHolderNode(this.getName(), this.isRequired());
	}

	/**
	 * method to get the type
	 */
	public Class getType() {
		return ValueHolderNode.class;
	}

	/**
	 * method to get the factory.
	 */
	public BaseNode2 getFactory() {
		// Builds a new ValueHolderNode on every call; nothing is cached.
		return createModel();
	}

	/**
	 * default constructor.
	 * 
	 * @param s
	 *            - s.
	 * @param required
	 *            - required
	 */
	public EditorFactory3(String s, boolean required) {
		super(s, required);
	}
}
