/*
 * Keeps StyleElement models by name in a Hashtable, beside a default model named
 * "GlobalFillColorModel" that getCurrentModel creates on first use. Each table change sets dirty,
 * and getModels or getModelCount rebuild the cached array only then. createModel falls back to the
 * default for a null or unknown key.
 */
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

public class FillColorModelRegistry implements FillColorModel {
    private StyleElement defaultModel;
    private boolean dirty;
    private StyleElement[] cache;
    private Hashtable models;

    public StyleElement getModel(String key) {
        // Replaces any entry for the key with a new StyleElement built from the default model; a
        // null key returns the default itself.
        if(key!=null){
            models.remove(key);
            StyleElement model = new StyleElement(key,getCurrentModel());
            models.put(key, model);
            dirty = true;
            return model;
        }
        else
            return getCurrentModel();
    }

    public void removeModel(StyleElement model){
        // With no default yet, the model leaves the table under its old name, is renamed and
        // becomes the default; afterwards only a model already named "GlobalFillColorModel" can
        // replace it.
        if(defaultModel==null && model!=null){
            if(model.getName()!=null && !model.getName().equals("GlobalFillColorModel"))
            models.remove(model.getName());
            model.setName("GlobalFillColorModel");
            defaultModel = model;
        }
        else if(model!=null && "GlobalFillColorModel".equals(model.getName()))
            defaultModel = model;
    }
    
    public void setCurrentModel(String id){ 
        if(id!=null){
            models.remove(id);
            dirty = true;
        }
    }

    public StyleElement[] getModels(){
        if(dirty || cache==null){
            cache=collectModels();
            dirty=false;
        }
        return cache;

    }
    public void addModel(StyleElement model){
        if(model!=null && model.getName() != null){
            models.remove(model.getName());
            models.put(model.getName(), model);
            dirty = true;
        }
    }

    public int getModelCount(){
        if(dirty || cache==null){
            cache=collectModels();
            dirty=false;
        }
        return cache.length;
    }
    private StyleElement[] collectModels(){
        Set models = this.models.entrySet();
        Enumeration e = this.models.elements();

        // Sized to the entry count and filled from the value enumeration, so the order follows the
        // Hashtable, not insertion.
        StyleElement[] cache = new StyleElement[models.size()];

        try{
            for(int i = 0 ; i< cache.length; i++)
            {
                cache[i] = (StyleElement)e.nextElement();
            }}catch(Exception ex){}

        return cache;
    }
    public StyleElement createModel(String key){
        if(key!=null){
            StyleElement model = (StyleElement)models.get(key);
            if (model == null)
                return getCurrentModel();
            return model;
        }
        else
            return getCurrentModel();
    }

    protected FillColorModelRegistry(){

        dirty = false;
        cache = null;

        models = new Hashtable();
    }

    public  StyleElement getCurrentModel(){
        if (defaultModel == null){
            defaultModel = new StyleElement("GlobalFillColorModel");
        }
        return defaultModel;
    }
}
