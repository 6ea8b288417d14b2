/*
 * Provides the typekey class for the PaymentRequestStatus type list, with TYPE as the single
 * reference to the list and six named status codes built on it. The static lookups and readResolve
 * all resolve keys by code through TYPE.get(), so a key reached by getTypeKey, by getAllTypeKeys
 * or by deserialization comes from the same list.
 */
package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>PaymentRequestStatus</code> type list.
 */
public final class PaymentRequestStatus extends TypeKeyImpl {
  /**
   * Declared before the six constants on purpose, as each of their initializers reads it and
   * static fields initialize in textual order.
   */
  public static final TypeListTypeReference<PaymentRequestStatus> TYPE = (TypeListTypeReference<PaymentRequestStatus>) new TypeListIntrinsicTypeCache("PaymentRequestStatus");
  public static final TypeKeyReference<PaymentRequestStatus> TC_CANCELED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "canceled");
  public static final TypeKeyReference<PaymentRequestStatus> TC_CLOSED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "closed");
  public static final TypeKeyReference<PaymentRequestStatus> TC_CREATED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "created");
  public static final TypeKeyReference<PaymentRequestStatus> TC_DRAFTED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "drafted");
  public static final TypeKeyReference<PaymentRequestStatus> TC_FIXED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "fixed");
  public static final TypeKeyReference<PaymentRequestStatus> TC_REQUESTED = (TypeKeyReference<PaymentRequestStatus>) new TypeKeyCache(PaymentRequestStatus.TYPE, "requested");
  
  /**
   * Use {@link PaymentRequestStatus#getTypeKey(String)}.
   */
  public PaymentRequestStatus(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentRequestStatus</code> from a typecode.
   */
  public static PaymentRequestStatus getTypeKey (String code) {
    // Casts whatever the list returns for the code; no null or missing-code check happens in this
    // method.
    return (PaymentRequestStatus) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentRequestStatus</code> which exist
   * in the current system.
   */
  public static List<PaymentRequestStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Serialization hook: the object read from the stream is exchanged for the result of
   * getTypeKey(getCode()).
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
