/*
 * Turns objects already held in the shared StartupContext into bean factories and hands them to
 * ArcRecorder, along with parent values for some beans. deploy_0 runs three phases that must stay
 * in order. First, each source is wrapped by createFunction and stored under a new key. Next, a
 * map from bean id to factory is filled from those keys and from keys written by earlier tasks.
 * Last, a second map links some ids to a parent value, and both maps go to
 * initRuntimeSupplierBeans. Earlier tasks must have run first, for example the executor setup that
 * stores proxykey83.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds no fields of its own: every input and output of a deployment travels through the
 * StartupContext passed to deploy.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    /**
     * Records the step name on the context before any lookup, then delegates to deploy_0 with the
     * array built by $quarkus$createArray.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Does all the work; args is the empty array from $quarkus$createArray. Each lookup is cast to
     * the type the recorder call expects, so a value of another type under a key, for example a
     * non-Supplier under proxykey67, fails with ClassCastException at that cast.
     */
    public void deploy_0(StartupContext startupContext, Object[] args) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call.
        ArcRecorder arcRecorder = new ArcRecorder();
        // Wrap phase: each read, wrap and store trio takes a source key and writes the factory
        // under a key from proxykey165 to proxykey185. This task skips 167 and 168, which the
        // static-init task writes, so the two tasks never write the same key.
        Object valueRegistrySupplier = startupContext.getValue("proxykey67");
        Object valueRegistryFunction = arcRecorder.createFunction((Supplier)valueRegistrySupplier);
        startupContext.putValue("proxykey165", valueRegistryFunction);
        Object httpServerSupplier = startupContext.getValue("proxykey69");
        Object httpServerFunction = arcRecorder.createFunction((Supplier)httpServerSupplier);
        startupContext.putValue("proxykey166", httpServerFunction);
        // The command-line arguments come from a descriptive key rather than a numbered one. Their
        // factory is stored as proxykey169 and later registered under the id that begins
        // java_lang_Object.
        Object commandLineArgsSupplier = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object commandLineArgsFunction = arcRecorder.createFunction((Supplier)commandLineArgsSupplier);
        startupContext.putValue("proxykey169", commandLineArgsFunction);
        Object jpaConfigSupplier = startupContext.getValue("proxykey58");
        Object jpaConfigFunction = arcRecorder.createFunction((Supplier)jpaConfigSupplier);
        startupContext.putValue("proxykey170", jpaConfigFunction);
        Object proxyConfigurationRegistrySupplier = startupContext.getValue("proxykey43");
        Object proxyConfigurationRegistryFunction = arcRecorder.createFunction((Supplier)proxyConfigurationRegistrySupplier);
        startupContext.putValue("proxykey171", proxyConfigurationRegistryFunction);
        // This source is cast to RuntimeValue rather than Supplier, which selects the RuntimeValue
        // overload of createFunction at compile time. The routers under proxykey96 and proxykey97
        // below take the same overload.
        Object dataSourceSupportValue = startupContext.getValue("proxykey45");
        Object dataSourceSupportFunction = arcRecorder.createFunction((RuntimeValue)dataSourceSupportValue);
        startupContext.putValue("proxykey172", dataSourceSupportFunction);
        // Passed without a cast, so the createFunction overload taking Object is chosen.
        // proxykey83 is the executor that the thread pool setup task stores, so that task must
        // have run before this one.
        Object scheduledExecutorValue = startupContext.getValue("proxykey83");
        Object scheduledExecutorFunction = arcRecorder.createFunction(scheduledExecutorValue);
        startupContext.putValue("proxykey173", scheduledExecutorFunction);
        Object basicAuthenticationMechanismSupplier = startupContext.getValue("proxykey37");
        Object basicAuthenticationMechanismFunction = arcRecorder.createFunction((Supplier)basicAuthenticationMechanismSupplier);
        startupContext.putValue("proxykey174", basicAuthenticationMechanismFunction);
        Object vertxSupplier = startupContext.getValue("proxykey92");
        Object vertxFunction = arcRecorder.createFunction((Supplier)vertxSupplier);
        startupContext.putValue("proxykey175", vertxFunction);
        Object userInfoCacheSupplier = startupContext.getValue("proxykey104");
        Object userInfoCacheFunction = arcRecorder.createFunction((Supplier)userInfoCacheSupplier);
        startupContext.putValue("proxykey176", userInfoCacheFunction);
        Object otherEventLoopGroupSupplier = startupContext.getValue("proxykey94");
        Object otherEventLoopGroupFunction = arcRecorder.createFunction((Supplier)otherEventLoopGroupSupplier);
        startupContext.putValue("proxykey177", otherEventLoopGroupFunction);
        Object eventLoopGroupSupplier = startupContext.getValue("proxykey93");
        Object eventLoopGroupFunction = arcRecorder.createFunction((Supplier)eventLoopGroupSupplier);
        startupContext.putValue("proxykey178", eventLoopGroupFunction);
        Object routerValue = startupContext.getValue("proxykey96");
        Object routerFunction = arcRecorder.createFunction((RuntimeValue)routerValue);
        startupContext.putValue("proxykey179", routerFunction);
        Object mutinyRouterValue = startupContext.getValue("proxykey97");
        Object mutinyRouterFunction = arcRecorder.createFunction((RuntimeValue)mutinyRouterValue);
        startupContext.putValue("proxykey180", mutinyRouterFunction);
        Object managedExecutorSupplier = startupContext.getValue("proxykey87");
        Object managedExecutorFunction = arcRecorder.createFunction((Supplier)managedExecutorSupplier);
        startupContext.putValue("proxykey181", managedExecutorFunction);
        Object agroalDataSourceSupportSupplier = startupContext.getValue("proxykey107");
        Object agroalDataSourceSupportFunction = arcRecorder.createFunction((Supplier)agroalDataSourceSupportSupplier);
        startupContext.putValue("proxykey182", agroalDataSourceSupportFunction);
        Object executorServiceSupplier = startupContext.getValue("proxykey26");
        Object executorServiceFunction = arcRecorder.createFunction((Supplier)executorServiceSupplier);
        startupContext.putValue("proxykey183", executorServiceFunction);
        Object schedulerContextSupplier = startupContext.getValue("proxykey161");
        Object schedulerContextFunction = arcRecorder.createFunction((Supplier)schedulerContextSupplier);
        startupContext.putValue("proxykey184", schedulerContextFunction);
        Object tlsConfigurationRegistrySupplier = startupContext.getValue("proxykey157");
        Object tlsConfigurationRegistryFunction = arcRecorder.createFunction((Supplier)tlsConfigurationRegistrySupplier);
        startupContext.putValue("proxykey185", tlsConfigurationRegistryFunction);
        // Map phase: keys are bean ids and values are the factories to install. Most values are
        // read back from the keys written just above. Twelve keys are not written in this method:
        // proxykey102, 112, 113, 116 to 121, 125, 127 and 159. Those must already be in the
        // context from earlier tasks.
        Map normalInstances = new HashMap();
        // Reading proxykey185 immediately after storing it returns the TLS registry factory made
        // above. Each bean id is put exactly once, so no map entry is overwritten.
        Object tlsConfigurationRegistryBean = startupContext.getValue("proxykey185");
        normalInstances.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsConfigurationRegistryBean);
        Object commandLineArgsBean = startupContext.getValue("proxykey169");
        normalInstances.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsBean);
        Object routerBean = startupContext.getValue("proxykey179");
        normalInstances.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", routerBean);
        Object valueRegistryBean = startupContext.getValue("proxykey165");
        normalInstances.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistryBean);
        // The first entry whose value comes straight from another task rather than from a
        // createFunction result in this method. Its id, like the other eleven such ids, also gets
        // a parent entry below.
        Object agroalDataSourceBean = startupContext.getValue("proxykey102");
        normalInstances.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", agroalDataSourceBean);
        Object metamodelBean = startupContext.getValue("proxykey118");
        normalInstances.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", metamodelBean);
        Object agroalDataSourceSupportBean = startupContext.getValue("proxykey182");
        normalInstances.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalDataSourceSupportBean);
        Object persistenceUnitUtilBean = startupContext.getValue("proxykey121");
        normalInstances.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", persistenceUnitUtilBean);
        // The two EventLoopGroup ids share a type prefix but differ in their suffix, so both stay
        // as separate keys. Swapping their source keys, proxykey178 and proxykey177, would bind
        // each factory to the other bean.
        Object eventLoopGroupBean = startupContext.getValue("proxykey178");
        normalInstances.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", eventLoopGroupBean);
        Object scheduledExecutorServiceBean = startupContext.getValue("proxykey173");
        normalInstances.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutorServiceBean);
        Object tenantConfigBean = startupContext.getValue("proxykey159");
        normalInstances.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", tenantConfigBean);
        Object cacheBean = startupContext.getValue("proxykey120");
        normalInstances.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", cacheBean);
        Object sessionFactoryBean = startupContext.getValue("proxykey112");
        normalInstances.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", sessionFactoryBean);
        Object vertxBean = startupContext.getValue("proxykey175");
        normalInstances.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertxBean);
        Object schedulerContextBean = startupContext.getValue("proxykey184");
        normalInstances.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContextBean);
        Object userInfoCacheBean = startupContext.getValue("proxykey176");
        normalInstances.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", userInfoCacheBean);
        Object otherEventLoopGroupBean = startupContext.getValue("proxykey177");
        normalInstances.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", otherEventLoopGroupBean);
        Object flywayBean = startupContext.getValue("proxykey127");
        normalInstances.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flywayBean);
        Object flywayContainerBean = startupContext.getValue("proxykey125");
        normalInstances.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainerBean);
        Object jpaConfigBean = startupContext.getValue("proxykey170");
        normalInstances.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", jpaConfigBean);
        Object statelessSessionBean = startupContext.getValue("proxykey116");
        normalInstances.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSessionBean);
        Object executorServiceBean = startupContext.getValue("proxykey183");
        normalInstances.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorServiceBean);
        Object proxyConfigurationRegistryBean = startupContext.getValue("proxykey171");
        normalInstances.put("io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53", proxyConfigurationRegistryBean);
        Object basicAuthenticationMechanismBean = startupContext.getValue("proxykey174");
        normalInstances.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthenticationMechanismBean);
        Object schemaManagerBean = startupContext.getValue("proxykey119");
        normalInstances.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", schemaManagerBean);
        Object managedExecutorBean = startupContext.getValue("proxykey181");
        normalInstances.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutorBean);
        Object sessionBean = startupContext.getValue("proxykey113");
        normalInstances.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", sessionBean);
        Object dataSourceSupportBean = startupContext.getValue("proxykey172");
        normalInstances.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupportBean);
        Object httpServerBean = startupContext.getValue("proxykey166");
        normalInstances.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServerBean);
        Object criteriaBuilderBean = startupContext.getValue("proxykey117");
        normalInstances.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", criteriaBuilderBean);
        Object mutinyRouterBean = startupContext.getValue("proxykey180");
        normalInstances.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouterBean);
        // Parent phase: each id here must match, character for character, one of the ids put into
        // normalInstances above. All eleven are exactly the ids whose factories came from earlier
        // tasks. The eight Hibernate and persistence ids share the value under proxykey110; the
        // Flyway, FlywayContainer and AgroalDataSource ids read proxykey126, proxykey123 and
        // proxykey100.
        Map mockParents = new HashMap();
        // proxykey110 is looked up again for each of its eight entries, so every one of them
        // receives whatever that key holds at this point.
        Object metamodelParent = startupContext.getValue("proxykey110");
        mockParents.put("jakarta_persistence_metamodel_Metamodel_62e206967124a0021b812ff2831e546e73807e7e", metamodelParent);
        Object schemaManagerParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_relational_SchemaManager_625c1557f86da531eafba61c8e9bb6f38ba7b564", schemaManagerParent);
        Object persistenceUnitUtilParent = startupContext.getValue("proxykey110");
        mockParents.put("jakarta_persistence_PersistenceUnitUtil_6ceac4ae6269cf779a88c8bfb54e8729c8d1f6f3", persistenceUnitUtilParent);
        Object flywayParent = startupContext.getValue("proxykey126");
        mockParents.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", flywayParent);
        Object flywayContainerParent = startupContext.getValue("proxykey123");
        mockParents.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", flywayContainerParent);
        Object statelessSessionParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", statelessSessionParent);
        Object sessionParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e", sessionParent);
        Object agroalDataSourceParent = startupContext.getValue("proxykey100");
        mockParents.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", agroalDataSourceParent);
        Object cacheParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_Cache_63448c2cdf8226e0b6d5c2270814b3c15deb7144", cacheParent);
        Object criteriaBuilderParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_query_criteria_HibernateCriteriaBuilder_d3003e7ca02215e3f4019913d117e7d57204d8db", criteriaBuilderParent);
        Object sessionFactoryParent = startupContext.getValue("proxykey110");
        mockParents.put("org_hibernate_SessionFactory_47e01e529a97c919400bd0b8b0e83c10c1a7f331", sessionFactoryParent);
        // The single hand-off of both maps. It stays last so that each factory and parent has been
        // put before the call; moving it earlier would pass maps that lack those entries when it
        // runs.
        arcRecorder.initRuntimeSupplierBeans(normalInstances, mockParents);
    }

    /**
     * Builds a new empty array on each call, so deploy_0 receives zero arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
