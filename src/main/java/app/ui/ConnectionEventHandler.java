/*
 * Declares paired add and remove callbacks, one pair each for labels, nested figures, methods,
 * fields and links. Each callback takes the affected item and a Figure, and the interface also
 * inherits the ElementChangeListener contract.
 */
package app.ui;

/**
 * Контролер событий, связанный с родителем.
 * В дочерних событиях выполняется уведомление родителя о действиях.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public interface ConnectionEventHandler extends ElementChangeListener {
    void onLabelAdded(DefaultPresentationBase node, Figure figure);

    void onFigureAdded(Figure figure, Figure figure1);

    void onMethodAdded(CodeMethodBase method, Figure figure);

    void onLinkAdded(PresentationBase element, Figure figure);

    void onMethodRemoved(CodeMethodBase codeElement, Figure figure);

    void onFieldAdded(CodeField field, Figure figure);

    void onFigureRemoved(Figure figure, Figure figure1);

    void onLabelRemoved(DefaultPresentationBase figure, Figure figure1);

    void onLinkRemoved(PresentationBase link, Figure figure);

    void onFieldRemoved(CodeField field, Figure figure);
}
