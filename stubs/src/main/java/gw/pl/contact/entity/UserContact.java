/* Stand-in for the host platform: the contact record of a user of the application. */
package gw.pl.contact.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.type.EntityTypeReference;

public interface UserContact extends Person {
  EntityTypeReference<UserContact> TYPE = new EntityIntrinsicTypeReference("entity.UserContact");
}
