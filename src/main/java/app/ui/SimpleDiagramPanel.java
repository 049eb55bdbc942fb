package app.ui;

  /**
   * Adds nothing to StereotypeController2; it only passes the figure on.
   */
  public class SimpleDiagramPanel extends StereotypeController2 {

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new SimpleDiagramPanel object.
     */
    public SimpleDiagramPanel(ElementFigure fig) {
        super(fig);
    }
}
