/*
 * Supplies ProducerStatementType typelist keys for three named codes: preupgrade, production and
 * upgrade. All access runs through TYPE, which each static method resolves with get() before
 * looking keys up by code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ProducerStatementType extends TypeKeyImpl {

  public static final TypeListTypeReference<ProducerStatementType> TYPE = new TypeListIntrinsicTypeCache<ProducerStatementType>( "ProducerStatementType");

  /**
   * Each TC_ field wraps TYPE and a lowercase code. TC_UPGRADE and TC_PREUPGRADE differ only by
   * the "pre" prefix in their codes, so they are distinct keys.
   */
  public static final TypeKeyReference<ProducerStatementType> TC_PREUPGRADE = new TypeKeyCache<ProducerStatementType>(TYPE, "preupgrade");
  public static final TypeKeyReference<ProducerStatementType> TC_PRODUCTION = new TypeKeyCache<ProducerStatementType>(TYPE, "production");
  public static final TypeKeyReference<ProducerStatementType> TC_UPGRADE = new TypeKeyCache<ProducerStatementType>(TYPE, "upgrade");

  public ProducerStatementType(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  /**
   * Looks up the key for the given code in the resolved typelist; for example, "production" gives
   * the key that TC_PRODUCTION names.
   */
  public static ProducerStatementType getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ProducerStatementType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
