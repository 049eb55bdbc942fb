package app.ui;

public class ModelSelectionHelper extends AbstractPropertyAccessor {
    private static ModelSelectionHelper instance;
    private ElementBase context;

    protected ElementBase getHolder()
    {
        return context;
    }
	private ModelSelectionHelper(){}

    /**
     * The writers' setQuery: the text is the element's name (the code reverse names operations,
     * parameters and association ends this way).
     */
    public static void showMessage(ElementBase context, String text)
    {
    	ModelElement5 e = context.getModel();
    	e.setName(text);
    }
    
    /**
     * One shared instance is rebound to the latest context on every call, so getHolder reflects
     * whichever call came last.
     */
    private static ModelSelectionHelper getInstance(ElementBase context)
    {
        if (instance == null)
        {
            instance = new ModelSelectionHelper();
        }
        instance.context = context;
        return instance;
    }

  public static void setDescription(ElementBase context, String description){
    NamedElementNode doc = getInstance(context).getDocumentation();
    // With no documentation node the description is silently dropped.
    if (doc != null){
    	doc.setName(description);
    }
  }
  
}
