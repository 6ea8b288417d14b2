/*
 * Defines the typekey class for the PaymentReversalReason type list, exposing three codes as
 * constants and resolving any code through TYPE with getTypeKey, getAllTypeKeys and readResolve.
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
 * Class to represent a typekey for the <code>PaymentReversalReason</code> type list.
 */
public final class PaymentReversalReason extends TypeKeyImpl {
  /**
   * Has to precede TC_INTERNAL, TC_MODIFICATION and TC_MOVED, which receive it during class
   * initialization in source order.
   */
  public static final TypeListTypeReference<PaymentReversalReason> TYPE = (TypeListTypeReference<PaymentReversalReason>) new TypeListIntrinsicTypeCache("PaymentReversalReason");
  public static final TypeKeyReference<PaymentReversalReason> TC_INTERNAL = (TypeKeyReference<PaymentReversalReason>) new TypeKeyCache(PaymentReversalReason.TYPE, "internal");
  public static final TypeKeyReference<PaymentReversalReason> TC_MODIFICATION = (TypeKeyReference<PaymentReversalReason>) new TypeKeyCache(PaymentReversalReason.TYPE, "modification");
  public static final TypeKeyReference<PaymentReversalReason> TC_MOVED = (TypeKeyReference<PaymentReversalReason>) new TypeKeyCache(PaymentReversalReason.TYPE, "moved");
  
  /**
   * Use {@link PaymentReversalReason#getTypeKey(String)}.
   */
  public PaymentReversalReason(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentReversalReason</code> from a typecode.
   */
  public static PaymentReversalReason getTypeKey (String code) {
    // Narrows the list's result to PaymentReversalReason; a key of another class fails with
    // ClassCastException at this line.
    return (PaymentReversalReason) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentReversalReason</code> which exist
   * in the current system.
   */
  public static List<PaymentReversalReason> getAllTypeKeys() {
    // Queries the list with the flag true rather than collecting the three constants above.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps deserialization going through the same lookup by code, so the returned key replaces the
   * object read from the stream.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
