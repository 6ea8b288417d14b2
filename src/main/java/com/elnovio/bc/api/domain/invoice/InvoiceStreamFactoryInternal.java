/*
 * Creates invoice streams for a payer. The public overload forwards to InvoiceStreamFactory
 * through its friend accessor. The package-private overload adds owner-specific setup and plugin
 * customization, and InvoiceStreamsInternal calls it when no existing stream fits.
 */
package com.elnovio.bc.api.domain.invoice;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceStreamFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.system.typekey.Periodicity;
import gw.lang.PublishInGosu;
import gw.plugin.invoice.IInvoiceStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@PublishInGosu
public class InvoiceStreamFactoryInternal {

    public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(InvoiceStreamFactory.class);

    public static InvoiceStream createInvoiceStream(@Nonnull InvoicePayer payer, @Nullable UnappliedFund unapplied, Periodicity periodicity) {
        return FRIEND_ACCESSOR.access().createInvoiceStream(payer, unapplied, periodicity);
    }

    /**
     * Order matters: the stream is created first, then tied to a policy when needed, and only then
     * handed to the IInvoiceStream plugin, so the plugin sees the final policy link.
     */
    static InvoiceStream createInvoiceStreamFor(@Nonnull InvoicePayer payer, @Nonnull TAccountOwner owner, Periodicity periodicity) {
        // A null owner throws NullPointerException with the localized charge-required message; the
        // message is localized even when the owner is present.
        Preconditions.checkNotNull(owner, BCDisplayKeys.Java_Error_InvoiceStreamFactory_ChargeRequired.localize());
        InvoiceStream stream = null;

        // With designated-unapplied policy-level billing and a PolicyPeriod owner, the stream is
        // bound to that policy's designated unapplied fund, created on demand. The cast below
        // requires such a payer to be an Account, else ClassCastException.
        if (payer.isPolicyLevelBillingWithDesignatedUnapplied() && owner instanceof PolicyPeriod) {
            Account account = (Account) payer;
            Policy policy = ((PolicyPeriod) owner).getPolicy();
            stream = createInvoiceStream(account, InternalMethods.asAccountInternal(account).getOrCreateDesignatedUnappliedFunds(policy), periodicity);
        } else {
            // All other cases pass a null unapplied fund and leave that choice to the public
            // factory.
            stream = createInvoiceStream(payer, null, periodicity);
        }

        // This also covers default-unapplied policy-level billing, which took the null-fund branch
        // above; for example a PolicyPeriod owner under such a payer still gets its stream's
        // policy set here.
        if (InvoiceStreamsInternal.shouldUsePolicyLevelStream(payer, owner)) {
            // Policy-level streams are tied to the owner's policy
            InternalMethods.asInvoiceStreamInternal(stream).setPolicy(((PolicyPeriod) owner).getPolicy());
        }
        getPlugin().customizeNewInvoiceStream(payer, owner, stream);
        return stream;

    }

    /**
     * The plugin is looked up again on each call instead of being cached.
     */
    private static IInvoiceStream getPlugin() {
        return (IInvoiceStream) PLDependencies.getPluginConfig().getPlugin(IInvoiceStream.class);
    }

    public interface FriendAccess {
        InvoiceStream createInvoiceStream(@Nonnull InvoicePayer payer, @Nullable UnappliedFund unapplied, Periodicity periodicity);
    }

}
