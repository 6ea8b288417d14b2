package gw.plugin.contact;

import gw.lang.PublishInGosu;

/**
 * Thrown by a ContactSystemPlugin when the external contact system cannot be reached or rejects a
 * request to add, update or remove a contact.
 */
@PublishInGosu
public class ContactCommunicationException extends Exception {

  public ContactCommunicationException(String message) {
    super(message);
  }

  public ContactCommunicationException(String message, Throwable cause) {
    super(message, cause);
  }
}
