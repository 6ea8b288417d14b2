/* Stand-in for the host platform: a contact that is a person who is a vendor. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface PersonVendor extends Person {
  EntityTypeReference<PersonVendor> TYPE = new EntityIntrinsicTypeReference("entity.PersonVendor");
}
