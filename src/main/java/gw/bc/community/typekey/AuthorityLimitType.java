/*
 * Defines the AuthorityLimitType typelist as a final TypeKeyImpl class. TYPE refers to the
 * typelist named "AuthorityLimitType", and thirty TC_ constants each bind TYPE to one lowercase
 * code. The static methods resolve TYPE and read keys from it, either one by code or all at once.
 * readResolve sends deserialized instances back through the same code lookup, so every path to a
 * key ends at the typelist. Unlike the AuthorityEvent typelist, this class extends TypeKeyImpl
 * rather than SubtypeKey.
 */
package gw.bc.community.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class AuthorityLimitType extends TypeKeyImpl {
  /**
   * Shared by the constants and the lookups. Static fields initialize top to bottom, so this
   * declaration must precede the TC_ constants; if it moved below them, each TypeKeyCache would be
   * built with a null typelist. The raw cast adapts the cache to the typed reference with no
   * compile-time check.
   */
  public static final TypeListTypeReference<AuthorityLimitType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("AuthorityLimitType");


  /**
   * The four accountcredit codes (collections, goodwill, interest, other) each have a partner
   * ending in "reversal". For example, "accountcreditcollections" pairs with
   * "accountcreditcollectionsreversal". Codes are stored in lowercase, so callers of getTypeKey
   * pass them in that form.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITCOLLECTIONS = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditcollections");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITCOLLECTIONSREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditcollectionsreversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITGOODWILL = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditgoodwill");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITGOODWILLREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditgoodwillreversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITINTEREST = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditinterest");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITINTERESTREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditinterestreversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITOTHER = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditother");
  public static final TypeKeyReference<AuthorityLimitType> TC_ACCOUNTCREDITOTHERREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "accountcreditotherreversal");
  /**
   * Constant names are the codes upper-cased with a TC_ prefix, so TC_ADVANCECOMMISSION holds
   * "advancecommission". Renaming a constant changes only the Java field, not the code used for
   * lookup.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_ADVANCECOMMISSION = (TypeKeyReference) new TypeKeyCache(TYPE, "advancecommission");
  public static final TypeKeyReference<AuthorityLimitType> TC_APPROVEDISBURSEMENT = (TypeKeyReference) new TypeKeyCache(TYPE, "approvedisbursement");
  public static final TypeKeyReference<AuthorityLimitType> TC_BONUSCOMMISSION = (TypeKeyReference) new TypeKeyCache(TYPE, "bonuscommission");
  public static final TypeKeyReference<AuthorityLimitType> TC_FEEREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "feereversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_NEGATIVEWRITEOFF = (TypeKeyReference) new TypeKeyCache(TYPE, "negativewriteoff");
  /**
   * Three codes share the "negwtoffagbill" prefix with the suffixes chrg, cmsn and produnap. The
   * same three suffixes appear again under the "writeoffagbill" prefix further down.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_NEGWTOFFAGBILLCHRG = (TypeKeyReference) new TypeKeyCache(TYPE, "negwtoffagbillchrg");
  public static final TypeKeyReference<AuthorityLimitType> TC_NEGWTOFFAGBILLCMSN = (TypeKeyReference) new TypeKeyCache(TYPE, "negwtoffagbillcmsn");
  public static final TypeKeyReference<AuthorityLimitType> TC_NEGWTOFFAGBILLPRODUNAP = (TypeKeyReference) new TypeKeyCache(TYPE, "negwtoffagbillprodunap");
  /**
   * Sits alongside "negativewriteoff" above and "wtoffreversal" below as a distinct code. Each
   * constant resolves independently, so removing one leaves the others valid.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_NEGWTOFFREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "negwtoffreversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_PRODUCERCASHTOPAYABLETRANSFER = (TypeKeyReference) new TypeKeyCache(TYPE, "producercashtopayabletransfer");
  public static final TypeKeyReference<AuthorityLimitType> TC_PRODUCERPAYABLETRANSFER = (TypeKeyReference) new TypeKeyCache(TYPE, "producerpayabletransfer");
  public static final TypeKeyReference<AuthorityLimitType> TC_REVERSECHARGE = (TypeKeyReference) new TypeKeyCache(TYPE, "reversecharge");
  public static final TypeKeyReference<AuthorityLimitType> TC_TRANSFER = (TypeKeyReference) new TypeKeyCache(TYPE, "transfer");
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFF = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoff");
  /**
   * Mirrors the three negwtoffagbill codes with the "writeoffagbill" prefix, giving one code per
   * suffix in each group.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFFAGBILLCHRG = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoffagbillchrg");
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFFAGBILLCMSN = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoffagbillcmsn");
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFFAGBILLPRODUNAP = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoffagbillprodunap");
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFFCHARGECOMMISSION = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoffchargecommission");
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITEOFFITEMCOMMISSION = (TypeKeyReference) new TypeKeyCache(TYPE, "writeoffitemcommission");
  /**
   * The field name and its code keep their spelling exactly as written. Lookups must use
   * "writoeffitemgross" for this key.
   */
  public static final TypeKeyReference<AuthorityLimitType> TC_WRITOEFFITEMGROSS = (TypeKeyReference) new TypeKeyCache(TYPE, "writoeffitemgross");
  public static final TypeKeyReference<AuthorityLimitType> TC_WTOFFREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "wtoffreversal");
  public static final TypeKeyReference<AuthorityLimitType> TC_XFERFUNDSREVERSAL = (TypeKeyReference) new TypeKeyCache(TYPE, "xferfundsreversal");


  /**
   * Passes the owning typelist and the code straight to TypeKeyImpl. Callers obtain instances
   * through getTypeKey or the TC_ constants rather than this constructor.
   */
  public AuthorityLimitType(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * Use this method to get an instance of a {@link AuthorityLimitType} object
   * given its code.
   *
   * @param code
   *   The code of the {@link AuthorityLimitType} to get.
   *
   * @return
   *   The {@link AuthorityLimitType} with the given code.
   */
  public static AuthorityLimitType getTypeKey(String code) {
    // Resolves TYPE, then asks the typelist for the key with this exact code. The cast assumes the
    // typelist yields AuthorityLimitType objects. For example, getTypeKey("writeoff") returns the
    // key that TC_WRITEOFF also refers to.
    return (AuthorityLimitType) TYPE.get().getTypeKey(code);
  }

  /**
   * Get all values of {@link AuthorityLimitType}.
   *
   * @return
   *   A {@link java.util.List} of the {@link AuthorityLimitType}
   *   values.
   */
  public static List<AuthorityLimitType> getAllTypeKeys() {
    // Delegates to the typelist, passing true unchanged. The list comes back as the typelist
    // builds it and is assigned to the generic type without a checked cast.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * A Java serialization hook. It swaps the deserialized object for the key the typelist holds
   * under the same code, so a round-tripped "transfer" key is the typelist's instance rather than
   * a separate copy.
   */
  protected Object readResolve() {
    return AuthorityLimitType.getTypeKey(getCode());
  }

}
