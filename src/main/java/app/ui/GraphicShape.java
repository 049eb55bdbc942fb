/*
 * A shape element that also stores a renderer string, starting empty, which callers can read
 * directly or through getStringProperty under RENDERER_KEY.
 */
package app.ui;

public class GraphicShape extends ShapeElement {

    private String renderer = "";

    public static final String RENDERER_KEY = "rendererKey";

    public void setRenderer(String renderer) {
        this.renderer = renderer;
    }

    public String getRenderer() {
        return renderer;
    }

    public DiagramElement5 copyElement() {
        GraphicShape graphicShape = new GraphicShape();
        copyTo(graphicShape);
        return graphicShape;
    }

    public GraphicShape() {
        super("GraphicShape");
    }

    /**
     * Only RENDERER_KEY is answered here; every other key falls through to ShapeElement.
     */
    public String getStringProperty(String s) {
        if (RENDERER_KEY.equals(s)) {
            return getRenderer();
        }
        return super.getStringProperty(s);
    }
}
