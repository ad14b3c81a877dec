/*
 * Prepares a SmallRye config builder for static init by registering fixed default values, an empty
 * map of runtime values, thirteen type converters, a source factory for properties locations and
 * thirteen mapping instances. The static initializer fills both static maps once, when the class
 * loads. configBuilder then passes those maps, together with the converter and mapping objects
 * held by SharedConfig, to the AbstractConfigBuilder helpers. Because the maps are static, every
 * instance shares them, and any change reaches every builder customized afterwards.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * a {@link SmallRyeConfigBuilderCustomizer} implementation for the static_init build time configuration defaults.
 *
 * NOTE: this class has been generated and should not be modified manually.
 */
public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Raw map from property name to String value, filled only by the static initializer and read
     * by configBuilder; it is not final.
     */
    static Map defaults;
    static Map runtimeValues;

    static {
        // There are 23 entries below. A capacity of 31 rounds up to a 32-slot table with a resize
        // threshold of 24 (32 × 0.75), so all of them fit without a resize.
        defaults = new HashMap(31);
        // The category name is quoted so its dots stay inside one key segment; without the quotes
        // the name would split into several segments and no longer match the category.
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        // This target-level works together with the if-starts-with entry for the same category
        // further down; editing only one of the two leaves the filter half set.
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        // One value can hold several prefixes separated by commas, here two message codes.
        defaults.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.beans\".if-starts-with", "HHH10005002,HHH10005004");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.deprecation\".if-starts-with", "HHH90000025");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.oidc.authentication.verify-access-token", "true");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.connections.pooling\".if-starts-with", "HHH10001005");
        defaults.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with",
                "OpenAPI document initialized:");
        // This is only a default, so the profile stays prod unless another source overrides
        // quarkus.profile.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.category.\"io.agroal.pool\".level", "WARNING");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.core\".if-starts-with", "HHH000001");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.jpa\".if-starts-with", "HHH008540");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.hibernate.statistics\".if-starts-with", "HHH000400");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        // The asterisk matches any single segment, so this covers every named OIDC tenant; the
        // entry without it above covers the default tenant, which has no name segment.
        defaults.put("quarkus.oidc.*.authentication.verify-access-token", "true");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        defaults.put("quarkus.log.filter.\"org.hibernate.orm.incubating\".if-starts-with", "HHH90006001");
        // Nothing in this class puts values into this map, so withRuntimeValues always receives an
        // empty map.
        runtimeValues = new HashMap(1);
    }

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // The defaults are registered before the converters, sources and mappings, and they keep
        // their quoted keys unchanged.
        AbstractConfigBuilder.withDefaultValues(builder, defaults);
        AbstractConfigBuilder.withRuntimeValues(builder, runtimeValues);
        // Each converter is named by its fully qualified class name as a string, using the $
        // binary form for nested classes, and registered with priority 200.
        AbstractConfigBuilder.withConverter(builder,
                "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$0);
        AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$1);
        AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$2);
        AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$3);
        AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$4);
        AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$5);
        AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$6);
        AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$7);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$8);
        AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$9);
        AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$10);
        AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$11);
        AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, SharedConfig.conv$12);
        // This adds a source factory that loads properties files from configured locations, in
        // addition to the defaults above.
        AbstractConfigBuilder.withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Each call pairs a configClass field with a mapping field. Their numbers do not line up
        // (15 with 0, 5 with 1), so reordering or renumbering must keep every pair together.
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$0);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$1);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$16, SharedConfig.mapping$2);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$17, SharedConfig.mapping$3);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$4);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$12, SharedConfig.mapping$5);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$18, SharedConfig.mapping$6);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$19, SharedConfig.mapping$7);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$20, SharedConfig.mapping$8);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$21, SharedConfig.mapping$9);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$11, SharedConfig.mapping$10);
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$11);
        // This is the thirteenth and last mapping, pairing configClass$9 with mapping$12; nothing
        // in the method runs after it.
        AbstractConfigBuilder.withMappingInstance(builder, SharedConfig.configClass$9, SharedConfig.mapping$12);
    }
}
