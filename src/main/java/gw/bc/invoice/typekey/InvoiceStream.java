/*
 * Declares InvoiceStream as a SubtypeKey-based typelist key with one named code, "InvoiceStream",
 * which the static lookups and readResolve reach through TYPE.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class InvoiceStream extends SubtypeKey {

  public static final TypeListTypeReference<InvoiceStream> TYPE = new TypeListIntrinsicTypeCache<InvoiceStream>( "InvoiceStream");

  /**
   * The code string repeats the typelist name given to TYPE.
   */
  public static final TypeKeyReference<InvoiceStream> TC_INVOICESTREAM = new TypeKeyCache<InvoiceStream>(TYPE, "InvoiceStream");

  public InvoiceStream(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static InvoiceStream getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<InvoiceStream> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * On deserialization, swaps the copy that was read for the key that getTypeKey(getCode())
   * returns, so TYPE must be able to resolve at that point.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
