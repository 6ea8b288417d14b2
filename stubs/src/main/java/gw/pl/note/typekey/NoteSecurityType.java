/* Stand-in for the host platform: the key class of the host's NoteSecurityType typelist (security level of a note). */
package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class NoteSecurityType extends TypeKeyImpl {
  public static final TypeListTypeReference<NoteSecurityType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("NoteSecurityType");

  public static final TypeKeyReference<NoteSecurityType> TC_CONFIDENTIAL = (TypeKeyReference) new TypeKeyCache(TYPE, "confidential");
  public static final TypeKeyReference<NoteSecurityType> TC_INTERNALONLY = (TypeKeyReference) new TypeKeyCache(TYPE, "internalonly");
  public static final TypeKeyReference<NoteSecurityType> TC_UNRESTRICTED = (TypeKeyReference) new TypeKeyCache(TYPE, "unrestricted");

  public NoteSecurityType(ITypeList type, String code) {
    super(type, code);
  }

  public static NoteSecurityType getTypeKey(String code) {
    return (NoteSecurityType) TYPE.get().getTypeKey(code);
  }

  public static List<NoteSecurityType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
