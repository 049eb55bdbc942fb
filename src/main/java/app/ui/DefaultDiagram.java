/*
 * Declares no members of its own and only inherits from DefaultValidationRule.
 */
package app.ui;

public class DefaultDiagram extends DefaultValidationRule{}
