/*
 * Typekey for the kinds of statement produced, backed by the StatementType typelist reached
 * through TYPE. Lookup by code, the full key list and deserialization each resolve against that
 * typelist rather than building keys themselves.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Types of Statements that may be produced.
 */
public final class StatementType extends TypeKeyImpl {
  public static final TypeListTypeReference<StatementType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("StatementType");
  /**
   * Statements for accounts with a direct bill payment plan
   */
  public static final TypeKeyReference<StatementType> TC_DIRECTBILL = (TypeKeyReference) new TypeKeyCache(TYPE, "directbill");
  public StatementType(ITypeList type, String code) {
      super(type, code);
  }

  public static StatementType getTypeKey(String code) {
      return TYPE.get().getTypeKey(code);
  }

  public static List<StatementType> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Returns the typelist's instance for this code in place of the deserialized copy, keeping one
   * instance per code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
