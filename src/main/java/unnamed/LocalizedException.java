package unnamed;

/**
 * An exception with a localizable error message.
 */
public class LocalizedException extends Exception {
  private String message;


  public LocalizedException(String message) {
    this.message = message;
  }


  public String getMessage() {
    return Messages2.getText(StringCodec.decode("") + message.toLowerCase());
  }


  public boolean hasContent() {
    return !StringUtils.equalsIgnoreCaseNullSafe(message, StringCodec.decode(""));
  }
}
