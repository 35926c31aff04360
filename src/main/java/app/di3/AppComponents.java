package app.di3;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di2.AppComponent;
import app.injection.fields.Target;
import app.ui2.ActivityCallbacks;
import app.ui2.ViewModelFactory;
import app.di4.ApiServiceModule;
import app.di4.MisaLioDaoModule;
import app.di4.MisaLioDatabaseModule;

import menu.KycOptionMenuBuilder;
import router.LenderCompanyRouter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Provides;

/**
 * Entry point for the lender screens' ScreenInjector. No Dagger code generation runs in this build, so the
 * component is assembled at run time: each inject method fills the screen's @Inject fields from the
 * AppComponent's provision methods, the lender modules' @Provides methods, the given Context, or the type's
 * own constructor (resolved the same way, one level per parameter). The screens' ViewModelFactory builds
 * each view model the same way, from its constructor.
 */
public final class AppComponents {

    private static final ScreenInjector.ComponentFactory FACTORY = AppComponents::create;
    // The KYC menus that MisaLioRootViewModel fills and the KYC screens read, whose graphs are
    // built one per screen: one of each per process, over the application context.
    private static final Map<Class<?>, Object> KYC_MENUS = new HashMap<>();

    private AppComponents() {
    }

    public static ScreenInjector.ComponentFactory factory() {
        return FACTORY;
    }

    public static ScreenInjector.ComponentFactory componentFactory() {
        return FACTORY;
    }

    private static ScreenInjector create(AppComponent appComponent, Context context) {
        Graph graph = new Graph(appComponent, context);
        return (ScreenInjector) Proxy.newProxyInstance(ScreenInjector.class.getClassLoader(),
                new Class<?>[]{ScreenInjector.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(graph, args);
                    }
                    graph.injectMembers(args[0]);
                    return null;
                });
    }

    private static final class Graph {
        private final AppComponent appComponent;
        private final Context context;
        private final Object[] modules = {new ApiServiceModule(), new MisaLioDatabaseModule(), new MisaLioDaoModule()};
        // @Provides results live as long as the component (one database, one set of services).
        private final Map<Class<?>, Object> provided = new HashMap<>();

        Graph(AppComponent appComponent, Context context) {
            this.appComponent = appComponent;
            this.context = context;
        }

        void injectMembers(Object target) throws Exception {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(target, get(field.getType()));
                    }
                }
            }
        }

        Object get(Class<?> type) throws Exception {
            if (type.isInstance(context)) return context;
            if (type.isInstance(appComponent)) return appComponent;
            if (type == ViewModelFactory.class) return new ViewModelFactory(new ViewModels());
            // The same route the app graph gives its screens.
            if (type == ActivityCallbacks.class) return new Target();
            if (type == KycOptionMenuBuilder.class || type == LenderCompanyRouter.class) {
                synchronized (KYC_MENUS) {
                    if (!KYC_MENUS.containsKey(type)) KYC_MENUS.put(type, type.getConstructor(Context.class).newInstance(context.getApplicationContext()));
                    return KYC_MENUS.get(type);
                }
            }
            Method provision = null;
            for (Method m : AppComponent.class.getMethods()) {
                if (m.getParameterCount() == 0 && type.isAssignableFrom(m.getReturnType())
                        && (provision == null || m.getName().equals("get" + type.getSimpleName()))) {
                    provision = m;
                }
            }
            if (provision != null) return provision.invoke(appComponent);
            if (provided.containsKey(type)) return provided.get(type);
            for (Object module : modules) {
                for (Method m : module.getClass().getMethods()) {
                    if (m.isAnnotationPresent(Provides.class) && type.isAssignableFrom(m.getReturnType())) {
                        Object value = m.invoke(module, arguments(m.getParameterTypes()));
                        provided.put(type, value);
                        return value;
                    }
                }
            }
            Constructor<?> chosen = null;
            for (Constructor<?> k : type.getConstructors()) {
                if (chosen == null || k.isAnnotationPresent(Inject.class)) chosen = k;
            }
            if (chosen == null) throw new IllegalStateException("No binding for " + type.getName());
            Object built = chosen.newInstance(arguments(chosen.getParameterTypes()));
            // Repositories hold what screens share (the invest history the loan-group screen stores is read by the
            // agreement's invest use case): one each per component, as a scoped binding gives; use cases stay one per use.
            if (type.getSimpleName().endsWith("Repository")) provided.put(type, built);
            return built;
        }

        /** The view models a ViewModelFactory asks for, each built from its constructor on demand. */
        private final class ViewModels extends HashMap<Class<? extends ViewModel>, Provider<? extends ViewModel>> {
            @Override
            public Provider<? extends ViewModel> get(Object key) {
                Provider<? extends ViewModel> provider = super.get(key);
                if (provider != null || !(key instanceof Class)) return provider;
                return () -> {
                    try {
                        return (ViewModel) Graph.this.get((Class<?>) key);
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot create " + key, e);
                    }
                };
            }
        }

        private Object[] arguments(Class<?>[] types) throws Exception {
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) values[i] = get(types[i]);
            return values;
        }
    }
}
