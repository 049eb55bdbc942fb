package app.ui;

import javax.swing.ImageIcon;

/**
 * contains image meta data as well as data .
 */
public class ImageEntry {
    private String tag;
    private String sourceName;
    private String name;
    private boolean enabled = true;
    private byte[] extraData;
    private ImageIcon icon;
    private byte[] thumbnailData;
    private byte[] imageData;
    /**
     * answers the name for a compressed lod image.
     *
     * @return String
     */
    public String getCompressedName() {
        // Names derive from name: "img" gives imgC.lod, img.lod and img.jpeg. A null name becomes
        // the text null, as in nullC.lod.
        return getName() + "C.lod";
    }
    public String getName() {
        return name;
    }
    /**
     * sets the raw image data.
     *
     * @param bytes byte[]
     */
    public void setImageData(byte[] bytes) {
        imageData = bytes;
        // The icon is rebuilt on every call, so getIcon follows the latest image data.
        icon = new ImageIcon(imageData);
    }
    /**
     * sets the extra data.
     *
     * @param bytes byte[]
     */
    public void setExtraData(byte[] bytes) {
        // Stores the array itself, so later changes by the caller show through.
        extraData = bytes;
    }
    /**
     * returns the image data.
     *
     * @return byte[]
     */
    public byte[] getImageData() {
        return imageData;
    }
    /**
     * answers the name for a jpeg image.
     *
     * @return String
     */
    public String getJpegName() {
        return getName() + ".jpeg";
    }
    public void setName(String aName) { name = aName; }
    /**
     * sets the source name
     *
     * @param aString String
     */
    public void setSourceName(String aString) {
        sourceName = aString;
    }
    /**
     * answers the name for a lod image.
     *
     * @return String
     */
    public String getLodName() {
        return getName() + ".lod";
    }
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * answers the extra data.
     *
     * @return byte[]
     */
    public byte[] getExtraData() {
        return extraData;
    }
    public void setTag(String aString) {
        tag = aString;
    }
    public byte[] getThumbnailData() {
        return thumbnailData;
    }
    public ImageIcon getIcon() {
        return icon;
    }
    public String getTag() {
        return tag;
    }
    /**
     * copies everything except the actual image.
     *
     * @param entry ImageEntry
     */
    public void copyFrom(ImageEntry entry) {
        // Copies tag, source name and enabled flag only; name, icon and all byte arrays keep their
        // current values.
        this.setTag(entry.getTag());
        this.setSourceName(entry.getSourceName());
        this.setEnabled(entry.isEnabled());
    }
    public String getSourceName() {
        return sourceName;
    }
    public Object clone() {
        // Returns a new ImageDelegate built from this entry, not a field copy, and does not call
        // super.clone.
        return new ImageDelegate(this);
    }
    public void setThumbnailData(byte[] thumbnailData) {
        // Stores the array itself, not a copy.
        this.thumbnailData = thumbnailData;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
