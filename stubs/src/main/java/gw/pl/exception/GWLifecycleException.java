/* Stand-in for the host platform: thrown when a server start-up step (e.g. a sanity check) fails. */
package gw.pl.exception;

public class GWLifecycleException extends GWCheckedException {
  public GWLifecycleException(String message) {
    super(message);
  }
}
