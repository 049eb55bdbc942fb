/*
 * Keeps named Style2 fill colour models in a Hashtable, plus one global model named
 * "GlobalFillColorModel". The global model is created on demand and serves as the fallback for
 * null or unknown names. Each write marks the registry dirty. getSelections and size rebuild a
 * cached array from the table only when the registry is dirty or the array has not yet been built.
 * The global model is held apart from the table, so it appears in that array only if it was also
 * stored through setSelection.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

public class FillColorModelRegistry implements FillColorSource {
   private Style2 globalModel = null;
   private Hashtable models = new Hashtable();
   private boolean dirty;
   private Style2[] cache;

   /**
    * Always replaces any stored model of this name with a new Style2 built from the name and the
    * global model, so an earlier entry under the same name is discarded.
    */
   public Style2 findByName(String name) {
      if (name != null) {
         this.models.remove(name);
         Style2 model = new Style2(name, this.getSelection());
         this.models.put(name, model);
         this.dirty = true;
         return model;
      } else {
         return this.getSelection();
      }
   }

   public void addSelection(Style2 model) {
      // The first non-null model offered becomes the global one: it is removed from the table
      // under its old name and then renamed. Once a global model exists, only a model already
      // named "GlobalFillColorModel" can replace it.
      if (this.globalModel == null && model != null) {
         if (model.getName() != null && !model.getName().equals("GlobalFillColorModel")) {
            this.models.remove(model.getName());
         }

         model.setName("GlobalFillColorModel");
         this.globalModel = model;
      } else if (model != null && "GlobalFillColorModel".equals(model.getName())) {
         this.globalModel = model;
      }

   }

   public void setName(String modelName) {
      if (modelName != null) {
         this.models.remove(modelName);
         this.dirty = true;
      }

   }

   /**
    * Returns the cached array itself, so the same instance is handed out until the next write
    * marks the registry dirty.
    */
   public Style2[] getSelections() {
      if (this.dirty || this.cache == null) {
         this.cache = this.snapshotModels();
         this.dirty = false;
      }

      return this.cache;
   }

   public void setSelection(Style2 model) {
      if (model != null && model.getName() != null) {
         this.models.remove(model.getName());
         this.models.put(model.getName(), model);
         this.dirty = true;
      }

   }

   public int size() {
      if (this.dirty || this.cache == null) {
         this.cache = this.snapshotModels();
         this.dirty = false;
      }

      return this.cache.length;
   }

   private Style2[] snapshotModels() {
      Set entries = this.models.entrySet();
      Enumeration it = this.models.elements();
      // The array is sized from the table's entry count. If the enumeration throws, copying stops
      // and the remaining slots stay null.
      Style2[] elems = new Style2[entries.size()];

      try {
         for (int i = 0; i < elems.length; ++i) {
            elems[i] = (Style2) it.nextElement();
         }
      } catch (Exception e) {
      }

      return elems;
   }

   /**
    * Unlike findByName, this only reads: an unknown name falls back to the global model without
    * storing anything.
    */
   public Style2 lookupByName(String name) {
      if (name != null) {
         Style2 model = (Style2) this.models.get(name);
         if (model == null) {
            model = this.getSelection();
         }

         return model;
      } else {
         return this.getSelection();
      }
   }

   protected FillColorModelRegistry() {
      this.dirty = false;
      this.cache = null;
   }

   public Style2 getSelection() {
      if (this.globalModel == null) {
         this.globalModel = new Style2("GlobalFillColorModel");
      }

      return this.globalModel;
   }
}
