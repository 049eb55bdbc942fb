/*
 * Builds an ImageResource, first filling it from the XML element through readInto, then loading
 * its content from the stream.
 */
package app.ui;

import java.io.InputStream;

public class ModelLoader2 extends ElementReader {

    public ModelLoader2() {
    }

    public ExportedDocument read(XmlElementWrapper elementwrapper, InputStream inputstream) {
        ImageResource images = new ImageResource();
        readInto(elementwrapper, images);
        images.load(inputstream);
        return images;
    }
}
