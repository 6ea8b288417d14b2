package gw.plugin.numbergenerator;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.invoice.entity.Invoice;
import gw.bc.producer.entity.ProducerStatement;
import gw.bc.troubleticket.entity.TroubleTicket;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Default number generator: each kind of entity has its own counter, so numbers are unique per
 * kind and increase in the order they are handed out.
 */
public class NumberGeneratorImpl implements INumberGenerator {
  private final AtomicLong _accounts = new AtomicLong();
  private final AtomicLong _disbursements = new AtomicLong();
  private final AtomicLong _invoices = new AtomicLong();
  private final AtomicLong _statements = new AtomicLong();
  private final AtomicLong _transactions = new AtomicLong();
  private final AtomicLong _troubleTickets = new AtomicLong();
  private final AtomicLong _collateralRequirements = new AtomicLong();

  public String generateAccountNumber(Account account) {
    return next(_accounts);
  }

  public String generateDisbursementNumber(Disbursement disbursement) {
    return next(_disbursements);
  }

  public String generateInvoiceNumber(Invoice invoice) {
    return next(_invoices);
  }

  public String generateStatementNumber(ProducerStatement statement) {
    return next(_statements);
  }

  public String generateTransactionNumber(Transaction transaction) {
    return next(_transactions);
  }

  public String generateTroubleTicketNumber(TroubleTicket troubleTicket) {
    return next(_troubleTickets);
  }

  public String generateCollateralRequirementNumber(CollateralRequirement collRqmt) {
    return next(_collateralRequirements);
  }

  /** Ten digits, zero-padded, so numbers sort as they were handed out. */
  private static String next(AtomicLong counter) {
    return String.format("%010d", counter.incrementAndGet());
  }
}
