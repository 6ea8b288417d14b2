/*
 * Typed key for the PolicyPeriodBillingMethod list, with cached references for the AgencyBill,
 * DirectBill and ListBill codes built on TYPE. Code lookup, the full list and deserialization all
 * resolve through TYPE.get().
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PolicyPeriodBillingMethod extends TypeKeyImpl {
  public static final TypeListTypeReference<PolicyPeriodBillingMethod> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PolicyPeriodBillingMethod");

  /**
   * The cached codes here keep the capitalization written in the literals. The upper-cased TC_
   * field names do not carry that spelling.
   */
  public static final TypeKeyReference<PolicyPeriodBillingMethod> TC_AGENCYBILL = (TypeKeyReference) new TypeKeyCache(TYPE, "AgencyBill");

  public static final TypeKeyReference<PolicyPeriodBillingMethod> TC_DIRECTBILL = (TypeKeyReference) new TypeKeyCache(TYPE, "DirectBill");

  public static final TypeKeyReference<PolicyPeriodBillingMethod> TC_LISTBILL = (TypeKeyReference) new TypeKeyCache(TYPE, "ListBill");

  public PolicyPeriodBillingMethod(ITypeList type, String code) {
    super(type, code);
  }

  public static PolicyPeriodBillingMethod getTypeKey(String code) {
    // Casts the list's result for the code to this class.
    return (PolicyPeriodBillingMethod) TYPE.get().getTypeKey(code);
  }

  public static List<PolicyPeriodBillingMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
