/*
 * Reads a graphics file into a DelegatingItemList. A fixed-size header is skipped, the rest is
 * read as a resource archive, and the archive's vpgraphics.xml entry is parsed as XML. The root's
 * w and h attributes set the list's depth and size. Each child tagged G becomes an object built by
 * the handler registered under its cmd attribute. Handlers are keyed by names of classes resolved
 * the first time one is constructed and kept in static fields. Failures while loading are logged
 * and give null instead of a list.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import org.apache.batik.dom.util.HashTable;

public class GraphicsLoader implements VpGraphicsKeys
{

  /**
   * Opens the named file, delegates to load and closes the stream in finally, whatever load
   * returns. A missing file, or an exception while closing, is logged and gives null.
   */
  public DelegatingItemList loadFile(String name)
  {
    try
    {
      FileInputStream fileStream = new FileInputStream(new File(name));
      try
      {
        return load(fileStream);
      }
      finally
      {
        fileStream.close();
      }
    }
    catch (Exception e)
    {
      Log.logThrowableError(e);
    }

    return null;
  }

  /**
   * Class handles resolved during the first registration and reused by every later loader. Only
   * their names are used, as handler keys.
   */
  static Class transformHolder2Class;
  static Class boundsHolderClass;
  static Class rectangleBoundsClass;
  static Class originClass;
  static Class zoomSettingsClass;
  static Class colorHolderClass;
  static Class pathHolder2Class;
  static Class boundsShapeClass;
  static Class labeledValueClass;
  static Class roundedRectangleShapeClass;
  static Class colorSettingClass;
  static Class realValueElementClass;
  static Class gradientPaint2Class;
  static Class pathHolderClass;
  static Class transformHolderClass;
  static Class diagramGeometryClass;
  static Class shapeBounds2Class;
  static Class syncBarModelClass;
  static Class paintAttributesClass;
  static Class shapeStyleClass;
  static Class compositeStyleClass;
  static Class strokeHolderClass;
  static Class ellipseShapeHolderClass;
  static Class elementStyleClass;
  static Class positionClass;
  static Class doublePairModelClass;

  /**
   * A missing class becomes NoClassDefFoundError. Being an Error, it is not caught by the
   * Exception handlers, so it makes the constructor fail instead of being logged.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Maps a cmd attribute string to the object that builds that element. The constructor fills it
   * once, and load casts each looked-up value to ElementFactory17.
   */
  private HashTable handlers = new HashTable();

  public GraphicsLoader()
  {
    registerHandlers();
  }

  /**
   * Returns null after logging if any step throws. In that case no partial list is returned, even
   * if some elements were already added.
   */
  public DelegatingItemList load(InputStream stream)
  {
    try
    {
      // skip the fixed-size header before the archive data
      stream.read(new byte[128]);

      // The archive is read into the store of the new list, and the XML entry is then looked up in
      // that store through its writer.
      DelegatingItemList backitems = new DelegatingItemList();

      ResourceArchive store = backitems.getStore();
      store.readFrom(stream);

      StoredFile entry = store.getWriter().findItem("vpgraphics.xml");

      XmlDocumentLoader loader = new XmlDocumentLoader();
      // If the entry is missing or cannot be parsed, the resulting exception is caught below,
      // logged, and null is returned.
      DomDocument dom = loader.readStream(entry.getInputStream());
      XmlElementWrapper root = dom.getRootElement();

      int width = root.getIntValue("w");
      int height = root.getIntValue("h");

      backitems.setDepth(width);
      backitems.setSize(height);

      // Only child elements tagged G are decoded. Any other tag is skipped without a log line.
      Iterator iterator = root.iterateNodes();

      while (iterator.hasNext())
      {
        XmlElementWrapper element = (XmlElementWrapper) iterator.next();

        if (element.getTagName().equals("G"))
        {

          // The cmd value must equal one of the registered keys exactly. An unknown command is
          // logged as a warning and skipped, so one bad element does not stop the load.
          ElementFactory17 handler = (ElementFactory17) handlers.get(element
              .getStringValue("cmd"));

          if (null != handler)
          {
            ZoomState newObject = handler.create(element);

            // A handler can decline an element by returning null. That is logged and leaves the
            // list unchanged.
            if (null != newObject)
            {
              backitems.add(newObject);
            }
            else
            {
              Log.logLine("Null command: " + element.getStringValue("cmd"));
            }
          }
          else
          {
            Log.logStringWarning("Not handled command: "
                + element.getStringValue("cmd"));
          }
        }
      }

      // The entry's stream is closed only on the success path, just before the list is returned.
      entry.getInputStream().close();

      return backitems;
    }
    catch (Exception e)
    {
      Log.logThrowableError(e);
    }

    return null;
  }

  /**
   * Registers twenty-six handlers, one per static class field. Each ternary resolves its class
   * only while the field is still null and reuses it afterwards. Each key is the class's full name
   * from getName, so a file's cmd attribute must hold that full name to reach its handler. Keys
   * are put into a HashTable, so registering the same name twice would keep only the later
   * handler.
   */
  private void registerHandlers()
  {

    handlers.put(
        (rectangleBoundsClass == null ? rectangleBoundsClass = classForName("v.C09218")
            : rectangleBoundsClass).getName(), new ElementRequestHandler());
    handlers.put(
        (syncBarModelClass == null ? syncBarModelClass = classForName("v.C03874")
            : syncBarModelClass).getName(), new ProxyPropertiesFactory());
    handlers
        .put(
            (diagramGeometryClass == null ? diagramGeometryClass = classForName("v.C06007")
                : diagramGeometryClass).getName(), new ArcCommandReader());
    handlers.put(
        (ellipseShapeHolderClass == null ? ellipseShapeHolderClass = classForName("v.C05141")
            : ellipseShapeHolderClass).getName(), new DrawingFactory());
    handlers.put(
        (pathHolderClass == null ? pathHolderClass = classForName("v.C05259")
            : pathHolderClass).getName(), new ShapeParser());
    handlers.put(
        (pathHolder2Class == null ? pathHolder2Class = classForName("v.C08183")
            : pathHolder2Class).getName(), new DrawingPathParser());
    handlers
        .put(
            (elementStyleClass == null ? elementStyleClass = classForName("v.C01877")
                : elementStyleClass).getName(), new ImageShapeFactory());
    handlers.put(
        (boundsHolderClass == null ? boundsHolderClass = classForName("v.C08482")
            : boundsHolderClass).getName(), new LineShapeFactory());
    handlers.put(
        (doublePairModelClass == null ? doublePairModelClass = classForName("v.C09567")
            : doublePairModelClass).getName(), new DrawCommandParser());
    handlers.put(
        (boundsShapeClass == null ? boundsShapeClass = classForName("v.C06863")
            : boundsShapeClass).getName(), new DrawShapeFactory());
    handlers.put(
        (roundedRectangleShapeClass == null ? roundedRectangleShapeClass = classForName("v.C00357")
            : roundedRectangleShapeClass).getName(), new ArcShapeReader());
    handlers.put(
        (paintAttributesClass == null ? paintAttributesClass = classForName("v.C08017")
            : paintAttributesClass).getName(), new TextShapeFactory());
    handlers.put(
        (realValueElementClass == null ? realValueElementClass = classForName("v.C00688")
            : realValueElementClass).getName(), new CmdShapeFactory());
    handlers.put(
        (zoomSettingsClass == null ? zoomSettingsClass = classForName("v.C02048")
            : zoomSettingsClass).getName(), new ShapeCommandFactory2());
    handlers.put(
        (colorSettingClass == null ? colorSettingClass = classForName("v.C04302")
            : colorSettingClass).getName(), new ShapeCommandFactory());
    handlers.put(
        (strokeHolderClass == null ? strokeHolderClass = classForName("v.C03721")
            : strokeHolderClass).getName(), new BasicStrokeReader());
    handlers.put(
        (shapeBounds2Class == null ? shapeBounds2Class = classForName("v.C08933")
            : shapeBounds2Class).getName(), new RectangleCommandFactory());
    handlers.put(
        (colorHolderClass == null ? colorHolderClass = classForName("v.C01068")
            : colorHolderClass).getName(), new GraphicColorReader());
    handlers
        .put(
            (compositeStyleClass == null ? compositeStyleClass = classForName("v.C08454")
                : compositeStyleClass).getName(), new CompositeShapeFactory());
    handlers.put(
        (labeledValueClass == null ? labeledValueClass = classForName("v.C06616")
            : labeledValueClass).getName(), new FontFactory2());
    handlers
        .put(
            (transformHolderClass == null ? transformHolderClass = classForName("v.C05017")
                : transformHolderClass).getName(), new G2DCommandReader());
    handlers
        .put(
            (originClass == null ? originClass = classForName("v.C07475")
                : originClass).getName(), new ParameterCommandFactory());

    handlers
        .put(
            (transformHolder2Class == null ? transformHolder2Class = classForName("v.C09046")
                : transformHolder2Class).getName(), new G2dTransformFactory());
    handlers.put(
        (positionClass == null ? positionClass = classForName("v.C01339")
            : positionClass).getName(), new FigureFactory());
    handlers.put(
        (shapeStyleClass == null ? shapeStyleClass = classForName("v.C02268")
            : shapeStyleClass).getName(), new GradientElementFactory());
    handlers.put(
        (gradientPaint2Class == null ? gradientPaint2Class = classForName("v.C03886")
            : gradientPaint2Class).getName(), new GradientDeserializer());

  }
}
