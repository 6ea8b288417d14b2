/*
 * Typekey class for the InvoiceItemViewOption typelist with three named codes: billed, unpaid and
 * unpromised. Each TC_ constant and both static lookups reach the typelist through TYPE.
 * readResolve swaps a deserialized object for the one the typelist returns for the same code.
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("all")
public final class InvoiceItemViewOption extends TypeKeyImpl {
  public static final TypeListTypeReference<InvoiceItemViewOption> TYPE = new TypeListIntrinsicTypeCache<InvoiceItemViewOption>("InvoiceItemViewOption");
  /**
   * These constants store TYPE plus a code string, so they depend on TYPE being assigned above
   * them.
   */
  public static final TypeKeyReference<InvoiceItemViewOption> TC_BILLED = new TypeKeyCache<InvoiceItemViewOption>(TYPE, "billed");
  public static final TypeKeyReference<InvoiceItemViewOption> TC_UNPAID = new TypeKeyCache<InvoiceItemViewOption>(TYPE, "unpaid");
  public static final TypeKeyReference<InvoiceItemViewOption> TC_UNPROMISED = new TypeKeyCache<InvoiceItemViewOption>(TYPE, "unpromised");
  

  public InvoiceItemViewOption(ITypeList type, String code) {
    super(type, code);
  }
  
  public static InvoiceItemViewOption getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<InvoiceItemViewOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  /**
   * Serialization hook that discards the object read from the stream and returns getTypeKey on its
   * code instead.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
