/*
 * Generates Java source that rebuilds a stored shape path at any size. Every coordinate is written
 * as its value times getWidth()/pw or getHeight()/ph, so the generated code needs path, pw, ph,
 * getWidth and getHeight in scope. describe returns the lines as one string and combine appends
 * the same lines to a MethodSourceBuilder. Both end with a draw or fill call on the path's
 * graphics name.
 */
package app.ui;

import java.awt.geom.PathIterator;

public class PathCodeExporter extends SizedProcessor {

	public PathCodeExporter() {
		super();
	}

	public String describe(ZoomState state) {
		String prefix = "";
		PathHolder path = (PathHolder)state;
		// A null transform gives the path's own coordinates unchanged.
		PathIterator iter = path.getPath().getPathIterator(null);
		// Six floats fit the largest segment, a cubic curve with two control points and an end
		// point.
		float[] coords = new float[6];

		
		String code = prefix+ "\t\tpath.reset();\n";
		
		while (!iter.isDone()) {
			int iterType = iter.currentSegment(coords);
			switch (iterType) {
			case PathIterator.SEG_MOVETO:
				// A move to (10.0, 20.0) becomes
				// path.moveTo(10.0f*getWidth()/(float)pw,20.0f*getHeight()/(float)ph); the float
				// literal and the cast keep the scaling in float arithmetic.
				code = code+
					"\t\tpath.moveTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph);\n";
				break;
			case PathIterator.SEG_LINETO:
				code = code+
					"\t\tpath.lineTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph);\n";
				break;
			case PathIterator.SEG_QUADTO:
				code = code+
					"\t\tpath.quadTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph,"+
							coords[2]+
							"f*getWidth()/(float)pw,"+coords[3]+
							"f*getHeight()/(float)ph);\n";
				break;
			case PathIterator.SEG_CUBICTO:
				code = code+
					"\t\tpath.curveTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph,"+
						coords[2]+"f*getWidth()/(float)pw,"+coords[3]+
							"f*getHeight()/(float)ph,"+
						coords[4]+"f*getWidth()/(float)pw,"+coords[5]+
							"f*getHeight()/(float)ph);\n";
				break;
			case PathIterator.SEG_CLOSE:
				code = code+"\t\tpath.closePath();\n";
				break;
			}
			// next() must follow every segment, or the loop never reaches isDone.
			iter.next();
		}
		String fillMode = "draw";
		// Mode 0 draws the outline; any other mode fills it.
		if (path.getMode() != 0)
			fillMode = "fill";
		return code+"\t\t"+path.getGraphicsName()+"." +fillMode+ "(path);\n";
	}
	
	/**
	 * Writes the same output as describe, line by line, into builder. The other state is never
	 * read, and the given state is returned as is.
	 */
	public ZoomState combine(ZoomState state, ZoomState other, MethodSourceBuilder builder) {
		PathHolder path = (PathHolder)state;
		PathIterator iter = path.getPath().getPathIterator(null);
		float[] coords = new float[6];

		builder.appendLine("\t\tpath.reset();\n");
		
		while (!iter.isDone()) {
			int iterType = iter.currentSegment(coords);
			switch (iterType) {
			case PathIterator.SEG_MOVETO:
				builder.appendLine( 
					"\t\tpath.moveTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph);\n");
				break;
			case PathIterator.SEG_LINETO:
				builder.appendLine( 
					"\t\tpath.lineTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph);\n");
				break;
			case PathIterator.SEG_QUADTO:
				builder.appendLine( 
					"\t\tpath.quadTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph,"+
							coords[2]+
							"f*getWidth()/(float)pw,"+coords[3]+
							"f*getHeight()/(float)ph);\n");
				break;
			case PathIterator.SEG_CUBICTO:
				builder.appendLine( 
					"\t\tpath.curveTo("+
						coords[0]+"f*getWidth()/(float)pw,"+coords[1]+
							"f*getHeight()/(float)ph,"+
						coords[2]+"f*getWidth()/(float)pw,"+coords[3]+
							"f*getHeight()/(float)ph,"+
						coords[4]+"f*getWidth()/(float)pw,"+coords[5]+
							"f*getHeight()/(float)ph);\n");
				break;
			case PathIterator.SEG_CLOSE:
				builder.appendLine( "\t\tpath.closePath();\n");
				break;
			}
			iter.next();
		}
		String fillMode = "draw";
		if (path.getMode() != 0)
			fillMode = "fill";
		builder.appendLine( 
			"\t\t"+path.getGraphicsName()+"." +fillMode+ "(path);\n");	
		return state;
	}
}
