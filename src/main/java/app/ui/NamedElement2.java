package app.ui;

public class NamedElement2 extends NamedIndexItem {
	/**
	 * Name
	 */
	private String name = null;

	/**
	 * Returns null until setName is called.
	 */
	public String getName14() {
		return name;
	}

	public NamedElement2(int kind) {
		super(kind);
	}

	public void setName(String name) {
		this.name = name;
	}
}
