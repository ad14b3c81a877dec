/*
 * Static-init counterpart of the runtime synthetic-bean setup. Three context values are wrapped by
 * ArcRecorder.createFunction and stored under proxykey163, proxykey167 and proxykey168. They are
 * then read back into a map keyed by bean id and passed to initStaticSupplierBeans with an empty
 * parent map. None of these three keys is written by the runtime synthetic-bean task, so neither
 * task replaces the other's factories.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object securityConstrainerSupplier = startupContext.getValue("proxykey76");
        Object securityConstrainerFunction = arcRecorder.createFunction((Supplier)securityConstrainerSupplier);
        startupContext.putValue("proxykey163", securityConstrainerFunction);
        Object jacksonSupportSupplier = startupContext.getValue("proxykey19");
        Object jacksonSupportFunction = arcRecorder.createFunction((Supplier)jacksonSupportSupplier);
        startupContext.putValue("proxykey167", jacksonSupportFunction);
        // Passed uncast, so the createFunction overload taking Object applies, not the Supplier
        // one used for the other two sources.
        Object securityCheckStorageValue = startupContext.getValue("proxykey151");
        Object securityCheckStorageFunction = arcRecorder.createFunction(securityCheckStorageValue);
        startupContext.putValue("proxykey168", securityCheckStorageFunction);
        Map normalInstances = new HashMap();
        Object securityConstrainerBean = startupContext.getValue("proxykey163");
        normalInstances.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", securityConstrainerBean);
        Object securityCheckStorageBean = startupContext.getValue("proxykey168");
        normalInstances.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", securityCheckStorageBean);
        Object jacksonSupportBean = startupContext.getValue("proxykey167");
        normalInstances.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportBean);
        // No bean here has a parent, yet the call still receives an empty map rather than null.
        Map mockParents = new HashMap();
        arcRecorder.initStaticSupplierBeans(normalInstances, mockParents);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
