package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {

        // Each mapping is fetched from the current MicroProfile Config, cast to SmallRyeConfig for
        // getConfigMapping and wrapped in a RuntimeValue; the recorder is used for this one call
        // and then dropped.
        context.putValue("proxykey324", new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(new io.quarkus.runtime.RuntimeValue(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class,"quarkus.rest")),
        new io.quarkus.runtime.RuntimeValue(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class,"quarkus.http"))).runtimeConfiguration(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey317"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
