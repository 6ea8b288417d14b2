package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>PaymentRequestWorkItem</code> type list.
 * This type list is a "subtype keyed"-type list. This means that to access the underlying
 * typecode(s), one would call <code>PaymentRequestWorkItem.getAllTypeKeys()</code>.
 */
public final class PaymentRequestWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<PaymentRequestWorkItem> TYPE = (TypeListTypeReference<PaymentRequestWorkItem>) new TypeListIntrinsicTypeCache("PaymentRequestWorkItem");
  /**
   * TYPE is read here while the class initializes, so it must stay above. In this subtype-keyed
   * list the single code is "PaymentRequestWorkItem", the class name with its mixed case, unlike
   * the lower-case codes of the plain lists.
   */
  public static final TypeKeyReference<PaymentRequestWorkItem> TC_PAYMENTREQUESTWORKITEM = (TypeKeyReference<PaymentRequestWorkItem>) new TypeKeyCache(PaymentRequestWorkItem.TYPE, "PaymentRequestWorkItem");
  
  /**
   * Use {@link PaymentRequestWorkItem#getTypeKey(String)}.
   */
  public PaymentRequestWorkItem(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>PaymentRequestWorkItem</code> from a typecode.
   *
   * Note that the typecode must be loaded based on the subtype key. If the key is known
   * to be <code>"exampletypecode"</code>, then the <code>PaymentRequestWorkItem</code> should be found via:
   *
   * <pre>
   * PaymentRequestWorkItem example = PaymentRequestWorkItem.getTypeKey("exampletypecode")
   * </pre>
   *
   * And not:
   *
   * <pre>
   * PaymentRequestWorkItem example = (PaymentRequestWorkItem) PaymentRequestWorkItem.getTypeKey("exampletypecode")
   * </pre>
   */
  public static PaymentRequestWorkItem getTypeKey (String code) {
    // Because the method already casts, callers get the typed result directly, as the note above
    // shows.
    return (PaymentRequestWorkItem) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.PaymentRequestWorkItem</code> which exist
   * in the current system.
   */
  public static List<PaymentRequestWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Java deserialization calls this hook. The copy read from the stream is swapped for the type
    // list's instance with the same code.
    return getTypeKey(getCode());
  }

  
}
