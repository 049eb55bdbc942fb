/*
 * An XmiDiagramElementLoader whose only addition is a private kind set to "UseCase".
 */
package app.ui;

public class UseCaseElement extends XmiDiagramElementLoader {
    private String kind = "UseCase";
}
