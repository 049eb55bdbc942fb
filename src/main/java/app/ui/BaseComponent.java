/*
 * Adds only a public no-argument constructor to DefaultValidationRule.
 */
package app.ui;

public class BaseComponent extends DefaultValidationRule
{

    public BaseComponent()
    {

    }
}
