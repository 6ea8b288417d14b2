/*
 * Runs a named method of a DelinquencyProcess by reflection and commits it. Both public overloads
 * build matching type and argument arrays for the worker, which loads the process into a new
 * bundle, looks the method up by name and types, calls it, then commits.
 */
package gw.api.testhelper.delinquency;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;

public class DelinquencySimulationHelper {

  public DelinquencySimulationHelper(Object gosuClassInstance) {
 
  }

  public void invokeInEditableBundle(DelinquencyProcess delinquencyProcess, String methodName, Object singleArg) {
    // The parameter type is the runtime class of singleArg, so a null argument fails here.
    _invokeInEditableBundle(delinquencyProcess, methodName, new IType[]{TypeSystem.get(singleArg.getClass())}, new Object[]{singleArg});
  }

  public void invokeInEditableBundle(DelinquencyProcess delinquencyProcess, String methodName) {
    _invokeInEditableBundle(delinquencyProcess, methodName, new IType[0], new Object[0]);
  }

  void _invokeInEditableBundle(DelinquencyProcess delinquencyProcess, String methodName, IType[] argTypes, Object[] args) {
    assert argTypes.length == args.length;
    Bundle bundle = new EntityBundleImpl();
    // Reloading by ID makes the call act on this bundle's copy, which the commit below writes.
    delinquencyProcess = (DelinquencyProcess) bundle.loadBean(delinquencyProcess.getID());
    IMethodInfo method = DelinquencyProcess.TYPE.get().getTypeInfo().getMethod(methodName, argTypes);
    method.getCallHandler().handleCall(delinquencyProcess, args);
    bundle.commit();
  }
}
