package gw.bc.payment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Class to represent a typekey for the <code>OutgoingPayment</code> type list.
 * This type list is a "subtype keyed"-type list. This means that to access the underlying
 * typecode(s), one would call <code>OutgoingPayment.getAllTypeKeys()</code>.
 */
public final class OutgoingPayment extends SubtypeKey {
  public static final TypeListTypeReference<OutgoingPayment> TYPE = (TypeListTypeReference<OutgoingPayment>) new TypeListIntrinsicTypeCache("OutgoingPayment");
  /**
   * These caches read OutgoingPayment.TYPE while the class initializes, so TYPE has to be declared
   * first. Each constant name is its code upper-cased: "OutgoingDisbPmnt" gives
   * TC_OUTGOINGDISBPMNT.
   */
  public static final TypeKeyReference<OutgoingPayment> TC_OUTGOINGDISBPMNT = (TypeKeyReference<OutgoingPayment>) new TypeKeyCache(OutgoingPayment.TYPE, "OutgoingDisbPmnt");
  public static final TypeKeyReference<OutgoingPayment> TC_OUTGOINGPAYMENT = (TypeKeyReference<OutgoingPayment>) new TypeKeyCache(OutgoingPayment.TYPE, "OutgoingPayment");
  public static final TypeKeyReference<OutgoingPayment> TC_OUTGOINGPRODUCERPMNT = (TypeKeyReference<OutgoingPayment>) new TypeKeyCache(OutgoingPayment.TYPE, "OutgoingProducerPmnt");
  
  /**
   * Use {@link OutgoingPayment#getTypeKey(String)}.
   */
  public OutgoingPayment(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>OutgoingPayment</code> from a typecode.
   *
   * Note that the typecode must be loaded based on the subtype key. If the key is known
   * to be <code>"exampletypecode"</code>, then the <code>OutgoingPayment</code> should be found via:
   *
   * <pre>
   * OutgoingPayment example = OutgoingPayment.getTypeKey("exampletypecode")
   * </pre>
   *
   * And not:
   *
   * <pre>
   * OutgoingPayment example = (OutgoingPayment) OutgoingPayment.getTypeKey("exampletypecode")
   * </pre>
   */
  public static OutgoingPayment getTypeKey (String code) {
    // The cast throws ClassCastException if the type list hands back a key of another class for
    // this code.
    return (OutgoingPayment) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.OutgoingPayment</code> which exist
   * in the current system.
   */
  public static List<OutgoingPayment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    // Swaps a deserialized copy for the type list's own instance with the same code.
    return getTypeKey(getCode());
  }

  
}
