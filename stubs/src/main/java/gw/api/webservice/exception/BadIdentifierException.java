/* Stand-in for the host platform: a web-service fault for an identifier that names nothing. */
package gw.api.webservice.exception;

public class BadIdentifierException extends Exception {
  public BadIdentifierException(String message) {
    super(message);
  }
}
