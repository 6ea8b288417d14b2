/*
 * Generates sample data by reflectively calling a named Gosu method on a data-sets object, passing
 * it a new DataGenerator entity, then committing the bundle that holds the entity. The no-argument
 * entry point swaps the current service token for an authenticated system-services token, restores
 * it afterwards, and delegates to generateSampleDataUsingCurrentUser. That method reads the method
 * name from the GosuSampleDataMethod parameter and builds SampleData.DataSets through its callable
 * constructor. The public two-argument overload takes a caller-supplied object instead, and every
 * path ends in the private overload.
 */
package com.elnovio.bc.system.server;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.system.BCConfigParameters;
import gw.bc.system.entity.DataGenerator;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.persistence.core.Bundle;

public class BCGosuDataFactory {
  private static final String DATA_SETS_CLASSNAME = "SampleData.DataSets";

  public void generateSampleData(Object dataSets, String sampleDataGenerationMethod) throws NoSuchMethodException {
    // A data-sets argument that is not an IGosuObject fails here with a ClassCastException.
    IGosuObject gosuClassInstance = (IGosuObject) dataSets;
    generateSampleData(gosuClassInstance, sampleDataGenerationMethod);
  }

  protected String getSampleDataGenerationMethod() {
    return (String) BCConfigParameters.GosuSampleDataMethod.getValue();
  }

  public void generateSampleData() throws ClassNotFoundException, NoSuchMethodException {
    ServiceToken originalServiceToken = PLDependencies.getCommonDependencies().getServiceToken();
    ServiceToken token =
      PLDependencies.getServiceTokenManager().createAuthenticatedToken(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId());
    // The token is swapped before the try, and the finally block puts the original back even when
    // generation throws.
    PLDependencies.getCommonDependencies().setServiceToken(token);
    try {
      generateSampleDataUsingCurrentUser();
    } finally {
      PLDependencies.getCommonDependencies().setServiceToken(originalServiceToken);
    }
  }

  public void generateSampleDataUsingCurrentUser() throws ClassNotFoundException, NoSuchMethodException {

    // Obtain the code generation method from the config parameters
    String sampleDataGenerationMethod = getSampleDataGenerationMethod();

    // Obtain a reference to the generation data sets
    IType gosuClass = TypeSystem.getByFullName(DATA_SETS_CLASSNAME);
    // The result is null when the type offers no callable constructor, and that case is reported
    // as an IllegalArgumentException whose localized message names the class.
    IConstructorInfo callableConstructor = gosuClass.getTypeInfo().getCallableConstructor();
    if (callableConstructor == null) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_BCGosuDataFactory_NoDataSetClassConstructor.localize(DATA_SETS_CLASSNAME));
    }
    IGosuObject gosuClassInstance = (IGosuObject) callableConstructor.getConstructor().newInstance();

    // Proceed to data generation
    generateSampleData(gosuClassInstance, sampleDataGenerationMethod);
  }

  private void generateSampleData(IGosuObject dataSets, String sampleDataGenerationMethod) throws NoSuchMethodException {
    // A fresh bundle means only what the called method creates through this generator's bundle is
    // committed at the end.
    Bundle bundle = new EntityBundleImpl();

    DataGenerator dataGenerator = BCEntities.create(DataGenerator.TYPE, bundle);
    ITypeInfo type = dataSets.getIntrinsicType().getTypeInfo();
    // The lookup matches both the name and a single DataGenerator parameter, so a method with that
    // name but another signature also yields null and a NoSuchMethodException carrying the name.
    IMethodInfo method = type.getMethod(sampleDataGenerationMethod, new IType[]{DataGenerator.TYPE.get()});
    if (method == null) {
      throw new NoSuchMethodException(sampleDataGenerationMethod);
    }

    method.getCallHandler().handleCall(dataSets, new Object[]{dataGenerator});

    // This is reached only if the Gosu method returns normally; if it throws, the bundle is left
    // uncommitted.
    bundle.commit();
  }

}
