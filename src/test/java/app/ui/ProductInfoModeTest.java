/*
 * Constructing ProductInfoWriter writes product.info in the working directory as a side effect.
 * The test reads it back as XML, checks the root "info" and its Product, Version and Build
 * children, and deletes the file afterwards.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

/**
 * The productinfo mode writes product.info in the working directory: the product, its caption,
 * version and build under "info", as the updater reads them back.
 */
public class ProductInfoModeTest {

  @Test
  public void writesProductInfo() throws Exception {
    File file = new File("product.info");
    try {
      // The object itself is not kept; only the file it writes is checked.
      new ProductInfoWriter();
      XmlElementWrapper root = new XmlDocumentLoader().loadFile(file, false).getRootElement();
      assertEquals("info", root.getTagName());
      XmlElementWrapper product = (XmlElementWrapper) root.iterateNamed("Product").next();
      assertEquals("Sample Modeler Lite", product.getStringValue("value"));
      assertEquals("Sample Modeler Lite Desktop", product.getStringValue("caption"));
      // A delta of 0.0 demands the exact double.
      assertEquals(2.2, ((XmlElementWrapper) root.iterateNamed("Version").next()).getDoubleValue("value"), 0.0);
      assertEquals("20030808i", ((XmlElementWrapper) root.iterateNamed("Build").next()).getStringValue("value"));
    } finally {
      // Runs on failure too, so no product.info is left in the working directory.
      file.delete();
    }
  }
}
