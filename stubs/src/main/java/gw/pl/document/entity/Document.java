/* Stand-in for the host platform: the metadata of a document; getters and setters read and write the bean's fields. */
package gw.pl.document.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Document extends Retireable {
  EntityTypeReference<Document> TYPE = new EntityIntrinsicTypeReference("entity.Document");

  EntityPropertyInfoReference<IColumnPropertyInfo> AUTHOR_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Author");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SECURITYTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "SecurityType");

  default String getAuthor() {
    return (String) getFieldValue(AUTHOR_PROP.get());
  }

  default void setAuthor(String value) {
    setFieldValue(AUTHOR_PROP.get(), value);
  }

  default DocumentSecurityType getSecurityType() {
    return (DocumentSecurityType) getFieldValue(SECURITYTYPE_PROP.get());
  }

  default void setSecurityType(DocumentSecurityType value) {
    setFieldValue(SECURITYTYPE_PROP.get(), value);
  }
}
