package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.RectangularShape;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Panel used to miniature preview of a diagram
 *
 */
public class ImagePreviewPanel2 extends SelectableComponent3 {
    // the diagram selected for preview
    private AbstractDiagram diagram;
    // the loaded miniature image
    private Image image = null;
    // no preview available message
    public static final String NO_PREVIEW_TEXT =LanguageManager.getInstance().translate("No preview available.");

    /**
     * constructor
     */
    public ImagePreviewPanel2(){
        super();
        diagram = null;
    }

    /**
     * overwritten<br>
     * if selected flag is set to be true the panel will be repaint.
     *
     * @param selected selected state to be set
     */
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected){
            repaint();
        }
    }

    /**
     * setter method -- Diagram
     *
     * @param newDiagram Diagram to set
     */
    public void setDiagram(AbstractDiagram newDiagram) {
        diagram = newDiagram;
        // The cached image is dropped so the next paint loads one for the new diagram. No preview
        // is drawn until the panel is selected again.
        image = null;
        setSelected(false);
    }

    /**
     * overwritten<br>
     * Paints miniature image of the diagram so that it will fit into panel
     * or if no image is available, the to display 'no preview message' in
     * the center of the panel.
     *
     * @param graphics graphics to paint
     */
    public void paintComponent(Graphics graphics) {
        RectangularShape bounds;
        InputStream stream;

        int x;
        int y;
        byte[] bytes;

        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        // Only a selected panel with a diagram attempts a preview. Every other case draws the
        // message.
        if ((getSelected())
                && (diagram != null)){
            // When paintAt returns false, painting falls back to the cached or newly loaded image.
            if (!diagram.paintAt(graphics, getWidth(),
                    getHeight())){
                // The image is loaded once and cached until setDiagram clears it.
                if (image == null){
                    stream = null;
                    try{
                        diagram.invalidateView();
                        stream = diagram.openInputStream();
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[4096];
                        int count;
                        while ((count = stream.read(chunk)) != -1){
                            buffer.write(chunk, 0, count);
                        }
                        bytes = buffer.toByteArray();
                        stream.close();
                        image = Toolkit.getDefaultToolkit().createImage(bytes);
                    }catch (Exception e){
                        try{
                            stream.close();
                        }catch (Exception exception){
                        }
                        // Any failure leaves image null, so the message is shown and loading is
                        // tried again on the next paint.
                        image = null;
                    }
                }
                if (image == null){
                    bounds = graphics.getFontMetrics()
                            .getStringBounds(NO_PREVIEW_TEXT,
                                    graphics);
                    // Centers the text. For a 200-pixel-wide panel and an 80-pixel-wide message, x
                    // is 60. y is used as the baseline.
                    x = getWidth() / 2 - (int) bounds.getWidth() / 2;
                    y = getHeight() / 2 - (int) bounds.getHeight() / 2;
                    graphics.setColor(Color.BLACK);
                    graphics.drawString(NO_PREVIEW_TEXT, x, y);
                }else{
                    int imageWidth = image.getWidth(null);
                    int imageHeight = image.getHeight(null);
                    // The smaller ratio keeps the aspect ratio. A 400x400 image in a 200x100 panel
                    // scales by 0.25 and is drawn 100x100 at the top left.
                    float scale = Math.min((float) getWidth() / imageWidth,
                            (float) getHeight() / imageHeight);
                    // Passing this as the ImageObserver lets the panel be notified as image data
                    // arrives.
                    graphics.drawImage(image, 0, 0,
                            (int) (scale * imageWidth),
                            (int) (scale * imageHeight), this);
                }
            }
        }else{
            bounds = graphics.getFontMetrics()
                    .getStringBounds(NO_PREVIEW_TEXT,
                            graphics);
            x = getWidth() / 2 - (int) bounds.getWidth() / 2;
            y = getHeight() / 2 - (int) bounds.getHeight() / 2;
            graphics.setColor(Color.BLACK);
            graphics.drawString(NO_PREVIEW_TEXT, x, y);
        }
    }
}
