/**
 * Interface adding no members of its own to those of ButtonIcons.
 */
public interface SettingsListener
  extends ButtonIcons {

}
