package app.ui;

import java.awt.geom.PathIterator;

public class PathCodeGenerator extends SizedProcessor
{

    /**
     * Builds Java source that redraws the path, scaled from the design size pw by ph to the
     * component's current size. The emitted text expects gPath, pw and ph to be declared where it
     * is used.
     */
    public String describe(Response response)
    {
        String s = "";
        PathHolder2 pathHolder1 = (PathHolder2)response;
        // A null transform gives the coordinates exactly as stored in the path.
        PathIterator pathiterator = pathHolder1.getPath().getPathIterator(null);
        // Six floats is the most any segment returns, which is a cubic curve's three points.
        float af[] = new float[6];
        s = s + "\t\tgPath.reset();\n";
        while(!pathiterator.isDone()) 
        {
            // Cases 0 to 4 are PathIterator SEG_MOVETO, SEG_LINETO, SEG_QUADTO, SEG_CUBICTO and
            // SEG_CLOSE.
            switch(pathiterator.currentSegment(af))
            {
            case 0:
                // Each coordinate becomes a fraction of the size. For example, x 50 with pw 100
                // yields 50% of getWidth().
                s = s + "\t\tgPath.moveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n";
                break;

            case 1:
                s = s + "\t\tgPath.lineTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n";
                break;

            case 2:
                s = s + "\t\tgPath.quadTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph);\n";
                break;

            case 3:
                s = s + "\t\tgPath.curveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph," + af[4] + "f*getWidth()/(float)pw," + af[5] + "f*getHeight()/(float)ph);\n";
                break;

            case 4:
                s = s + "\t\tgPath.closePath();\n";
                break;
            }
            pathiterator.next();
        }
        // A non-zero paint mode fills the path; zero only strokes its outline.
        String s1 = pathHolder1.getPaintMode() != 0 ? "fill" : "draw";
        s = s + "\t\t" + pathHolder1.getGraphicsName() + "." + s1 + "(gPath);\n";
        return s;
    }

    /**
     * Appends the same text that describe returns to the builder, and returns the first response
     * unchanged.
     */
    public Response combine(Response response, Response response1, MethodSourceBuilder methodSourceBuilder)
    {
        PathHolder2 pathholder = (PathHolder2)response;
        PathIterator pathiterator = pathholder.getPath().getPathIterator(null);
        float af[] = new float[6];
        methodSourceBuilder.append("\t\tgPath.reset();\n");
        while(!pathiterator.isDone()) 
        {
            switch(pathiterator.currentSegment(af))
            {
            case 0:
                methodSourceBuilder.append("\t\tgPath.moveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n");
                break;

            case 1:
                methodSourceBuilder.append("\t\tgPath.lineTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph);\n");
                break;

            case 2:
                methodSourceBuilder.append("\t\tgPath.quadTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph);\n");
                break;

            case 3:
                methodSourceBuilder.append("\t\tgPath.curveTo(" + af[0] + "f*getWidth()/(float)pw," + af[1] + "f*getHeight()/(float)ph," + af[2] + "f*getWidth()/(float)pw," + af[3] + "f*getHeight()/(float)ph," + af[4] + "f*getWidth()/(float)pw," + af[5] + "f*getHeight()/(float)ph);\n");
                break;

            case 4:
                methodSourceBuilder.append("\t\tgPath.closePath();\n");
                break;
            }
            pathiterator.next();
        }
        String s = pathholder.getPaintMode() != 0 ? "fill" : "draw";
        methodSourceBuilder.append("\t\t" + pathholder.getGraphicsName() + "." + s + "(gPath);\n");
        return response;
    }

}
