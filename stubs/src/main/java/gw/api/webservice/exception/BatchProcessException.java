/* Stand-in for the host platform: a web-service fault for a batch process that could not be run. */
package gw.api.webservice.exception;

public class BatchProcessException extends Exception {
  public BatchProcessException(String message) {
    super(message);
  }
}
