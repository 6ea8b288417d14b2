/*
 * Wraps the CommissionSubPlan type list with three constants and static lookups; one code repeats
 * the list name, and the other two are CondCmsnSubPlan and DefaultCmsnSubPlan.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionSubPlan extends SubtypeKey {

  public static final TypeListTypeReference<gw.bc.commission.typekey.CommissionSubPlan> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CommissionSubPlan");

  /**
   * The constant for the list's own name, CommissionSubPlan; like the others, it reads TYPE when
   * the class initializes, so TYPE must stay above it.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionSubPlan> TC_COMMISSIONSUBPLAN = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionSubPlan.TYPE, "CommissionSubPlan");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionSubPlan> TC_CONDCMSNSUBPLAN = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionSubPlan.TYPE, "CondCmsnSubPlan");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionSubPlan> TC_DEFAULTCMSNSUBPLAN = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionSubPlan.TYPE, "DefaultCmsnSubPlan");

  public CommissionSubPlan(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.CommissionSubPlan getTypeKey(String code) {
    return (gw.bc.commission.typekey.CommissionSubPlan) TYPE.get().getTypeKey(code);
  }

  /**
   * Fetches the list through TYPE on each call and returns its keys as instances of this class.
   */
  public static List<gw.bc.commission.typekey.CommissionSubPlan> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps deserialization from producing a detached copy by returning the list's key for the same
   * code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
