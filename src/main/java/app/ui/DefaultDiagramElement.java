/*
 * An empty subclass that adds nothing and takes all of its behaviour from DefaultPresentationBase.
 */
package app.ui;

public class DefaultDiagramElement extends DefaultPresentationBase
{

}
