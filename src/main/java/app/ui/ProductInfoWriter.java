/*
 * Builds an XML document whose info root holds fixed product name, version and build entries, and
 * saves it as product.info relative to the working directory. main only runs the constructor,
 * which does all the work.
 */
package app.ui;

import java.io.File;

public class ProductInfoWriter
{
    private XmlDocumentLoader infoStore;

    public static void main(String[] args)
    {
        new ProductInfoWriter();
    }

    public ProductInfoWriter()
    {
        infoStore = new XmlDocumentLoader();
        DomDocument doc = infoStore.createEmptyDocument();
        XmlElementWrapper root = doc.addChild("info");
        XmlElementWrapper e1 = root.addChild("Product");
        e1.setAttribute2("value", "Sample Modeler Lite");
        e1.setAttribute2("caption", "Sample Modeler Lite Desktop");
        e1 = root.addChild("Version");
        e1.setDoubleAttribute("value", 2.2);
        e1 = root.addChild("Build");
        e1.setAttribute2("value", "20030808i");
        File f = new File("product.info");
        infoStore.saveAs(f);
    }
}
