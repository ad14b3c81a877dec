/*
 * Builds the security constrainer during startup from the supplier stored under proxykey17, and
 * stores it in the context under proxykey76 for later tasks.
 */
package io.quarkus.runner.recorded;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        final io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // The supplier must already be in the context. If the value stored under proxykey17 is not
        // a Supplier, the cast here throws ClassCastException.
        context.putValue("proxykey76", recorder.createSecurityConstrainer((java.util.function.Supplier) context.getValue("proxykey17")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
