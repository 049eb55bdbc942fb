/*
 * Subclasses DefaultValidationRule without adding or overriding any member.
 */
package app.ui;

public class ElementRowModel extends DefaultValidationRule{
}
