package io.quarkus.runner.recorded;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        try {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder recorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(new io.quarkus.runtime.RuntimeValue(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class,"quarkus.rest")),
        new io.quarkus.runtime.RuntimeValue(((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class,"quarkus.http")));
        java.util.HashMap map = new java.util.HashMap();

        // The class is loaded and initialized through the thread context class loader rather than
        // this class's own loader; if it cannot be found, ClassNotFoundException is thrown and
        // handled by the catch below.
        map.put(java.lang.Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, java.lang.Thread.currentThread().getContextClassLoader())
        , context.getValue("proxykey324"));
        recorder.configureHandlers(((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey317")), map);
        }
        catch (Throwable t) {
            // Any failure, checked ones included, is rethrown as the same object without wrapping;
            // sneakyThrow never returns, so this throw only ends the path.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it; the
     * cast is erased at runtime, so the original object is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
