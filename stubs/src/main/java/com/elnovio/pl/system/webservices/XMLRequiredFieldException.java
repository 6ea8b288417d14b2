/* Stand-in for the host platform: thrown when data handed in through a web service lacks a required field. */
package com.elnovio.pl.system.webservices;

public class XMLRequiredFieldException extends RuntimeException {
  public XMLRequiredFieldException(String message) {
    super(message);
  }
}
