package gw.plugin.contact;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.persistence.core.Bundle;

import java.util.Collection;
import java.util.Iterator;

/**
 * A factory object that transforms an external contact object to its corresponding Gosu representation.
 */
public class ContactCreator {

  /**
   * Every lookup result and every new contact is placed in this bundle.
   */
  private Bundle _bundle;

  /**
   * Used by ContactSystemPlugin in order to create new Contacts. An instance of this class
   * is passed to ContactSystemPlugin.retrieveContact(). The main benefit of using the ContactCreator
   * class is that it first looks for the contact in the current bundle and the database before creating a new one.
   */
  public ContactCreator(Bundle bundle) {
    _bundle = bundle;
  }

  /**
   * @return If the contact exists, the contact is returned. Else, a new contact of the specified type is returned.
   */
  public Contact loadOrCreateContact(String acctBookUID, gw.pl.contact.typekey.Contact contactType) {
    // An existing contact is returned as is, even if its type differs from contactType. The type
    // is used only when nothing is found.
    Contact contact = findContactInBundleOrDB(acctBookUID);
    if (contact != null) {
      return contact;
    }
    return createNewContact(contactType);
  }

  /**
  * Programmatically add a contact to this ContactCreator's bundle and return the added contact.
  */
  public Contact loadContact(Contact contact){
    // Callers should keep the returned object, the one add hands back, rather than the argument.
    return (Contact) _bundle.add(contact);
  }

  private Contact createNewContact(gw.pl.contact.typekey.Contact contactType) {
    Contact newContact;
    // Only Person and Company are supported. Any other type, including null, throws
    // IllegalArgumentException.
    if (gw.pl.contact.typekey.Contact.TC_PERSON.get().equals(contactType)) {
      newContact = (Person) BCEntities.createPlatformEntity(Person.TYPE, _bundle.getBundle());
    } else if (gw.pl.contact.typekey.Contact.TC_COMPANY.get().equals(contactType)) {
      newContact = (Company) BCEntities.createPlatformEntity(Company.TYPE, _bundle.getBundle());
    } else {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_ContactCreator_UnrecognizedContactType.localize(contactType));
    }
    return newContact;
  }

  private Contact findContactWithABUIDInBeans(Collection beans, String acctBookUID) {
    for (Iterator it = beans.iterator(); it.hasNext(); ) {
      Object bean = it.next();
      if (bean instanceof Contact) {
        Contact contact = (Contact) bean;
        // Calls equals on acctBookUID, so it must be non-null whenever the bundle holds a Contact.
        // Non-Contact beans are skipped.
        if (acctBookUID.equals(contact.getAddressBookUID())) {
          return contact;
        }
      }
    }
    return null;
  }

  private Contact findContactInBundleOrDB(String acctBookUID) {
    // Check in-memory contacts in bundle (ie. contacts already converted from ContactResult to Contact)
    Contact contact = this.findContactWithABUIDInBeans(
        _bundle.getBundle().getBeansByRootType(Contact.TYPE.get()),
        acctBookUID);
    // A bundle hit wins, so in-memory changes are not replaced by a fresh database row.
    if (contact != null) {
      return contact;
    }
    // Check contacts already in database that haven't been converted yet
    Query<Contact> query = new QueryImpl(Contact.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Contact.ADDRESSBOOKUID_PROP.get(), acctBookUID, true);
    // If several rows share the UID, only the first is used.
    contact = (Contact) query.getProcessor().getFirstResult();
    if (contact != null) {
      // Adding the contact to the bundle lets the next lookup for this UID find it in memory.
      contact = (Contact) _bundle.add(contact);
    }
    // Null when neither the bundle nor the database has the UID; loadOrCreateContact then creates
    // a new contact.
    return contact;
  }
}
