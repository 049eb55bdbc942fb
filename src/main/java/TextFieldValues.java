/**
 * Holds name, title and label strings, each null until set, for one UpdatePanel2 owner.
 */
class TextFieldValues {

	private String name;

	public void setName(String n) {
		name = n;
	}

	private final UpdatePanel2 owner;

	TextFieldValues(UpdatePanel2 updatePanel2) {
		owner = updatePanel2;
	}

	private String title;
 
	public void setTitle(String t) {
		title = t;
	}

	public String getTitle() {
		return title;
	}

	private String label;
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String string) {
		label = string;
	}

	public String getName() {
		return name;
	}

}
