package app.ui;

import java.io.InputStream;

public class ModelLoader2 extends ElementReader {

    public ModelLoader2() {
    }

    /**
     * Returns an ImageResource as the exported document.
     */
    public ExportedDocument load(XmlElementWrapper elementwrapper, InputStream inputstream) {
        ImageResource images = new ImageResource();
        // Attributes are applied before the stream content is loaded.
        readAttributes(elementwrapper, images);
        images.load(inputstream);
        return images;
    }
}
