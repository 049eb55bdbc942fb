/*
 * Turns the mouse position over a grid into a rows-by-columns selection for the owning
 * SliderMenuItem. Each move or drag converts the pointer into cell counts, clamps them to the
 * owner's limits, updates the slider's highlighted cells and the slider panel position, and stores
 * the result in rows and columns. A drag also resizes the popup. Releasing the button commits the
 * stored size through setValue.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class ResizeMouseHandler implements MouseListener,MouseMotionListener
{
   int rows;
   int columns;
   
   private final SliderMenuItem owner;

   public void mouseClicked(MouseEvent e) {}

   public void mouseDragged(MouseEvent e)
   {
      resizeTo( e.getPoint().x , e.getPoint().y );
      
      owner.updatePopupSize();      
   }

   public void mouseExited(MouseEvent e) {}
   
   private void resizeTo(int x, int y) {
         // A pointer left of or above the origin counts as position 1, so the counts below never
         // go negative.
         if(x < 0)
            x = 1;
         if(y < 0)
            y = 1;

      
         int addx = 0;
         int addy = 0;
         
         // Partial cells round up; with cells 20 pixels wide, x = 45 gives 45/20 = 2 plus 1, so 3
         // columns, while x = 40 gives exactly 2.
         if( y%owner.zeroSize.height != 0 )
            addy = 1;
         if( x%owner.zeroSize.width != 0 )
            addx = 1;
         
         
         int width = x/owner.zeroSize.width + addx;
         int height = y/owner.zeroSize.height + addy;
         
         // Columns are clamped by minY and maxY and rows by minX and maxX; an upper limit equal to
         // NO_VALUE disables that cap.
         if( width < owner.minY ) width = owner.minY;
         if( height < owner.minX ) height = owner.minX;
         
         
         
           if( width > owner.maxY && owner.maxY != SliderMenuItem.NO_VALUE ) width = owner.maxY;
         if( height > owner.maxX && owner.maxX != SliderMenuItem.NO_VALUE ) height = owner.maxX;
         
         
         
         
         owner.slider.selectCells(height,width);
         owner.sliderPanel.setPosition(height,width);
         
         
         columns = width;
         rows = height;    
         

}

   public void mouseMoved(MouseEvent e)
   {
      resizeTo( e.getPoint().x , e.getPoint().y );
   }

   public void mouseEntered(MouseEvent e) {}

   public void mouseReleased(MouseEvent e)
   {
      owner.setValue(rows,columns);
   }

   public void mousePressed(MouseEvent e) {
   }
   
  /**
   * A button release before any mouse move commits these minimum values through setValue.
   */
  protected ResizeMouseHandler(SliderMenuItem owner) {
    this.owner = owner;
    
    // start at the minimum size
      columns = this.owner.minY;
      rows = this.owner.minX;
  }
}
