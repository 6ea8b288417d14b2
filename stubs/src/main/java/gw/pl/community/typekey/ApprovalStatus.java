/* Stand-in for the host platform: the key class of the host's ApprovalStatus typelist (approval state of an approvable bean). */
package gw.pl.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ApprovalStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<ApprovalStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ApprovalStatus");

  public static final TypeKeyReference<ApprovalStatus> TC_APPROVED = (TypeKeyReference) new TypeKeyCache(TYPE, "approved");
  public static final TypeKeyReference<ApprovalStatus> TC_REJECTED = (TypeKeyReference) new TypeKeyCache(TYPE, "rejected");
  public static final TypeKeyReference<ApprovalStatus> TC_UNAPPROVED = (TypeKeyReference) new TypeKeyCache(TYPE, "unapproved");

  public ApprovalStatus(ITypeList type, String code) {
    super(type, code);
  }

  public static ApprovalStatus getTypeKey(String code) {
    return (ApprovalStatus) TYPE.get().getTypeKey(code);
  }

  public static List<ApprovalStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
