/*
 * Wraps the CommissionPaymentTime type list: constants for immediately, nextpayment and payondate,
 * and static helpers that look keys up through TYPE.
 */
package gw.bc.commission.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class CommissionPaymentTime extends TypeKeyImpl {

  public static final TypeListTypeReference<gw.bc.commission.typekey.CommissionPaymentTime> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CommissionPaymentTime");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPaymentTime> TC_IMMEDIATELY = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPaymentTime.TYPE, "immediately");

  /**
   * The Java name is the code upper-cased with a TC_ prefix, so code "nextpayment" gives
   * TC_NEXTPAYMENT and "payondate" gives TC_PAYONDATE.
   */
  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPaymentTime> TC_NEXTPAYMENT = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPaymentTime.TYPE, "nextpayment");

  public static final TypeKeyReference<gw.bc.commission.typekey.CommissionPaymentTime> TC_PAYONDATE = (TypeKeyReference) new TypeKeyCache( gw.bc.commission.typekey.CommissionPaymentTime.TYPE, "payondate");

  public CommissionPaymentTime(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Asks the list from TYPE.get() for the key with this code and casts it to this class, so
   * callers need no cast of their own.
   */
  public static gw.bc.commission.typekey.CommissionPaymentTime getTypeKey(String code) {
    return (gw.bc.commission.typekey.CommissionPaymentTime) TYPE.get().getTypeKey(code);
  }

  public static List<gw.bc.commission.typekey.CommissionPaymentTime> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization hook that replaces a read-in instance with the list's key for the same
   * code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

}
