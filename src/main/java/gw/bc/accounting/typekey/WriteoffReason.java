/*
 * Defines the WriteoffReason typelist key with references for four codes. Every lookup goes
 * through TYPE.get() at call time, and readResolve restores a deserialized key by its code.
 */
package gw.bc.accounting.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class WriteoffReason extends TypeKeyImpl {

    public static final TypeListTypeReference<WriteoffReason> TYPE =
            (TypeListTypeReference) new TypeListIntrinsicTypeCache("WriteoffReason");

    /**
     * Each reference is built from TYPE and a code, so the constants must follow TYPE in the file;
     * static initialization runs top to bottom.
     */
    public static final TypeKeyReference<WriteoffReason> TC_AGENCYPMNTDISPOSITION =
            (TypeKeyReference) new TypeKeyCache(TYPE, "AgencyPmntDisposition");
    public static final TypeKeyReference<WriteoffReason> TC_COMMISSIONREMAINDER =
            (TypeKeyReference) new TypeKeyCache(TYPE, "CommissionRemainder");
    public static final TypeKeyReference<WriteoffReason> TC_LOWBALANCEINVOICE =
            (TypeKeyReference) new TypeKeyCache(TYPE, "LowBalanceInvoice");
    public static final TypeKeyReference<WriteoffReason> TC_MINORADJUSTMENT =
            (TypeKeyReference) new TypeKeyCache(TYPE, "MinorAdjustment");

    /**
     * Takes the owning list and a code and passes both to TypeKeyImpl unchanged.
     */
    public WriteoffReason(ITypeList type, String code) {
        super(type, code);
    }

    /**
     * Casts whatever the list returns for the code to WriteoffReason; nothing here checks the code
     * first.
     */
    public static WriteoffReason getTypeKey(String code) {
        return (WriteoffReason) TYPE.get().getTypeKey(code);
    }

    public static List<WriteoffReason> getAllTypeKeys() {
        return TYPE.get().getTypeKeys(true);
    }

    protected Object readResolve() {
        return WriteoffReason.getTypeKey(this.getCode());
    }
}
