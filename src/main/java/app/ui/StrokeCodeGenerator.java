package app.ui;

import java.awt.BasicStroke;

/**
 * G&eacute;n&egrave;re une ligne de code pour les styles de
 * trait.<br>
 *
 */
public class StrokeCodeGenerator extends SizedProcessor {
    /**
     * Cr&eacute;e une ligne de code.
     *
     * @param state l'&eacute;tat &agrave; traiter.
     * @param buffer le tampon pour enregistrer le code.
     */
    private void writeStrokeCode(
        ZoomState state,
        MethodSourceBuilder buffer) {
        // state must be a StrokeHolder, or the cast throws ClassCastException.
        StrokeHolder strokeHolder = (StrokeHolder) state;
            
        BasicStroke stroke = strokeHolder.getStroke();        
        
        String strokeDrawingCode = "";
            
        if (stroke.getDashArray() == null) {
            // End cap and line join are written as their int values, so the generated code holds
            // numbers, not constant names. Only this solid branch scales the width, by the mean of
            // getWidth()/pw and getHeight()/ph. For example, width 2 with ratios 1.5 and 0.5 gives
            // 2f * 1.0. The generated code must have pw and ph in scope.
            strokeDrawingCode = "\t\t"
                + strokeHolder.getGraphicsName()
                + ".setStroke(new BasicStroke("
                + stroke.getLineWidth()
                + "f * "
                + "(float)( (getWidth() / pw + getHeight() / ph) / 2)"
                + "," + stroke.getEndCap() + "," + stroke.getLineJoin()
                + "," + stroke.getMiterLimit() + "f));\n";
        } else {
            float[] dashes = stroke.getDashArray();
                    
            // The dashed branch writes an unscaled width and assigns into lArrDashes, which the
            // generated code must already declare. For example, dashes {4, 2} give "new float[2]",
            // then "lArrDashes[0]=4.0f;" and "lArrDashes[1]=2.0f;".
            String dashesArrayAssignmentAST = "\t\tlArrDashes = new float["+dashes.length+"];\n";
            
            for(int i = 0; i < dashes.length; i++) {
                dashesArrayAssignmentAST +=
                    "\t\t\tlArrDashes[" + (i) + "]="+dashes[i]+"f;\n";
            }
    
            strokeDrawingCode = 
                dashesArrayAssignmentAST
                + "\t\t"
                + strokeHolder.getGraphicsName()
                + ".setStroke(new BasicStroke("
                + stroke.getLineWidth()+"f,"
                + stroke.getEndCap() + ","
                + stroke.getLineJoin() + ","
                + stroke.getMiterLimit() + "f, " 
                + "lArrDashes" + ", " + stroke.getDashPhase() + "f));\n";
        }
            
        // Writes the same text that describe returns for this state.
        buffer.appendLine(strokeDrawingCode);
    }

    /**
     * Retourne un &eacute;nonc&eacute; JAVA (en forme litt&eacute;rale)
     * correspondant &agrave; un
     * &eacute;tat donn&eacute;.
     *
     * @param state l'&eacute;tat.
     *
     * @return le code.
     */
    public String describe(ZoomState state) {
        // Produces the same text that writeStrokeCode appends to the buffer, but only returns it.
        StrokeHolder strokeHolder = (StrokeHolder) state;
        
        BasicStroke stroke = strokeHolder.getStroke();        
        
        String strokeDrawingCode = "";
            
        if (stroke.getDashArray() == null) {
            strokeDrawingCode = "\t\t"
                + strokeHolder.getGraphicsName()
                + ".setStroke(new BasicStroke("
                + stroke.getLineWidth()
                + "f * "
                + "(float)( (getWidth() / pw + getHeight() / ph) / 2)"
                + "," + stroke.getEndCap() + "," + stroke.getLineJoin()
                + "," + stroke.getMiterLimit() + "f));\n";
        } else {
            float[] dashes = stroke.getDashArray();
                    
            String dashesArrayAssignmentAST = "\t\tlArrDashes = new float["+dashes.length+"];\n";
            
            for(int i = 0; i < dashes.length; i++) {
                dashesArrayAssignmentAST +=
                    "\t\t\tlArrDashes[" + (i) + "]="+dashes[i]+"f;\n";
            }
    
            strokeDrawingCode = 
                dashesArrayAssignmentAST
                + "\t\t"
                + strokeHolder.getGraphicsName()
                + ".setStroke(new BasicStroke("
                + stroke.getLineWidth()+"f,"
                + stroke.getEndCap() + ","
                + stroke.getLineJoin() + ","
                + stroke.getMiterLimit() + "f, " 
                + "lArrDashes" + ", " + stroke.getDashPhase() + "f));\n";
        }
            
        return strokeDrawingCode;
    }
    
    /**
     * Combine un &eacute;tat du style de trac&eacute; et un &eacute;tat
     * suivant. Si les deux &eacute;tats sont les m&ecirc;mes, l'&eacute;tat
     * pr&eacute;sent est retourn&eacute;.
     * Si ceux-ci sont diff&eacute;rents, le code du premier &eacute;tat est
     * &eacute;crit dans le tampon et le premier &eacute;tat est
     * retourn&eacute;.
     *
     * @param previousFont le premier &eacute;tat.
     * @param presentFont l'&eacute;tat pr&eacute;sent.
     * @param buffer le tampon.
     *
     * @return le premier &eacute;tat ou l'&eacute;tat pr&eacute;sent,
     * tel qu'expliqu&eacute; plus haut.
     */
    public ZoomState combine(
        ZoomState previousFont,
        ZoomState presentFont,
        MethodSourceBuilder buffer) {
        // Depends on ZoomState equality. For equal states nothing is written, the counter goes up
        // and the present state is returned. Otherwise the previous state's code is written and
        // the previous state is returned.
        if (previousFont.equals(presentFont)) {
            RendererCodeGenerator.eliminatedCount++;
    
            return presentFont;
        } else {
            writeStrokeCode(previousFont, buffer);
            return previousFont;
        }
    }
}
