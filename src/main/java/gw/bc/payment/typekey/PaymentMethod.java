/*
 * Declares the typekey class for the PaymentMethod type list and names nine of its codes as
 * constants. Single keys come from getTypeKey, which resolves a code string through TYPE and casts
 * it to this class; getAllTypeKeys returns the list's keys, and readResolve maps a deserialized
 * key back through getTypeKey.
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
 * Class to represent a typekey for the <code>PaymentMethod</code> type list.
 */
public final class PaymentMethod extends TypeKeyImpl {
  /**
   * Stays above the constants because their initializers pass TYPE in, and Java runs static
   * initializers top to bottom.
   */
  public static final TypeListTypeReference<PaymentMethod> TYPE = (TypeListTypeReference<PaymentMethod>) new TypeListIntrinsicTypeCache("PaymentMethod");
  /**
   * Constant names follow the code, upper-cased after TC_, e.g. "creditcard" becomes
   * TC_CREDITCARD.
   */
  public static final TypeKeyReference<PaymentMethod> TC_ACCOUNTUNAPPLIED = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "accountunapplied");
  public static final TypeKeyReference<PaymentMethod> TC_ACH = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "ach");
  public static final TypeKeyReference<PaymentMethod> TC_CASH = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "cash");
  public static final TypeKeyReference<PaymentMethod> TC_CHECK = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "check");
  public static final TypeKeyReference<PaymentMethod> TC_CREDITCARD = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "creditcard");
  public static final TypeKeyReference<PaymentMethod> TC_MISC = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "misc");
  public static final TypeKeyReference<PaymentMethod> TC_PRODUCERUNAPPLIED = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "producerunapplied");
  public static final TypeKeyReference<PaymentMethod> TC_RESPONSIVE = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "responsive");
  public static final TypeKeyReference<PaymentMethod> TC_WIRE = (TypeKeyReference<PaymentMethod>) new TypeKeyCache(PaymentMethod.TYPE, "wire");
  
  /**
   * Use {@link PaymentMethod#getTypeKey(String)}.
   */
  public PaymentMethod(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentMethod</code> from a typecode.
   */
  public static PaymentMethod getTypeKey (String code) {
    // Unchecked narrowing cast: a null from the list comes back as null, while a key of another
    // class throws ClassCastException.
    return (PaymentMethod) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentMethod</code> which exist
   * in the current system.
   */
  public static List<PaymentMethod> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Replaces each deserialized PaymentMethod with the key its code resolves to, using the same
   * lookup callers use.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
