/*
 * Starts static resource handling during startup, using the fixed set of paths known to exist, and
 * stores what start returns under proxykey208. The recorder gets the HTTP build-time config
 * directly and the HTTP runtime config wrapped in a RuntimeValue, both mapped from the
 * quarkus.http prefix.
 */
package io.quarkus.runner.recorded;

public class StaticResourcesProcessor$runtimeInit1742689569 implements io.quarkus.runtime.StartupTask {

    public StaticResourcesProcessor$runtimeInit1742689569() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        final io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http"), new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.VertxHttpConfig>(config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http")));
        // This is a HashSet, so the order of the adds below has no meaning and a repeated path
        // would be stored once. Each entry is an absolute path beginning with '/'.
        final java.util.Set<java.lang.String> knownPaths = new java.util.HashSet<java.lang.String>();
        // Paths are matched as exact strings, including size suffixes such as
        // /img/favicon-32x32.png. A resource file whose path is not added here is not part of the
        // known set.
        knownPaths.add("/migrate.html");
        knownPaths.add("/favicon.ico");
        knownPaths.add("/img/icon-512x512.png");
        knownPaths.add("/img/favicon-32x32.png");
        knownPaths.add("/img/icon-192x192.png");
        knownPaths.add("/audit.html");
        knownPaths.add("/img/favicon-48x48.png");
        knownPaths.add("/manifest.json");
        knownPaths.add("/img/mobile-portrait_390x844.png");
        knownPaths.add("/email-detail.html");
        knownPaths.add("/img/favicon-16x16.png");
        knownPaths.add("/index.html");
        knownPaths.add("/sw.js");
        knownPaths.add("/img/desktop-landscape_1280x720.png");
        knownPaths.add("/img/favicon-180x180.png");
        knownPaths.add("/img/square-logo-1024x1024.png");
        // start receives the completed set, so every add must come before this call. Its result
        // goes under proxykey208 for later tasks.
        context.putValue("proxykey208", recorder.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
