/*
 * Binds the "BaseMoneyReceived" type list to Java: TYPE is a cached reference to the list, and the
 * eight TC_ fields are references to its codes, each created from TYPE. getAllTypeKeys and
 * getTypeKey ask the resolved list for keys, and readResolve passes a deserialized instance to
 * getTypeKey so it is replaced by the list's key for that code.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public final class BaseMoneyReceived extends SubtypeKey {
  
  // Initialized before the TC_ fields in textual order; they capture this reference when they are
  // constructed, so it must not move below them.
  public static final TypeListTypeReference<BaseMoneyReceived> TYPE = new TypeListIntrinsicTypeCache("BaseMoneyReceived");
  public static final TypeKeyReference<BaseMoneyReceived> TC_AGENCYBILLMONEYRCVD = new TypeKeyCache<BaseMoneyReceived>(TYPE, "AgencyBillMoneyRcvd");
  public static final TypeKeyReference<BaseMoneyReceived> TC_BASEMONEYRECEIVED = new TypeKeyCache<BaseMoneyReceived>(TYPE, "BaseMoneyReceived");
  public static final TypeKeyReference<BaseMoneyReceived> TC_DIRECTBILLMONEYRCVD = new TypeKeyCache<BaseMoneyReceived>(TYPE, "DirectBillMoneyRcvd");
  public static final TypeKeyReference<BaseMoneyReceived> TC_PAYMENTMONEYRECEIVED = new TypeKeyCache<BaseMoneyReceived>(TYPE, "PaymentMoneyReceived");
  public static final TypeKeyReference<BaseMoneyReceived> TC_PROMISEDMONEY = new TypeKeyCache<BaseMoneyReceived>(TYPE, "PromisedMoney");
  public static final TypeKeyReference<BaseMoneyReceived> TC_ZERODOLLARAMR = new TypeKeyCache<BaseMoneyReceived>(TYPE, "ZeroDollarAMR");
  public static final TypeKeyReference<BaseMoneyReceived> TC_ZERODOLLARDMR = new TypeKeyCache<BaseMoneyReceived>(TYPE, "ZeroDollarDMR");
  public static final TypeKeyReference<BaseMoneyReceived> TC_ZERODOLLARREVERSAL = new TypeKeyCache<BaseMoneyReceived>(TYPE, "ZeroDollarReversal");

  public BaseMoneyReceived(ITypeList type, String code) {
    super(type, code);
  }

  public static List<BaseMoneyReceived> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  public static BaseMoneyReceived getTypeKey(String code) {
    return (BaseMoneyReceived) TYPE.get().getTypeKey(code);
  }

  @Override
  protected Object readResolve() {
    // Depends on getCode() surviving serialization, since the code is all that is used to find the
    // replacement key.
    return getTypeKey(getCode());
  }
}
