/*
 * Holds one image record: data, image and extra byte arrays, a base name from which the .jpeg,
 * .lod and C.lod file names are built, a label, a cached path and a validity flag.
 */
import javax.swing.ImageIcon;

public class ImageEntry {
	private byte[] dataBytes;
	private byte[] imageBytes;
    private String baseName;
	private boolean valid = true;
	private byte[] extraBytes;
	private String fileLabel;
	private String cachedPath;
    private ImageIcon icon;

public String getJpegName() {
    return getBaseName() + ".jpeg";
}
public String getBaseName() {
	return baseName;
}
public void setImageBytes(byte[] imageBytes) {
	this.imageBytes = imageBytes;
    // The icon is rebuilt from the bytes on every call, so getIcon reflects the last image stored.
    icon = new ImageIcon(this.imageBytes);
}
public void setExtraBytes(byte[] containerBytes) {
	this.extraBytes = containerBytes;
}
public byte[] getImageBytes() {
	return imageBytes;
}
public String getBinaryName() {
	// For base name "map" this gives "mapC.lod"; a null base name gives "nullC.lod".
	return getBaseName() +
			"C.lod";
}
public void setBaseName(String fname) {
    baseName = fname;
}
public void setCachedPath(String path) {
	cachedPath = path;
}
public String getLodName() {
	return getBaseName() +
			".lod";
}
public boolean isValid() {
	return valid;
}
public byte[] getExtraBytes() {
	return extraBytes;
}
public void setFileLabel(String label) {
	fileLabel = label;
}
public byte[] getDataBytes() {
	return dataBytes;
}
public ImageIcon getIcon() {
	return icon;
}
public String getFileLabel() {
	return fileLabel;
}
/**
 * Copies only the label, cached path and validity flag; byte arrays, base name and icon keep their
 * current values.
 */
public void copyFrom(ImageEntry src) {
	setFileLabel(src.getFileLabel());
    setCachedPath(src.getCachedPath());
    setValid(src.isValid() );
}
public String getCachedPath() {
	return cachedPath;
}
public Object clone() {
	return new DelegatingDiagramItem(this);
}
public void setDataBytes(byte[] bytes) {
	dataBytes = bytes;
}
public void setValid(boolean valid) {
	this.valid = valid;
}
}
