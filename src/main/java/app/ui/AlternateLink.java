/*
 * Subclass of PresentationBase with only a package-private no-argument constructor.
 */
package app.ui;

/**
 * The menu presentation of AlternateModelFactory; like the other factories' presentations it adds
 * nothing to PresentationBase.
 */
public class AlternateLink extends PresentationBase
{
   AlternateLink() {}
}
