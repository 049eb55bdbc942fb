/*
 * Maps group keys to record classes and builds EntryRecord instances from XML text or files. parse
 * checks the root tag, reads the group attribute and the content child, and create looks up that
 * group's class and calls its constructor that takes the content element. The static block seeds
 * keys "0" and "1", and register adds or replaces mappings. parseFile and create return null after
 * logging or printing any exception, and parse returns null when the root is missing or has
 * another tag.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Map;

public class ComponentRegistry2 implements RecordKeys
{
  private ComponentRegistry2()
  {
    // no instances
  }

    static Class registrationInfoClass;

    static Class entryRecordClass;

  private static Map registry;
  /**
   * Runs at class load; a missing seed class throws NoClassDefFoundError during static
   * initialization.
   */
  static
  {
    registry = new Hashtable();
    registry.put("0", entryRecordClass == null
                            ? (entryRecordClass =
                                 loadClass("app.ui.EntryRecord"))
                            : entryRecordClass);
    registry.put("1", registrationInfoClass == null
                            ? (registrationInfoClass =
                                 loadClass("app.ui.DefaultDiagramElement2"))
                            : registrationInfoClass);



  }

  /**
   * Hashtable.put replaces any class already stored for the key, and a null key or class throws
   * NullPointerException.
   */
  public static void register(String groupKey, Class clazz)
  {
    registry.put(groupKey, clazz);
  }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // loadClass

  public static EntryRecord parse(String xml)
  {
    // get type and parse
    XmlDocumentLoader xml2 = new XmlDocumentLoader();
    xml2.parseStringDefault(xml);
    XmlElementWrapper result = xml2.getXmlDocument().getRootElement();
    if (result != null)
    {
      if (result.getTagName().equals(ROOT_TAG))
      {

        String group = result.getStringValue(GROUP_ATTRIBUTE);
        XmlElementWrapper content = result.getOrCreate(CONTENT_TAG,
            0);

        // create instance
        return create(group, content);
      }
    }
    return null;
  }

  public static EntryRecord parseFile(File newFile)
  {
    try
    {
      FileInputStream is = new FileInputStream(newFile);
      // The buffer is sized from available() and the bytes are decoded with the platform default
      // charset before parsing.
      byte[] data = new byte[is.available()];
      try
      {
        is.read(data);
      }
      catch (Exception e)
      {
		  Log.logStackTraceDebug(e);
      }
      is.close();
      String s = new String(data);
      return parse(s);
    }
    catch (Exception ex)
    {
		  Log.logStackTraceDebug(ex);
      return null;
    }

  }

  /**
   * The constructor is matched on the runtime class of element, so the registered class needs a
   * public constructor taking exactly that type; an unknown key yields a null class, and the
   * resulting exception is printed and null returned.
   */
  private static EntryRecord create(java.lang.String groupKey, XmlElementWrapper element)
  {
    try
    {
      Class recordClass = (Class) registry.get(groupKey);
      recordClass.getConstructors();
      Constructor constructor = recordClass.getConstructor(element.getClass());
      return (EntryRecord) (constructor.newInstance(element));
    }
    catch (Exception e)
    {

      e.printStackTrace();
      return null;
    }
  }


}
