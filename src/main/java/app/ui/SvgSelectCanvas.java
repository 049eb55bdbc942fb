package app.ui;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;
import javax.swing.Timer;

import org.apache.batik.swing.JSVGCanvas;

/**
 * Extension de JSVGCanvas, qui prend commande des evenements de souris,
 * et permet soit de bouger l'image, soit de zoomer sur une zone de
 * selection tracee a la souris.
 */
class SvgSelectCanvas extends JSVGCanvas implements DirectionFlags {
  private Dimension contentSize = new Dimension(0, 0);
  /**
   * Le rectangle de selection.
   */
  private JComponent selectionRectangle;
  /**
   * Le timer de rendu.
   */
  private Timer zoomTimer;
  /**
   * Le mode courant.
   */
  private char mode = '\u0001';
  /**
   * Exprimee en ratio x/y de la largeur et hauteur du canvas.
   */
  private float aspectRatio;
  /**
   * Le curseur par defaut.
   */
  private Cursor defaultCursor;
  /**
   * Le curseur pour le panning.
   */
  private Cursor panCursor;
  /**
   * Le curseur du mode de selection avec zoom avant.
   */
  private Cursor moveCursor;
  /**
   * Le curseur du mode de selection avec zoom arriere.
   */
  private Cursor resizeCursor;
  /**
   * Coordonnee x de debut du mouvement de souris.
   */
  int startX;
  /**
   * Coordonnee y de debut du mouvement de souris.
   */
  int startY;
  /**
   * Coordonnee x precedente pour le deplacement de l'image.
   */
  int panStartX;
  /**
   * Coordonnee y precedente pour le deplacement de l'image.
   */
  int panStartY;

  /**
   * Met a jour le curseur par defaut.
   *
   * @param cursor le curseur.
   */
  public void setDefaultCursor(final Cursor cursor) {
    defaultCursor = cursor;
  }

  /**
   * Retourne le mode courant.
   *
   * @return le mode courant.
   */
  public char getMode() {
    return mode;
  }

  /**
   * Met a jour le curseur du mode de selection avec zoom avant.
   *
   * @param cursor le curseur.
   */
  public void setMoveCursor(final Cursor cursor) {
    moveCursor = cursor;
  }

  /**
   * Assure le suivi du MouseDragged.
   *
   * @param e l'evenement.
   */
  final void onMouseDragged(final MouseEvent e) {
    int lNewX = e.getX();
    int lNewY = e.getY();

    switch (mode) {
      case '\u0002' :
        panStartX = lNewX;
        panStartY = lNewY;

        zoomTimer.restart();
        break;
      case '\u0003' :
      case '\u0004' :

        int lX = (startX < lNewX) ? startX : lNewX;
        int lY = (startY < lNewY) ? startY : lNewY;
        int lNewWidth = (startX >= lNewX) ? startX : lNewX;
        int lNewHeight = (startY >= lNewY) ? startY : lNewY;

        selectionRectangle.setBounds(
          lX,
          lY,
          lNewWidth - lX,
          lNewHeight - lY);
        break;
      default :
        break;
    }
  }

  /**
   * Retourne la dimension mise a echelle par la matrice de transformation.
   * @param dimension la dimension.
   *
   * @return Dimension
   */
  public Dimension getScaledSize(Dimension dimension) {
    Dimension result = dimension;

    if (result == null) {
      result = new Dimension();
    }

    double lFactor = getRenderingTransform().getScaleX();

    result.setSize(
      lFactor * contentSize.getWidth(),
      lFactor * contentSize.getHeight());

    return result;
  }

  /**
   * Specifie le mode courant.
   *
   * @param c le mode courant.
   */
  public void setMode(char c) {
    mode = c;

    switch (mode) {
      case '\u0002' :
        setCursor(panCursor);
        break;
      case '\u0003' :
        setCursor(moveCursor);
        break;
      case '\u0004' :
        setCursor(resizeCursor);
        break;
      default :
        setCursor(defaultCursor);
        break;
    }
  }

  /**
   * Met a jour le curseur de deplacement de l'image.
   *
   * @param cursor le curseur.
   */
  public void setPanCursor(final Cursor cursor) {
    panCursor = cursor;
  }

  /**
   * Construit et initialise le canvas.
   */
  public SvgSelectCanvas() {
    super(null, false, false);

    defaultCursor = getCursor();
    panCursor = getCursor();
    moveCursor = getCursor();
    resizeCursor = getCursor();

    selectionRectangle = new HighlightPanel(this);
    aspectRatio = 1;

    zoomTimer = new Timer(250, new RenderingResetListener(this));
    setEnableResetTransformInteractor(false);
    setEnableImageZoomInteractor(false);
    setEnablePanInteractor(false);
    setEnableRotateInteractor(false);
    setEnableZoomInteractor(false);
    zoomTimer.setRepeats(false);
    setLayout(null);
    setDocumentState(2);
    add(selectionRectangle);
    selectionRectangle.setVisible(false);
    addMouseListener(new CanvasMouseHandler(this));
    addMouseMotionListener(new DragMoveListener3(this));
  }

  /**
   * Capturer le MouseClicked.
   *
   * @param e l'evenement.
   */
  final void onMouseClicked(final MouseEvent e) {
  }

  /**
   * Capturer le MouseReleased.
   *
   * @param e l'evenement.
   */
  final void onMouseReleased(final MouseEvent e) {
    int lNewX = e.getX();
    int lNewY = e.getY();

    switch (mode) {
      case '\u0002' :

        int lDeltaX = lNewX - startX;
        int lDeltaY = lNewY - startY;
        AffineTransform lTransform =
          AffineTransform.getTranslateInstance(lDeltaX, lDeltaY);
        lTransform.concatenate(getRenderingTransform());
        setRenderingTransform(lTransform);

        break;
      case '\u0003' :
      case '\u0004' :

        if (selectionRectangle.getWidth() > 0
          && selectionRectangle.getHeight() > 0) {
          int lSelX = selectionRectangle.getX();
          int lSelY = selectionRectangle.getY();
          float lSelWidth = (float) selectionRectangle.getWidth();
          float lSelHeight = (float) selectionRectangle.getHeight();
          float lXScale = (float) getWidth() / lSelWidth;
          float lYScale = (float) getHeight() / lSelHeight;

          float lScale = lXScale < lYScale ? lXScale : lYScale;

          // Le mode 4 applique l'echelle inverse (zoom arriere).
          if (mode == '\u0004') {
            lScale = 1 / lScale;
          }

          AffineTransform lTx = new AffineTransform();
          lTx.scale(lScale, lScale);
          lTx.translate(-lSelX, -lSelY);
          lTx.concatenate(getRenderingTransform());

          setRenderingTransform(lTx);
        }

        selectionRectangle.setVisible(false);
        break;
      default :
        break;
    }
  }

  /**
   * Met a jour le curseur du mode de selection avec zoom arriere.
   * @param cursor le curseur.
   */
  public void setResizeCursor(Cursor cursor) {
    resizeCursor = cursor;
  }

  /**
   * Assure une trace du MousePressed.
   *
   * @param e l'evenement.
   */
  final void onMousePressed(final MouseEvent e) {
    startX = e.getX();
    startY = e.getY();

    switch (mode) {
      case '\u0003' :
      case '\u0004' :
        aspectRatio =
          (float) ((JComponent) this).getWidth()
            / ((JComponent) this).getHeight();
        selectionRectangle.setBounds(startX, startY, 0, 0);
        selectionRectangle.setVisible(true);

        break;
      default :
        break;
    }
  }

  /**
   * Retourne la taille d'origine.
   * @return Dimension
   */
  protected Dimension getContentSize() {
    return contentSize;
  }

  /**
   * Positionne la taille d'origine.
   * @param width la largeur
   * @param height la hauteur
   */
  protected void setContentSize(int width, int height) {
    contentSize.setSize(width, height);
  }
}
