package app.ui;

/**
 * Generates the Java statement that draws a line, scaled to the size of the panel.
 */
 
public class LineDrawCodeGenerator extends SizedProcessor
{
	/**
	 * Returns the draw statement for the given line.
	 */
	public String describe(ZoomState ps)
	{
		// Throws ClassCastException unless ps is a BoundsHolder.
		BoundsHolder cep = (BoundsHolder) ps;
		StringBuffer sb = new StringBuffer();
		sb.append("\t\t");
		// Emits a draw(new Line2D.Double(...)) call on the named graphics object. Each coordinate
		// is multiplied by getWidth()/pw or getHeight()/ph, so the generated code must define pw
		// and ph.
		sb.append(cep.getGraphicsName()).append(".").append("draw");
		sb.append("(new Line2D.Double((");
		sb.append(cep.getMinY()).append("  * ").append("getWidth()").append("/").append("pw").append(") , (");
 
		sb.append(cep.getMaxY()).append("  * ").append("getHeight()").append("/").append("ph");
		sb.append("),");
      
		sb.append("( ").append(cep.getMinX()).append("  * ").append("getWidth()").append("/").append("pw").append(")").append(" ,");
		sb.append("( ").append(cep.getMaxX()).append("  * ").append("getHeight()").append("/").append("ph");
		sb.append(")));\n");
		
		return sb.toString();
	}
	
	/**
	 * Appends the draw statement for the given line to the method source.
	 */
	public ZoomState combine(ZoomState ps, ZoomState ps2, MethodSourceBuilder smc)
	{
		// Builds the same text as describe(); keep the two in step. ps2 is not read and ps is
		// returned unchanged.
		BoundsHolder cep = (BoundsHolder) ps;
		StringBuffer sb = new StringBuffer();
		sb.append("\t\t");
		sb.append(cep.getGraphicsName()).append(".").append("draw");
		sb.append("(new Line2D.Double((");
		sb.append(cep.getMinY()).append("  * ").append("getWidth()").append("/").append("pw").append(") , (");
 
		sb.append(cep.getMaxY()).append("  * ").append("getHeight()").append("/").append("ph");
		sb.append("),");
      
		sb.append("( ").append(cep.getMinX()).append("  * ").append("getWidth()").append("/").append("pw").append(")").append(" ,");
		sb.append("( ").append(cep.getMaxX()).append("  * ").append("getHeight()").append("/").append("ph");
		sb.append(")));\n");
		 smc.appendLine(sb.toString());
		 return ps;
	}
	
}
