/*
 * Turns a PathShapeElement's path into Java source that rebuilds it on a gPath variable and paints
 * it. Each coordinate is written as a float literal times getWidth()/pw for x or getHeight()/ph
 * for y, so the generated code scales the path with the component's size and needs pw and ph
 * defined where it runs. describe returns this source as one string, and combine appends the same
 * lines to a MethodSourceBuilder and returns the given element.
 */
package app.ui;

import java.awt.geom.PathIterator;

public class PathCodeGenerator extends SizedProcessor
{

    public String describe(ZoomState response)
    {
        String s = "";
        // The argument must be a PathShapeElement; any other ZoomState throws ClassCastException.
        PathShapeElement pathHolder1 = (PathShapeElement)response;
        // A null transform gives the path's own coordinates.
        PathIterator pathiterator = pathHolder1.getPath().getPathIterator(null);
        // Six floats hold the most that any segment returns: three x, y pairs for a cubic curve.
        float af[] = new float[6];
        // gPath is reset first so segments from its previous use are dropped.
        s = s + "\t\tgPath.reset();\n";
        while(!pathiterator.isDone()) 
        {
            switch(pathiterator.currentSegment(af))
            {
            case PathIterator.SEG_MOVETO:
                // Example: a move to (10, 20) gives
                // gPath.moveTo(10.0f*getWidth()/(float)pw,20.0f*getHeight()/(float)ph); x is
                // scaled by width and y by height.
                s = s + "\t\tgPath.moveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n";
                break;

            case PathIterator.SEG_LINETO:
                s = s + "\t\tgPath.lineTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n";
                break;

            case PathIterator.SEG_QUADTO:
                // A quadratic segment fills four floats: a control point, then the end point.
                s = s + "\t\tgPath.quadTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph);\n";
                break;

            case PathIterator.SEG_CUBICTO:
                // A cubic segment uses all six floats: two control points, then the end point.
                s = s + "\t\tgPath.curveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph," + af[4] + "f*getWidth()/(float)pw," + af[5] + "f*getHeight()/(float)ph);\n";
                break;

            case PathIterator.SEG_CLOSE:
                s = s + "\t\tgPath.closePath();\n";
                break;
            }
            // The iterator must advance after every segment, including segment types not handled
            // above, or the loop never ends.
            pathiterator.next();
        }
        // Mode 0 strokes the outline with draw; any other mode fills it.
        String paintOp = pathHolder1.getMode() != 0 ? "fill" : "draw";
        // The graphics variable name comes from the element, e.g. g2 with a nonzero mode gives
        // g2.fill(gPath).
        s = s + "\t\t" + pathHolder1.getGraphicsName() + "." + paintOp + "(gPath);\n";
        return s;
    }

    public ZoomState combine(ZoomState response, ZoomState response1, MethodSourceBuilder methodSourceBuilder)
    {
        PathShapeElement pathholder = (PathShapeElement)response;
        PathIterator pathiterator = pathholder.getPath().getPathIterator(null);
        float af[] = new float[6];
        // Same translation as describe, but each line goes to the builder as soon as it is built.
        methodSourceBuilder.appendLine("\t\tgPath.reset();\n");
        while(!pathiterator.isDone()) 
        {
            switch(pathiterator.currentSegment(af))
            {
            case PathIterator.SEG_MOVETO:
                methodSourceBuilder.appendLine("\t\tgPath.moveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n");
                break;

            case PathIterator.SEG_LINETO:
                methodSourceBuilder.appendLine("\t\tgPath.lineTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n");
                break;

            case PathIterator.SEG_QUADTO:
                methodSourceBuilder.appendLine("\t\tgPath.quadTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph);\n");
                break;

            case PathIterator.SEG_CUBICTO:
                methodSourceBuilder.appendLine("\t\tgPath.curveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph," + af[4] + "f*getWidth()/(float)pw," + af[5] + "f*getHeight()/(float)ph);\n");
                break;

            case PathIterator.SEG_CLOSE:
                methodSourceBuilder.appendLine("\t\tgPath.closePath();\n");
                break;
            }
            pathiterator.next();
        }
        String s = pathholder.getMode() != 0 ? "fill" : "draw";
        methodSourceBuilder.appendLine("\t\t" + pathholder.getGraphicsName() + "." + s + "(gPath);\n");
        // The element is returned unchanged; only the builder receives output.
        return response;
    }

}
