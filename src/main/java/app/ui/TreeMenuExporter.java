/*
 * Exports an IconItem tree as a static HTML page whose script lines build a folder tree with the
 * insFld, gFld, insDoc and gLnk calls of the bundled ftiens4.js. export first copies that script
 * and the tree images into outputDir/LearningCenter. It then joins header, tree entries and footer
 * and writes the result to tree.html there. buildTree walks the root's children, and
 * buildNodeEntries recurses, writing a folder entry for items with an iterator and a leaf entry
 * through buildLeafEntry otherwise. getIconName copies icons as a side effect, so images land on
 * disk while the text is being built.
 */
package app.ui;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;

public class TreeMenuExporter {

  /**
   * Bytes read per step when copying a stream to a file.
   */
  private static final int BUFFER_SIZE = 1024;
  private String treeTitle;
  private String outputDir;

  /**
   * Emits insDoc(parent, gLnk(2, tooltip, link, last)). Both callers pass the icon path as
   * fullName, so the last gLnk argument is an icon path, and parentFullName is not read. For
   * ProjectKeys the link comes from the text after the last "<@@>". Example: title "T", file
   * "a/b<@@>My Page" gives pathToHtml "T/a", title "My_Page" and link "T/a/My_Page.html".
   */
  private String buildLeafEntry(IconItem item,
                                String rootName, String title,
                                String parentFullName, String fullName) {
    String entries = "";
    String itemFullName = "";
    if (item instanceof ProjectKeys) {
      itemFullName = item.getFileName();
      String pathName = title + "/" + itemFullName;
      String pathToHtml = pathName.substring(0, pathName.lastIndexOf("/"));
      title = itemFullName.substring(itemFullName.lastIndexOf(
          "<@@>") + 4, itemFullName.length()).replaceAll(" ", "_");
      String htmlFile = pathToHtml + "/" + title + ".html";
      entries = "insDoc(" + rootName + ",gLnk(2,\"" + item.getTooltip() +
                "\",\"" + htmlFile + "\",\"" + fullName + "\"))\n";
    }
    else {
      itemFullName = item.getFileName();
      // Prefixes "html_" to the last path segment: "docs/page.html" becomes "docs/html_page.html".
      // A name without "/" gives index -1, so the prefix goes at position 0. The line below also
      // prints a debug trace to standard output.
      if (item instanceof HtmlFormat) {
          int index = itemFullName.lastIndexOf("/");
          itemFullName = itemFullName.substring(0, index + 1) + "html_" + itemFullName.substring(index + 1, itemFullName.length());
          System.out.println("aaa: " + item.getClass().getName() + " " + itemFullName);
      }
      entries = "insDoc(" + rootName + ",gLnk(2,\"" + item.getTooltip() +
                "\",\"" + title + "/" +
                itemFullName + "\",\"" + fullName + "\"))\n";
    }
    return entries;
  }

  private String buildNodeEntries(IconItem item, String rootName, String title,
                                  String parentFullName, String fullName,
                                  String treeNodeIcon, int level, int baseVal) {
    String entries = "";
    // Folder variable names are "aus" plus the level, with "_" and baseVal appended level times.
    // Example: level 2 and baseVal 3 give "aus2_3_3"; level 0 gives just "aus0".
    String folderName = "aus" + String.valueOf(level);
    String itemFullName = null;
    String headFolderName = item.getFileName();

    File tmpFile = new File(headFolderName);
    // Non-ViewletDefaults items get their last segment replaced by "html_" plus the name. Example:
    // "a/b.vpp" becomes "a/html_b.vpp". A path whose only "/" is at index 0, or with none, keeps
    // just the new last segment.
    String tmpFolderName = item instanceof ViewletDefaults ? tmpFile.getName() : "/html_" + tmpFile.getName() ;

    if (headFolderName.lastIndexOf("/") > 0) {
      headFolderName = headFolderName.substring(0, headFolderName.lastIndexOf(
          "/")) + tmpFolderName;
    }
    else {
      headFolderName = tmpFolderName;
    }
    if (level > 0) {
      for (int i = 0; i < level; i++) {
        folderName = folderName + "_" + baseVal;
      } //for
    } //if

    Iterator children = item.iterator();
    int i = 0;
    // A leaf is only an item whose iterator returns null. An empty iterator still yields a
    // folder entry.
    if (children == null) { //leaf entry
      entries = buildLeafEntry(item, rootName, title, fullName, getIconName(item));
    }
    else if (children != null) {
      itemFullName = title + "/" + headFolderName;
      // An HtmlFormat folder with an empty file name links to its parent's path instead of title
      // plus folder.
      if (item instanceof HtmlFormat) {
        if (item.getFileName().equals("")) {
          itemFullName = parentFullName;
        }
      }
      entries = folderName + "=insFld(" + rootName + ", gFld(\"" +
          item.getTooltip() + "\",\"" + itemFullName + "\",\"" +
          treeNodeIcon + "\"))\n";

      // replaceAll takes regular expressions, so each ".vpp" (the dot matching any character)
      // anywhere in the entry, tooltip included, becomes ".html", and every "html_" is dropped.
      // Example: "T/a/html_b.vpp" becomes "T/a/b.html".
      if (headFolderName.endsWith(".vpp")) {
          entries = entries.replaceAll(".vpp", ".html");
          entries = entries.replaceAll("html_", "");
      }

      // Children are numbered from 0 as baseVal at level + 1, with this folder's variable as their
      // parent. They receive this item's tooltip and this item's icon, not their own.
      while (children.hasNext()) {
        IconItem child = (IconItem) children.next();
        i++;
        entries += buildNodeEntries(child, folderName,
                                    title,
                                    title + "/" + headFolderName,
                                    item.getTooltip(),
                                    getIconName(item),
                                    level + 1, i - 1);
      }
    }
    return entries;
  }

  public TreeMenuExporter(String treeTitle, String outputDir) {
    this.treeTitle = treeTitle;
    this.outputDir = outputDir;
  }

  /**
   * Closes the script block opened by header and then calls initializeDocument, so the tree is
   * drawn only after every entry line has defined it; the page works only as header, then entries,
   * then footer.
   */
  private String footer() {
    String tail = "";
    tail =
        "</script>\n" +
        "<script>initializeDocument()</script>\n" +
        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"></HEAD>\n" +
        "<body></body>\n" +
        "</html>";
    return tail;
  }

  private String header() {
    String head = "";
    head = "<HTML>\n" +
           "<HEAD>\n" +
           "<TITLE>TreeMenu</TITLE>\n" +
           "<script src=\"ftiens4.js\"></script>\n" +
           "<script language=\"JavaScript1.2\">\n";
    return head;
  }

  private String getIconName(IconItem item) {
    String oldPath = item.getLargeIconPath();
    if (oldPath != null && oldPath.startsWith("vpres://")) {
      oldPath = oldPath.substring("vpres://".length());
      ResourceLoader loader = ResourceLoader.getInstance();
      String newPath = "images" + oldPath.substring(oldPath.lastIndexOf("/"), oldPath.length());
      copyStream(loader.getResourceStream(oldPath), new File(this.outputDir + "/LearningCenter/" + newPath));
      Log.logLine("Copied image: " + newPath);
      return newPath;
    }
    else {
      return item.getLargeIconPath();
    }
  }

  private void copyResources() {
    // Copies ftiens4.js and eight tree images from the classpath into LearningCenter. The first
    // exception, such as a missing resource giving a null stream, silently skips every copy after
    // it. copyStream has already closed each stream before the close calls here.
    try {
      InputStream is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("js/ftiens4.js");
      copyStream(is, new File(this.outputDir + "/LearningCenter/ftiens4.js"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2blank.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2blank.gif"));
      is.close();
      
      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2lastnode.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2lastnode.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2mlastnode.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2mlastnode.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2mnode.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2mnode.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2node.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2node.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2plastnode.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2plastnode.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2pnode.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2pnode.gif"));
      is.close();

      is = TreeMenuExporter.class.getClassLoader().getResourceAsStream("images/ftv2vertline.gif");
      copyStream(is, new File(this.outputDir + "/LearningCenter/images/ftv2vertline.gif"));
      is.close();
    } catch (Exception e) {
    }
  }

  /**
   * Creates missing parent directories, then copies in BUFFER_SIZE chunks until read returns -1,
   * and closes output and input. Any exception is swallowed, so a failed copy leaves a partial
   * file or none, and callers are not told.
   */
  private void copyStream(InputStream is, File destFile) {
    try {
      File parent = destFile.getParentFile();
      if (!parent.exists()) {
        parent.mkdirs();
      }
      FileOutputStream fos = new FileOutputStream(destFile);
      BufferedOutputStream bos = new BufferedOutputStream(fos);
      byte[] buff = new byte[BUFFER_SIZE];
      int bytesRead = 0;
      while ((bytesRead = is.read(buff)) > -1) {
        bos.write(buff, 0, bytesRead);
      }
      bos.close();
      fos.close();
      is.close();
    } catch (Exception e) {
    }
  }

  /**
   * Resources are copied before the page text is built. tree.html is then written, replacing any
   * existing file, and failures are printed as a stack trace rather than thrown.
   */
  public void export(IconItem root) {
    try {
      copyResources();
      String htmlCode = header() + buildTree(root) + footer();

      String fileName = "";
      if (htmlCode != null) {
        FileOutputStream fos = null;
        PrintWriter pw = null;

        fileName = this.outputDir + "/LearningCenter/tree.html";
        File treeFile = new File(fileName);
        File parent = treeFile.getParentFile();
        if (!parent.exists()) {
          parent.mkdirs();
        }

        fos = new FileOutputStream(treeFile);
        pw = new PrintWriter(fos);
        pw.println(htmlCode);
        pw.close();
        fos.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Starts with the "foldersTree" root linking to LearningCenter.html with images/Project.gif.
   * Each top-level child starts at level 0, with its index as baseVal and its own title, tooltip
   * and icon. A root without an iterator becomes a single leaf. Any exception is logged and null
   * is returned.
   */
  private String buildTree(IconItem root) {
    String treeEntries = "";
    treeEntries += "foldersTree=gFld(\"LearningCenter\",\"LearningCenter.html\",\"images/Project.gif\")\n";
    try {
      Iterator children = root.iterator();
      int i = 0;
      if (children != null) {
        while (children.hasNext()) {
          IconItem item = (IconItem) children.next();
          treeEntries += buildNodeEntries(item, "foldersTree", item.getTitle(),
                                          "LearningCenter.html", item.getTooltip(), getIconName(item), 0, i);
          i++;
        }
      }
      else {
        treeEntries += buildLeafEntry(root, "foldersTree", root.getTitle(),
                                      root.getTooltip(), getIconName(root));
      }
      return treeEntries;
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
      return null;
    }
  }
}
