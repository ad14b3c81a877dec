/*
 * Builds one SmallRyeConfig from the default sources when the class initializes, registers
 * thirteen config mapping interfaces under their prefixes, and keeps each resolved mapping in a
 * static field for other code to read. The class also holds thirteen converter instances and
 * thirteen config-class entries, each pairing a class name with a property prefix. Static field
 * initializers run in the order written and before the static block, so the converters and
 * config-class entries already exist when the mappings are resolved. The mapping fields stay null
 * until that block finishes, and if building or resolving fails, class initialization fails with
 * it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Compile-time twin of the class that the Quarkus build generates under this name: it holds only
 * the converters, config classes and mappings that StaticInitConfigCustomizer reads. At run time
 * the generated class is the one loaded.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Raw Converter fields, one instance per converter class. Each conv$ field is built once when
     * the class initializes and is not reassigned anywhere here.
     */
    static Converter conv$0 = new TrustedProxyCheckPartConverter();
    static Converter conv$1 = new InetSocketAddressConverter();
    static Converter conv$2 = new CharsetConverter();
    static Converter conv$3 = new CidrAddressConverter();
    static Converter conv$4 = new InetAddressConverter();
    static Converter conv$5 = new RegexConverter();
    static Converter conv$6 = new PathConverter();
    static Converter conv$7 = new DurationConverter();
    static Converter conv$8 = new MemorySizeConverter();
    static Converter conv$9 = new LocaleConverter();
    static Converter conv$10 = new ZoneIdConverter();
    static Converter conv$11 = new LevelConverter();
    static Converter conv$12 = new InheritableLevelConverter();
    /**
     * Each entry pairs a fully qualified class name with the prefix its properties live under. The
     * names are plain strings, so these lines do not load or reference the classes. One prefix can
     * appear on more than one entry: quarkus.rest and quarkus.http each occur twice below. The
     * numbering has gaps, so a suffix says nothing about an entry's position.
     */
    static ConfigClass configClass$5 = configClass("io.quarkus.scheduler.runtime.SchedulerConfig", "quarkus.scheduler");
    static ConfigClass configClass$8 = configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
    static ConfigClass configClass$9 = configClass("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", "quarkus.flyway");
    static ConfigClass configClass$11 = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
    static ConfigClass configClass$12 = configClass("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
    static ConfigClass configClass$13 = configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
    static ConfigClass configClass$15 = configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
    static ConfigClass configClass$16 = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
    static ConfigClass configClass$17 = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
    static ConfigClass configClass$18 = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    static ConfigClass configClass$19 = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    static ConfigClass configClass$20 = configClass(
            "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
    static ConfigClass configClass$21 = configClass("io.quarkus.vertx.http.runtime.DefaultAuthConfig", "quarkus.http");
    /**
     * Resolved mapping instances, which the static block below fills. Each field's type and prefix
     * must match a withMapping registration there, and the field is null until that block assigns
     * it.
     */
    static ResteasyReactiveConfig mapping$0;
    static VertxHttpBuildTimeConfig mapping$1;
    static ManagementInterfaceBuildTimeConfig mapping$2;
    static VirtualThreadsConfig mapping$3;
    static JacksonBuildTimeConfig mapping$4;
    static DataSourcesJdbcBuildTimeConfig mapping$5;
    static DataSourcesBuildTimeConfig mapping$6;
    static FlywayBuildTimeConfig mapping$7;
    static ApplicationConfig mapping$8;
    static LiveReloadConfig mapping$9;
    static LocalesBuildTimeConfig mapping$10;
    static LogBuildTimeConfig mapping$11;
    static SchedulerConfig mapping$12;

    static {
        // addDefaultSources adds the standard SmallRyeConfig sources, such as system properties
        // and environment variables, before the mappings are registered. build() then validates
        // every registered mapping at once, so a value that fails conversion or a required value
        // that is missing stops initialization here. Two interfaces register the same
        // quarkus.datasource prefix, and each reads its own members from that namespace.
        SmallRyeConfig config = new SmallRyeConfigBuilder().addDefaultSources()
                .withMapping(ResteasyReactiveConfig.class, "quarkus.rest")
                .withMapping(VertxHttpBuildTimeConfig.class, "quarkus.http")
                .withMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management")
                .withMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads")
                .withMapping(JacksonBuildTimeConfig.class, "quarkus.jackson")
                .withMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(FlywayBuildTimeConfig.class, "quarkus.flyway")
                .withMapping(ApplicationConfig.class, "quarkus.application")
                .withMapping(LiveReloadConfig.class, "quarkus.live-reload")
                .withMapping(LocalesBuildTimeConfig.class, "quarkus")
                .withMapping(LogBuildTimeConfig.class, "quarkus.log")
                .withMapping(SchedulerConfig.class, "quarkus.scheduler")
                .build();
        // Each lookup must use exactly the class and prefix given to withMapping above. Asking for
        // a pair that was not registered throws rather than returning null, so adding a mapping
        // means adding both the registration and the lookup.
        mapping$0 = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
        mapping$1 = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        mapping$2 = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        mapping$3 = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        mapping$4 = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
        mapping$5 = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        mapping$6 = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        mapping$7 = config.getConfigMapping(FlywayBuildTimeConfig.class, "quarkus.flyway");
        mapping$8 = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
        mapping$9 = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // With the bare quarkus prefix, this mapping reads its members directly under quarkus
        // rather than under a sub-namespace.
        mapping$10 = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
        mapping$11 = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        mapping$12 = config.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
    }

    /**
     * Adds nothing to the builder it is given; the values of this class are reached through its
     * static fields.
     */
    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
    }
}
