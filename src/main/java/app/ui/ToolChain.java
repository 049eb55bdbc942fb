/*
 * Keeps an array of ElementEditListeners for one ShapeGeometry owner and relays edit events to
 * them. Each method ending in Tools walks the array from its last index to index 0 and passes the
 * owner, not its own shape argument, so the earliest-added listener hears first. add puts a new
 * listener at index 0 and ignores null and identical duplicates. remove copies the others into a
 * shorter array and returns to null when the last one goes. The array starts null, so size and get
 * need at least one listener.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class ToolChain {
   private ElementEditListener[] listeners;
   /**
    * Fixed at construction; it is the source handed to every listener callback.
    */
   private ShapeGeometry owner = null;

   /**
    * The shapeGeometry argument is not passed on; listeners receive this chain's owner.
    */
   public void moveTools(ShapeGeometry shapeGeometry, Point[] points) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].pointsChanged(this.owner, points);
            --i;
         }
      }

   }

   public void keyTools(ElementContainer3 container) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].containerAdded(this.owner, container);
            --i;
         }
      }

   }

   private boolean contains(ElementEditListener listener) {
      return this.indexOf(listener) != -1;
   }

   public void dragTools(ShapeGeometry shapeGeometry, Point[] points) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].pointsReset(this.owner, points);
            --i;
         }
      }

   }

   /**
    * Needs at least one listener, because the array is null before the first add and after the
    * last remove.
    */
   public int size() {
      return this.listeners.length;
   }

   public void selectTools(ShapeGeometry shapeGeometry, GridView context) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].parentShapeChanged(this.owner, context);
            --i;
         }
      }

   }

   public void pressTools(ShapeGeometry shapeGeometry, Point point) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].pointAdded(this.owner, point);
            --i;
         }
      }

   }

   public void releaseTools(ShapeGeometry shapeGeometry, Point point) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].anchorChanged(this.owner, point);
            --i;
         }
      }

   }

   public void keyReleaseTools(ElementContainer3 container) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].containerRemoved(this.owner, container);
            --i;
         }
      }

   }

   public ElementEditListener get(int i) {
      return this.listeners[i];
   }

   // New listeners are placed at the front of the array.
   public void add(ElementEditListener listener) {
      if (listener != null && !this.contains(listener)) {
         // Example: with [A, B], adding C builds a length-3 array, shifts A and B to indexes 1 and
         // 2 and stores C at 0, giving [C, A, B]; events then reach B, A and C in that order.
         Object expanded = null;
         if (this.listeners == null) {
            expanded = new ElementEditListener[1];
         } else {
            expanded = new ElementEditListener[this.listeners.length + 1];

            for(int i = this.listeners.length - 1; i >= 0; --i) {
               ((ElementEditListener[])expanded)[i + 1] = this.listeners[i];
            }
         }

         ((ElementEditListener[])expanded)[0] = listener;
         this.listeners = (ElementEditListener[])expanded;
      }

   }

   public void boundsTools(Rectangle bounds) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].boundsChanged(this.owner, bounds);
            --i;
         }
      }

   }

   public ToolChain(ShapeGeometry owner) {
      this.listeners = null;
      this.owner = owner;
   }

   public void remove(ElementEditListener listener) {
      // indexOf gives -1 for null or an absent listener, so those calls change nothing.
      int i = this.indexOf(listener);
      if (listener != null && i != -1) {
         if (this.listeners != null) {
            ElementEditListener[] remaining = null;
            int length = this.listeners.length;
            // Example: removing index 1 from [C, A, B] copies B to index 1 and C to index 0,
            // giving [C, B]; removing the only listener leaves remaining null.
            if (length - 1 > 0) {
               remaining = new ElementEditListener[length - 1];

               for(int j = length - 1; j >= i + 1; --j) {
                  remaining[j - 1] = this.listeners[j];
               }

               for(int x = i - 1; x >= 0; --x) {
                  remaining[x] = this.listeners[x];
               }
            }

            this.listeners = remaining;
         }

      }
   }

   /**
    * Searches by identity from the end; since add rejects duplicates, at most one index can match.
    */
   private int indexOf(ElementEditListener listener) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            if (this.listeners[i] == listener) {
               return i;
            }

            --i;
         }
      }

      return -1;
   }

   public void hoverTools(ShapeGeometry shapeGeometry, Point point) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].positionChanged(this.owner, point);
            --i;
         }
      }

   }

   public void deselectTools(ShapeGeometry shapeGeometry, GridView context) {
      if (this.listeners != null && this.listeners.length > 0) {
         int i = this.listeners.length - 1;

         while(i >= 0) {
            this.listeners[i].childShapeChanged(this.owner, context);
            --i;
         }
      }

   }
}
