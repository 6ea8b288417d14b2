/* Stand-in for the host platform: the criteria of a contact search (a temporary bean). */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactSearchCriteria extends Versionable {
  EntityTypeReference<ContactSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.ContactSearchCriteria");
}
