package SampleData;

import com.elnovio.bc.util.BCEntities;

import gw.api.database.Query;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.system.entity.DataGenerator;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

/**
 * The sample data sets that BCGosuDataFactory runs by name (config parameter GosuSampleDataMethod):
 * createBillingCenterSampleData makes a sample account on the default plans, in the generator's
 * bundle, which the factory commits.
 */
public class DataSets implements IGosuObject {

  public static final String SAMPLE_ACCOUNT_NAME = "Sample Account";

  public IType getIntrinsicType() {
    return TypeSystem.get(getClass());
  }

  public void createBillingCenterSampleData(DataGenerator generator) {
    Bundle bundle = generator.getBundle();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(SAMPLE_ACCOUNT_NAME);
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    account.setDelinquencyPlan((DelinquencyPlan) bundle.add(new Query<DelinquencyPlan>(DelinquencyPlan.TYPE.get()).select().getFirstResult()));
  }
}
