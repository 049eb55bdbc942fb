package app.ui;

/**
 * This process command signals that an update is available.
 *
 */

public class UpdateAvailableCommand extends AbstractNotWaitCommand {
   /**
    * Stash the address
    */

   private String url;

   /**
    * True if dismissed
    */

   private boolean dismissed;

   /**
    * Stash the message
    */

   private String message;

   /**
    * Get the message
    */

   public String getMessage() {
      return message;
   }

   /**
    * Process now.
    */

   @Override
   public void started() {

   }

   /**
    * Set the dismissed state
    */

   public void setDismissed(final boolean state) {
      // Stays false until set here.
      dismissed = state;
   }

   /**
    * Process upon return.
    */

   @Override
   public void returned() {

   }

   /**
    * Accept the url
    */

   public void setUrl(final String value) {
      // Stored as given; null is kept and returned unchanged.
      url = value;
   }

   /**
    * Accept the message
    */

   public void setMessage(final String text) {
      message = text;
   }

   /**
    * Supply the command name.
    */

   @Override
   public String getProcessorKey() {
      // Fixed key for this command; every instance returns the same value.
      return "UPDATE_AVAILABLE_COMMAND";
   }

   /**
    * Get the internet address.
    */

   public String getUrl() {
      return url;
   }

   /**
    * Get the dismissed state
    */

   public boolean isDismissed() {
      return dismissed;
   }
}
