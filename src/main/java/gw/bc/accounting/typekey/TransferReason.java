/*
 * Defines the TransferReason typelist key, which has no code constants, so callers must reach each
 * key through getTypeKey or getAllTypeKeys.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class TransferReason extends TypeKeyImpl {

    public static final TypeListTypeReference<TransferReason> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("TransferReason");

    public TransferReason(ITypeList type, String code) {
        super(type, code);
    }

    public static TransferReason getTypeKey(String code) {
        return (TransferReason) TYPE.get().getTypeKey(code);
    }

    public static List<TransferReason> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    /**
     * Replaces a deserialized copy with the key the typelist currently holds for the same code,
     * since Java serialization calls this method on read.
     */
    protected Object readResolve() {
        return TransferReason.getTypeKey(this.getCode());
    }
}
