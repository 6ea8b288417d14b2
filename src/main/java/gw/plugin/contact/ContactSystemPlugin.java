package gw.plugin.contact;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.messaging.entity.MessageContext;

/**
 * Plugin that allows operations between an external contact system and the application.
 * Specifically, this plugin uses CRUD operations on the external contact system, and uses search functionality to
 * find contacts in the external system.
 */
@PublishInGosu
public interface ContactSystemPlugin extends InternalPlugin {

  /**
   * Retrieves the contact from the external system. Use the ContactCreator factory class to instantiate and return
   * a new contact entity, for example with "creator.loadOrCreateContact(accountBookUID, contactType)". The creator
   * only creates a new contact if an existing Contact with the same accountBookUID is not already in the bundle
   * or the database.
   *
   * @param accountBookUID - The unique ID the external system uses to reference the contact.
   * @param contactCreator - A factory object that defines methods for instantiating new contact objects.
   * @return the retrieved contact.
   */
  public Contact retrieveContact(String accountBookUID, ContactCreator contactCreator);

  /**
   * Searches the external contact system using the specified criteria.
   *
   * @param contactSearchCriteria - a ContactSearchCriteriaCoreExt object containing criteria to search against.
   * @return an array of ContactResult objects, containing the contact search results.
   */
  public ContactResult[] searchContacts(ContactSearchCriteriaCoreExt contactSearchCriteria);

  /**
   * A plugin method that returns whether the external system provides the ability to search for duplicate contacts.
   *
   * @return - true if the external contact system supports finding duplicates, else return false.
   */
  public boolean supportsFindingDuplicates();

  /**
   * A plugin method that returns whether an external contact system is integrated.
   *
   * @return - true if an external system is available, else return false.
   */
  public boolean supportsExternalContactSystemIntegration();

  /**
   * Searches for duplicates of the provided contact.
   *
   * @param contact The contact to find possible duplicates for.
   * @return DuplicateContactResultContainer - a container holding the duplicate contact results.
   */
  public DuplicateContactResultContainer findDuplicates(Contact contact);

  /**
   * Adds a contact to the external system.
   *
   * @param contact - The contact to be added to the external contact system.
   * @param username - The username of the currently logged in user.
   * @throws ContactCommunicationException
   */
  public void addContact(Contact contact, String username) throws ContactCommunicationException;

  /**
   * Adds a contact to the external system.
   *
   * @param contact - The contact to be added to the external contact system.
   * @param username - The username of the currently logged in user.
   * @param externalId The external id of the contact to use.
   * @throws ContactCommunicationException
   */
  public void addContact(Contact contact, String username, String externalId) throws ContactCommunicationException;

  /**
   * Updates a contact in the external system.
   *
   * @param contact - The contact to update in the external contact system.
   * @param username - The username of the currently logged in user.
   * @param externalId The external id of the contact to use.
   * @throws ContactCommunicationException
   */
  public void updateContact(Contact contact, String username, String externalId) throws ContactCommunicationException;

  /**
   * Overwrites the given contact with the latest values from the external contact system.
   * @param contact
   * @param username
   */
  public void overwriteContactWithLatestValues(Contact contact, String username);

  /**
   * Deletes a contact from the external system.
   *
   * @param contact - The contact to be removed from the external contact system.
   * @param username - The username of the currently logged in user.
   * @param externalId The external id of the contact to use.
   * @throws ContactCommunicationException
   */
  public void removeContact(Contact contact, String username, String externalId) throws ContactCommunicationException;

  /**
   * Creates an async message to send to an integrated contact system.
   *
   * @param messageContext
   * @param contact
   * @param insertFlag
   */
  public void createAsyncMessage(MessageContext messageContext, Contact contact, boolean insertFlag);

}
