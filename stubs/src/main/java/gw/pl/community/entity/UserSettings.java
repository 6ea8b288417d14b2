/* Stand-in for the host platform: per-user settings kept between sessions. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityTypeReference;

public interface UserSettings extends Editable {
  EntityTypeReference<UserSettings> TYPE = new EntityIntrinsicTypeReference("entity.UserSettings");
}
