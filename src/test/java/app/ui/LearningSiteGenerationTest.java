/*
 * Builds a small learning centre on disk and checks the site that generation writes from it. Each
 * test writes LearningResource.xml catalogues and their pages under a fresh temporary captions
 * folder, then generates into a separate temporary output folder. The first test calls
 * SiteGenerator directly, and the second goes through Launcher3.main in generatehtml mode. The
 * assertions then read the output back and trace how each source path becomes an output page name
 * and a tree entry.
 */
package app.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The generatehtml mode: SiteGenerator turns a learning centre folder (LearningResource.xml per
 * catalogue) into the site, with the redirecting index, the frameset, the tree and one page per
 * resource, project and diagram.
 */
public class LearningSiteGenerationTest {

  /**
   * Creates the parent folders first, so nested catalogue paths such as Guides/html can be written
   * in one call; the text is written with the platform's default charset.
   */
  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
  }

  /**
   * Reads the whole file as UTF-8 so the contains checks can run on its text.
   */
  private static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  @Test
  public void generatesTheSite() throws Exception {
    File captions = Files.createTempDirectory("captions").toFile();
    // The output is an "out" subfolder of a new temporary directory, and this test never creates
    // it; the later reads show that generation produced it.
    File site = new File(Files.createTempDirectory("site").toFile(), "out");
    File lc = new File(captions, "LearningCenter");
    write(new File(lc, "Guides/LearningResource.xml"), "<Resource type=\"html\" name=\"Guides\" path=\"html/index.html\">"
        + "<Resource type=\"html\" name=\"Getting started\" path=\"html/start.html\"/></Resource>");
    write(new File(lc, "Guides/html/index.html"), "<html><body>guides</body></html>");
    // The start page carries a meta tag and the <!--<@@Header@@>--> marker; the check on
    // html_start.html below expects a <!-- HEADER --> comment in the output.
    write(new File(lc, "Guides/html/start.html"), "<html><head><meta name=\"a\" content=\"b\"></head><body><!--<@@Header@@>-->start</body></html>");
    // The Samples catalogue has an empty path, and its project Shop holds a diagram whose path
    // joins the project file and the diagram name with an escaped <@@> between them.
    write(new File(lc, "Samples/LearningResource.xml"), "<Resource type=\"html\" name=\"Samples\" path=\"\">"
        + "<Resource type=\"project\" name=\"Shop\" path=\"shop.vpp\"><Resource type=\"project\" name=\"Order Flow\" path=\"shop.vpp&lt;@@&gt;Order Flow\"/></Resource></Resource>");
    // shop.vpp is written with no content.
    write(new File(lc, "Samples/shop.vpp"), "");

    new SiteGenerator(captions.getPath(), site.getPath()).generate();

    // The top index.html must point into ./LearningCenter/index.html, and that page must hold the
    // frameset that loads tree.html.
    assertTrue(read(new File(site, "index.html")).contains("./LearningCenter/index.html"));
    assertTrue(read(new File(site, "LearningCenter/index.html")).contains("<FRAME src=\"tree.html\""));
    String tree = read(new File(site, "LearningCenter/tree.html"));
    // HTML pages keep their folder but gain an html_ prefix: Guides/html/index.html becomes
    // Guides/html/html_index.html, and the catalogue root is a gFld folder entry.
    assertTrue(tree, tree.contains("gFld(\"Guides\",\"Guides/html/html_index.html\""));
    assertTrue(tree, tree.contains("gLnk(2,\"Getting started\",\"Guides/html/html_start.html\""));
    // A diagram name's space becomes an underscore, so "Order Flow" becomes
    // Samples/Order_Flow.html, listed as a level-2 gLnk just like the nested Getting started page.
    assertTrue(tree, tree.contains("gLnk(2,\"Order Flow\",\"Samples/Order_Flow.html\""));
    assertTrue(read(new File(site, "LearningCenter/Guides/html/html_start.html")).contains("<!-- HEADER -->"));
    // The project page is named after its file without .vpp (shop.vpp gives shop.html) and links
    // to each diagram page; each diagram page in turn links to its name_diagram.html page, which
    // must exist.
    assertTrue(read(new File(site, "LearningCenter/Samples/shop.html")).contains("<a href=\"Order_Flow.html\">Order Flow</a>"));
    assertTrue(read(new File(site, "LearningCenter/Samples/Order_Flow.html")).contains("Order_Flow_diagram.html"));
    assertTrue(new File(site, "LearningCenter/Samples/Order_Flow_diagram.html").exists());
  }

  @Test
  public void oneViewletTutorialAndProjectDownloadLink() throws Exception {
    File captions = Files.createTempDirectory("captions").toFile();
    File site = new File(Files.createTempDirectory("site").toFile(), "out");
    File lc = new File(captions, "LearningCenter");
    write(new File(lc, "Tutorial/LearningResource.xml"), "<Resource type=\"html\" name=\"Tutorial\" path=\"\">"
        + "<Resource type=\"viewlet\" name=\"Intro\" path=\"intro.html\"/></Resource>");
    write(new File(lc, "Tutorial/intro.html"), "<html><body><!--<@@Navigation@@>-->intro viewlet</body></html>");
    write(new File(lc, "Samples/LearningResource.xml"), "<Resource type=\"html\" name=\"Samples\" path=\"\">"
        + "<Resource type=\"project\" name=\"Shop\" path=\"shop.vpp\"><Resource type=\"project\" name=\"Flow\" path=\"shop.vpp&lt;@@&gt;Flow\"/></Resource></Resource>");
    write(new File(lc, "Samples/shop.vpp"), "");

    // A fresh temporary home keeps the options and the log of this run out of the real user home.
    File home = Files.createTempDirectory("home").toFile();
    System.setProperty("user.home", home.getPath()); // before the start loads the options
    Log.setLogFileName(new File(home, "vp.log").getPath()); // the start logs before its mode
    // The arguments are the mode, then the captions folder, then the output folder.
    Launcher3.main(new String[] {"generatehtml", captions.getPath(), site.getPath()});

    // A viewlet page gets the same html_ prefix as an HTML page (Tutorial/intro.html becomes
    // Tutorial/html_intro.html), and its text survives the copy.
    assertTrue(read(new File(site, "LearningCenter/Tutorial/html_intro.html")).contains("intro viewlet"));
    String project = read(new File(site, "LearningCenter/Samples/shop.html"));
    assertTrue(project, project.contains("<a href=\"shop.vpp\">here</a>"));
  }
}
