/*
 * IconItem subclass whose only addition is the constant key "code".
 */
package app.ui;

public class CodeAttributes extends IconItem {
	
	public static final String codeKey = "code";

}
