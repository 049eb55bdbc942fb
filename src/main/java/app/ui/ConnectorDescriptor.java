package app.ui;

/**Holds the state of a generic connector.
 */
public class ConnectorDescriptor extends Connector2
{

   public String getFromHeadname()
   {
      return fromHeadname;
   }

   public void setToHeadname(String name)
   {
      this.toHeadname = name;
   }

   public void setRendererKey(String key)
   {
      rendererKey = key;
   }

   /**
    * Starts as an empty string, while both head names start as null until set.
    */
   private String rendererKey = "";

   private String toHeadname;
   /**
    * These constants are the property names matched by getStringProperty.
    */
   public final static String FROM_HEADNAME = "fromHeadname";
   public final static String TO_HEADNAME = "toHeadname";
   private String fromHeadname;

   public final static String RENDERER_KEY = "rendererKey";

   public ConnectorDescriptor()
   {
      super("GenericConnector");
   }

   /**Retrieves the value of attributes that are of String type.
    * Unknown properties are passed on to the superclass.
    * @param propName the identifier of the property
    * @return the  String value.
    */
   public String getStringProperty(String propName)
   {
      String s = null;
      // The constant is the receiver of equals, so a null propName falls through to the superclass
      // here.
      if (FROM_HEADNAME.equals(propName))
      {
         s = getFromHeadname();
      } else if (TO_HEADNAME.equals(propName))
      {
         s = getToHeadname();
      } else if (RENDERER_KEY.equals(propName))
      {
         s = getRendererKey();
      } else 
         s = super.getStringProperty(propName);
      return s;
   }
   
   /** Creates a copy of this connector.
    */
   public DiagramElement5 copyElement()
   {
      // The copy goes through the no-arg constructor, so it gets the same "GenericConnector"
      // argument before copyStateTo runs.
      ConnectorDescriptor c = new ConnectorDescriptor();
      copyStateTo(c);
      return c;
   }

   /**@return the toHeadname of this element. */
   public String getToHeadname()
   {
      return toHeadname;
   }

   /**@param headname the fromHeadname of this element. */
   public void setFromHeadname(String headname)
   {
      this.fromHeadname = headname;
   }

   /**@return the rendererKey of this connector. */
   public String getRendererKey()
   {
      return rendererKey;
   }
}
