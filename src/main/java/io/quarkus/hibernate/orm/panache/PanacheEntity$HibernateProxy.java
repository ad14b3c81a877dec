/*
 * Subclasses PanacheEntity so that each method but $$_hibernate_set_interceptor and rethrow does
 * no work of its own and instead hands its call to
 * ProxyConfiguration.InterceptorDispatcher.intercept, along with a reflected Method, the
 * arguments, a fallback value and this instance's interceptor. The Method objects are looked up
 * once in the static initializer and shared by all instances. Each instance holds its own
 * interceptor, which $$_hibernate_set_interceptor installs after construction and which every
 * forwarded call reads when it runs. Exceptions from the dispatcher reach the caller unchanged.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

// Generated proxy for when PanacheEntity is lazily initialized
public class PanacheEntity$HibernateProxy extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance target of every forwarded call. It stays null until
     * $$_hibernate_set_interceptor runs, and each call reads it anew, so setting it later
     * redirects all subsequent calls.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Reflected targets shared by all instances and filled once by the static initializer; each
     * one tells the interceptor which method was called.
     */
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    public boolean equals(Object other) {
        try {
            // The fourth argument is the fallback value handed to the dispatcher. It is false
            // rather than null because the result is cast to Boolean and unboxed, and unboxing a
            // null would throw NullPointerException.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // 0 is the int counterpart of false in equals, since this result is unboxed from
            // Integer.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // Catching Throwable lets a CloneNotSupportedException, or anything else the
            // interceptor throws, reach the caller as itself rather than wrapped.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void delete() {
        try {
            // delete, persist and persistAndFlush return nothing, so null is the fallback and the
            // dispatcher's result is discarded.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void persist() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPersistent() {
        try {
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void persistAndFlush() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            // toStringMethod is resolved on PanacheEntity, not Object, so the interceptor receives
            // that class's declaration.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            // Routing writeReplace through the interceptor lets it choose what Java serialization
            // writes in place of this proxy.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even this accessor is answered by the interceptor; the class stores no lazy
            // initializer of its own.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is demanded,
        // and the cast is erased at run time. The RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees the path end.
        throw (T)thrown;
    }

    static {
        try {
            // getMethod finds public methods, inherited ones included, so each lookup names the
            // type that declares the method: PanacheEntityBase for persistence, HibernateProxy for
            // its two methods, and Object for equals and hashCode.
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected in Object, and getMethod returns only public methods, so
            // getDeclaredMethod is required here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable thrown) {
            // A failed lookup escapes the static initializer, which makes class initialization
            // fail so the class cannot be used.
            throw rethrow(thrown);
        }
    }
}
