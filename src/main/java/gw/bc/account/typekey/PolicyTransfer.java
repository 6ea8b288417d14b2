/*
 * Defines the PolicyTransfer subtype key. It has three cached code references:
 * PolTransferByProdCode, PolTransferByRole, and PolicyTransfer itself, whose code matches the type
 * list name. The static helpers and readResolve each resolve codes through TYPE.get(), so callers
 * and deserialization use the instances the type list holds.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("unchecked")
public final class PolicyTransfer extends SubtypeKey
{
    public static final TypeListTypeReference<PolicyTransfer> TYPE = new TypeListIntrinsicTypeCache<PolicyTransfer>("PolicyTransfer");
    public static final TypeKeyReference<PolicyTransfer> TC_POLTRANSFERBYPRODCODE = new TypeKeyCache<PolicyTransfer>(TYPE,"PolTransferByProdCode");
    public static final TypeKeyReference<PolicyTransfer> TC_POLTRANSFERBYROLE = new TypeKeyCache<PolicyTransfer>(TYPE,"PolTransferByRole");
    public static final TypeKeyReference<PolicyTransfer> TC_POLICYTRANSFER = new TypeKeyCache<PolicyTransfer>(TYPE,"PolicyTransfer");

    public PolicyTransfer(ITypeList type, String code)
    {
        super(type, code);
    }

    public static PolicyTransfer getTypeKey(String code)
    {
        return TYPE.get().getTypeKey(code);
    }

    public static List<PolicyTransfer> getAllTypeKeys()
    {
        return TYPE.get().getTypeKeys(true);
    }

    @Override
    protected java.lang.Object readResolve()
    {
        // Replaces the deserialized object with the key that getTypeKey finds for the same code.
        return getTypeKey(getCode());
    }

}
