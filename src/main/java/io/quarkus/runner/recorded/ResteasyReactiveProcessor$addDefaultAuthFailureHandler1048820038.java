/*
 * Startup step that builds the default authentication-failure handler from the RuntimeValue stored
 * under proxykey317 and publishes it under proxykey327.
 */
package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {

        // The false flag goes as-is to defaultAuthFailureHandler, and the result lives only in the
        // shared context, so any step reading proxykey327 must run after this one.
        context.putValue("proxykey327", new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder().defaultAuthFailureHandler(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey317")), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
