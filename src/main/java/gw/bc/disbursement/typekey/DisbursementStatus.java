/*
 * Typed access to the DisbursementStatus typelist with its six status codes. The Disbursement
 * entity's contract uses these states: makeDisbursement sets Sent, and getDateIssued and
 * getDateRejected stay null until the disbursement is paid or rejected. Static lookups and
 * readResolve all go through TYPE.get().
 */
package gw.bc.disbursement.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DisbursementStatus extends TypeKeyImpl {
  public DisbursementStatus(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DisbursementStatus> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("DisbursementStatus");
  public final static TypeKeyReference<DisbursementStatus> TC_APPROVED = (TypeKeyReference) new TypeKeyCache(TYPE, "Approved");
  /**
   * Disbursement.getAge returns an age in days only while the status is this one; any other status
   * makes it return -1.
   */
  public final static TypeKeyReference<DisbursementStatus> TC_AWAITINGAPPROVAL = (TypeKeyReference) new TypeKeyCache(TYPE, "AwaitingApproval");
  public final static TypeKeyReference<DisbursementStatus> TC_REAPPLIED = (TypeKeyReference) new TypeKeyCache(TYPE, "Reapplied");
  public final static TypeKeyReference<DisbursementStatus> TC_REJECTED = (TypeKeyReference) new TypeKeyCache(TYPE, "Rejected");
  /**
   * makeDisbursement sets this status, marks the approval activity done and records the
   * TAccountOwner transaction.
   */
  public final static TypeKeyReference<DisbursementStatus> TC_SENT = (TypeKeyReference) new TypeKeyCache(TYPE, "Sent");
  public final static TypeKeyReference<DisbursementStatus> TC_VOIDED = (TypeKeyReference) new TypeKeyCache(TYPE, "Voided");

  public static DisbursementStatus getTypeKey(String code) {
    return (DisbursementStatus) DisbursementStatus.TYPE.get().getTypeKey(code);
  }

  public static List<DisbursementStatus> getAllTypeKeys() {
    return DisbursementStatus.TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
