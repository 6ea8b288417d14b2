/*
 * Hooks the invoice stream logic calls when it picks a periodicity and a stream for a payer. All
 * but the anchor date hook return what they are given or do nothing.
 */
package gw.plugin.invoice;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.InvoicePayer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.system.typekey.Periodicity;

import java.util.List;

/**
 * Default invoice stream plugin: the application's choice of periodicity and stream stands, new
 * streams are kept as made, and a periodicity of whole months takes the payer's monthly anchor
 * dates.
 */
public class InvoiceStreamImpl implements IInvoiceStream {

  public Periodicity getInvoiceStreamPeriodicityFor(InvoicePayer payer, PaymentPlan paymentPlan, Periodicity periodicity) {
    return periodicity;
  }

  /**
   * Returning the proposed stream means no existing stream is put in its place.
   */
  public InvoiceStream getExistingInvoiceStreamFor(InvoicePayer payer, TAccountOwner target, Periodicity periodicityValue, InvoiceStream proposedStream) {
    return proposedStream;
  }

  public void customizeNewInvoiceStream(InvoicePayer payer, TAccountOwner target, InvoiceStream stream) {
  }

  public void customizeNewInvoiceStream(InvoicePayer payer, InvoiceStream stream) {
  }

  public List<AnchorDate> getAnchorDatesForCustomPeriodicity(InvoicePayer payer, Periodicity periodicity) {
    boolean weekly = periodicity.equals(Periodicity.TC_EVERYWEEK.get()) || periodicity.equals(Periodicity.TC_EVERYOTHERWEEK.get());
    // Weekly, twice-per-month and monthly periodicities throw, so only the longer periodicities
    // reach the lookup below.
    if (weekly || periodicity.equals(Periodicity.TC_TWICEPERMONTH.get()) || periodicity.equals(Periodicity.TC_MONTHLY.get())) {
      throw new IllegalArgumentException("No invoicing anchor dates for " + payer + " with periodicity " + periodicity);
    }
    // Any other periodicity, such as quarterly, gets the payer's anchor dates for a monthly
    // periodicity, not for the one asked about.
    return InternalMethods.asInvoicePayerInternal(payer).getInvoicingAnchorDatesFor(Periodicity.TC_MONTHLY.get());
  }
}
