/*
 * A contact result that also flags exact matches and can overwrite contact fields.
 */
package gw.plugin.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

@PublishInGosu
public interface DuplicateContactResult extends ContactResult {

  boolean isExactMatch();
  void overwriteContactFields(Contact contact);
}
