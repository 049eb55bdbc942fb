/*
 * Holds a name and three flags. The constructor sets all four, so the field initialisers of true
 * are always replaced.
 */
package app.ui;

class OptionItem {
   // selected包含項目，hidden 隠し項目, editable 編集可
   protected boolean selected = true, hidden = true, editable = true;
   private boolean visible;
   protected String name;

	public OptionItem(String argName, boolean argSelected, boolean argHidden, boolean argEditable) {
		name = argName;
		selected = argSelected;
		hidden = argHidden;
		editable = argEditable;
	}
}
