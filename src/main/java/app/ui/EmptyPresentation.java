/*
 * A PresentationBase subclass with nothing added; its package-private constructor keeps creation
 * inside app.ui.
 */
package app.ui;

public class EmptyPresentation extends PresentationBase
{

   EmptyPresentation() {}
}
