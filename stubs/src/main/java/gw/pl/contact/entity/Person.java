/* Stand-in for the host platform: a contact that is a person. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface Person extends Contact {
  EntityTypeReference<Person> TYPE = new EntityIntrinsicTypeReference("entity.Person");
}
