/*
 * Defines the WriteoffReversalReason typelist key with references for two codes. It also gives
 * lookups by code and over the whole list, which resolve TYPE on every call.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WriteoffReversalReason extends TypeKeyImpl {

    public static final TypeListTypeReference<WriteoffReversalReason> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("WriteoffReversalReason");

    /**
     * Follows TYPE so that static initialization has assigned it before this TypeKeyCache is
     * constructed.
     */
    public static final TypeKeyReference<WriteoffReversalReason> TC_ERRORCORRECTION =
            (TypeKeyReference) new TypeKeyCache(TYPE, "ErrorCorrection");
    public static final TypeKeyReference<WriteoffReversalReason> TC_PAYMENTRECEIVED =
            (TypeKeyReference) new TypeKeyCache(TYPE, "PaymentReceived");

    public WriteoffReversalReason(ITypeList type, String code) {
        super(type, code);
    }

    public static WriteoffReversalReason getTypeKey(String code) {
        return (WriteoffReversalReason) TYPE.get().getTypeKey(code);
    }

    public static List<WriteoffReversalReason> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    /**
     * Java serialization calls this after reading, and it returns the key the list holds for this
     * code in place of the copy just read.
     */
    protected Object readResolve() {
        return WriteoffReversalReason.getTypeKey(this.getCode());
    }
}
