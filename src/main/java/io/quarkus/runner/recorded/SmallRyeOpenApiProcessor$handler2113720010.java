/*
 * Creates the OpenAPI HTTP handler during startup and stores it in the context under proxykey329.
 * The recorder receives two runtime configs read from the current SmallRye config, each wrapped in
 * a RuntimeValue: OpenAPI under quarkus.smallrye-openapi and HTTP under quarkus.http.
 */
package io.quarkus.runner.recorded;

public class SmallRyeOpenApiProcessor$handler2113720010 implements io.quarkus.runtime.StartupTask {

    public SmallRyeOpenApiProcessor$handler2113720010() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        final io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        final io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(new io.quarkus.runtime.RuntimeValue<io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig>(config.getConfigMapping(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi")), new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig>(config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http")));
        // The handler is built for the name <default> with false as the second argument. Later
        // tasks read it from proxykey329, so they must run after this one.
        context.putValue("proxykey329", recorder.handler("<default>", false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
