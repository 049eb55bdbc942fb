/*
 * Builds an HTML page that summarizes new features. getLabel writes a heading, a bullet list of
 * seven features and then one section per feature, and getWeight reports the version constant 2.1.
 * Each private append helper writes the same three parts into the shared StringBuffer: a bold
 * title wrapped in a named anchor, a description paragraph, and a paragraph whose link carries the
 * same anchor name as its fragment. getKind returns null.
 */
package app.ui;

public class FeatureSummary implements LabelledWeight {

  /**
   * Writes the pin/unpin section under the anchor "pinconnectionend". getLabel places it fourth,
   * after the fill-color section.
   */
  private void appendPinSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"pinconnectionend\">" +
                   "<font color=\"#0066FF\">" +
                   "Pin/Unpin Connection End Point" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "Pinning a connection end point allows the pinned end point of a connector to be fixed, no matter how the connecting shapes are moved." +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#pinconnectionend\">" +
                   "http://www.modeler.example/features21.php#pinconnectionend" +
                   "</a>" +
                   "</p>" );
  }

  /**
   * Writes the import section under the anchor "importide". It is the sixth section in getLabel's
   * output, even though it is declared second here.
   */
  private void appendImportIdeSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"importide\">" +
                   "<font color=\"#0066FF\">" +
                   "Import IDE Project" +
                   "</f></a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "Now supports to import other Java IDE Project. It allows you to import Borland JBuilder project, Orcale JDeveloper project and Acme Modeler IDE project. There are simply that you import the IDE project for using with code engineering." +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#importide\">" +
                   "http://www.modeler.example/features21.php#importide" +
                   "</a>" +
                   "</p>" );
  }

  /**
   * Writes the section under the anchor "dockableui". Its description repeats the title in bold,
   * and getLabel emits it first.
   */
  private void appendDockableSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"dockableui\">" +
                   "<font color=\"#0066FF\">" +
                   "Dockable User Interface" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "<b>" +
                   "Dockable User Interface" +
                   "</b> allows you to drag the UI components around to customize your favorite working environment. And you can save the environment as a perspective which you can reopen later; this allows you to define different perspectives for different usages." +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#dockableui\">" +
                   "http://www.modeler.example/features21.php#dockableui" +
                   "</a>" +
                   "</p>" );
  }

  /**
   * Writes the section under the anchor "multilingual", which getLabel emits last. Its description
   * paragraph ends with a comma and nothing after it.
   */
  private void appendMultilingualSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"multilingual\">" +
                   "<font color=\"#0066FF\">" +
                   "Multilingual User Interface" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "The multilingual user interface is a new feature that allow you choice your preferred user language. The default user language is English, " +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#multilingual\">" +
                   "http://www.modeler.example/features21.php#multilingual" +
                   "</a>" +
                   "</p>" );
  }

  /**
   * Writes the section under the anchor "connectionpointstyle", second in getLabel's output. The
   * property name in its description is in bold.
   */
  private void appendConnectionPointSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"connectionpointstyle\">" +
                   "<font color=\"#0066FF\">" +
                   "Connection Point Style" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "The <b>Connection Point</b> property of each shape specifies how the connecting points of the connectors should move if this shape is being moved." +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#connectionpointstyle\">" +
                   "http://www.modeler.example/features21.php#connectionpointstyle" +
                   "</a>" +
                   "</p>" );
  }

  /**
   * Builds a new buffer on every call, so each call returns the whole page from scratch. The
   * bullet items and the section calls are written separately, so adding or removing a feature
   * means changing both places.
   */
  public String getLabel() {
    StringBuffer sbuffer = new StringBuffer();

    sbuffer.append( "<h2>" +
                    "<font color=\"#0066FF\" face=\"Courier New, Courier, mono\">" +
                    "New Features since Acme Modeler for UML 2.1" +
                    "</font>" +
                    "</h2>" );

    sbuffer.append( "<hr>" );

    sbuffer.append( "<p>" +
                    "Here is the summary of new features" +
                    "</p>" );

    // The list items are plain text and do not link to the section anchors written below.
    sbuffer.append( "<ul>" );
    sbuffer.append( "<li>" +
                    "Dockable user interface" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Connection point style" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Solid/gradient fill color" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Pin/unpin connection end point" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Show/hide shape contents while dragging" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Import IDE project" +
                    "</li>" );
    sbuffer.append( "<li>" +
                    "Multilingual user interface" +
                    "</li>" );
    sbuffer.append( "</ul>" );

    // Sections follow the bullet list's order: dockable, connection point, fill color, pin,
    // show/hide, import, multilingual.
    appendDockableSection( sbuffer );
    appendConnectionPointSection( sbuffer );
    appendFillColorSection( sbuffer );
    appendPinSection( sbuffer );
    appendShowHideSection( sbuffer );
    appendImportIdeSection( sbuffer );
    appendMultilingualSection( sbuffer );

    return sbuffer.toString();
  }


  /**
   * Always null; this summary reports no kind.
   */
  public String getKind() {
    return null;
  }


  /**
   * Writes the section under the anchor "showhidecontent". Though it is declared after getLabel,
   * getLabel places it fifth.
   */
  private void appendShowHideSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"showhidecontent\">" +
                   "<font color=\"#0066FF\">" +
                   "Show/Hide Shape Contents While Dragging" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "By default, Acme Modeler for UML displays the shapes and connectors in their actual appearances even they are being dragged. This What-You-See-Is-What-You-Get feature provides a much easier control for the user" +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#showhidecontent\">" +
                   "http://www.modeler.example/features21.php#showhidecontent" +
                   "</a>" +
                   "</p>" );
  }


  /**
   * Returns the VERSION constant, so the weight is 2.1.
   */
  public double getWeight() {
    return FeatureSummary.VERSION;
  }


  /**
   * The page heading writes this version as a literal string, so changing the constant does not
   * change the heading.
   */
  public static final double VERSION = 2.1;

  /**
   * Writes the section under the anchor "fillcolor", third in getLabel's output, though it is
   * declared last in the class.
   */
  private void appendFillColorSection( StringBuffer buffer ) {
    buffer.append( "<p><b>" +
                   "<a name=\"fillcolor\">" +
                   "<font color=\"#0066FF\">" +
                   "Solid/Gradient Fill Color" +
                   "</f>" +
                   "</a>" +
                   "</p>" +
                   "</b>" );
    buffer.append( "<p>" +
                   "Each shape has a <b>Fill Color</b> property, which allows you to select a solid fill color or a gradient fill color, and you can define its transparency as well." +
                   "</p>" );
    buffer.append( "<p>" +
                   "To see more information, please open " +
                   "<a href=\"http://www.modeler.example/features21.php#fillcolor\">" +
                   "http://www.modeler.example/features21.php#fillcolor" +
                   "</a>" +
                   "</p>" );
  }
}
