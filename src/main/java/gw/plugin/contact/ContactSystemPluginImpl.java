package gw.plugin.contact;

import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.MessageContext;

/**
 * Default contact system plugin: no external contact system is integrated. Searches find nothing,
 * nothing is retrieved, and sending a contact to the external system fails.
 */
public class ContactSystemPluginImpl implements IContactSystemPlugin {
  private static final String NOT_INTEGRATED = "No external contact system is integrated";

  public Contact retrieveContact(String accountBookUID, ContactCreator contactCreator) {
    return null;
  }

  public ContactResult[] searchContacts(ContactSearchCriteriaCoreExt contactSearchCriteria) {
    return new ContactResult[0];
  }

  public boolean supportsFindingDuplicates() {
    return false;
  }

  public boolean supportsExternalContactSystemIntegration() {
    return false;
  }

  public DuplicateContactResultContainer findDuplicates(Contact contact) {
    return new DuplicateContactResultContainer(new DuplicateContactResult[0]);
  }

  public void addContact(Contact contact, String username) throws ContactCommunicationException {
    throw new ContactCommunicationException(NOT_INTEGRATED);
  }

  public void addContact(Contact contact, String username, String externalId) throws ContactCommunicationException {
    throw new ContactCommunicationException(NOT_INTEGRATED);
  }

  public void updateContact(Contact contact, String username, String externalId) throws ContactCommunicationException {
    throw new ContactCommunicationException(NOT_INTEGRATED);
  }

  /** There is no external copy, so the contact already has the latest values. */
  public void overwriteContactWithLatestValues(Contact contact, String username) {
  }

  public void removeContact(Contact contact, String username, String externalId) throws ContactCommunicationException {
    throw new ContactCommunicationException(NOT_INTEGRATED);
  }

  /** Nothing is sent: there is no contact system to receive a message. */
  public void createAsyncMessage(MessageContext messageContext, Contact contact, boolean insertFlag) {
  }
}
