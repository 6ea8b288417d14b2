/*
 * Provides the PayableCriteria type list as eight cached constants, one per code, plus static
 * lookup by code and of the whole list. Each constant's Java name is its code upper-cased with a
 * TC_ prefix.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class PayableCriteria extends TypeKeyImpl {

  /**
   * Reference through which every lookup reaches the list via get(); the raw cast types it to this
   * class without a checked conversion.
   */
  public static final TypeListTypeReference<gw.bc.commission.typekey.PayableCriteria> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("PayableCriteria");

  /**
   * Built from TYPE during class initialization; TYPE must stay declared before all eight
   * constants, or they would be handed null.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_BILLING = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "billing");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_BINDING = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "binding");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_CUSTOM = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "custom");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_EFFECTIVEDATE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "effectivedate");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_EXPIRATIONDATE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "expirationdate");

  /**
   * Code "firstpaymentreceived" maps to TC_FIRSTPAYMENTRECEIVED; it is a separate code from
   * "paymentreceived" below.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_FIRSTPAYMENTRECEIVED = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "firstpaymentreceived");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_INVOICEPAID = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "invoicepaid");

  public static final TypeKeyReference<gw.bc.commission.typekey.PayableCriteria> TC_PAYMENTRECEIVED = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.PayableCriteria.TYPE, "paymentreceived");

  public PayableCriteria(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Returns the list's key for a code such as "invoicepaid", cast to this class; the lookup goes
   * through TYPE.get() on each call.
   */
  public static gw.bc.commission.typekey.PayableCriteria getTypeKey(String code) {
    return (gw.bc.commission.typekey.PayableCriteria) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.PayableCriteria> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java deserialization hook that returns the list's instance for the stored code instead of the
   * read-in copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
