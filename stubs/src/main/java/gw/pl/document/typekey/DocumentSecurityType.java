/* Stand-in for the host platform: the key class of the host's DocumentSecurityType typelist (security level of a document). */
package gw.pl.document.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DocumentSecurityType extends TypeKeyImpl {
  public static final TypeListTypeReference<DocumentSecurityType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DocumentSecurityType");

  public static final TypeKeyReference<DocumentSecurityType> TC_CONFIDENTIAL = (TypeKeyReference) new TypeKeyCache(TYPE, "confidential");
  public static final TypeKeyReference<DocumentSecurityType> TC_INTERNALONLY = (TypeKeyReference) new TypeKeyCache(TYPE, "internalonly");
  public static final TypeKeyReference<DocumentSecurityType> TC_UNRESTRICTED = (TypeKeyReference) new TypeKeyCache(TYPE, "unrestricted");

  public DocumentSecurityType(ITypeList type, String code) {
    super(type, code);
  }

  public static DocumentSecurityType getTypeKey(String code) {
    return (DocumentSecurityType) TYPE.get().getTypeKey(code);
  }

  public static List<DocumentSecurityType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
