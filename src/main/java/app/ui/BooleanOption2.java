/*
 * Boolean option node: setFlag stores the value, reports the old and new value through fireChange
 * under the node's name, then notifies listeners and marks the node dirty.
 */
package app.ui;

public class BooleanOption2 extends BaseNode2 {
	private boolean flag;

	public Object getValue() {
		return flag;
	}

	public String asString() {
		return String.valueOf(flag);
	}

	public void setFlag(boolean newFlag) {
		boolean oldFlag = this.flag;
		this.flag = newFlag;
		this.fireChange(getName(), oldFlag,
				flag);
		this.notifyListeners();
		this.markDirty();
	}

	/**
	 * The target must be a BooleanOption2, or the cast throws ClassCastException.
	 */
	public void copyTo(BaseNode2 target) {
		((BooleanOption2) target).setFlag(isFlag());
	}

	public BooleanOption2(String text, boolean optional) {
		super(text, optional);
	}

	public boolean isFlag() {
		return flag;
	}
}
