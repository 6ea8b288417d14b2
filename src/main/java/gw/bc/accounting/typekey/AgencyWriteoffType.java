/*
 * Maps the agency write-off codes "Both", "Commission" and "Gross" onto typed key objects. Each
 * constant pairs the shared TYPE reference with one code, the static helpers resolve codes through
 * that same reference, and deserialized keys are swapped for the ones the typelist returns.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;

public final class AgencyWriteoffType extends TypeKeyImpl {

  /**
   * Every constant and helper below goes through this one reference. It is declared first because
   * Java runs static initializers in textual order, so the TC_ constants see it already set rather
   * than null.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<gw.bc.accounting.typekey.AgencyWriteoffType> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("AgencyWriteoffType");

  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.AgencyWriteoffType> TC_BOTH = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "Both");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.AgencyWriteoffType> TC_COMMISSION = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "Commission");
  public static final gw.pl.persistence.typelist.TypeKeyReference<gw.bc.accounting.typekey.AgencyWriteoffType> TC_GROSS = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "Gross");

  public AgencyWriteoffType(ITypeList type, String code) {
    super(type, code);
  }

  public static AgencyWriteoffType getTypeKey(java.lang.String code) {
    return (AgencyWriteoffType) TYPE.get().getTypeKey(code);
  }

  public static java.util.List<AgencyWriteoffType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
