/**
 * Background thread that cycles the panel's status label through four dotted "Downloading" frames
 * 300 ms apart, so one cycle takes 1.2 s. The catch swallows any exception, an interrupt included,
 * and the loop repeats without end.
 */
class DownloadingAnimator extends Thread {
   private final DownloadPanel panel;

   DownloadingAnimator(DownloadPanel downloadPanel) {
      panel = downloadPanel;
   }

   public void run() {
      do
         try {
            panel.statusLabel.setText("Downloading  .   ");
            Thread.sleep(300L);
            panel.statusLabel.setText("Downloading  ..  ");
            Thread.sleep(300L);
            panel.statusLabel.setText("Downloading  ... ");
            Thread.sleep(300L);
            panel.statusLabel.setText("Downloading  ..  ");
            Thread.sleep(300L);
         } catch (Exception exception) {
         }
      while (true);
   }
}
