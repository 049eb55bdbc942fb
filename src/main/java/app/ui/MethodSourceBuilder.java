/*
 * Collects source lines into a body and wraps them in a Java method declaration. A public kind
 * gives a render(Graphics2D) method that ignores methodName, while any other kind gives a private
 * no-argument method named methodName.
 */
package app.ui;

public class MethodSourceBuilder {
	
	private String methodName = "";
	
	private String body = "";
	
	public static final int KIND_PUBLIC = 0;
	
	public static final int KIND_PRIVATE = 1;
	
	/**
	 * The initial -1 matches neither constant, so toSource emits the private form until
	 * setKind(KIND_PUBLIC) is called.
	 */
	private int kind = -1;
	private int lineCount = 0;
	
	/**
	 * Constructor for MethodSourceBuilder.
	 */
	public MethodSourceBuilder() {
		super();
	}

	public int getLineCount() {
		return lineCount;
	}

	/**
	 * @param methodName string value to configure the methodName property of the MethodSourceBuilder.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String toSource() {
		StringBuffer source = new StringBuffer("");
		
		if (getKind() == KIND_PUBLIC)
			source.append("\n\tpublic void render(Graphics2D g2){\n" + body + "\t}\n");
		else
			source.append("\n\tprivate void " + getMethodName() + "(){\n" + body + "\t}\n");

		return new String(source);
	}

	public void setKind(int i) {
		kind = i;
	}

	public String getMethodName() {
		return methodName;
	}

	public int getKind() {
		return kind;
	}

	/**
	 * Lines are joined with no separator, so callers must include their own line breaks. For
	 * example, appending "a;\n" with name "m" yields "\n\tprivate void m(){\na;\n\t}\n".
	 */
	public void appendLine(String currentLine) {
		lineCount++;
		body = body + currentLine;
	}

}
