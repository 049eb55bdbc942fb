/*
 * Describes a MetaModelCollectionProperty by name, required flag, path array and owning
 * MetaModelCollection.
 */
package app.ui;

public class TemplateDescriptor 
              extends 
                TypeDescriptor
{ 
   private MetaModelCollection owner;
   private final String [] paths;

   public void setOwner(MetaModelCollection m) 
   { owner = m; }
   
   public MetaModelCollection getOwner() 
   { return owner; }
   
   public TemplateDescriptor(String name, boolean mand, String [] paths) 
   { 
      super(name, mand); 
      this.paths = paths;
   }
   
   /**
    * Builds a new property on each call and gives it the owner set at that moment, so setOwner has
    * to come first.
    */
   public BaseNode2 getFactory() 
   { 
      MetaModelCollectionProperty property = 
                       new MetaModelCollectionProperty(getName(), isRequired(), paths);        
      property.setMetaModel(getOwner());
      return property;
   }
   
   public Class getType() 
   { return MetaModelCollectionProperty.class; } 
   
   public String [] getPaths() 
   { return paths; }
   
   /**
    * Calls getFactory, so each call also returns a new property.
    */
   public MetaModelCollectionProperty getDescriptor() 
   { return (MetaModelCollectionProperty) getFactory(); } 
}
