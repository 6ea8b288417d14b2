/* Stand-in for the host platform: thrown when a field of an entity holds a value that is not allowed. */
package com.elnovio.pl.system.exception;

public class InvalidFieldDataException extends RuntimeException {
  public InvalidFieldDataException(Class<?> entityClass, String fieldName) {
    super("Invalid value in field " + fieldName + " of " + entityClass.getSimpleName());
  }
}
