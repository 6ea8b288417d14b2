/* Stand-in for the host platform: base class of the checked exceptions of the application. */
package gw.pl.exception;

public class GWCheckedException extends Exception {
  public GWCheckedException() {
  }

  public GWCheckedException(String message) {
    super(message);
  }
}
