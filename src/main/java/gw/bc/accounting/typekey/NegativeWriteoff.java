/*
 * Subtype keys for negative write-offs, with the three codes NegativeWriteoff,
 * AcctNegativeWriteoff and ProdNegativeWriteoff. Each constant is bound to the shared TYPE
 * reference, and lookups, the full list and deserialization resolve through it.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class NegativeWriteoff extends SubtypeKey {

  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.NegativeWriteoff> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("NegativeWriteoff");

  /**
   * The codes share the suffix NegativeWriteoff: the bare code plus the forms prefixed with "Acct"
   * and "Prod". Each is a distinct code of its own.
   */
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.NegativeWriteoff> TC_ACCTNEGATIVEWRITEOFF = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "AcctNegativeWriteoff");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.NegativeWriteoff> TC_NEGATIVEWRITEOFF = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "NegativeWriteoff");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.NegativeWriteoff> TC_PRODNEGATIVEWRITEOFF = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "ProdNegativeWriteoff");

  public NegativeWriteoff(ITypeList type, String code) {
    super(type, code);
  }

  /**
   * As an example, getTypeKey("ProdNegativeWriteoff") resolves through TYPE.get() and casts the
   * key to NegativeWriteoff.
   */
  public static NegativeWriteoff getTypeKey(java.lang.String code) {
    return (NegativeWriteoff) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<NegativeWriteoff> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
