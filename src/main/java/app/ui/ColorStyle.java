/*
 * Renderer settings holder for line thickness, maximum, scale, horizontal offset, spacing, a
 * colour palette and a float value array, each with a plain getter and setter. The palette and
 * value arrays are stored and returned as given, without copying, so later changes made by the
 * caller show through.
 */
package app.ui;

import java.awt.Color;

public class ColorStyle extends Graphics2DRenderer {
	private float thickness;
	private double maximum;

	private Color[] palette;
	private double scale;
	private double offsetX;
	private double spacing;

	public final double getOffsetX() {
		return offsetX;
	}

	public final void setOffsetX(double v) {
		offsetX = v;
	}

	public final double getScale() {
		return scale;
	}

	public final void setScale(double v) {
		scale = v;
	}

	public final float getThickness() {
		return thickness;
	}

	public final void setThickness(float v) {
		thickness = v;
	}

	public final double getMaximum() {
		return maximum;
	}

	public final void setMaximum(double v) {
		maximum = v;
	}

	public final double getSpacing() {
		return spacing;
	}

	public final void setSpacing(double v) {
		spacing = v;
	}

	public final Color[] getPalette() {
		return palette;
	}

	public final void setPalette(Color[] value) {
		palette = value;
	}

	public final float[] getValues() {
		return values;
	}

	public final void setValues(float[] v) {
		values = v;
	}

	private float[] values;
}
