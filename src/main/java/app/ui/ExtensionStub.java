/*
 * Inherits all of its behaviour from DefaultValidationRule and adds none of its own.
 */
package app.ui;

public class ExtensionStub extends DefaultValidationRule
{
    public ExtensionStub()
    {
    }
}
