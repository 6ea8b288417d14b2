/*
 * Holds one contact; toString gives its string form, or "null" when unset, through string
 * concatenation.
 */
package gw.api.web.contact;

import gw.pl.contact.entity.Contact;

public class BCContactExistingReference {

  private Contact _contact;

  public String toString()
  {
    return "" + _contact;
  }

  public Contact getContact() {
    return _contact;
  }

  public void setContact(Contact contact){
    this._contact = contact;
  }
}
