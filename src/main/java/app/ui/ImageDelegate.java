/*
 * Wraps another ImageEntry. The constructor copies its name, tag, enabled flag and source name
 * once, while the icon, thumbnail and image data are fetched from the wrapped entry on every call.
 */
package app.ui;

import javax.swing.ImageIcon;

public class ImageDelegate extends ImageEntry {
	private ImageEntry delegate = null;

	public ImageDelegate(ImageEntry delegate) {
		this.delegate = delegate;

		this.setName(delegate.getName());
		this.setTag(delegate.getTag());
		this.setEnabled(delegate.isEnabled());
		this.setSourceName(delegate.getSourceName());
	}

	public byte[] getThumbnailData() {
		return delegate.getThumbnailData();
	}

	public ImageIcon getIcon() {
		return delegate.getIcon();
	}

	public byte[] getImageData() {
		return delegate.getImageData();
	}

}
