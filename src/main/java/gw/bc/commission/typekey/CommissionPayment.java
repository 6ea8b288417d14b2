/*
 * Exposes the CommissionPayment type list, one constant per code, with static lookups. Its codes
 * are entity-style names, and StandardCmsnPayment matches the entity interface of that name in the
 * entity package.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionPayment extends SubtypeKey {

  /**
   * An unchecked raw cast from the cache to a reference typed to this class; get() on it yields
   * the list that getTypeKey and getAllTypeKeys read.
   */
  public static final TypeListTypeReference<gw.bc.commission.typekey.CommissionPayment> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CommissionPayment");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_ADVANCECMSNPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "AdvanceCmsnPayment");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_BONUSCMSNPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "BonusCmsnPayment");

  /**
   * The code equals the list name itself, CommissionPayment, alongside the five other codes.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_COMMISSIONPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "CommissionPayment");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_DELAYEDCMSNPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "DelayedCmsnPayment");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_MANUALCMSNPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "ManualCmsnPayment");

  /**
   * Like every constant here, it reads TYPE during class initialization, so TYPE has to stay the
   * first static field.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPayment> TC_STANDARDCMSNPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPayment.TYPE, "StandardCmsnPayment");

  public CommissionPayment(ITypeList type, String code) {
    super(type, code);
  }

  public static gw.bc.commission.typekey.CommissionPayment getTypeKey(String code) {
    return (gw.bc.commission.typekey.CommissionPayment) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.CommissionPayment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * During deserialization, resolves the object's code back through getTypeKey so callers get the
   * list's instance.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
