/*
 * Defines the InvoiceStatus typelist key type. TYPE names the typelist, and each TC_ field pairs
 * TYPE with one code. The static lookups and readResolve all go through TYPE.get() to reach the
 * typelist's own key instances, so a code string is the only link between a constant and an
 * instance.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceStatus extends TypeKeyImpl {

  /**
   * This is the one place the typelist name appears, and every lookup below reaches the typelist
   * through this reference.
   */
  public static final TypeListTypeReference<InvoiceStatus> TYPE = new TypeListIntrinsicTypeCache<InvoiceStatus>( "InvoiceStatus");

  /**
   * Each constant is typed as a reference that pairs TYPE with a code, not as an InvoiceStatus
   * itself, so TC_BILLED and getTypeKey("billed") name the same code.
   */
  public static final TypeKeyReference<InvoiceStatus> TC_BILLED = new TypeKeyCache<InvoiceStatus>(TYPE, "billed");
  public static final TypeKeyReference<InvoiceStatus> TC_CARRIEDFORWARD = new TypeKeyCache<InvoiceStatus>(TYPE, "carriedforward");
  public static final TypeKeyReference<InvoiceStatus> TC_DUE = new TypeKeyCache<InvoiceStatus>(TYPE, "due");
  public static final TypeKeyReference<InvoiceStatus> TC_PLANNED = new TypeKeyCache<InvoiceStatus>(TYPE, "planned");
  public static final TypeKeyReference<InvoiceStatus> TC_WRITTENOFF = new TypeKeyCache<InvoiceStatus>(TYPE, "writtenoff");

  public InvoiceStatus(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static InvoiceStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * Java serialization calls this after reading an object, so a deserialized copy is replaced by
   * whatever getTypeKey returns for its code.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
