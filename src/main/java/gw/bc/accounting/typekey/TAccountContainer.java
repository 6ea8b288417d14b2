/*
 * Subtype keys with eleven codes: TAccountContainer plus ten more whose names end in
 * TAcctContainer or TAccountContainer. Each TC_ constant binds one code to the shared TYPE
 * reference. getTypeKey turns a stored code into a key, getAllTypeKeys returns the typelist's own
 * list, and readResolve sends deserialized keys through the same lookup, so everything here
 * depends on what TYPE.get() returns.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class TAccountContainer extends SubtypeKey {

  /**
   * Declared before the eleven constants because each is constructed with it. Java initializes
   * static fields in textual order, so moving this lower would pass them null.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.TAccountContainer> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("TAccountContainer");

  /**
   * Codes are mixed case and abbreviated, such as "AcctTAcctContainer" and
   * "SuspPymtTAcctContainer". A lookup must use the code string exactly as written here, not the
   * uppercased constant name.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_ACCTTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "AcctTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_CHARGECMSNTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ChargeCmsnTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_CHARGETACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ChargeTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_COLLREQTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "CollReqTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_COLLTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "CollTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_POLTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "PolTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_POLICYCMSNTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "PolicyCmsnTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_PRODCODETACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ProdCodeTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_PRODUCERTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ProducerTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_SUSPPYMTTACCTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "SuspPymtTAcctContainer");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.TAccountContainer> TC_TACCOUNTCONTAINER = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "TAccountContainer");

  /**
   * Passes the typelist and code straight to SubtypeKey and does no checking of its own.
   */
  public TAccountContainer(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("PolTAcctContainer") fetches the typelist through TYPE.get(), asks
   * it for that code and casts the result to TAccountContainer. A key of another class would throw
   * ClassCastException.
   */
  public static TAccountContainer getTypeKey(java.lang.String code) {
    return (TAccountContainer) TYPE.get().getTypeKey(code);
  }

  /**
   * The list comes from getTypeKeys(true) on the typelist, so its contents and order are set there
   * rather than by the constants declared above.
   */
  public static java.util.List<TAccountContainer> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization substitutes this return value for the object it just read, so a
   * deserialized "CollTAcctContainer" key becomes the instance the typelist holds for that code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
