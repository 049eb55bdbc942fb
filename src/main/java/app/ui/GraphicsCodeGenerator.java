/*
 * Emits the Java source line that creates a Graphics2D from a SyncBarModel's label, either as a
 * plain copy or with explicit bounds. describe returns that line as text, while combine appends
 * the same line to a MethodSourceBuilder and returns its first element as is. Both cast the
 * element to SyncBarModel, so any other ZoomState type fails with a ClassCastException.
 */
package app.ui;

public class GraphicsCodeGenerator extends SizedProcessor {

   public String describe(ZoomState element)   {
       SyncBarModel sm = (SyncBarModel) element;
       String description = "";
       if (sm.getSelectedIndex() == 0) {
         description = "\t\t"+sm.getGraphicsName()+" = (Graphics2D) "+sm.getLabel()+".create();\n";
       }
       else {
         // Any index other than 0 emits create(x, y, w, h), where each value v is written as
         // (int)(v*getWidth()/pw+0.5) or the getHeight()/ph form, so the generated code scales and
         // rounds at run time.
         description = "\t\t"+sm.getGraphicsName()+" = (Graphics2D) "+sm.getLabel()+
                       ".create"+"((int)("+
                       sm.getStepValue()+"*getWidth()/pw"+"+0.5),(int)("+
                       sm.getCurrentValue()+"*getHeight()/ph"+"+0.5),(int)("+
                       sm.getEndValue()+"*getWidth()/pw"+"+0.5),(int)("+
                       sm.getStartValue()+"*getHeight()/ph"+"+0.5)"+");\n";
       }
       return description;
    }

    public ZoomState combine(ZoomState ze0, ZoomState ze1, MethodSourceBuilder mcb)   {
       SyncBarModel sm = (SyncBarModel) ze0;
       String descr="";
       if (sm.getSelectedIndex() == 0) {
         descr = "\t\t"+sm.getGraphicsName()+" = (Graphics2D) "+sm.getLabel()+".create();\n";
       }
       else {
         descr = "\t\t"+sm.getGraphicsName()+" = (Graphics2D) "+sm.getLabel()+
                       ".create"+"((int)("+
                       sm.getStepValue()+"*getWidth()/pw"+"+0.5),(int)("+
                       sm.getCurrentValue()+"*getHeight()/ph"+"+0.5),(int)("+
                       sm.getEndValue()+"*getWidth()/pw"+"+0.5),(int)("+
                       sm.getStartValue()+"*getHeight()/ph"+"+0.5)"+");\n";
       }
       mcb.appendLine(descr);
       return ze0;
    }
}
