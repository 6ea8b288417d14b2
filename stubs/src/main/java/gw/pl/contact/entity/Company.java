/* Stand-in for the host platform: a contact that is a company. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface Company extends Contact {
  EntityTypeReference<Company> TYPE = new EntityIntrinsicTypeReference("entity.Company");
}
