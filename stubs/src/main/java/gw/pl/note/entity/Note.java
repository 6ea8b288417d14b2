/* Stand-in for the host platform: a note written about a bean; getters and setters read and write the bean's fields. */
package gw.pl.note.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.community.entity.User;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.note.typekey.NoteTopicType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface Note extends Retireable {
  EntityTypeReference<Note> TYPE = new EntityIntrinsicTypeReference("entity.Note");

  EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Subject");
  EntityPropertyInfoReference<IColumnPropertyInfo> BODY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Body");
  EntityPropertyInfoReference<ILinkPropertyInfo> AUTHOR_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Author");
  EntityPropertyInfoReference<IColumnPropertyInfo> AUTHORINGDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AuthoringDate");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SECURITYTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SecurityType");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TOPIC_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Topic");
  EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVITY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Activity");

  default String getSubject() {
    return (String) getFieldValue(SUBJECT_PROP.get());
  }

  default void setSubject(String value) {
    setFieldValue(SUBJECT_PROP.get(), value);
  }

  default String getBody() {
    return (String) getFieldValue(BODY_PROP.get());
  }

  default User getAuthor() {
    return (User) getFieldValue(AUTHOR_PROP.get());
  }

  default void setAuthor(User value) {
    setFieldValue(AUTHOR_PROP.get(), value);
  }

  default Date getAuthoringDate() {
    return (Date) getFieldValue(AUTHORINGDATE_PROP.get());
  }

  default void setAuthoringDate(Date value) {
    setFieldValue(AUTHORINGDATE_PROP.get(), value);
  }

  default NoteSecurityType getSecurityType() {
    return (NoteSecurityType) getFieldValue(SECURITYTYPE_PROP.get());
  }

  default void setSecurityType(NoteSecurityType value) {
    setFieldValue(SECURITYTYPE_PROP.get(), value);
  }

  default NoteTopicType getTopic() {
    return (NoteTopicType) getFieldValue(TOPIC_PROP.get());
  }

  default Activity getActivity() {
    return (Activity) getFieldValue(ACTIVITY_PROP.get());
  }

  default void setActivity(Activity value) {
    setFieldValue(ACTIVITY_PROP.get(), value);
  }
}
