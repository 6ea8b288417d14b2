package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>PaymentMoveOption</code> type list.
 */
public final class PaymentMoveOption extends TypeKeyImpl {
  public static final TypeListTypeReference<PaymentMoveOption> TYPE = (TypeListTypeReference<PaymentMoveOption>) new TypeListIntrinsicTypeCache("PaymentMoveOption");
  /**
   * Reads TYPE during static initialization, so TYPE must be declared first. The name is the code
   * upper-cased: "accountoption" gives TC_ACCOUNTOPTION.
   */
  public static final TypeKeyReference<PaymentMoveOption> TC_ACCOUNTOPTION = (TypeKeyReference<PaymentMoveOption>) new TypeKeyCache(PaymentMoveOption.TYPE, "accountoption");
  public static final TypeKeyReference<PaymentMoveOption> TC_SUSPENSEPAYMENTOPTION = (TypeKeyReference<PaymentMoveOption>) new TypeKeyCache(PaymentMoveOption.TYPE, "suspensepaymentoption");
  
  /**
   * Use {@link PaymentMoveOption#getTypeKey(String)}.
   */
  public PaymentMoveOption(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentMoveOption</code> from a typecode.
   */
  public static PaymentMoveOption getTypeKey (String code) {
    return (PaymentMoveOption) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentMoveOption</code> which exist
   * in the current system.
   */
  public static List<PaymentMoveOption> getAllTypeKeys() {
    // Queries the type list on each call through TYPE.get().
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Replaces a deserialized copy with what getTypeKey returns for its code.
    return getTypeKey(getCode());
  }

  
}
