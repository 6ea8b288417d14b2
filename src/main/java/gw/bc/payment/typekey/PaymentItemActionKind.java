package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>PaymentItemActionKind</code> type list.
 */
public final class PaymentItemActionKind extends TypeKeyImpl {
  public static final TypeListTypeReference<PaymentItemActionKind> TYPE = (TypeListTypeReference<PaymentItemActionKind>) new TypeListIntrinsicTypeCache("PaymentItemActionKind");
  /**
   * Depends on TYPE above being initialized first. The codes "execute" and "reverse" are the
   * lookup keys and must match the type list's typecodes exactly.
   */
  public static final TypeKeyReference<PaymentItemActionKind> TC_EXECUTE = (TypeKeyReference<PaymentItemActionKind>) new TypeKeyCache(PaymentItemActionKind.TYPE, "execute");
  public static final TypeKeyReference<PaymentItemActionKind> TC_REVERSE = (TypeKeyReference<PaymentItemActionKind>) new TypeKeyCache(PaymentItemActionKind.TYPE, "reverse");
  
  /**
   * Use {@link PaymentItemActionKind#getTypeKey(String)}.
   */
  public PaymentItemActionKind(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentItemActionKind</code> from a typecode.
   */
  public static PaymentItemActionKind getTypeKey (String code) {
    return (PaymentItemActionKind) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentItemActionKind</code> which exist
   * in the current system.
   */
  public static List<PaymentItemActionKind> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Deserialization resolves through getTypeKey, so the result comes from the type list rather
    // than the serialized copy.
    return getTypeKey(getCode());
  }

  
}
