/**
 * Once a second, writes the panel's byte counter divided by 1024 as the KB/Sec label text and
 * resets the counter to 0, so each reading covers the last second; exceptions are swallowed and
 * the loop never ends.
 */
class SpeedUpdater extends Thread {
   private final DownloadPanel panel;

   SpeedUpdater(DownloadPanel downloadPanel) {
        panel = downloadPanel;
   }

   public void run() {
      do
         try {
            Thread.sleep(1000L);
            	float rate = (float)(panel.bytesDownloaded / 1024); 
            	panel.rateValueLabel.setText(String.valueOf(rate)+" KB/Sec");
            	panel.bytesDownloaded = 0;
         } catch (Exception exception) {
         }
      while (true);
   }
}
