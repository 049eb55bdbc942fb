package app.ui;

public class DiagramEdgeSpec extends ActivationBar {

    /**
     * The character is ignored; a new editor is returned on every call.
     */
    public DiagramInteraction createTool(char ch) {
        return new ConnectorEditor(this);
    }

    public DiagramEdgeSpec(DiagramCanvas aModel, DurationMessageFigure line) {
        super(aModel, line);
    }

    /**
     * Both setters keep a span of 20. setVerticalPos(100) gives 80..100, and
     * setVerticalCenter(100) gives 100..120.
     */
    public void setVerticalPos(int y) {
        setEndY(y);
        setStartY(y - 20);
    }

    public void setVerticalCenter(int y) {
        setStartY(y);
        setEndY(y + 20);
    }

    public int getSpan() {
        return getEndY() - getStartY();
    }

}
