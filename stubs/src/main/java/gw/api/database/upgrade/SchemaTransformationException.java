package gw.api.database.upgrade;

/* Stand-in for the host platform: an upgrade step that cannot change the schema as it should. */

public class SchemaTransformationException extends RuntimeException {
  public SchemaTransformationException(String message) {
    super(message);
  }
}
