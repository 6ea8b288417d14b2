/*
 * Declares ReturnPremiumAllocateTiming typelist keys with three lowercase codes: bill, due and
 * receipt. TYPE links the constants, the lookups and readResolve to one typelist.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReturnPremiumAllocateTiming extends TypeKeyImpl {

  public static final TypeListTypeReference<ReturnPremiumAllocateTiming> TYPE = new TypeListIntrinsicTypeCache<ReturnPremiumAllocateTiming>( "ReturnPremiumAllocateTiming");

  public static final TypeKeyReference<ReturnPremiumAllocateTiming> TC_BILL = new TypeKeyCache<ReturnPremiumAllocateTiming>(TYPE, "bill");
  /**
   * TC_DUE shares its code "due" with InvoiceStatus.TC_DUE, but it is bound to this TYPE, so the
   * two refer to different typelists.
   */
  public static final TypeKeyReference<ReturnPremiumAllocateTiming> TC_DUE = new TypeKeyCache<ReturnPremiumAllocateTiming>(TYPE, "due");
  public static final TypeKeyReference<ReturnPremiumAllocateTiming> TC_RECEIPT = new TypeKeyCache<ReturnPremiumAllocateTiming>(TYPE, "receipt");

  public ReturnPremiumAllocateTiming(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static ReturnPremiumAllocateTiming getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumAllocateTiming> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * This is a deserialization hook that calls getTypeKey, so its result depends on TYPE resolving
   * when an object is read.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
