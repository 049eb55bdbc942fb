/*
 * Abstract leaf element of kind 'f' that holds one value and relays changes to listeners through a
 * ListenerRegistry created in the constructor. setValue reports the old and new values through
 * fireSecond, and setContainer reports container changes through fireFirst. The child-related
 * methods all refuse, since a field has no children. getTypeName returns whatever reset last
 * copied from getName, so it stays null until reset is called.
 */
package app.ui;

public abstract class CodeField extends CodeElement {

	private Object value = "";
	private ListenerRegistry observer = null;
	private AttributeTypeResolver container = null;
	private String resolvedName;

	public void attachItem(ConnectionListener listener) {
		observer.addListener(listener);
	}

	public final void reset() {
		resolvedName = getName();
	}

	public ConnectionListener[] getItems() {
		return observer.getListeners3();
	}

	/**
	 * The registry must exist before setContainer runs below, because a container change fires
	 * through it; a null factory leaves the container unset and only logs a warning.
	 */
	public CodeField(ProviderSet factory) {
		super(factory);
		observer = new ListenerRegistry(this);
		setListener(observer);

		if (factory != null) {
			setContainer(factory.getRendererFactory());
		} else {
			Log.logStringWarning("Null factory in CodeField ....");
		}

		
		
	}

	public final char getKind() {
		return 'f';
	}

	public abstract void refresh2();

	public Object getValue() {
		return value;
	}

	public int indexOf(CodeElement child) {
		return -1;
	}

	public boolean setChildAt(int i, CodeElement child) {
		return false;
	}

	public boolean isVisible() {
		return true;
	}

	public boolean removeChild(CodeElement child, boolean flags) {
		return false;
	}

	public boolean isExpandable() {
		return false;
	}

	public boolean isReadOnly() {
		return false;
	}

	public void setValue(Object v) {
		Object oldValue = value;
		value = v;
		onValueChanged(oldValue, value);
	}

	protected void onValueChanged(Object oldValue, Object newValue) {
		observer.fireSecond(oldValue, newValue);
	}

	protected void onNodeChanged(ElementLocator node, ElementLocator document) {
		observer.fireFirst(node, document);
	}

	public CodeElement[] getChildren() {
		return null;
	}

	public boolean canContain(CodeElement child) {
		return false;
	}

	public final String getTypeName() {
		return resolvedName;
	}

	public AttributeTypeResolver getContainer() {
		return container;
	}

	public void removeItem(ConnectionListener listener) {
		observer.removeListener(listener);
	}

	/**
	 * Null or equal containers are ignored, so listeners hear only about real changes.
	 */
	public void setContainer(AttributeTypeResolver container) {
		if (container != null && !container.equals(this.container)) {
			AttributeTypeResolver oldValue = this.container;
			this.container = container;
			onNodeChanged(oldValue, container);
		}
	}

	/**
	 * The position reported here is the number of entries in the listener registry.
	 */
	public int getPosition() {
		return observer.size();
	}

	public boolean insertChild(CodeElement child, int i) {
		return false;
	}

	public boolean isSelectable() {
		return false;
	}
}
