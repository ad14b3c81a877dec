/*
 * Builds the server's built-in table of message body writers and readers at startup and registers
 * each entry in one Serialisers object. deploy makes a two-slot array, then runs deploy_0 and
 * deploy_1 in that order. deploy_0 creates the recorder and the Serialisers and stores them in the
 * StartupContext. It then registers every entry except the last reader, which it leaves
 * half-configured in the array for deploy_1 to finish and register. Each entry follows one
 * pattern: get a factory from a class name and the BeanContainer under proxykey191, store it under
 * a fresh key, read it back into a ResourceWriter or ResourceReader, set its flags, media types
 * and priority, and register it against a Java type name.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Has no fields. The only data passed between deploy_0 and deploy_1 is the array from
 * $quarkus$createArray and the values kept in the StartupContext.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Runs both parts against one StartupContext. That context must already hold proxykey191 on
     * entry, and it gains proxykey255 and proxykey266 through proxykey301 during the run.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before the array is created and before either part runs, so it is
        // already on the context when the recorder calls below execute.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // The array is the only state handed from one part to the other. Its two slots match the
        // two values deploy_0 writes.
        Object[] state = $quarkus$createArray();
        // Order matters here: deploy_1 calls methods on state[0] and state[1], so running it
        // before deploy_0 would hit the still-null slots and throw a NullPointerException.
        deploy_0(context, state);
        deploy_1(context, state);
    }
    /**
     * Does every registration except the configuration of the final reader. Each factory call
     * reads the BeanContainer under proxykey191, so that key must be in the context before deploy
     * runs. On return, state[0] holds a ResourceReader with only builtin set, and state[1] holds
     * the recorder.
     */
    public void deploy_0(StartupContext context, Object[] state) {
        // One recorder serves every registration in both parts. It is passed on through state[1]
        // so that deploy_1 registers with this same instance.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The Serialisers created here is the single target of every registerWriter and
        // registerReader call in both parts. Each call reads it back by proxykey255 rather than
        // from a local variable, so this put has to come before all of them.
        context.putValue("proxykey255", recorder.createServerSerialisers());
        // The writer class is named by a string, not a class literal, so a misspelled name is not
        // caught when this file compiles. The resulting factory goes under proxykey266.
        context.putValue("proxykey266", recorder .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        // Every entry is built in the same sequence: builtin flag, an optional SERVER constraint,
        // factory, media types, priority, then registration. The entries from here through
        // resourceReader67, plus the final reader, set the SERVER constraint; all the others leave
        // it unset.
        ResourceWriter resourceWriter5 = new ResourceWriter();
        resourceWriter5.setBuiltin(true);
        // valueOf needs the exact constant name, so this yields RuntimeType.SERVER. Any other
        // spelling would throw IllegalArgumentException at startup.
        resourceWriter5.setConstraint(RuntimeType.valueOf("SERVER"));
        // Reads back the factory stored just above. Each key from proxykey266 to proxykey301
        // is written once and read once, so a new entry needs a key unused by the others.
        resourceWriter5.setFactory((BeanFactory) context.getValue("proxykey266"));
        resourceWriter5.setMediaTypeStrings(Collections.singletonList("*/*"));
        // Every entry in both parts uses the same priority, 5000, so priority alone never
        // separates one entry from another.
        resourceWriter5.setPriority(5000);
        // The target type is a fully qualified name string. The Vert.x core Buffer here and the
        // Mutiny Buffer next are registered as two separate types, each with its own writer class
        // and factory key.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.core.buffer.Buffer", resourceWriter5);
        context.putValue("proxykey267", recorder .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter11 = new ResourceWriter();
        resourceWriter11.setBuiltin(true);
        resourceWriter11.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter11.setFactory((BeanFactory) context.getValue("proxykey267"));
        resourceWriter11.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter11.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.mutiny.core.buffer.Buffer", resourceWriter11);
        context.putValue("proxykey268", recorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter17 = new ResourceWriter();
        resourceWriter17.setBuiltin(true);
        resourceWriter17.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter17.setFactory((BeanFactory) context.getValue("proxykey268"));
        resourceWriter17.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter17.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.core.file.AsyncFile", resourceWriter17);
        context.putValue("proxykey269", recorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter23 = new ResourceWriter();
        resourceWriter23.setBuiltin(true);
        resourceWriter23.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter23.setFactory((BeanFactory) context.getValue("proxykey269"));
        resourceWriter23.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter23.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.mutiny.core.file.AsyncFile", resourceWriter23);
        context.putValue("proxykey270", recorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter29 = new ResourceWriter();
        resourceWriter29.setBuiltin(true);
        resourceWriter29.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter29.setFactory((BeanFactory) context.getValue("proxykey270"));
        // The capacity of 3 matches the three adds that follow. This one mutable list is passed to
        // six entries (the three JSON writers and the three JSON readers), and nothing changes it
        // after the last add.
        List<String> jsonMediaTypes = new ArrayList<>(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        resourceWriter29.setMediaTypeStrings(jsonMediaTypes);
        resourceWriter29.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.Object", resourceWriter29);
        context.putValue("proxykey271", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter36 = new ResourceWriter();
        resourceWriter36.setBuiltin(true);
        resourceWriter36.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter36.setFactory((BeanFactory) context.getValue("proxykey271"));
        // Reuses jsonMediaTypes, so this writer accepts exactly the same three JSON media types as
        // the Jackson Object writer.
        resourceWriter36.setMediaTypeStrings(jsonMediaTypes);
        resourceWriter36.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.core.json.JsonArray", resourceWriter36);
        context.putValue("proxykey272", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter42 = new ResourceWriter();
        resourceWriter42.setBuiltin(true);
        resourceWriter42.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceWriter42.setFactory((BeanFactory) context.getValue("proxykey272"));
        resourceWriter42.setMediaTypeStrings(jsonMediaTypes);
        resourceWriter42.setPriority(5000);
        // JsonArray and JsonObject each get a writer here and a reader further down, all four
        // using the shared JSON list.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "io.vertx.core.json.JsonObject", resourceWriter42);
        // First reader in the run. Path bodies are read with the Quarkus handler class for any
        // media type, while the Path writer under proxykey291 uses ServerPathBodyHandler instead.
        context.putValue("proxykey273", recorder
                .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader49 = new ResourceReader();
        resourceReader49.setBuiltin(true);
        resourceReader49.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader49.setFactory((BeanFactory) context.getValue("proxykey273"));
        resourceReader49.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader49.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.nio.file.Path", resourceReader49);
        // The Jackson reader registered below is the first of two java.lang.Object readers. It
        // covers the JSON types, and resourceReader195 in deploy_1 covers text/plain.
        context.putValue("proxykey274", recorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader55 = new ResourceReader();
        resourceReader55.setBuiltin(true);
        resourceReader55.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader55.setFactory((BeanFactory) context.getValue("proxykey274"));
        resourceReader55.setMediaTypeStrings(jsonMediaTypes);
        resourceReader55.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.Object", resourceReader55);
        context.putValue("proxykey275", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader61 = new ResourceReader();
        resourceReader61.setBuiltin(true);
        resourceReader61.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader61.setFactory((BeanFactory) context.getValue("proxykey275"));
        resourceReader61.setMediaTypeStrings(jsonMediaTypes);
        resourceReader61.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "io.vertx.core.json.JsonArray", resourceReader61);
        context.putValue("proxykey276", recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader67 = new ResourceReader();
        resourceReader67.setBuiltin(true);
        resourceReader67.setConstraint(RuntimeType.valueOf("SERVER"));
        resourceReader67.setFactory((BeanFactory) context.getValue("proxykey276"));
        resourceReader67.setMediaTypeStrings(jsonMediaTypes);
        resourceReader67.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "io.vertx.core.json.JsonObject", resourceReader67);
        context.putValue("proxykey277", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        // From this writer to the end of deploy_0, no entry calls setConstraint, so their
        // constraint stays at whatever ResourceWriter or ResourceReader starts with.
        ResourceWriter resourceWriter73 = new ResourceWriter();
        resourceWriter73.setBuiltin(true);
        resourceWriter73.setFactory((BeanFactory) context.getValue("proxykey277"));
        resourceWriter73.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter73.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.String", resourceWriter73);
        context.putValue("proxykey278", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter78 = new ResourceWriter();
        resourceWriter78.setBuiltin(true);
        resourceWriter78.setFactory((BeanFactory) context.getValue("proxykey278"));
        resourceWriter78.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter78.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.Number", resourceWriter78);
        context.putValue("proxykey279", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter83 = new ResourceWriter();
        resourceWriter83.setBuiltin(true);
        resourceWriter83.setFactory((BeanFactory) context.getValue("proxykey279"));
        resourceWriter83.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter83.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.Boolean", resourceWriter83);
        context.putValue("proxykey280", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter88 = new ResourceWriter();
        resourceWriter88.setBuiltin(true);
        resourceWriter88.setFactory((BeanFactory) context.getValue("proxykey280"));
        resourceWriter88.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter88.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.Character", resourceWriter88);
        context.putValue("proxykey281", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter93 = new ResourceWriter();
        resourceWriter93.setBuiltin(true);
        resourceWriter93.setFactory((BeanFactory) context.getValue("proxykey281"));
        resourceWriter93.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter93.setPriority(5000);
        // Second Object writer: it matches any media type and uses the String handler class. The
        // JSON-only Object writer, resourceWriter29, stays registered alongside it.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.lang.Object", resourceWriter93);
        context.putValue("proxykey282", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter98 = new ResourceWriter();
        resourceWriter98.setBuiltin(true);
        resourceWriter98.setFactory((BeanFactory) context.getValue("proxykey282"));
        resourceWriter98.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceWriter98.setPriority(5000);
        // "[C" is the JVM binary name that Class.getName returns for char[]; in the same way, "[B"
        // below names byte[]. char[] is written only as text/plain.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "[C", resourceWriter98);
        context.putValue("proxykey283", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter103 = new ResourceWriter();
        resourceWriter103.setBuiltin(true);
        resourceWriter103.setFactory((BeanFactory) context.getValue("proxykey283"));
        resourceWriter103.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter103.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "[B", resourceWriter103);
        context.putValue("proxykey284", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter108 = new ResourceWriter();
        resourceWriter108.setBuiltin(true);
        resourceWriter108.setFactory((BeanFactory) context.getValue("proxykey284"));
        resourceWriter108.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        resourceWriter108.setPriority(5000);
        // MultivaluedMap is written only as application/x-www-form-urlencoded, the single media
        // type given to this writer.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "jakarta.ws.rs.core.MultivaluedMap", resourceWriter108);
        context.putValue("proxykey285", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter113 = new ResourceWriter();
        resourceWriter113.setBuiltin(true);
        resourceWriter113.setFactory((BeanFactory) context.getValue("proxykey285"));
        resourceWriter113.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter113.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.io.InputStream", resourceWriter113);
        context.putValue("proxykey286", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter118 = new ResourceWriter();
        resourceWriter118.setBuiltin(true);
        resourceWriter118.setFactory((BeanFactory) context.getValue("proxykey286"));
        resourceWriter118.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter118.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "jakarta.ws.rs.core.StreamingOutput", resourceWriter118);
        context.putValue("proxykey287", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter123 = new ResourceWriter();
        resourceWriter123.setBuiltin(true);
        resourceWriter123.setFactory((BeanFactory) context.getValue("proxykey287"));
        resourceWriter123.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter123.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.io.Reader", resourceWriter123);
        context.putValue("proxykey288", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter128 = new ResourceWriter();
        resourceWriter128.setBuiltin(true);
        resourceWriter128.setFactory((BeanFactory) context.getValue("proxykey288"));
        resourceWriter128.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter128.setPriority(5000);
        // File writing uses ServerFileBodyHandler, but File reading, under proxykey299, uses
        // QuarkusServerFileBodyHandler, so changing one direction leaves the other untouched.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.io.File", resourceWriter128);
        context.putValue("proxykey289", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter133 = new ResourceWriter();
        resourceWriter133.setBuiltin(true);
        resourceWriter133.setFactory((BeanFactory) context.getValue("proxykey289"));
        resourceWriter133.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter133.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "org.jboss.resteasy.reactive.FilePart", resourceWriter133);
        context.putValue("proxykey290", recorder
                .factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter138 = new ResourceWriter();
        resourceWriter138.setBuiltin(true);
        resourceWriter138.setFactory((BeanFactory) context.getValue("proxykey290"));
        resourceWriter138.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        resourceWriter138.setPriority(5000);
        // Multipart output is matched only for multipart/form-data, the one media type this writer
        // lists.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resourceWriter138);
        context.putValue("proxykey291", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter143 = new ResourceWriter();
        resourceWriter143.setBuiltin(true);
        resourceWriter143.setFactory((BeanFactory) context.getValue("proxykey291"));
        resourceWriter143.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter143.setPriority(5000);
        // Path writer. The Path reader was registered earlier, under proxykey273, with a different
        // handler class and the SERVER constraint that this writer lacks.
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "java.nio.file.Path", resourceWriter143);
        context.putValue("proxykey292", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceWriter resourceWriter148 = new ResourceWriter();
        resourceWriter148.setBuiltin(true);
        resourceWriter148.setFactory((BeanFactory) context.getValue("proxykey292"));
        resourceWriter148.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceWriter148.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey255"), "org.jboss.resteasy.reactive.PathPart", resourceWriter148);
        // Every registration from here to the end is a reader. String is read for any media type,
        // while Boolean, Character and Number are read only as text/plain, each with its own
        // handler class.
        context.putValue("proxykey293", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader155 = new ResourceReader();
        resourceReader155.setBuiltin(true);
        resourceReader155.setFactory((BeanFactory) context.getValue("proxykey293"));
        resourceReader155.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader155.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.String", resourceReader155);
        context.putValue("proxykey294", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader160 = new ResourceReader();
        resourceReader160.setBuiltin(true);
        resourceReader160.setFactory((BeanFactory) context.getValue("proxykey294"));
        resourceReader160.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader160.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.Boolean", resourceReader160);
        context.putValue("proxykey295", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader165 = new ResourceReader();
        resourceReader165.setBuiltin(true);
        resourceReader165.setFactory((BeanFactory) context.getValue("proxykey295"));
        resourceReader165.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader165.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.Character", resourceReader165);
        context.putValue("proxykey296", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader170 = new ResourceReader();
        resourceReader170.setBuiltin(true);
        resourceReader170.setFactory((BeanFactory) context.getValue("proxykey296"));
        resourceReader170.setMediaTypeStrings(Collections.singletonList("text/plain"));
        resourceReader170.setPriority(5000);
        // Number is read as text/plain by ServerNumberMessageBodyHandler, whereas Number was
        // written by the String handler class under proxykey278.
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.Number", resourceReader170);
        context.putValue("proxykey297", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader175 = new ResourceReader();
        resourceReader175.setBuiltin(true);
        resourceReader175.setFactory((BeanFactory) context.getValue("proxykey297"));
        resourceReader175.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader175.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.io.InputStream", resourceReader175);
        context.putValue("proxykey298", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader180 = new ResourceReader();
        resourceReader180.setBuiltin(true);
        resourceReader180.setFactory((BeanFactory) context.getValue("proxykey298"));
        resourceReader180.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader180.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.io.Reader", resourceReader180);
        context.putValue("proxykey299", recorder
                .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader185 = new ResourceReader();
        resourceReader185.setBuiltin(true);
        resourceReader185.setFactory((BeanFactory) context.getValue("proxykey299"));
        resourceReader185.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader185.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "java.io.File", resourceReader185);
        context.putValue("proxykey300", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        ResourceReader resourceReader190 = new ResourceReader();
        resourceReader190.setBuiltin(true);
        resourceReader190.setFactory((BeanFactory) context.getValue("proxykey300"));
        resourceReader190.setMediaTypeStrings(Collections.singletonList("*/*"));
        resourceReader190.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey255"), "[B", resourceReader190);
        // Last key in the run. Keys 266 through 301 give 301 − 266 + 1 = 36 factories: 23 writers
        // and 13 readers. The factory stored here is read only in deploy_1, so this put must
        // happen before that part runs.
        context.putValue("proxykey301", recorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) context.getValue("proxykey191")));
        // Only the builtin flag is set in this part. The constraint, the factory, the text/plain
        // media type and the priority are all applied in deploy_1, before registration.
        ResourceReader resourceReader195 = new ResourceReader();
        resourceReader195.setBuiltin(true);
        // the half-built reader and the recorder are handed on to deploy_1
        state[0] = resourceReader195;
        // deploy_1 has no other reference to the recorder, so it goes in state[1]. The Serialisers
        // that deploy_1 registers into is looked up again by proxykey255.
        state[1] = recorder;
    }

    /**
     * Casts state[0] and state[1] back to ResourceReader and ResteasyReactiveRecorder. It then
     * finishes the reader with SERVER, the factory under proxykey301, text/plain and priority
     * 5000, and registers it as the second java.lang.Object reader. A ClassCastException or
     * NullPointerException here means deploy_0 did not fill the array as expected.
     */
    public void deploy_1(StartupContext context, Object[] state) {
        ((ResourceReader) state[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) state[0]).setFactory((BeanFactory) context.getValue("proxykey301"));
        ((ResourceReader) state[0]).setMediaTypeStrings(Collections.singletonList("text/plain"));
        ((ResourceReader) state[0]).setPriority(5000);
        // The reader registered here is state[0] itself, not a copy, so the four setters above have
        // already configured it.
        ((ResteasyReactiveRecorder) state[1]).registerReader((Serialisers) context.getValue("proxykey255"), "java.lang.Object",
                (ResourceReader) state[0]);
    }
    
    /**
     * Sized to the two slots deploy_0 writes. Carrying one more value from deploy_0 to deploy_1
     * would need a larger array here and a matching index in both parts.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
