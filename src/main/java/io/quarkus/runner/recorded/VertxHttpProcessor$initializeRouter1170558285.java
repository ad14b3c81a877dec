package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285
implements StartupTask
{

    public VertxHttpProcessor$initializeRouter1170558285()
    {
    }

    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args)
    {
        VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementConfig.class, "quarkus.management");
        ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");

        RuntimeValue vertxHttpConfigValue = new RuntimeValue(vertxHttpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);

        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                vertxHttpConfigValue, managementConfigValue, shutdownConfigValue, valueRegistryValue);

        // The bare root and the wildcard pattern are registered as two routes that share handler
        // proxykey320, order 20500 and the NORMAL type.
        BasicRoute rootRoute = new BasicRoute();
        rootRoute.setOrder(20500);
        rootRoute.setPath("/");
        HandlerType rootType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey96"), rootRoute, (Handler) context.getValue("proxykey320"), rootType);

        BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute.setOrder(20500);
        wildcardRoute.setPath("/*");
        HandlerType wildcardType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey96"), wildcardRoute, (Handler) context.getValue("proxykey320"), wildcardType);

        // This call must come before the four addRoute calls below, which read proxykey331 from
        // the context and cast it to RuntimeValue.
        context.putValue("proxykey331", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey92")));

        // Each OpenAPI route has a name with the /q/ prefix and a path without it, because these
        // routes go on the framework router that finalizeRouter passes to mountFrameworkRouter
        // with /q/. Unlike the root and wildcard routes, none of them sets an order.
        BasicRoute openApiRoute = new BasicRoute();
        openApiRoute.setName("/q/openapi");
        openApiRoute.setPath("/openapi");
        HandlerType openApiType = HandlerType.valueOf("BLOCKING");
        // All four paths share handler proxykey329. Only the handler type differs: /openapi is
        // BLOCKING, while the .json, .yaml and .yml paths are NORMAL.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey331"), openApiRoute, (Handler) context.getValue("proxykey329"), openApiType);

        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute.setName("/q/openapi.json");
        openApiJsonRoute.setPath("/openapi.json");
        HandlerType openApiJsonType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey331"), openApiJsonRoute, (Handler) context.getValue("proxykey329"), openApiJsonType);

        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute.setName("/q/openapi.yaml");
        openApiYamlRoute.setPath("/openapi.yaml");
        HandlerType openApiYamlType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey331"), openApiYamlRoute, (Handler) context.getValue("proxykey329"), openApiYamlType);

        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute.setName("/q/openapi.yml");
        openApiYmlRoute.setPath("/openapi.yml");
        HandlerType openApiYmlType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey331"), openApiYmlRoute, (Handler) context.getValue("proxykey329"), openApiYmlType);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
