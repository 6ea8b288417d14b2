/*
 * Defines the typekey class for the ItemEventType type list. Callers reach its keys in one of two
 * ways: through the static TYPE reference, using getTypeKey or getAllTypeKeys, or through the TC_
 * constants, each of which pairs TYPE with one code string. Instances are built by the type list
 * machinery through the public constructor. After deserialization, readResolve swaps a copy for
 * the instance the type list holds, so comparisons by identity still work.
 */
package gw.bc.history.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * The unchecked warnings come from assigning raw cache objects to generic references and from the
 * cast in getTypeKey. The constants may have no callers in this module, which would explain the
 * unused-declaration suppression.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class ItemEventType extends TypeKeyImpl {

  /**
   * The type list which holds the type keys for this type list
   */
  public static final TypeListTypeReference<ItemEventType> TYPE = new TypeListIntrinsicTypeCache("ItemEventType");

  /**
   * Constructs a ItemEventType with the specified type list and code
   *
   * @param typeList the type list
   * @param code     the code
   */
  public ItemEventType(ITypeList typeList, String code) {
    // Hands the owning type list and the code to TypeKeyImpl, which keeps them, so getCode later
    // returns this code.
    super(typeList, code);
  }

  /**
   * Gets the type key with the specified code
   *
   * @param code The code to lookup
   * @return The type key with that code
   */
  public static ItemEventType getTypeKey(String code) {
    // Resolves TYPE to the type list, looks up the code there, and casts the result down. For
    // example, getTypeKey("billed") asks for the same code that TC_BILLED wraps. The cast holds
    // because every key in this type list is declared as ItemEventType.
    return (ItemEventType) TYPE.get().getTypeKey(code);
  }

  /**
   * Gets all the type keys for this type list
   *
   * @return All the type keys in this type list
   */
  public static List<ItemEventType> getAllTypeKeys() {
    // Delegates to the resolved type list; the true flag is passed through to its getTypeKeys
    // method unchanged.
    return TYPE.get().getTypeKeys(true);
  }

  // Each constant wraps TYPE and a camelCase code, and callers reach the key through get(). The
  // lookup uses the quoted code, not the upper-case constant name, so "amountChanged" is the value
  // that matters here.
  public static final TypeKeyReference<ItemEventType> TC_AMOUNTCHANGED = new TypeKeyCache( ItemEventType.TYPE, "amountChanged" );

  public static final TypeKeyReference<ItemEventType> TC_ASSIGNED = new TypeKeyCache( ItemEventType.TYPE, "assigned" );

  public static final TypeKeyReference<ItemEventType> TC_BILLED = new TypeKeyCache( ItemEventType.TYPE, "billed" );

  public static final TypeKeyReference<ItemEventType> TC_CHARGED = new TypeKeyCache( ItemEventType.TYPE, "charged" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNPAYMENT = new TypeKeyCache( ItemEventType.TYPE, "cmsnPayment" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNREDISTRIBUTED = new TypeKeyCache( ItemEventType.TYPE, "cmsnRedistributed" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNRESERVED = new TypeKeyCache( ItemEventType.TYPE, "cmsnReserved" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNREVERSED = new TypeKeyCache( ItemEventType.TYPE, "cmsnReversed" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNWRITEOFF = new TypeKeyCache( ItemEventType.TYPE, "cmsnWriteoff" );

  // The MovedFrom and MovedTo constants come in pairs, one for each side of a move, and each side
  // has its own code.
  public static final TypeKeyReference<ItemEventType> TC_CMSNWRITEOFFMOVEDFROM = new TypeKeyCache( ItemEventType.TYPE, "cmsnWriteoffMovedFrom" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNWRITEOFFMOVEDTO = new TypeKeyCache( ItemEventType.TYPE, "cmsnWriteoffMovedTo" );

  public static final TypeKeyReference<ItemEventType> TC_CMSNWRITEOFFREV = new TypeKeyCache( ItemEventType.TYPE, "cmsnWriteoffRev" );

  public static final TypeKeyReference<ItemEventType> TC_COMMISSIONMOVEDFROM = new TypeKeyCache( ItemEventType.TYPE, "commissionMovedFrom" );

  public static final TypeKeyReference<ItemEventType> TC_COMMISSIONMOVEDTO = new TypeKeyCache( ItemEventType.TYPE, "commissionMovedTo" );

  public static final TypeKeyReference<ItemEventType> TC_DUE = new TypeKeyCache( ItemEventType.TYPE, "due" );

  public static final TypeKeyReference<ItemEventType> TC_EARNED = new TypeKeyCache( ItemEventType.TYPE, "earned" );

  public static final TypeKeyReference<ItemEventType> TC_ITEMADDED = new TypeKeyCache( ItemEventType.TYPE, "itemAdded" );

  public static final TypeKeyReference<ItemEventType> TC_MOVED = new TypeKeyCache( ItemEventType.TYPE, "moved" );

  public static final TypeKeyReference<ItemEventType> TC_ONSET = new TypeKeyCache( ItemEventType.TYPE, "onset" );

  public static final TypeKeyReference<ItemEventType> TC_PAYMENT = new TypeKeyCache( ItemEventType.TYPE, "payment" );

  public static final TypeKeyReference<ItemEventType> TC_PAYMENTMOVEDFROM = new TypeKeyCache( ItemEventType.TYPE, "paymentMovedFrom" );

  public static final TypeKeyReference<ItemEventType> TC_PAYMENTMOVEDTO = new TypeKeyCache( ItemEventType.TYPE, "paymentMovedTo" );

  public static final TypeKeyReference<ItemEventType> TC_PAYMENTPLANREFACTOR = new TypeKeyCache( ItemEventType.TYPE, "paymentPlanRefactor" );

  public static final TypeKeyReference<ItemEventType> TC_PAYMENTREVERSED = new TypeKeyCache( ItemEventType.TYPE, "paymentReversed" );

  public static final TypeKeyReference<ItemEventType> TC_POINTINTIME = new TypeKeyCache( ItemEventType.TYPE, "pointInTime" );

  public static final TypeKeyReference<ItemEventType> TC_RATECHANGE = new TypeKeyCache( ItemEventType.TYPE, "rateChange" );

  public static final TypeKeyReference<ItemEventType> TC_RETROACTIVE = new TypeKeyCache( ItemEventType.TYPE, "retroactive" );

  public static final TypeKeyReference<ItemEventType> TC_REVERSAL = new TypeKeyCache( ItemEventType.TYPE, "reversal" );

  public static final TypeKeyReference<ItemEventType> TC_REVERSED = new TypeKeyCache( ItemEventType.TYPE, "reversed" );

  public static final TypeKeyReference<ItemEventType> TC_WRITEOFF = new TypeKeyCache( ItemEventType.TYPE, "writeoff" );

  public static final TypeKeyReference<ItemEventType> TC_WRITEOFFREV = new TypeKeyCache( ItemEventType.TYPE, "writeoffRev" );

  // Java serialization calls readResolve and uses the object it returns in place of the one just
  // read. Looking the key up again by getCode() means a deserialized "writeoff" key becomes the
  // type list's own instance, not a separate copy.
  @Override
  protected Object readResolve() {
    return ItemEventType.getTypeKey(getCode());
  }

}
