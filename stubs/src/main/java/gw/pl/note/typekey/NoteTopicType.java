/* Stand-in for the host platform: the key class of the host's NoteTopicType typelist (topic of a note). */
package gw.pl.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class NoteTopicType extends TypeKeyImpl {
  public static final TypeListTypeReference<NoteTopicType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("NoteTopicType");

  public static final TypeKeyReference<NoteTopicType> TC_BILLINGERROR = (TypeKeyReference) new TypeKeyCache(TYPE, "billingerror");
  public static final TypeKeyReference<NoteTopicType> TC_DELINQUENCY = (TypeKeyReference) new TypeKeyCache(TYPE, "delinquency");
  public static final TypeKeyReference<NoteTopicType> TC_DISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "disbursement");
  public static final TypeKeyReference<NoteTopicType> TC_DISPUTE = (TypeKeyReference) new TypeKeyCache(TYPE, "dispute");
  public static final TypeKeyReference<NoteTopicType> TC_GENERAL = (TypeKeyReference) new TypeKeyCache(TYPE, "general");
  public static final TypeKeyReference<NoteTopicType> TC_POLICYTRANSFER = (TypeKeyReference) new TypeKeyCache(TYPE, "policytransfer");
  public static final TypeKeyReference<NoteTopicType> TC_RENEWALCARRYOVER = (TypeKeyReference) new TypeKeyCache(TYPE, "renewalcarryover");
  public static final TypeKeyReference<NoteTopicType> TC_SUBROGATION = (TypeKeyReference) new TypeKeyCache(TYPE, "subrogation");

  public NoteTopicType(ITypeList type, String code) {
    super(type, code);
  }

  public static NoteTopicType getTypeKey(String code) {
    return (NoteTopicType) TYPE.get().getTypeKey(code);
  }

  public static List<NoteTopicType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
