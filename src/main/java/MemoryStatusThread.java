/**
 * Every second, rewrites the owner's size label with tickCount and rate in KB; any exception, such
 * as an interrupt, ends the thread.
 */
class MemoryStatusThread extends Thread {
	MemoryStatusThread(DownloadPanel panel) {
		owner = panel;

	}

	public void run() {
		try {
			do {
				Thread.sleep(1000L);
				// Integer division by 1024 truncates, e.g. 1536 shows as 1.
				owner.sizeValueLabel.setText((new StringBuffer())
						.append(String.valueOf(owner.tickCount / 0x400))
						.append(" KB of ")
						.append(String.valueOf(owner.rate / 0x400)).append(" KB")
						.toString());
			} while (true);
		} catch (Exception exception) {
			return;
		}
	}

	private final DownloadPanel owner;

}
