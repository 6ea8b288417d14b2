/*
 * Declares the typekey class for the OutgoingPaymentStatus type list, with a reference to the list
 * and one named constant per status code. The constants and the static lookups all go through
 * TYPE: getTypeKey resolves one code through TYPE.get() and narrows the result to this class,
 * getAllTypeKeys asks the same list for its keys, and readResolve sends deserialized instances
 * back through getTypeKey by their code.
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
 * Class to represent a typekey for the <code>OutgoingPaymentStatus</code> type list.
 */
public final class OutgoingPaymentStatus extends TypeKeyImpl {
  /**
   * Must stay declared above the TC_ constants: static initializers run in source order, and each
   * constant passes TYPE to its TypeKeyCache, so moving this line down would hand them null.
   */
  public static final TypeListTypeReference<OutgoingPaymentStatus> TYPE = (TypeListTypeReference<OutgoingPaymentStatus>) new TypeListIntrinsicTypeCache("OutgoingPaymentStatus");
  /**
   * Each constant name is TC_ plus its code in upper case, e.g. "pendingstop" becomes
   * TC_PENDINGSTOP.
   */
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_CLEARED = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "cleared");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_DRAFT = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "draft");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_ISSUED = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "issued");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_PENDINGSTOP = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "pendingstop");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_PENDINGVOID = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "pendingvoid");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_REQUESTED = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "requested");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_REQUESTING = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "requesting");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_STOPPED = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "stopped");
  public static final TypeKeyReference<OutgoingPaymentStatus> TC_VOIDED = (TypeKeyReference<OutgoingPaymentStatus>) new TypeKeyCache(OutgoingPaymentStatus.TYPE, "voided");
  
  /**
   * Use {@link OutgoingPaymentStatus#getTypeKey(String)}.
   */
  public OutgoingPaymentStatus(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Get a <code>OutgoingPaymentStatus</code> from a typecode.
   */
  public static OutgoingPaymentStatus getTypeKey (String code) {
    // The cast is unchecked at compile time; if the list hands back a key of another class it
    // fails here with ClassCastException, while a null result passes through as null.
    return (OutgoingPaymentStatus) TYPE.get().getTypeKey(code);
  }
  
  /**
   * Gets a list of all the <code>gw.bc.payment.typekey.OutgoingPaymentStatus</code> which exist
   * in the current system.
   */
  public static List<OutgoingPaymentStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading the object and uses the returned value in its
   * place, so a deserialized status is swapped for the key the type list gives for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
